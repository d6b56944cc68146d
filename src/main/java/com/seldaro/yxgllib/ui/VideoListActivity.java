/*
 * Reuses the group article screen's list and parsing but requests the game's videos, reads the
 * videos array, and hands a picked item's url to a video player instead of opening a page.
 */
package com.seldaro.yxgllib.ui;

import android.view.View;
import android.widget.AdapterView;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;

/**
 * Lists the game's videos; a pick plays one.
 */
public class VideoListActivity extends GroupArticleActivity {

  @Override
  protected void request() {
    setTitle(R.string.title_video);
    HttpHelper.getVideos(mHandler, getIntent().getIntExtra(IntentForwardUtils.EXTRA_GAME_ID, 0));
  }

  @Override
  protected String getListKey() {
    return "videos";
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IntentForwardUtils.playVideo(this, mItems.get(position).optString("url"));
  }
}
