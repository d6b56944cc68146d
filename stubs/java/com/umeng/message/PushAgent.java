// Stand-in for the Umeng push SDK's PushAgent (the served SDK lacks the calls the app makes).
// There is no push service here: enabling and app-start reports are only remembered.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
  private static PushAgent sInstance;

  private boolean mEnabled;

  private PushAgent() {
  }

  public static synchronized PushAgent getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new PushAgent();
    }
    return sInstance;
  }

  public void enable() {
    mEnabled = true;
  }

  public void onAppStart() {
  }

  public boolean isEnabled() {
    return mEnabled;
  }
}
