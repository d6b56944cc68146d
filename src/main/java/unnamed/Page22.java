/*
 * A floating page whose only setup is view id 22.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page22 extends BaseView {

  public Page22(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 22;
  }
}
