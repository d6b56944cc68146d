/*
 * A floating page whose only setup is view id 7.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page7 extends BaseView {

  public Page7(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 7;
  }
}
