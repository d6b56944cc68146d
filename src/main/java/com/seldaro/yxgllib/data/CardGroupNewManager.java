/*
 * A process-wide map from group id to its count of new articles, filled by CommonHandler from the
 * extra-info reply.
 */
package com.seldaro.yxgllib.data;

import java.util.HashMap;
import java.util.Map;

/**
 * New-article counts by group id, as the game's extra info gave them.
 */
public class CardGroupNewManager {
  private static CardGroupNewManager sInstance;

  private final Map<Integer, Integer> mNewNums = new HashMap<Integer, Integer>();

  public static synchronized CardGroupNewManager getInstance() {
    if (sInstance == null) {
      sInstance = new CardGroupNewManager();
    }
    return sInstance;
  }

  public int getCardGroupNewNum(int groupId) {
    Integer num = mNewNums.get(groupId);
    // Groups never set read as 0, so callers need no separate presence check.
    return num == null ? 0 : num;
  }

  public void setCardGroupNewNum(int groupId, int num) {
    mNewNums.put(groupId, num);
  }

  /**
   * Same effect as setCardGroupNewNum with 0.
   */
  public void setNewNumZero(int groupId) {
    mNewNums.put(groupId, 0);
  }
}
