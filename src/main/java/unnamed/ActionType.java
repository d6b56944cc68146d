/*
 * Maps each article action to the number that NetService.sendArticleAction puts in the request's
 * type parameter: Good is 1, Bad 2 and Save 3.
 */
package unnamed;

/**
 * What a reader does to an article: up, down or save; the number is the one the server takes.
 */
public enum ActionType {
  E_Action_Good(1), E_Action_Bad(2), E_Action_Save(3);

  private final int mNumber;

  ActionType(int number) {
    mNumber = number;
  }

  public int getNumber() {
    return mNumber;
  }
}
