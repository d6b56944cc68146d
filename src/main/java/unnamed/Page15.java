/*
 * A floating page whose only setup is view id 15.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page15 extends BaseView {

  public Page15(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 15;
  }
}
