/*
 * A horizontal LinearLayout that builds its single TextView in code at 18 scaled pixels; setTitle
 * takes a string resource id rather than text.
 */
package com.seldaro.yxglcommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar showing one title.
 */
public class NormalTitleBar extends LinearLayout {
  private final TextView mTitle;

  public NormalTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTitle = new TextView(context);
    mTitle.setTextSize(18);
    addView(mTitle);
  }

  public void setTitle(int resId) {
    mTitle.setText(resId);
  }
}
