/*
 * Keeps the floating pages in a list whose last entry is the top page, mirrors that list as
 * children of the shared flipper, and shows the flipper in a full-screen Dialog on the current
 * activity. The first showPage creates the window, and it is dismissed when the list empties.
 * showPage pushes pages; goBack and the window's back key pop them. Lifecycle callbacks track the
 * resumed activity, and as a Handler.Callback the manager passes each message to the top page.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.data.AppEnginePlugin;
import com.seldaro.yxglcommon.ui.ITOViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the floating pages, a stack on the app's flipper, in a window over the current screen;
 * the top page gets the event dispatcher's messages.
 */
public class PageManager implements Handler.Callback, Application.ActivityLifecycleCallbacks {
  private final List<FlipperPage> mPages = new ArrayList<FlipperPage>();
  private Activity mCurrentActivity;
  private Dialog mWindow;

  public PageManager(Activity activity) {
    mCurrentActivity = activity;
    // Registering on the application lets onActivityResumed keep mCurrentActivity current as
    // screens change.
    activity.getApplication().registerActivityLifecycleCallbacks(this);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /**
   * Creates the page, shows it on top and, once it is shown, calls its onTransAnimEnd; null for an
   * id that the flipper does not know.
   */
  public FlipperPage showPage(int id) {
    ITOViewFlipper flipper = AppEnginePlugin.getInstance().getFlipper();
    final FlipperPage page = flipper.createPage(id);
    if (page == null) {
      return null;
    }
    flipper.addView(page);
    mPages.add(page);
    if (mWindow == null) {
      // A view can have only one parent, so the flipper is detached from any earlier parent before
      // it becomes the window's content.
      if (flipper.getParent() != null) {
        ((ViewGroup) flipper.getParent()).removeView(flipper);
      }
      mWindow = new Dialog(mCurrentActivity, android.R.style.Theme_Material_Light_NoActionBar) {

        @Override
        public void onBackPressed() {
          // The top page handles the back key first; it is popped only if it returns false.
          if (!getTopPage().onKeyBackPressed()) {
            goBack();
          }
        }
      };
      mWindow.setContentView(flipper);
      mWindow.show();
    }
    // Posted rather than called directly, so onTransAnimEnd runs after the current main-thread
    // work has finished.
    AppEngine.getInstance().getMainHandler().post(new Runnable() {

      @Override
      public void run() {
        page.onTransAnimEnd();
      }
    });
    return page;
  }

  public FlipperPage getTopPage() {
    return mPages.isEmpty() ? null : mPages.get(mPages.size() - 1);
  }

  /**
   * Drops the top page; the one below is resumed, and the window closes with the last page.
   */
  public void goBack() {
    if (mPages.isEmpty()) {
      return;
    }
    AppEnginePlugin.getInstance().getFlipper().removeView(mPages.remove(mPages.size() - 1));
    if (mPages.isEmpty()) {
      closeWindow();
    } else {
      getTopPage().onViewResume();
    }
  }

  public void closeAll() {
    // The list is cleared first, so closing leaves no page to resume.
    mPages.clear();
    AppEnginePlugin.getInstance().getFlipper().removeAllViews();
    closeWindow();
  }

  private void closeWindow() {
    if (mWindow != null) {
      mWindow.dismiss();
      mWindow = null;
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (!mPages.isEmpty()) {
      getTopPage().handleMessage(msg);
    }
    // Returning false lets the dispatcher's own handleMessage run as well.
    return false;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    mCurrentActivity = activity;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
