/*
 * Starts the app's list screens and an external video player, passing data as extras under the
 * shared keys that the list screens read back.
 */
package com.seldaro.yxgllib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seldaro.yxgllib.ui.GroupArticleActivity;
import com.seldaro.yxgllib.ui.VideoListActivity;

public class IntentForwardUtils {
  /**
   * GroupArticleActivity reads all three keys; VideoListActivity needs only the game id.
   */
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_GAME_ID = "gameId";
  public static final String EXTRA_GROUP_ID = "groupId";

  /**
   * Opens the list of a group's articles.
   */
  public static void gotoSplecialGroupActivity(Context context, String title, int gameId,
          int groupId) {
    Intent intent = new Intent(context, GroupArticleActivity.class);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_GAME_ID, gameId);
    intent.putExtra(EXTRA_GROUP_ID, groupId);
    // No new-task flag is set, so the context must be an activity.
    context.startActivity(intent);
  }

  /**
   * Opens the list of the game's videos.
   */
  public static void gotoVideoActivity(Context context, int gameId) {
    Intent intent = new Intent(context, VideoListActivity.class);
    intent.putExtra(EXTRA_GAME_ID, gameId);
    context.startActivity(intent);
  }

  /**
   * Opens a video in a player.
   */
  public static void playVideo(Context context, String videoUrl) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
    // Any app that handles video MIME types may answer; with none installed, startActivity throws
    // ActivityNotFoundException.
    context.startActivity(intent);
  }
}
