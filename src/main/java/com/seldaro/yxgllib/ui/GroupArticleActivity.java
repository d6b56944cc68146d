/*
 * Builds a plain ListView in code, asks the server for the list as soon as it is created, and
 * fills the list from the reply delivered to handleHttpResponse. Subclasses change the request and
 * the reply's array key and reuse the parsing; mItems keeps each item's JSON in list order so a
 * click position maps to its item.
 */
package com.seldaro.yxgllib.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCode;

/**
 * Lists the titles of a group's articles from the server; a pick opens the article page.
 */
public class GroupArticleActivity extends NewBaseActivity implements
        AdapterView.OnItemClickListener {
  protected final List<JSONObject> mItems = new ArrayList<JSONObject>();
  private ListView mListView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mListView = new ListView(this);
    mListView.setOnItemClickListener(this);
    setContentView(mListView);
    request();
  }

  protected void request() {
    setTitle(getIntent().getStringExtra(IntentForwardUtils.EXTRA_TITLE));
    // A missing game id is sent as 0 and a missing group id as -1.
    HttpHelper.getGroupArticles(mHandler, getIntent().getIntExtra(IntentForwardUtils.EXTRA_GAME_ID,
            0), getIntent().getIntExtra(IntentForwardUtils.EXTRA_GROUP_ID, -1));
  }

  /**
   * The answer's array that holds the listed items.
   */
  protected String getListKey() {
    return "articles";
  }

  @Override
  protected void handleHttpResponse(Message msg) {
    if (msg.arg1 != ResultCode.Succ.getNumber()) {
      // Any non-success code, including -1 for a failed fetch, shows the error and keeps the
      // current list.
      Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
      return;
    }
    JSONArray items = ((JSONObject) msg.obj).optJSONArray(getListKey());
    List<String> titles = new ArrayList<String>();
    // Cleared and refilled together with titles, so list positions and mItems indices always
    // match.
    mItems.clear();
    for (int i = 0; items != null && i < items.length(); i++) {
      mItems.add(items.optJSONObject(i));
      titles.add(items.optJSONObject(i).optString("title"));
    }
    mListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
            titles));
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Page 6 is shown through the page manager and cast to the article view, so the page it
    // returns must be an ArticleDetailView.
    ArticleDetailView page = (ArticleDetailView) AppEngine.getInstance().getPageManager()
            .showPage(6);
    page.init(false, mItems.get(position).optInt("id"), mItems.get(position).optInt("modifyTime"));
  }
}
