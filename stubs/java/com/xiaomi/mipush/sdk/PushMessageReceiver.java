// Stand-in for the Xiaomi push SDK's receiver (the SDK is not served). The host delivers a push as
// a broadcast with ACTION_RECEIVE_MESSAGE and the message under EXTRA_MESSAGE: a command result
// goes to onCommandResult, a pushed message to onReceiveMessage.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import unnamed.CommandMessage;
import unnamed.PushMessage;

public abstract class PushMessageReceiver extends BroadcastReceiver {
  public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
  public static final String EXTRA_MESSAGE = "message";

  @Override
  public void onReceive(Context context, Intent intent) {
    Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
    if (message instanceof CommandMessage) {
      onCommandResult(context, (CommandMessage) message);
    } else if (message instanceof PushMessage) {
      onReceiveMessage(context, (PushMessage) message);
    }
  }

  public void onCommandResult(Context context, CommandMessage message) {
  }

  public void onReceiveMessage(Context context, PushMessage message) {
  }
}
