/*
 * Carries the comment lines and total that NetService parsed from a successful reply. The
 * constructor keeps the given list by reference and does not copy it, and ArticleDetailEvent
 * extends this class for detail replies.
 */
package unnamed;

import java.util.List;

/**
 * The server's answer to an article action: the article's comments and their total.
 */
public class ArticleActionEvent {
  private final List<String> mCommentList;
  private final int mCommentTotal;

  public ArticleActionEvent(List<String> commentList, int commentTotal) {
    mCommentList = commentList;
    mCommentTotal = commentTotal;
  }

  public List<String> getCommentList() {
    return mCommentList;
  }

  public int getCommentTotal() {
    return mCommentTotal;
  }
}
