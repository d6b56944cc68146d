/*
 * Ties each named server result to its number; Succ is 0.
 */
package unnamed;

/**
 * The server's result codes.
 */
public enum ResultCode {
  Succ(0);

  private final int mNumber;

  ResultCode(int number) {
    mNumber = number;
  }

  public int getNumber() {
    return mNumber;
  }
}
