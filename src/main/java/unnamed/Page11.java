/*
 * A floating page whose only setup is view id 11.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page11 extends BaseView {

  public Page11(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 11;
  }
}
