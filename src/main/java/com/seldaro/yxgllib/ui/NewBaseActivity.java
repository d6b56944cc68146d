/*
 * Gives each screen a main-looper handler, so replies sent from the pool thread are handled on the
 * UI thread; every message it receives, whatever its what, reaches handleHttpResponse.
 */
package com.seldaro.yxgllib.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The base of the app's screens; answers to the requests sent with mHandler reach
 * handleHttpResponse.
 */
public abstract class NewBaseActivity extends Activity {

  protected final Handler mHandler = new Handler(Looper.getMainLooper()) {

    @Override
    public void handleMessage(Message msg) {
      handleHttpResponse(msg);
    }
  };

  public Context getContext() {
    return this;
  }

  protected abstract void handleHttpResponse(Message msg);
}
