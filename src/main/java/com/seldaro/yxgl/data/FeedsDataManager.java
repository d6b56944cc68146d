/*
 * Clears the feed cache by wiping every key in the private "feeds" preferences file, writing
 * synchronously with commit; WBApplication must already be created.
 */
package com.seldaro.yxgl.data;

import android.content.Context;

import com.seldaro.yxgllib.WBApplication;

/**
 * The cached feeds store.
 */
public class FeedsDataManager {
  public static final String FEEDS_STORE = "feeds";

  /**
   * Deletes every cached feed.
   */
  public static void clearFeeds() {
    WBApplication.getSelf().getSharedPreferences(FEEDS_STORE, Context.MODE_PRIVATE).edit().clear()
            .commit();
  }
}
