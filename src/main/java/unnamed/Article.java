/*
 * Wraps a private copy of the server's article JSON and reads its fields on demand. Nothing
 * changes it after construction; ArticleBuilder edits its own copy, and build hands back a new
 * Article.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An article as the server sends it; immutable: changes go through an ArticleBuilder.
 */
public class Article {
  private final JSONObject mJson;

  public Article(JSONObject json) {
    mJson = copy(json);
  }

  /**
   * Round-trips through the JSON text to make an independent deep copy, so later edits to the
   * caller's object or to a builder's never reach this article. Invalid text is rethrown as an
   * unchecked IllegalArgumentException.
   */
  static JSONObject copy(JSONObject json) {
    try {
      return new JSONObject(json.toString());
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static ArticleBuilder newBuilder(Article article) {
    return new ArticleBuilder(article.mJson);
  }

  public ArticleBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * The opt getters never throw: a missing or unconvertible key gives 0 for numbers and an empty
   * string for text.
   */
  public int getId() {
    return mJson.optInt("id");
  }

  public String getTitle() {
    return mJson.optString("title");
  }

  public String getSummary() {
    return mJson.optString("summary");
  }

  public String getContent() {
    return mJson.optString("content");
  }

  public String getAuthor() {
    return mJson.optString("author");
  }

  public String getSource() {
    return mJson.optString("source");
  }

  public String getUrl() {
    return mJson.optString("url");
  }

  public int getReadNum() {
    return mJson.optInt("readNum");
  }

  public int getModifyTime() {
    return mJson.optInt("modifyTime");
  }

  public int getGoodNum() {
    return mJson.optInt("goodNum");
  }

  public int getBadNum() {
    return mJson.optInt("badNum");
  }

  public int getCollectNum() {
    return mJson.optInt("collectNum");
  }

  public int getCommentNum() {
    return mJson.optInt("commentNum");
  }

  public String toJson() {
    return mJson.toString();
  }
}
