/*
 * A floating page whose only setup is view id 52.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page52 extends BaseView {

  public Page52(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 52;
  }
}
