/*
 * Robolectric tests that feed messages to the app's push receiver as broadcasts, then check what
 * the receiver left behind: a posted notification or a stored registered flag.
 */
package com.seldaro.yxglcommon.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.CommandMessage;
import unnamed.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
  private final Application mApp = RuntimeEnvironment.getApplication();

  private void deliver(Serializable message) {
    // Setting the package makes the broadcast reach only receivers in this app. Idling the main
    // looper afterwards runs onReceive before the caller asserts.
    mApp.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
            .setPackage(mApp.getPackageName()).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void pushedMessagePostsNotificationWithItsText() {
    // Only the message's first argument is checked, against the posted notification's content
    // text.
    deliver(new PushMessage("新关卡攻略上线", "news", null, new HashMap<String, String>()));
    Notification posted = shadowOf((NotificationManager) mApp.getSystemService(
            Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    assertEquals("新关卡攻略上线", shadowOf(posted).getContentText().toString());
  }

  @Test
  public void onlyOneArgumentRegisterIsRecorded() {
    // A register command with two arguments must leave the flag unset, and only the later
    // one-argument command sets it, so the order of the two deliveries matters.
    deliver(new CommandMessage("register", Arrays.asList("a", "b"), 0, null));
    assertFalse(mApp.getSharedPreferences("push", 0).getBoolean("registered", false));
    deliver(new CommandMessage("register", Arrays.asList("regId"), 0, null));
    assertTrue(mApp.getSharedPreferences("push", 0).getBoolean("registered", false));
  }
}
