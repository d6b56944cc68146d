/*
 * A dialog button handler that holds the page, the dialog and the video URL, so that a later OK
 * click can start playback.
 */
package unnamed;

import android.content.DialogInterface;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * OK on the not-on-Wi-Fi question: closes it and plays the video.
 */
public class VideoConfirmListener implements DialogInterface.OnClickListener {
  private final ArticleDetailView mView;
  private final ConfirmDialog mDialog;
  private final String mVideoUrl;

  public VideoConfirmListener(ArticleDetailView view, ConfirmDialog dialog, String videoUrl) {
    mView = view;
    mDialog = dialog;
    mVideoUrl = videoUrl;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog closes before playback starts. Because run() is called directly,
    // PlayVideoRunnable runs on the clicking thread, not on a new one.
    mDialog.dismiss();
    new PlayVideoRunnable(mView, mVideoUrl).run();
  }
}
