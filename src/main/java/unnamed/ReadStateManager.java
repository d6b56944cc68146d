/*
 * Keeps per-article counters in a private preferences store named read_state, with one integer key
 * per article and kind: good_, bad_ or comment_ followed by the id. Reads default to 0, and
 * markRead raises each flagged counter by one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the reader has done to each article: comments read, up and down.
 */
public class ReadStateManager {
  private final SharedPreferences mStore;

  public ReadStateManager(Context context) {
    mStore = context.getSharedPreferences("read_state", Context.MODE_PRIVATE);
  }

  public int getCommentReadCount(int articleId) {
    return mStore.getInt("comment_" + articleId, 0);
  }

  /**
   * How often the article was voted up (good) or down.
   */
  public int getActionCount(int articleId, boolean good) {
    // For example, an up count for article 101 is stored under good_101, and a key that was never
    // written reads as 0.
    return mStore.getInt((good ? "good_" : "bad_") + articleId, 0);
  }

  /**
   * Counts one more up, down or comment read for each flag that is set.
   */
  public void markRead(int articleId, boolean good, boolean bad, boolean comment) {
    // All flagged counters go into one editor and are written together at commit. Each new value
    // is read from the committed store first, so markRead(101, true, false, true) on an empty
    // store writes good_101 = 1 and comment_101 = 1.
    SharedPreferences.Editor editor = mStore.edit();
    if (good) {
      editor.putInt("good_" + articleId, getActionCount(articleId, true) + 1);
    }
    if (bad) {
      editor.putInt("bad_" + articleId, getActionCount(articleId, false) + 1);
    }
    if (comment) {
      editor.putInt("comment_" + articleId, getCommentReadCount(articleId) + 1);
    }
    editor.commit();
  }
}
