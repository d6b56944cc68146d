/*
 * A floating page whose only setup is view id 8.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page8 extends BaseView {

  public Page8(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 8;
  }
}
