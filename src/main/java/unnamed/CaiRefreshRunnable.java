/*
 * Reuses DingRefreshRunnable with only the bad flag set.
 */
package unnamed;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * After a down vote: saves the article with its new counts and records the vote.
 */
public class CaiRefreshRunnable extends DingRefreshRunnable {

  public CaiRefreshRunnable(ArticleDetailView view) {
    super(view, false, true);
  }
}
