/*
 * A comment page whose view id, 12, comes from CommentView.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page12 extends CommentView {

  public Page12(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
  }
}
