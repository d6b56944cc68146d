/*
 * A floating page whose only setup is view id 23.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page23 extends BaseView {

  public Page23(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 23;
  }
}
