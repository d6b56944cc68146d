/*
 * Looks up a group item by scanning the stored extra-info groups in order and returning the first
 * with a matching id.
 */
package com.seldaro.yxgllib.utils;

import com.seldaro.yxgllib.data.GameDetailInfoManager;

import CSProtocol.CSProto;

public class CommonUtils {

  /**
   * The group item with this id from the game's extra info, or null when it has none.
   */
  public static CSProto.GroupItem getGroupItem(int groupId) {
    for (CSProto.GroupItem item : GameDetailInfoManager.getInstance().getGroupItems()) {
      if (item.getId() == groupId) {
        return item;
      }
    }
    return null;
  }
}
