/*
 * A floating page whose only setup is view id 3.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page3 extends BaseView {

  public Page3(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 3;
  }
}
