/*
 * Stores favourite articles as JSON in a separate preferences file named collection, using
 * HistoryManager's id-keyed save and load.
 */
package unnamed;

import android.content.Context;

/**
 * The reader's favourite articles.
 */
public class CollectionManager extends HistoryManager {

  public CollectionManager(Context context) {
    super(context, "collection");
  }

  /**
   * True for any stored key, without parsing the JSON.
   */
  public boolean isCollected(int articleId) {
    return mStore.contains(String.valueOf(articleId));
  }

  public void addCollection(Article article) {
    saveArticle(article);
  }

  public void removeCollection(int articleId) {
    mStore.edit().remove(String.valueOf(articleId)).commit();
  }
}
