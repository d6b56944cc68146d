/*
 * Runs on the looper it is given and reacts to two message codes, ignoring all others. A
 * successful extra-info reply is parsed into group items, per-group new counts and plugin names;
 * MSG_CLOSE_PAGES asks the page manager to close every page.
 */
package com.seldaro.yxgllib.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.data.CardGroupNewManager;
import com.seldaro.yxgllib.data.GameDetailInfoManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import CSProtocol.CSProto;
import unnamed.ResultCode;

/**
 * The app-wide handler: keeps the game's extra info when it arrives, and closes the floating
 * pages on MSG_CLOSE_PAGES.
 */
public class CommonHandler extends Handler {
  public static final int MSG_CLOSE_PAGES = 514;

  public CommonHandler(Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case HttpHelper.MSG_GAME_EXTRA_INFO:
        // Failed or unreachable replies (arg1 of -1 or any other code) are dropped, so the
        // previously stored info stays.
        if (msg.arg1 == ResultCode.Succ.getNumber()) {
          JSONObject json = (JSONObject) msg.obj;
          List<CSProto.GroupItem> groupItems = new ArrayList<CSProto.GroupItem>();
          JSONArray groups = json.optJSONArray("groups");
          // A missing array gives no items; optInt turns a missing id or newNum into 0.
          for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            groupItems.add(new CSProto.GroupItem(group.optInt("id"), group.optString("name")));
            CardGroupNewManager.getInstance().setCardGroupNewNum(group.optInt("id"),
                    group.optInt("newNum"));
          }
          List<String> pluginInfos = new ArrayList<String>();
          JSONArray plugins = json.optJSONArray("plugins");
          for (int i = 0; plugins != null && i < plugins.length(); i++) {
            // Only each plugin's name is kept.
            pluginInfos.add(plugins.optJSONObject(i).optString("name"));
          }
          // Stored only after both arrays are read, so readers never see half of a reply.
          GameDetailInfoManager.getInstance().setGameDetailInfo(groupItems, pluginInfos);
        }
        break;
      case MSG_CLOSE_PAGES:
        AppEngine.getInstance().getPageManager().closeAll();
        break;
    }
  }
}
