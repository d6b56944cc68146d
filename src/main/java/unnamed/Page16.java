/*
 * A floating page whose only setup is view id 16.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page16 extends BaseView {

  public Page16(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 16;
  }
}
