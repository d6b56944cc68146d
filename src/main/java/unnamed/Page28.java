/*
 * A floating page whose only setup is view id 28.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page28 extends BaseView {

  public Page28(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 28;
  }
}
