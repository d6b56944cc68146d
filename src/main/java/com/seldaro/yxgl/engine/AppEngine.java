package com.seldaro.yxgl.engine;

import android.app.Activity;
import android.os.Handler;

/**
 * Holds what MainActivity hands to init (the main activity, the game's config and the common
 * handler) and the app-wide services built from them.
 */
public class AppEngine {
  private static AppEngine sInstance;

  private Activity mMainActivity;
  private AppConfigBase mAppConfig;
  private Handler mCommonHandler;
  private Settings mSettings;
  private EventDispatcher mEventDispatcher;

  public static synchronized AppEngine getInstance() {
    if (sInstance == null) {
      sInstance = new AppEngine();
    }
    return sInstance;
  }

  public void init(Activity activity, AppConfigBase appConfig, Handler commonHandler) {
    mMainActivity = activity;
    mAppConfig = appConfig;
    mCommonHandler = commonHandler;
    mSettings = new Settings(activity.getApplicationContext());
    mEventDispatcher = new EventDispatcher();
  }

  public Settings getSettings() {
    return mSettings;
  }

  public AppConfigBase getAppConfig() {
    return mAppConfig;
  }

  public Handler getCommonHandler() {
    return mCommonHandler;
  }

  public Handler getMainHandler() {
    return mCommonHandler;
  }

  public Activity getMainActivity() {
    return mMainActivity;
  }

  public EventDispatcher getEventDispatcher() {
    return mEventDispatcher;
  }
}
