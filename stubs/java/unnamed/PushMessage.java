// Stand-in for the push SDK's pushed message type (the SDK is not served): its text, the topic or
// alias it was sent to, and its extras.
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class PushMessage implements Serializable {
  private final String mContent;
  private final String mTopic;
  private final String mAlias;
  private final HashMap<String, String> mExtra;

  public PushMessage(String content, String topic, String alias, HashMap<String, String> extra) {
    mContent = content;
    mTopic = topic;
    mAlias = alias;
    mExtra = extra;
  }

  public String getContent() {
    return mContent;
  }

  public String getTopic() {
    return mTopic;
  }

  public String getAlias() {
    return mAlias;
  }

  public HashMap<String, String> getExtra() {
    return mExtra;
  }

  @Override
  public String toString() {
    return "content=" + mContent + " topic=" + mTopic + " alias=" + mAlias + " extra=" + mExtra;
  }
}
