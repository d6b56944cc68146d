/*
 * Shows the config's splash image cropped to fill, and 1.5 seconds later asks the hosting
 * activity, which must be a BaseActivity, to swap in the config's main fragment.
 */
package com.seldaro.yxgllib.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.ui.BaseActivity;

/**
 * Shows the game's splash picture, then replaces itself with the game's main fragment.
 */
public class SplashFragment extends Fragment {
  public static final long SPLASH_DELAY = 1500;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
    ImageView splash = new ImageView(getActivity());
    splash.setScaleType(ImageView.ScaleType.CENTER_CROP);
    splash.setImageResource(AppEngine.getInstance().getAppConfig().getDefaultSpalshDrawable());
    splash.postDelayed(new Runnable() {

      @Override
      public void run() {
        // The delay can outlive the fragment; without this check getActivity could be null or the
        // replacement sent to an activity that is gone.
        if (isAdded()) {
          ((BaseActivity) getActivity()).replaceFragment(AppEngine.getInstance().getAppConfig()
                  .getMainFragment(), null);
        }
      }
    }, SPLASH_DELAY);
    return splash;
  }
}
