/*
 * Declares the protocol's value types; GroupItem pairs a group's numeric id with its name and
 * cannot change once built.
 */
package CSProtocol;

/**
 * The content server's protocol types.
 */
public class CSProto {

  /**
   * A group of articles.
   */
  public static class GroupItem {
    private final int mId;
    private final String mName;

    public GroupItem(int id, String name) {
      mId = id;
      mName = name;
    }

    public int getId() {
      return mId;
    }

    public String getName() {
      return mName;
    }
  }
}
