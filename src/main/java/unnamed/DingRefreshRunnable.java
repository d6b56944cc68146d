/*
 * Runs after a vote or a favourite change on the detail view. It stores the view's current article
 * through the history manager and passes both flags to the read-state manager when either flag is
 * set. Subclasses choose the flags through the protected constructor.
 */
package unnamed;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * After an up vote: saves the article with its new counts and records the vote.
 */
public class DingRefreshRunnable implements Runnable {
  private final ArticleDetailView mView;
  private final boolean mGood;
  private final boolean mBad;

  public DingRefreshRunnable(ArticleDetailView view) {
    this(view, true, false);
  }

  protected DingRefreshRunnable(ArticleDetailView view, boolean good, boolean bad) {
    mView = view;
    mGood = good;
    mBad = bad;
  }

  @Override
  public void run() {
    // mContentStruct is read when the runnable runs, not when it is built, so the article the view
    // holds at that moment is saved.
    AppEngine.getInstance().getHistoryManager().saveArticle(mView.mContentStruct);
    if (mGood || mBad) {
      AppEngine.getInstance().getReadStateManager().markRead(mView.mContentStruct.getId(), mGood,
              mBad, false);
    }
  }
}
