/*
 * Receives push SDK callbacks and keeps the latest command outcome and message details in instance
 * fields. Command results are matched by command name and exact argument count to update the
 * registration id, alias, topic or accepted time window. A successful match on "register" also
 * notifies PushNotifier. Received messages store their content and topic or alias, then pass
 * content and extras to PushNotifier to display a notification.
 */
package com.seldaro.yxglcommon.push;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.Logger;
import unnamed.PushNotifier;
import unnamed.PushTopics;
import unnamed.CommandMessage;
import unnamed.PushMessage;

public class XiaoMiMessageReceiver extends PushMessageReceiver {
    private static final String TAG = "XiaoMiMessageReceiver";
    private String mRegId;
    /**
     * Stays -1 until the first command result arrives, then holds the code of the most recent
     * result.
     */
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onCommandResult(Context context, CommandMessage message) {
        Logger.info(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getArguments();
        // With null arguments no branch runs, but the result code and reason below are still
        // recorded.
        if (arguments != null) {
            // Every branch also checks the argument count, so a known command with an unexpected
            // count changes no field. onRegistered is called here, before the result code is read.
            if ("register".equals(command) && arguments.size() == 1) {
                mRegId = arguments.get(0);
                PushNotifier.onRegistered(context);
            } else if ("set-alias".equals(command) && arguments.size() ==1) {
                mAlias = arguments.get(0);
            } else if ("unset-alias".equals(command) && arguments.size() ==1) {
                mAlias = arguments.get(0);
            } else if(PushTopics.TOPIC_COMMAND_SET.equals(command) && arguments.size() ==1) {
                mTopic = arguments.get(0);
            } else if(PushTopics.TOPIC_COMMAND_UNSET.equals(command) && arguments.size() ==1) {
                mTopic = arguments.get(0);
            } else if("accept-time".equals(command) && arguments.size() ==2) {
                mStartTime = arguments.get(0);
                mEndTime = arguments.get(1);
            }
        }
        // Runs for every command, including unmatched ones.
        mResultCode = message.getResultCode();
        mReason = message.getReason();
    }

    @Override
    public void onReceiveMessage(Context context, PushMessage message) {
        Logger.info(TAG, "onReceiveMessage is called. " + message.toString());
        mMessage = message.getContent();
        // TextUtils.isEmpty treats null and "" alike. Topic wins when both topic and alias are
        // present, and the alias is then left unchanged.
        if(!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if(!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Runs for every message, whether or not it carried a topic or alias.
        PushNotifier.showNotification(context, mMessage, message.getExtra());
    }
}
