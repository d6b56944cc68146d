/*
 * Builds a ScrollView around the config's header view, paints its background from SkinEngine, and
 * registers on the event dispatcher so a later skin-change message repaints it.
 */
package com.seldaro.yxgllib.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgl.lib.skin.SkinEngine;

/**
 * The home screen of a customised game version: the game's header view, coloured from the loaded
 * skin, again at each channel switch (message 1086).
 */
public class DZBMainFragment extends Fragment implements Handler.Callback {
  public static final int MSG_CHANGE_SKIN = 1086;

  private ScrollView mRoot;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
    mRoot = new ScrollView(getActivity());
    mRoot.addView(AppEngine.getInstance().getAppConfig().getDZBHeaderView());
    applySkin();
    // Registered for the view's lifetime; onDestroyView removes it so a destroyed view is not
    // repainted.
    AppEngine.getInstance().getEventDispatcher().addListener(this);
    return mRoot;
  }

  @Override
  public void onDestroyView() {
    AppEngine.getInstance().getEventDispatcher().removeListener(this);
    super.onDestroyView();
  }

  private void applySkin() {
    // Until a skin load has finished, or when the skin lacks home_bg, the background is white.
    mRoot.setBackgroundColor(SkinEngine.getInstance().getColor("home_bg", Color.WHITE));
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == MSG_CHANGE_SKIN) {
      applySkin();
    }
    // Returning false has no effect, since EventDispatcher ignores the result.
    return false;
  }
}
