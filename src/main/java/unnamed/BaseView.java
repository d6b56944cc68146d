/*
 * Common base for the floating pages: it holds a layout inflater, the view id that each subclass
 * sets, and at most one progress dialog at a time.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxglcommon.ui.ITOViewFlipper;

/**
 * The base of the app's floating pages.
 */
public class BaseView extends FlipperPage {
  protected LayoutInflater mInflater;
  protected int mViewId;
  /** True when the page was opened as a floating (XF) page. */
  protected boolean mIsXF;
  private ProgressDialog mProgressDialog;

  public BaseView(Context context, ITOViewFlipper flipper) {
    super(context);
    mInflater = LayoutInflater.from(context);
  }

  public void showProgressDialog(int resId) {
    // Dismisses any earlier dialog first, so repeated calls never stack dialogs or lose the
    // reference to one still showing.
    removeProgressDialog();
    // The dialog belongs to the page manager's current activity, not the page's context; it has no
    // title, is not indeterminate and is cancelable.
    mProgressDialog = ProgressDialog.show(AppEngine.getInstance().getPageManager()
            .getCurrentActivity(), null, getContext().getString(resId), false, true);
  }

  public void removeProgressDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
  }
}
