/*
 * A floating page whose only setup is view id 37.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page37 extends BaseView {

  public Page37(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 37;
  }
}
