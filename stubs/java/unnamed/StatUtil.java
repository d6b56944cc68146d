// Stand-in for the analytics service's event call (ad and analytics services are not rebuilt):
// events are only logged.
package unnamed;

import android.content.Context;
import android.util.Log;

public class StatUtil {

  public static void onEvent(Context context, String eventId, String label) {
    Log.i("StatUtil", eventId + ":" + label);
  }
}
