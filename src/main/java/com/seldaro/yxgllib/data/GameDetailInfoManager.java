/*
 * A singleton that keeps the last parsed extra-info reply: CommonHandler replaces both lists
 * together and CommonUtils searches the group items.
 */
package com.seldaro.yxgllib.data;

import java.util.ArrayList;
import java.util.List;

import CSProtocol.CSProto;

/**
 * The game's extra info from the server: its group items and plugin infos.
 */
public class GameDetailInfoManager {
  private static GameDetailInfoManager sInstance;

  /**
   * Starts empty so lookups made before any reply arrives find nothing instead of failing.
   */
  private List<CSProto.GroupItem> mGroupItems = new ArrayList<CSProto.GroupItem>();
  private List<String> mGamePluginInfos = new ArrayList<String>();

  public static synchronized GameDetailInfoManager getInstance() {
    if (sInstance == null) {
      sInstance = new GameDetailInfoManager();
    }
    return sInstance;
  }

  public void setGameDetailInfo(List<CSProto.GroupItem> groupItems, List<String> pluginInfos) {
    // The lists are kept as given, not copied, and replace the old ones wholesale.
    mGroupItems = groupItems;
    mGamePluginInfos = pluginInfos;
  }

  public List<CSProto.GroupItem> getGroupItems() {
    return mGroupItems;
  }

  public List<String> getGamePluginInfos() {
    return mGamePluginInfos;
  }
}
