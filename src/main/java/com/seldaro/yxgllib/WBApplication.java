/*
 * Keeps the running Application in a static field from onCreate on; getSelf returns null before
 * that.
 */
package com.seldaro.yxgllib;

import android.app.Application;

/**
 * The app's application class (named in the manifest).
 */
public class WBApplication extends Application {
  private static WBApplication sSelf;

  @Override
  public void onCreate() {
    super.onCreate();
    sSelf = this;
  }

  public static WBApplication getSelf() {
    return sSelf;
  }
}
