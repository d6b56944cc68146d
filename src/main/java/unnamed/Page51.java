/*
 * A floating page whose only setup is view id 51.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page51 extends BaseView {

  public Page51(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 51;
  }
}
