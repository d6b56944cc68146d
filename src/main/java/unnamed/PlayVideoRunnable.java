/*
 * Holds a detail view and a video URL; when run, it hands the view's context and the URL to
 * IntentForwardUtils.playVideo.
 */
package unnamed;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;
import com.seldaro.yxgllib.utils.IntentForwardUtils;

/**
 * Opens an article's video in a player.
 */
public class PlayVideoRunnable implements Runnable {
  private final ArticleDetailView mView;
  private final String mVideoUrl;

  public PlayVideoRunnable(ArticleDetailView view, String videoUrl) {
    mView = view;
    mVideoUrl = videoUrl;
  }

  @Override
  public void run() {
    IntentForwardUtils.playVideo(mView.getContext(), mVideoUrl);
  }
}
