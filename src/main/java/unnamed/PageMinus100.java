/*
 * A floating page whose only setup is view id -100.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class PageMinus100 extends BaseView {

  public PageMinus100(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = -100;
  }
}
