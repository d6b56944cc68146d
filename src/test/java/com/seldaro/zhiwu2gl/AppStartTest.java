/*
 * Robolectric tests of app start. They check for one statistics post naming the package, the skin
 * colours and screen width being loaded, default settings and config, and the home header being in
 * place. They also check how a stored AppVersion is brought up to 2 and when the cached feeds are
 * cleared.
 */
package com.seldaro.zhiwu2gl;

import static com.seldaro.zhiwu2gl.AppTestSupport.server;
import static com.seldaro.zhiwu2gl.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.seldaro.common.Utils;
import com.seldaro.yxgl.data.FeedsDataManager;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgl.lib.skin.SkinEngine;
import com.seldaro.zhiwu2gl.ui.MainActivity;
import com.seldaro.zhiwu2gl.ui.widget.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void startLoadsSkinPostsStatisticsAndShowsHome() throws Exception {
    // The server keeps every statistics post from earlier starts, so the new one is found at the
    // index equal to the old count.
    int posted = server().getStatistics().size();
    MainActivity activity = startApp();

    assertEquals(posted + 1, server().getStatistics().size());
    String stats = server().getStatistics().get(posted);
    assertTrue(stats, stats.contains("com.seldaro.zhiwu2gl"));
    assertEquals(Color.parseColor("#FFDCEDC8"), SkinEngine.getInstance().getColor("home_bg", 0));
    assertTrue(Utils.sScreenWidth > 0);
    assertEquals(0, AppEngine.getInstance().getSettings().getTestServerUrlType());
    assertEquals(0, AppEngine.getInstance().getAppConfig().getRawDBId());
    assertTrue(activity.findViewById(R.id.chineaseParent).getParent() instanceof HeaderView);
  }

  @Test
  public void storedVersionIsBroughtUpToTwoOnce() throws Exception {
    // Each case gives the stored version, the expected version and whether the cached feed
    // survives. Version 0 becomes 2 and loses the feeds; 1 and 2 end at 2 and keep them; 5 is not
    // lowered.
    int[][] cases = { { 0, 2, 0 }, { 1, 2, 1 }, { 2, 2, 1 }, { 5, 5, 1 } };
    for (int[] c : cases) {
      Context app = RuntimeEnvironment.getApplication();
      app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("AppVersion", c[0])
              .commit();
      SharedPreferences feeds = app.getSharedPreferences(FeedsDataManager.FEEDS_STORE,
              Context.MODE_PRIVATE);
      // A cached feed entry is written before each start, so the test can tell whether the upgrade
      // cleared the feeds store.
      feeds.edit().putString("feed", "cached").commit();
      startApp();
      assertEquals(c[1], AppEngine.getInstance().getSettings().getAppVersion());
      assertEquals("feeds kept from version " + c[0], c[2] == 1, feeds.contains("feed"));
    }
  }
}
