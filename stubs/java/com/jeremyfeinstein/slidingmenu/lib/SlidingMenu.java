// Stand-in for the sliding-menu library (no registry serves it): it keeps the behind view and
// whether sliding is enabled; the menu never opens.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
  private boolean mSlidingEnabled = true;

  public SlidingMenu(Context context) {
    super(context);
  }

  public void setMenu(View menu) {
    removeAllViews();
    addView(menu);
  }

  public void setSlidingEnabled(boolean enabled) {
    mSlidingEnabled = enabled;
  }
}
