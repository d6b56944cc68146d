/*
 * When the WebView starts a download, only the URL is used. It is opened with an ACTION_VIEW
 * intent from the detail view's context, and the user agent, disposition, type and length are
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

/**
 * Hands a download from the article to the system.
 */
public class ArticleDownloadListener implements DownloadListener {
  private final ArticleDetailView mView;

  public ArticleDownloadListener(ArticleDetailView view) {
    mView = view;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
          String mimetype, long contentLength) {
    mView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
