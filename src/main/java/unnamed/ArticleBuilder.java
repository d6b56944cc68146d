/*
 * Holds its own copy of an article's JSON, overwrites the count fields one at a time, and build
 * wraps the result in a new Article.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a changed copy of an Article.
 */
public class ArticleBuilder {
  private final JSONObject mJson;

  ArticleBuilder(JSONObject json) {
    mJson = Article.copy(json);
  }

  public ArticleBuilder setGoodNum(int goodNum) {
    return set("goodNum", goodNum);
  }

  public ArticleBuilder setBadNum(int badNum) {
    return set("badNum", badNum);
  }

  public ArticleBuilder setCollectNum(int collectNum) {
    return set("collectNum", collectNum);
  }

  public ArticleBuilder setCommentNum(int commentNum) {
    return set("commentNum", commentNum);
  }

  /**
   * Each setter returns this so calls chain, e.g. toBuilder().setGoodNum(5).setBadNum(1).build();
   * a JSONException is rethrown unchecked.
   */
  private ArticleBuilder set(String key, int value) {
    try {
      mJson.put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return this;
  }

  /**
   * Article's constructor copies again, so the builder can still be used without changing articles
   * it has already built.
   */
  public Article build() {
    return new Article(mJson);
  }
}
