/*
 * A FragmentActivity base: subclasses name the container view, fragments are swapped into it with
 * replaceFragment, and the sliding menu is created on first use.
 */
package com.seldaro.yxgllib.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.seldaro.yxgllib.utils.WLog;

/**
 * An activity that shows fragments in one container and has a sliding menu behind its content.
 */
public abstract class BaseActivity extends FragmentActivity {
  /** The extras of the push message whose notification opened the app. */
  public static final String EXTRA_PUSH_INFO = "push_info";

  private SlidingMenu mSlidingMenu;

  public abstract int getContianerViewId();

  public void setBehindContentView(int layoutResId) {
    // Inflated with no parent, so the layout root's own layout params are not applied.
    getSlidingMenu().setMenu(getLayoutInflater().inflate(layoutResId, null));
  }

  public SlidingMenu getSlidingMenu() {
    if (mSlidingMenu == null) {
      mSlidingMenu = new SlidingMenu(this);
    }
    return mSlidingMenu;
  }

  /**
   * Shows the fragment in the container in place of the one there.
   */
  public void replaceFragment(Fragment fragment, String tag) {
    // commitAllowingStateLoss lets a delayed call, such as the splash timer's, go through even
    // after state is saved, at the cost of losing the change if the activity is recreated.
    getSupportFragmentManager().beginTransaction().replace(getContianerViewId(), fragment, tag)
            .commitAllowingStateLoss();
  }

  /**
   * Takes the extras of the push message that opened the app off the intent, once, and logs them.
   */
  protected void handlePushInfo() {
    if (getIntent().hasExtra(EXTRA_PUSH_INFO)) {
      WLog.d("push", "opened from push: " + getIntent().getBundleExtra(EXTRA_PUSH_INFO));
      // Removing the extra makes a second call on the same intent log nothing.
      getIntent().removeExtra(EXTRA_PUSH_INFO);
    }
  }
}
