/*
 * Small helpers for info logging, date formatting and positioned toasts.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  /**
   * A time given in seconds, as date and minute.
   */
  public static String formatTime(Context context, int seconds) {
    // Multiplying by 1000L keeps the product in long arithmetic; in int it would overflow above
    // 2,147,483 seconds. The device's default time zone applies.
    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
  }

  public static void showToast(Context context, String text, int gravity, int xOffset, int yOffset,
          int duration) {
    // duration is passed straight to Toast, where 0 is LENGTH_SHORT.
    Toast toast = Toast.makeText(context, text, duration);
    toast.setGravity(gravity, xOffset, yOffset);
    toast.show();
  }
}
