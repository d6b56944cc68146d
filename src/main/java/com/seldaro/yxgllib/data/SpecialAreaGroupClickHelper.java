/*
 * Turns a click on a group item into the article list screen, passing the item's name as title and
 * its id as group id.
 */
package com.seldaro.yxgllib.data;

import android.content.Context;

import com.seldaro.yxgllib.utils.IntentForwardUtils;

import java.util.List;

import CSProtocol.CSProto;

public class SpecialAreaGroupClickHelper {

  /**
   * Opens the group list of the clicked group item.
   */
  public static void onGroupClick(Context context, CSProto.GroupItem item, int gameId,
          List<String> pluginInfos) {
    IntentForwardUtils.gotoSplecialGroupActivity(context, item.getName(), gameId, item.getId());
  }
}
