/*
 * Builds a one-line JSON record of this start from the application's package name, the build's
 * version code, the device model and the current time in milliseconds.
 */
package com.seldaro.yxgl.data;

import android.os.Build;

import com.seldaro.yxgllib.WBApplication;
import com.seldaro.zhiwu2gl.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform statistics sent at each start.
 */
public class StatisticsDataManager {

  /**
   * This start's record as JSON: package, version code, device model and time.
   */
  public static String getStatistics() {
    JSONObject stats = new JSONObject();
    try {
      stats.put("package", WBApplication.getSelf().getPackageName());
      stats.put("versionCode", BuildConfig.VERSION_CODE);
      stats.put("model", Build.MODEL);
      stats.put("time", System.currentTimeMillis());
    } catch (JSONException e) {
      // A failed put is only logged; the fields added before it are still returned.
      e.printStackTrace();
    }
    return stats.toString();
  }
}
