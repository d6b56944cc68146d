/*
 * Posts each pushed message as its own notification, which reopens MainActivity with the push
 * extras, and records registration in a private preferences file.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.seldaro.yxgllib.ui.BaseActivity;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.MainActivity;

import java.util.Map;

public class PushNotifier {
  private static final String CHANNEL_ID = "push";
  /**
   * Serves as both the notification id and the PendingIntent request code; it starts at 0 again in
   * each new process.
   */
  private static int sNotificationId;

  /**
   * Posts a notification with the pushed text; tapping it opens the app with the push's extras.
   */
  public static void showNotification(Context context, String text, Map<String, String> extra) {
    NotificationManager manager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);
    Notification.Builder builder;
    // From API 26 a notification needs a channel; creating one that already exists with the same
    // values does nothing, so repeating it on each call changes nothing.
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(
              R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
      builder = new Notification.Builder(context, CHANNEL_ID);
    } else {
      builder = new Notification.Builder(context);
    }
    Bundle pushInfo = new Bundle();
    // A null map gives an empty bundle.
    if (extra != null) {
      for (Map.Entry<String, String> entry : extra.entrySet()) {
        pushInfo.putString(entry.getKey(), entry.getValue());
      }
    }
    // The PendingIntent starts the activity outside any existing activity, which requires
    // FLAG_ACTIVITY_NEW_TASK.
    Intent open = new Intent(context, MainActivity.class).putExtra(BaseActivity.EXTRA_PUSH_INFO,
            pushInfo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Intents that differ only in extras match, so a distinct request code keeps
    // FLAG_UPDATE_CURRENT from rewriting an earlier notification's extras; FLAG_IMMUTABLE is
    // required from API 31.
    builder.setSmallIcon(R.drawable.splash).setContentTitle(context.getString(R.string.app_name))
            .setContentText(text).setAutoCancel(true).setContentIntent(PendingIntent.getActivity(
                    context, sNotificationId, open, PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_IMMUTABLE));
    // Incremented after use, so ids run 0, 1, 2 within a process.
    manager.notify(sNotificationId++, builder.build());
  }

  /**
   * Records that this device registered with the push service.
   */
  public static void onRegistered(Context context) {
    // commit writes the flag synchronously before returning.
    context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("registered",
            true).commit();
  }
}
