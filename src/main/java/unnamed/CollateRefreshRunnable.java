/*
 * Reuses DingRefreshRunnable with both flags false, so it only saves the article.
 */
package unnamed;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * After favouriting or unfavouriting: saves the article with its new count.
 */
public class CollateRefreshRunnable extends DingRefreshRunnable {

  public CollateRefreshRunnable(ArticleDetailView view) {
    super(view, false, false);
  }
}
