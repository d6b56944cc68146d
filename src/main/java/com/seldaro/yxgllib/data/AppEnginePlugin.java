package com.seldaro.yxgllib.data;

import android.app.Activity;

/**
 * Keeps the activity that the app's floating pages are built on.
 */
public class AppEnginePlugin {
  private static AppEnginePlugin sInstance;

  private Activity mActivity;

  public static synchronized AppEnginePlugin getInstance() {
    if (sInstance == null) {
      sInstance = new AppEnginePlugin();
    }
    return sInstance;
  }

  public void init(Activity activity) {
    mActivity = activity;
  }
}
