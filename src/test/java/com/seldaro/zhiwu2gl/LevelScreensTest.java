/*
 * Robolectric tests of the level screens. Each world button opens a level screen that carries its
 * title and its part or type, and each difficulty or level button there opens the group article
 * list with a fixed group id. The tests also cover part 7's further worlds and its back handling,
 * screens started without extras, and the new-article badges on the card group screen.
 */
package com.seldaro.zhiwu2gl;

import static com.seldaro.zhiwu2gl.AppTestSupport.drain;
import static com.seldaro.zhiwu2gl.AppTestSupport.listOf;
import static com.seldaro.zhiwu2gl.AppTestSupport.openNext;
import static com.seldaro.zhiwu2gl.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.yxgllib.data.GameDetailInfoManager;
import com.seldaro.yxgllib.ui.GroupArticleActivity;
import com.seldaro.zhiwu2gl.ui.LevelStrategyActivity;
import com.seldaro.zhiwu2gl.ui.MainActivity;
import com.seldaro.zhiwu2gl.ui.fragment.CardsGroupGonglueActivity;
import com.seldaro.zhiwu2gl.ui.fragment.InterChooseLevelActivity;
import com.seldaro.zhiwu2gl.ui.fragment.InterMoreLevels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import CSProtocol.CSProto;

@RunWith(RobolectricTestRunner.class)
public class LevelScreensTest {
  /**
   * Difficulty buttons in the order easy, difficult, challenge, matching the order of the three
   * group ids listed for each world.
   */
  private static final int[] DIFFICULTIES = { R.id.level_strategy_easy_level,
      R.id.level_strategy_difficult_level, R.id.level_strategy_chanllenge_level };
  private MainActivity mHome;

  @Before
  public void setUp() throws Exception {
    mHome = startApp();
  }

  private static int groupOpenedBy(Activity screen, int viewId) {
    screen.findViewById(viewId).performClick();
    // The click must have started the group article list. The returned groupId is 0 when the extra
    // is missing.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(GroupArticleActivity.class.getName(), intent.getComponent().getClassName());
    return intent.getIntExtra("groupId", 0);
  }

  private void assertDifficulties(Activity screen, int one, int two, int three) {
    assertEquals(one, groupOpenedBy(screen, DIFFICULTIES[0]));
    assertEquals(two, groupOpenedBy(screen, DIFFICULTIES[1]));
    assertEquals(three, groupOpenedBy(screen, DIFFICULTIES[2]));
  }

  @Test
  public void chineseWorldsOpenLevelScreenWhoseDifficultiesOpenTheirGroups() throws Exception {
    // The six Chinese worlds in home order. The i-th world gets part i + 1, so part runs from 1 to
    // 6.
    int[] worlds = { R.id.header_image_view_mysterious_egypt, R.id.header_image_view_pirate_bay,
        R.id.header_image_view_wild_west, R.id.header_image_view_kongfu_world,
        R.id.header_image_view_future_world, R.id.header_image_view_dark_ages };
    int[] titles = { R.string.title_mysterious_egypt, R.string.title_pirate_bay,
        R.string.title_wild_west, R.string.title_kongfu_world, R.string.title_future_world,
        R.string.title_future_dark_ages };
    // Group ids for each world in difficulty order; for example, the first world's easy button
    // opens 611.
    int[][] groups = { { 611, 615, 1388 }, { 600, 603, 1389 }, { 606, 609, 1390 },
        { 590, 593, 1391 }, { 584, 588, 1392 }, { 595, 598, 1393 } };
    for (int i = 0; i < worlds.length; i++) {
      mHome.findViewById(worlds[i]).performClick();
      LevelStrategyActivity screen = openNext(mHome);
      assertEquals(mHome.getString(titles[i]), screen.getIntent().getStringExtra("title"));
      assertEquals(i + 1, screen.getIntent().getIntExtra("part", -1));
      assertEquals(View.VISIBLE, screen.findViewById(R.id.level_strategy_main_level)
              .getVisibility());
      assertDifficulties(screen, groups[i][0], groups[i][1], groups[i][2]);
    }
  }

  @Test
  public void partSevenListsFurtherWorldsAndBackReturnsThenCloses() {
    // Part 7 shows the more layout, which lists four further worlds instead of one world's
    // difficulties.
    Intent intent = new Intent(mHome, LevelStrategyActivity.class).putExtra("part", 7)
            .putExtra("title", "more");
    LevelStrategyActivity screen = Robolectric.buildActivity(LevelStrategyActivity.class, intent)
            .setup().get();
    View main = screen.findViewById(R.id.level_strategy_main_level);
    View more = screen.findViewById(R.id.level_strategy_more_level);
    TextView title = (TextView) screen.findViewById(R.id.level_strategy_title);
    int[] worlds = { R.id.level_strategy_surf_beach, R.id.level_strategy_ice_world,
        R.id.level_strategy_castleinthe_sky, R.id.level_strategy_lost_city };
    int[] titles = { R.string.title_surf_beach, R.string.title_ice_world,
        R.string.title_castleinthe_sky, R.string.title_lost_city };
    int[][] groups = { { 665, 666, 667 }, { 1022, 1023, 1024 }, { 1438, 1349, 1496 },
        { 1440, 1441, 1397 } };
    for (int i = 0; i < worlds.length; i++) {
      assertEquals(View.VISIBLE, more.getVisibility());
      // Picking a world hides the list, shows the difficulties and sets that world's title. The
      // screen's back button restores the list and the title "more" without finishing.
      screen.findViewById(worlds[i]).performClick();
      assertEquals(View.GONE, more.getVisibility());
      assertEquals(View.VISIBLE, main.getVisibility());
      assertEquals(screen.getString(titles[i]), title.getText().toString());
      assertDifficulties(screen, groups[i][0], groups[i][1], groups[i][2]);
      screen.findViewById(R.id.level_strategy_back).performClick();
      assertEquals("more", title.getText().toString());
      assertFalse(screen.isFinishing());
    }
    // Once back on the list, the back key finishes the screen.
    screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void noPartShowsNeitherLayout() {
    // Without a part extra, neither layout is shown.
    LevelStrategyActivity screen = Robolectric.buildActivity(LevelStrategyActivity.class,
            new Intent(mHome, LevelStrategyActivity.class)).setup().get();
    assertEquals(View.GONE, screen.findViewById(R.id.level_strategy_main_level).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.level_strategy_more_level).getVisibility());
  }

