/*
 * Adds the parsed article and the reply's contentTips text to the action event, so code that only
 * reads comments and totals handles both kinds of reply.
 */
package unnamed;

import java.util.List;

/**
 * The server's answer to an article detail request.
 */
public class ArticleDetailEvent extends ArticleActionEvent {
  private final Article mArticle;
  private final String mContentTips;

  public ArticleDetailEvent(Article article, String contentTips, List<String> commentList,
          int commentTotal) {
    super(commentList, commentTotal);
    mArticle = article;
    mContentTips = contentTips;
  }

  public Article getArticle() {
    return mArticle;
  }

  public String getContentTips() {
    return mContentTips;
  }
}
