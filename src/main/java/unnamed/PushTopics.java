/*
 * Fixed command strings, one per direction, so the code that sends a topic command and the code
 * that reads it compare the same text.
 */
package unnamed;

/**
 * The push commands that subscribe to and unsubscribe from a topic.
 */
public class PushTopics {
  public static final String TOPIC_COMMAND_SET = "subscribe-topic";
  public static final String TOPIC_COMMAND_UNSET = "unsubscribe-topic";
}