  @Test
  public void interWorldsOpenChooseLevelWhoseLevelsOpenTheirGroupsAndNoTypeIsLost()
          throws Exception {
    // Switching to the international channel first makes these world buttons the ones on screen.
    mHome.findViewById(R.id.header_image_view_change_version).performClick();
    int[] worlds = { R.id.aiji, R.id.gangwan, R.id.west, R.id.future, R.id.dark, R.id.beach };
    int[] titles = { R.string.type_egput, R.string.type_seas, R.string.type_west,
        R.string.type_future, R.string.type_dark, R.string.type_beach };
    int[][] groups = { { 618, 630, 623 }, { 619, 631, 626 }, { 620, 632, 627 },
        { 621, 633, 628 }, { 622, 634, 629 }, { 669, 670, 671 } };
    for (int i = 0; i < worlds.length; i++) {
      mHome.findViewById(worlds[i]).performClick();
      InterChooseLevelActivity screen = openNext(mHome);
      assertEquals(mHome.getString(titles[i]), screen.getIntent().getStringExtra("key_title"));
      // key_type runs from 1 to 6 in the world order above.
      assertEquals(i + 1, screen.getIntent().getIntExtra("key_type", 0));
      assertEquals(groups[i][0], groupOpenedBy(screen, R.id.level1));
      assertEquals(groups[i][1], groupOpenedBy(screen, R.id.level2));
      assertEquals(groups[i][2], groupOpenedBy(screen, R.id.level3));
    }
    // Started with no type, the screen still opens groups for its levels: 1029 for level 1 and
    // 1031 for level 3.
    InterChooseLevelActivity lost = Robolectric.buildActivity(InterChooseLevelActivity.class)
            .setup().get();
    assertEquals(1029, groupOpenedBy(lost, R.id.level1));
    assertEquals(1031, groupOpenedBy(lost, R.id.level3));
    lost.findViewById(R.id.ivBack).performClick();
    assertTrue(lost.isFinishing());
  }

  @Test
  public void interMoreLevelsBackCloses() {
    InterMoreLevels screen = Robolectric.buildActivity(InterMoreLevels.class).setup().get();
    screen.findViewById(R.id.ivBack).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void cardGroupBadgesShowServerCountsAndPickClearsThem() throws Exception {
    // Empty extra info is set and then fetched by the encyclopedias click, so the card screen's
    // badges come from the server's counts.
    GameDetailInfoManager.getInstance().setGameDetailInfo(new ArrayList<CSProto.GroupItem>(),
            new ArrayList<String>());
    mHome.findViewById(R.id.header_image_view_encyclopedias).performClick();
    drain();
    CardsGroupGonglueActivity screen = Robolectric.buildActivity(CardsGroupGonglueActivity.class)
            .setup().get();
    TextView all = (TextView) screen.findViewById(R.id.newArticleNum);
    // Badges show the counts 3 and 5, and a card with no new articles has its badge hidden.
    assertEquals("3", all.getText().toString());
    assertEquals("5", ((TextView) screen.findViewById(R.id.newArticleNumFour)).getText()
            .toString());
    assertEquals(View.GONE, screen.findViewById(R.id.newArticleNumTwo).getVisibility());
    assertEquals(1196, groupOpenedBy(screen, R.id.allCards));
    // Opening a card group hides that card's badge. A newly created screen keeps both opened
    // badges hidden, so the picks outlast the screen.
    assertEquals(View.GONE, all.getVisibility());
    assertEquals(1229, groupOpenedBy(screen, R.id.cardOne));
    CardsGroupGonglueActivity again = Robolectric.buildActivity(CardsGroupGonglueActivity.class)
            .setup().get();
    assertEquals(View.GONE, again.findViewById(R.id.newArticleNum).getVisibility());
    assertEquals(View.GONE, again.findViewById(R.id.newArticleNumOne).getVisibility());
  }

  @Test
  public void groupListShowsArticleTitlesAndVideoListPlaysPick() throws Exception {
    mHome.findViewById(R.id.header_image_view_info).performClick();
    GroupArticleActivity group = openNext(mHome);
    ListView articles = listOf(group);
    // The news group has two articles, and the first carries the same title the article tests
    // check.
    assertEquals(2, articles.getAdapter().getCount());
    assertEquals("新版本更新内容一览", articles.getAdapter().getItem(0));

    mHome.findViewById(R.id.header_image_view_video).performClick();
    Activity videos = openNext(mHome);
    ListView list = listOf(videos);
    assertEquals(2, list.getAdapter().getCount());
    shadowOf(list).performItemClick(1);
    Intent play = shadowOf(videos).getNextStartedActivity();
    assertEquals("http://video.example/v/2.mp4", play.getDataString());
    assertEquals("video/*", play.getType());
  }
}
