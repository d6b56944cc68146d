/*
 * A frame layout meant to be extended: the base has only the three-argument constructor and a
 * createPage that builds no page, so every real page comes from a subclass's override.
 */
package com.seldaro.plugin.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.FlipperPage;

/**
 * The view that holds the floating pages; an app's flipper creates the pages it knows.
 */
public class ITOViewFlipperPlugin extends FrameLayout {

  public ITOViewFlipperPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Null: the plugin base knows no page.
   */
  public FlipperPage createPage(int id) {
    return null;
  }
}
