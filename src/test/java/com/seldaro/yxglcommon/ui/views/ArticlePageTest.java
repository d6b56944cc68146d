/*
 * Robolectric tests for the article page shown by the page manager. They open articles from the
 * news group list or by id, then check the rendered HTML, history reuse, error toasts,
 * up/down/favourite counting, the comment page, sharing, video and link handling, and the floating
 * window's page ids. setUp starts the app and opens the news group list for every test. Pool work
 * is drained with AppTestSupport.drain before results are read, and network state is switched by
 * replacing the active NetworkInfo.
 */
package com.seldaro.yxglcommon.ui.views;

import static com.seldaro.zhiwu2gl.AppTestSupport.drain;
import static com.seldaro.zhiwu2gl.AppTestSupport.listOf;
import static com.seldaro.zhiwu2gl.AppTestSupport.openNext;
import static com.seldaro.zhiwu2gl.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import unnamed.CommentView;
import unnamed.PageManager;

@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {
  private MainActivity mHome;
  private Activity mGroupList;
  private PageManager mPages;

  @Before
  public void setUp() throws Exception {
    mHome = startApp();
    mHome.findViewById(R.id.header_image_view_info).performClick();
    mGroupList = openNext(mHome);
    // This is the engine's shared page manager, so the pages shown here are the ones the app
    // shows.
    mPages = AppEngine.getInstance().getPageManager();
  }

  /** Picks the group list's article at this position: 0 is article 101, 1 is article 102. */
  private ArticleDetailView open(int position) throws Exception {
    // The click is handled on the main looper. The drain then lets the article fetch finish and
    // post its result back, after which the new article is the top page.
    shadowOf(listOf(mGroupList)).performItemClick(position);
    shadowOf(Looper.getMainLooper()).idle();
    drain();
    return (ArticleDetailView) mPages.getTopPage();
  }

  private ArticleDetailView openById(int id, int modifyTime) throws Exception {
    // Page id 6 gives an ArticleDetailView, which init then loads by id and modify time instead of
    // from a list click.
    ArticleDetailView page = (ArticleDetailView) mPages.showPage(6);
    page.init(false, id, modifyTime);
    shadowOf(Looper.getMainLooper()).idle();
    drain();
    return page;
  }

  private void setNetwork(int type) {
    ConnectivityManager cm = (ConnectivityManager) mHome.getSystemService(
            Context.CONNECTIVITY_SERVICE);
    // A negative type removes the active network, so the app sees no connection. Any other value
    // installs a connected network of that type, for example 1 for Wi-Fi.
    shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
  }

  /** The floating window that shows the pages, while it is open. */
  private static Dialog window() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // The floating window is recognised as a showing dialog of an anonymous class; null means it
      // is closed.
      if (dialog.getClass().isAnonymousClass() && dialog.isShowing()) {
        return dialog;
      }
    }
    return null;
  }

  private static String html(ArticleDetailView page) {
    // The page's HTML is whatever was last passed to loadDataWithBaseURL on its WebView.
    return shadowOf(page.wvArticle).getLastLoadDataWithBaseURL().data;
  }

  private static String text(ArticleDetailView page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  private static int serverCount(int id, String key) throws Exception {
    // Reads the article's current field straight from the local content server's detail endpoint,
    // so counts can be compared before and after the app sends its votes.
    String json = new Scanner(new URL("http://localhost:18086/detail?id=" + id).openStream(),
            "UTF-8").useDelimiter("\\A").next();
    return new org.json.JSONObject(json).getJSONObject("article").getInt(key);
  }

  @Test
  public void fetchFillsTemplateAndHistoryServesItUntilNewer() throws Exception {
    ArticleDetailView page = open(0);
    String html = html(page);
    // The heading, the author, the QQ link through window.jstojava and the callPlay call show the
    // template was filled. None of the iframe, qq or #content placeholders checked below may
    // remain.
    assertTrue(html.contains("<h1>新版本更新内容一览</h1>"));
    assertTrue(html.contains("作者: 小编阿青"));
    assertTrue(html.contains("window.jstojava.gotoQQPage('abcKEY')\">12345</a>"));
    assertTrue(html.contains("callPlay('http://video.example/v/101.mp4')"));
    assertFalse(html.contains("<iframe") || html.contains("<qq") || html.contains("#content"));
    // Article 101 has two comments, so its badge shows 2.
    assertEquals("2", text(page, R.id.tvComment));
    mPages.goBack();
    assertTrue(html(open(1)).contains("来源: 官方公告"));

    // With no network, reopening article 101 with modify time 1700000000 is served from history.
    // Modify time 1700000001, one newer, forces a fetch that fails with the network message.
    setNetwork(-1);
    ArticleDetailView again = openById(101, 1700000000);
    assertTrue(html(again).contains("新版本更新内容一览"));
    openById(101, 1700000001);
    assertEquals(mHome.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    // An id never fetched has no history, so it also fails, and the latest dialog is no longer
    // showing afterwards.
    openById(103, 0);
    assertEquals(mHome.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void unknownArticleShowsTheServersErrorCode() throws Exception {
    // The server answers id 999 with result code 2, which showError formats as the request error
    // rather than the network message.
    openById(999, 0);
    assertEquals(mHome.getString(R.string.request_error, 2), ShadowToast.getTextOfLatestToast());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void upDownAndFavouriteAreCountedSentAndKept() throws Exception {
    // Baselines are read first because the server is started once and shared, so earlier tests may
    // already have raised these counts.
    int good = serverCount(102, "goodNum");
    int bad = serverCount(102, "badNum");
    ArticleDetailView page = open(1);
    page.findViewById(R.id.rlDing).performClick();
    // After an up vote, the label shows the page's own goodNum, the toast confirms the vote, and
    // the up button is disabled so it cannot be pressed twice.
    assertEquals(String.valueOf(page.mContentStruct.getGoodNum()), text(page, R.id.tvDing));
    assertEquals(mHome.getString(R.string.article_ding_already),
            ShadowToast.getTextOfLatestToast());
    assertFalse(page.findViewById(R.id.btnDing).isEnabled());
    page.findViewById(R.id.rlCai).performClick();
    assertFalse(page.findViewById(R.id.btnCai).isEnabled());
    page.findViewById(R.id.rlCollate).performClick();
    assertEquals(mHome.getString(R.string.article_shoucang), ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.collate_yes, shadowOf(((android.widget.ImageView) page.findViewById(
            R.id.ivCollate)).getDrawable()).getCreatedFromResId());
    // The drain lets the queued vote requests reach the server before its counts are read again.
    drain();
    assertEquals(good + 1, serverCount(102, "goodNum"));
    assertEquals(bad + 1, serverCount(102, "badNum"));
    assertTrue(AppEngine.getInstance().getCollectionManager().isCollected(102));

    mPages.goBack();
    ArticleDetailView again = open(1);
    // A reopened page keeps the up button disabled and ignores another up click, so the shown
    // count stays the same. A second favourite click removes the article.
    assertFalse(again.findViewById(R.id.btnDing).isEnabled());
    String shown = text(again, R.id.tvDing);
    again.findViewById(R.id.rlDing).performClick();
    assertEquals(shown, text(again, R.id.tvDing));
    again.findViewById(R.id.rlCollate).performClick();
    assertEquals(mHome.getString(R.string.article_quxiao_shoucang),
            ShadowToast.getTextOfLatestToast());
    assertFalse(AppEngine.getInstance().getCollectionManager().isCollected(102));
  }

  @Test
  public void commentPageShowsCommentsAndBackRefreshesTheArticle() throws Exception {
    // Comment totals per list position: article 101 has 2 comments and article 102 has none.
    int[] totals = { 2, 0 };
    for (int opening = 0; opening < 5; opening++) {
      // Openings 0 and 1 use position 0, and openings 2 to 4 use position 1. Opening 4 runs with
      // no network and expects the network message instead of a list.
      int position = Math.min(opening / 2, 1);
      setNetwork(opening < 4 ? 1 : -1);
      ArticleDetailView page = open(position);
      page.findViewById(R.id.rlComment).performClick();
      drain();
      // The comment page's first child holds the total text at index 0 and the comment list at
      // index 1.
      android.view.ViewGroup comments = (android.view.ViewGroup) ((CommentView) mPages
              .getTopPage()).getChildAt(0);
      if (opening < 4) {
        assertEquals(totals[position], ((android.widget.ListView) comments.getChildAt(1))
                .getAdapter().getCount());
        assertEquals(mHome.getString(R.string.comment_total, totals[position]),
                ((TextView) comments.getChildAt(0)).getText().toString());
      } else {
        assertEquals(mHome.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
      }
      // Back on the floating window returns to the article page, which refreshes its comment
      // badge: shown with 2 for article 101, hidden and empty for 102.
      window().onBackPressed();
      assertEquals(page, mPages.getTopPage());
      assertEquals(position == 0, page.findViewById(R.id.tvComment).isShown());
      assertEquals(position == 0 ? "2" : "", text(page, R.id.tvComment));
      mPages.goBack();
    }
    // Only openings 0 and 1 opened comments for article 101, so its comment read count is 2, and
    // its badge then uses the num_bg background.
    assertEquals(2, AppEngine.getInstance().getReadStateManager().getCommentReadCount(101));
    assertEquals(R.drawable.num_bg, shadowOf(open(0).findViewById(R.id.tvComment)
            .getBackground()).getCreatedFromResId());
  }

  @Test
  public void shareChoicesShareToFriendsAndTimeline() throws Exception {
    ArticleDetailView page = open(0);
    // Share choice 0 goes to the friends screen and choice 1 to the timeline screen, and each
    // shared text must carry the article's link.
    String[] targets = { "ShareImgUI", "ShareToTimeLineUI" };
    for (int i = 0; i < 2; i++) {
      page.findViewById(R.id.rlShare).performClick();
      shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
      shadowOf(Looper.getMainLooper()).idle();
      Intent shared = shadowOf(mHome).getNextStartedActivity();
      assertTrue(shared.getComponent().getClassName().endsWith(targets[i]));
      assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(
              "http://guide.example/a/101.html"));
    }
  }

  @Test
  public void videoQqAndLinksOpenByNetwork() throws Exception {
    ArticleDetailView page = open(0);
    // Calls the page's JavaScript bridge directly, as the WebView would.
    JSInvokeClass js = new JSInvokeClass(page);
    String video = "http://video.example/v/101.mp4";
    // With no network, play shows the network message and starts nothing. On Wi-Fi, it starts the
    // player at once with the URL as data.
    setNetwork(-1);
    js.callPlay(video);
    assertEquals(mHome.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(mHome).getNextStartedActivity());
    setNetwork(ConnectivityManager.TYPE_WIFI);
    js.callPlay(video);
    assertEquals(video, shadowOf(mHome).getNextStartedActivity().getDataString());
    // On a mobile network, play asks first. Cancel closes the question without playing, and OK
    // plays the same URL.
    setNetwork(ConnectivityManager.TYPE_MOBILE);
    js.callPlay(video);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(mHome).getNextStartedActivity());
    js.callPlay(video);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(video, shadowOf(mHome).getNextStartedActivity().getDataString());

    js.gotoQQPage("abcKEY");
    assertTrue(shadowOf(mHome).getNextStartedActivity().getDataString().endsWith("abcKEY"));
    // With activity checking on, an intent that no installed activity can handle fails to start,
    // so gotoQQPage shows its fixed toast. Checking is turned off again for the link checks below.
    shadowOf(mHome.getApplication()).checkActivities(true);
    js.gotoQQPage("abcKEY");
    assertEquals("请安装新版手机QQ", ShadowToast.getTextOfLatestToast());
    shadowOf(mHome.getApplication()).checkActivities(false);

    // Links the article WebView would open, and files it would download, are both handed to
    // outside activities with the URL as data.
    shadowOf(page.wvArticle).getWebViewClient().shouldOverrideUrlLoading(page.wvArticle,
            "http://guide.example/x");
    assertEquals("http://guide.example/x", shadowOf(mHome).getNextStartedActivity()
            .getDataString());
    shadowOf(page.wvArticle).getDownloadListener().onDownloadStart("http://guide.example/f.apk",
            null, null, null, 0);
    assertEquals("http://guide.example/f.apk", shadowOf(mHome).getNextStartedActivity()
            .getDataString());
  }

  @Test
  public void floatingPageBackAndCloseAndPageIds() throws Exception {
    // Page 38 is also an ArticleDetailView. Its back button leaves it, while its close button
    // removes every page and closes the window.
    mPages.showPage(6);
    ArticleDetailView xf = (ArticleDetailView) mPages.showPage(38);
    xf.findViewById(R.id.ivXFBack).performClick();
    assertFalse(mPages.getTopPage() == xf);
    mPages.showPage(38).findViewById(R.id.ivXFClose).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(mPages.getTopPage());
    assertNull(window());

    // Each listed id maps to a page class named after it, with -100 giving PageMinus100. Id 4 has
    // no page, so showPage returns null.
    int[] ids = { 3, 7, 8, 10, 11, 12, 13, 14, 15, 16, 18, 21, 22, 23, 24, 25, 26, 27, 28, 32, 34,
        37, 39, 43, 47, 48, 49, 50, 51, 52, 53, 54, -100 };
    for (int id : ids) {
      String name = mPages.showPage(id).getClass().getSimpleName();
      assertEquals(id < 0 ? "PageMinus100" : "Page" + id, name);
    }
    assertNull(mPages.showPage(4));
  }
}
