package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;
import com.seldaro.zhiwu2gl.R;

import java.util.ArrayList;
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
   * Shows the comments; the total becomes the article page's comment count.
   */
  @SuppressWarnings("unchecked")
  public void setCommentData(int articleId, List comments, int total) {
    ArticleDetailView.comNum = total;
    mTotal.setText(getContext().getString(R.string.comment_total, total));
    mList.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1,
            comments == null ? new ArrayList<Object>() : comments));
  }
}
