/*
 * A dialog button handler that only dismisses the ConfirmDialog it was built with; the view
 * argument is not kept, and nothing is played.
 */
package unnamed;

import android.content.DialogInterface;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * Cancel on the not-on-Wi-Fi question: closes it.
 */
public class VideoCancelListener implements DialogInterface.OnClickListener {
  private final ConfirmDialog mDialog;

  public VideoCancelListener(ArticleDetailView view, ConfirmDialog dialog) {
    mDialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Which button was pressed is ignored.
    mDialog.dismiss();
  }
}
