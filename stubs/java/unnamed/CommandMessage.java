// Stand-in for the push SDK's command result type (the SDK is not served): a command, its
// arguments, its result code and the reason given.
package unnamed;

import java.io.Serializable;
import java.util.List;

public class CommandMessage implements Serializable {
  private final String mCommand;
  private final List<String> mArguments;
  private final long mResultCode;
  private final String mReason;

  public CommandMessage(String command, List<String> arguments, long resultCode, String reason) {
    mCommand = command;
    mArguments = arguments;
    mResultCode = resultCode;
    mReason = reason;
  }

  public String getCommand() {
    return mCommand;
  }

  public List<String> getArguments() {
    return mArguments;
  }

  public long getResultCode() {
    return mResultCode;
  }

  public String getReason() {
    return mReason;
  }

  @Override
  public String toString() {
    return "command=" + mCommand + " arguments=" + mArguments + " resultCode=" + mResultCode
            + " reason=" + mReason;
  }
}
