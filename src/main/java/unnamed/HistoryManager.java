/*
 * Keeps articles in a private SharedPreferences file, one JSON string per article, keyed by its id
 * in decimal. Subclasses pass a different file name to get a separate store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The articles read so far, saved by id so that they open again offline.
 */
public class HistoryManager {
  protected final SharedPreferences mStore;

  public HistoryManager(Context context) {
    this(context, "history");
  }

  protected HistoryManager(Context context, String storeName) {
    mStore = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
  }

  public Article getArticle(int articleId) {
    String json = mStore.getString(String.valueOf(articleId), null);
    try {
      // A missing key and text that no longer parses both give null rather than an exception.
      return json == null ? null : new Article(new JSONObject(json));
    } catch (JSONException e) {
      return null;
    }
  }

  public void saveArticle(Article article) {
    // Saving the same id again overwrites the earlier entry; commit writes synchronously.
    mStore.edit().putString(String.valueOf(article.getId()), article.toJson()).commit();
  }
}
