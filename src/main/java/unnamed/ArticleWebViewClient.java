/*
 * Sends every link tapped in the article to an ACTION_VIEW intent started from the detail view's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * Opens the links of an article outside the app.
 */
public class ArticleWebViewClient extends WebViewClient {
  private final ArticleDetailView mView;

  public ArticleWebViewClient(ArticleDetailView view) {
    mView = view;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    mView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    // Returning true tells the WebView not to load the URL itself.
    return true;
  }
}
