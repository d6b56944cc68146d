/*
 * Calls the detail view's loadContent with false and only then removes its progress dialog, so the
 * dialog stays up until the content has been loaded.
 */
package unnamed;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * Shows the saved copy of the article and drops the progress dialog.
 */
public class LoadLocalContentRunnable implements Runnable {
  private final ArticleDetailView mView;

  public LoadLocalContentRunnable(ArticleDetailView view) {
    mView = view;
  }

  @Override
  public void run() {
    mView.loadContent(false);
    mView.removeProgressDialog();
  }
}
