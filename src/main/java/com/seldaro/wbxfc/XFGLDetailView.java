/*
 * Turns the shared article detail view into its floating form by setting two base-class fields and
 * revealing two buttons.
 */
package com.seldaro.wbxfc;

import android.content.Context;
import android.view.View;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;
import com.seldaro.zhiwu2gl.R;

/**
 * The article page in floating mode, with its back and close buttons.
 */
public class XFGLDetailView extends ArticleDetailView {

  public XFGLDetailView(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 38;
    mIsXF = true;
    // Both icons come from the base layout; passing this as the listener sends their clicks to the
    // base view's onClick.
    for (int id : new int[] { R.id.ivXFBack, R.id.ivXFClose }) {
      findViewById(id).setVisibility(View.VISIBLE);
      findViewById(id).setOnClickListener(this);
    }
  }
}
