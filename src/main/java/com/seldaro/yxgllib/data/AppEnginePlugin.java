/*
 * A lazily created singleton that holds one flipper, built on the given activity by init.
 */
package com.seldaro.yxgllib.data;

import android.app.Activity;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

/**
 * Builds the app's flipper, which creates the floating pages, on the main activity.
 */
public class AppEnginePlugin {
  private static AppEnginePlugin sInstance;

  private ITOViewFlipper mFlipper;

  public static synchronized AppEnginePlugin getInstance() {
    if (sInstance == null) {
      sInstance = new AppEnginePlugin();
    }
    return sInstance;
  }

  /**
   * Each call replaces the flipper; getFlipper returns null until the first call.
   */
  public void init(Activity activity) {
    mFlipper = new ITOViewFlipper(activity);
  }

  public ITOViewFlipper getFlipper() {
    return mFlipper;
  }
}
