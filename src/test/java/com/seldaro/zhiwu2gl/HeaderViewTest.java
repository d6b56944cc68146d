/*
 * Robolectric tests of the home header's buttons. They check which screen and group each button
 * opens in the Chinese and international layouts, and the extra-info fetch that must finish before
 * a group opens. They also check the channel switch, which changes the setting, the background
 * colour and the visible layout.
 */
package com.seldaro.zhiwu2gl;

import static com.seldaro.zhiwu2gl.AppTestSupport.drain;
import static com.seldaro.zhiwu2gl.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.data.GameDetailInfoManager;
import com.seldaro.yxgllib.ui.GroupArticleActivity;
import com.seldaro.yxgllib.ui.VideoListActivity;
import com.seldaro.zhiwu2gl.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import CSProtocol.CSProto;

@RunWith(RobolectricTestRunner.class)
public class HeaderViewTest {
  private MainActivity mActivity;

  @Before
  public void setUp() throws Exception {
    mActivity = startApp();
  }

  private Intent click(int viewId) {
    mActivity.findViewById(viewId).performClick();
    // Returns the intent the click started, or null when it started nothing.
    return shadowOf(mActivity).getNextStartedActivity();
  }

  private void assertOpensGroup(int viewId, int groupId) {
    Intent intent = click(viewId);
    assertEquals(GroupArticleActivity.class.getName(), intent.getComponent().getClassName());
    // A missing groupId reads as 0, which fails the comparison.
    assertEquals(groupId, intent.getIntExtra("groupId", 0));
  }

  @Test
  public void newsAndVideoOpenTheirListsInBothChannels() {
    // News opens group 281 from either channel's button, and both video buttons open the video
    // list.
    assertOpensGroup(R.id.header_image_view_info, 281);
    assertOpensGroup(R.id.interGameNews, 281);
    assertEquals(VideoListActivity.class.getName(),
            click(R.id.header_image_view_video).getComponent().getClassName());
    assertEquals(VideoListActivity.class.getName(),
            click(R.id.interVideo).getComponent().getClassName());
  }

  @Test
  public void groupButtonsFetchExtraInfoFirstThenOpenTheGroup() throws Exception {
    // Pairs of button id and the group that button should open.
    int[][] buttons = { { R.id.header_image_view_encyclopedias, 1385 }, { R.id.interBike, 1385 },
        { R.id.header_image_view_more_level, 1386 }, { R.id.more, 1387 } };
    for (int[] button : buttons) {
      // Empty lists are set before each button, so its first click has no extra info and fetches
      // it instead of starting a screen. After the drain, a second click opens the group.
      GameDetailInfoManager.getInstance().setGameDetailInfo(new ArrayList<CSProto.GroupItem>(),
              new ArrayList<String>());
      assertNull(click(button[0]));
      drain();
      assertOpensGroup(button[0], button[1]);
    }
  }

  @Test
  public void channelSwitchFlipsSettingSkinAndLayouts() throws Exception {
    View chinese = mActivity.findViewById(R.id.chineaseParent);
    View inter = mActivity.findViewById(R.id.internationalParent);
    // The home container is two levels above the Chinese layout.
    View home = (View) chinese.getParent().getParent();

    mActivity.findViewById(R.id.header_image_view_change_version).performClick();
    assertFalse(AppEngine.getInstance().getSettings().getZhiWuIsChinese());
    drain();
    // The drain finishes the switch's pool work, and 200 ms of looper time lets the skin change
    // reach the view before its colour is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(Color.parseColor("#FFBBDEFB"), ((ColorDrawable) home.getBackground()).getColor());
    assertEquals(View.GONE, chinese.getVisibility());
    assertEquals(View.VISIBLE, inter.getVisibility());

    // changeChinese switches back and restores the Chinese background and layout.
    mActivity.findViewById(R.id.changeChinese).performClick();
    assertTrue(AppEngine.getInstance().getSettings().getZhiWuIsChinese());
    drain();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(Color.parseColor("#FFDCEDC8"), ((ColorDrawable) home.getBackground()).getColor());
    assertEquals(View.VISIBLE, chinese.getVisibility());
    assertEquals(View.GONE, inter.getVisibility());
  }
}
