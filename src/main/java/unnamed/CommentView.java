/*
 * Builds a vertical column with the total above a list. It fills the column either from a list
 * already in hand or from the server's article detail reply. A request goes through NetService
 * only when no list is given and a network is present, and handleMessage feeds the reply back
 * through setCommentData.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxglcommon.ui.ITOViewFlipper;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;
import com.seldaro.zhiwu2gl.R;

import java.util.List;

/**
 * The comment page: an article's comments and their total.
 */
public class CommentView extends BaseView {
  private final TextView mTotal;
  private final ListView mList;

  public CommentView(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 12;
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    mTotal = new TextView(context);
    mList = new ListView(context);
    column.addView(mTotal);
    column.addView(mList);
    addView(column);
    setBackgroundColor(0xFFFFFFFF);
  }

  /**
   * Shows the comments; the total becomes the article page's comment count. Without a list, the
   * article's comments and total are asked of the server and shown when they come.
   */
  @SuppressWarnings("unchecked")
  public void setCommentData(int articleId, List comments, int total) {
    if (comments == null) {
      // getNetworkType gives -1 without a connection; then only a toast is shown and nothing is
      // requested.
      if (NetworkUtil.getNetworkType(getContext()) < 0) {
        Logger.showToast(getContext(), getContext().getString(R.string.network_error),
                Gravity.CENTER, 0, 0, 0);
      } else {
        AppEngine.getInstance().getNetService().requestArticleDetail(articleId, 0);
      }
      // Returns without touching the views, so the previous comments stay until a reply arrives.
      return;
    }
    // The static count is shared with the detail view; e.g. a total of 7 sets comNum to 7 and
    // fills the comment_total string with 7.
    ArticleDetailView.comNum = total;
    mTotal.setText(getContext().getString(R.string.comment_total, total));
    mList.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1,
            comments));
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == NetService.MSG_ARTICLE_DETAIL && msg.obj != null) {
      ArticleDetailEvent event = (ArticleDetailEvent) msg.obj;
      // articleId is ignored when a list is given, and a successful NetService reply always
      // carries a non-null list, so this call never re-requests.
      setCommentData(0, event.getCommentList(), event.getCommentTotal());
    } else if (msg.what == NetService.MSG_ARTICLE_DETAIL) {
      // A detail reply without an event is a failure; its arg1 carries the result code to report.
      ResponseHelper.showError(getContext(), ResponseHelper.getResultCode(msg));
    }
  }
}
