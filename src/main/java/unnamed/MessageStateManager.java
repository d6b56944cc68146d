/*
 * Holds one int state, 0 until set, with plain get and set and no locking.
 */
package unnamed;

/**
 * The state of the app's message notice.
 */
public class MessageStateManager {
  private int mState;

  public int getState() {
    return mState;
  }

  public void setState(int state) {
    mState = state;
  }
}
