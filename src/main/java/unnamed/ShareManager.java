/*
 * Both public methods go through share, and they differ only in which WeChat screen the send
 * intent names.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.seldaro.zhiwu2gl.R;

/**
 * Shares an article's title, summary and link to WeChat friends or the WeChat timeline.
 */
public class ShareManager {
  private static final String WECHAT = "com.tencent.mm";
  private final Context mContext;

  public ShareManager(Context context) {
    mContext = context;
  }

  public void shareToFriends(String title, String summary, String url) {
    share("com.tencent.mm.ui.tools.ShareImgUI", title, summary, url);
  }

  public void shareToTimeline(String title, String summary, String url) {
    share("com.tencent.mm.ui.tools.ShareToTimeLineUI", title, summary, url);
  }

  private void share(String target, String title, String summary, String url) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The explicit component sends the intent to that one screen of that package. If it cannot be
    // found, startActivity throws ActivityNotFoundException and the catch shows no_share_app
    // instead.
    intent.setComponent(new ComponentName(WECHAT, target));
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, title);
    // The text joins the three parts with newlines, so "T", "S" and "u" give "T\nS\nu"; a null
    // part appears as "null".
    intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + summary + "\n" + url);
    try {
      mContext.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(mContext, R.string.no_share_app, Toast.LENGTH_SHORT).show();
    }
  }
}
