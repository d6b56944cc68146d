/*
 * Builds a titled list dialog and turns the reader's choice into a message id on the event
 * dispatcher; the dialog does no sharing itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.zhiwu2gl.R;

/**
 * The share dialog: its two choices ask the page to share to WeChat friends (502) or the
 * timeline (503).
 */
public class CustomShare {
  public static final int MSG_SHARE_FRIENDS = 502;
  public static final int MSG_SHARE_TIMELINE = 503;
  /**
   * The dialog is created once in the constructor, so show can be called again on the same dialog.
   */
  private final AlertDialog mDialog;

  public CustomShare(Context context, String title, String summary, String url) {
    mDialog = new AlertDialog.Builder(context).setTitle(title).setItems(new CharSequence[] {
        context.getString(R.string.share_friends), context.getString(R.string.share_timeline) },
            new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Index 0 sends MSG_SHARE_FRIENDS; any other index sends MSG_SHARE_TIMELINE.
                AppEngine.getInstance().getEventDispatcher().sendEmptyMessage(which == 0
                        ? MSG_SHARE_FRIENDS : MSG_SHARE_TIMELINE);
              }
            }).create();
  }

  public void show() {
    mDialog.show();
  }
}
