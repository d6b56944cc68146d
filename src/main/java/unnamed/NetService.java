/*
 * Sends article requests through HttpHelper with itself as the reply handler, turns each reply
 * into an event, and re-posts it to the event dispatcher under the same what. It is bound to the
 * main looper, so handleMessage always runs on the main thread wherever the service was created.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgl.engine.EventDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Article requests; each answer goes out through the event dispatcher, its obj an event (null on
 * failure) and its arg1 the result code.
 */
public class NetService extends Handler {
  public static final int MSG_ARTICLE_DETAIL = 13;
  public static final int MSG_ARTICLE_ACTION = 15;

  public NetService() {
    super(Looper.getMainLooper());
  }

  public void requestArticleDetail(int articleId, int flag) {
    HttpHelper.request(this, MSG_ARTICLE_DETAIL, "detail?id=" + articleId, null);
  }

  public void sendArticleAction(int articleId, ActionType type) {
    HttpHelper.request(this, MSG_ARTICLE_ACTION, "action?id=" + articleId + "&type="
            + type.getNumber(), "");
  }

  @Override
  public void handleMessage(Message msg) {
    ArticleActionEvent event = null;
    // Only a successful reply is parsed; otherwise the event stays null and receivers read the
    // failure from arg1.
    if (msg.arg1 == ResultCode.Succ.getNumber()) {
      JSONObject json = (JSONObject) msg.obj;
      List<String> comments = new ArrayList<String>();
      JSONArray array = json.optJSONArray("comments");
      for (int i = 0; array != null && i < array.length(); i++) {
        // Each comment is user and text joined by a full-width colon, e.g. user a and text b give
        // "a：b"; a missing array leaves the list empty.
        comments.add(array.optJSONObject(i).optString("user") + "："
                + array.optJSONObject(i).optString("text"));
      }
      int total = json.optInt("commentTotal");
      // Any reply that is not a detail reply becomes a plain ArticleActionEvent.
      event = msg.what == MSG_ARTICLE_DETAIL ? new ArticleDetailEvent(new Article(json
              .optJSONObject("article")), json.optString("contentTips"), comments, total)
              : new ArticleActionEvent(comments, total);
    }
    EventDispatcher dispatcher = AppEngine.getInstance().getEventDispatcher();
    // A new message is taken from the dispatcher because msg belongs to this handler's queue and
    // is recycled once handled.
    dispatcher.sendMessage(dispatcher.obtainMessage(msg.what, msg.arg1, 0, event));
  }
}
