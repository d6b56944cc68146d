/*
 * A floating page whose only setup is view id 34.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page34 extends BaseView {

  public Page34(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 34;
  }
}
