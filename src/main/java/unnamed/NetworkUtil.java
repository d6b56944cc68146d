/*
 * Classifies the active connection; any connected type other than Wi-Fi, not only cellular, counts
 * as 1.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

  /**
   * -1 with no network, 2 on Wi-Fi, 1 on a mobile network.
   */
  public static int getNetworkType(Context context) {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // A network that exists but is not connected counts as none.
    if (info == null || !info.isConnected()) {
      return -1;
    }
    return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
  }
}
