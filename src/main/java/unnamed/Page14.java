/*
 * A floating page whose only setup is view id 14.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page14 extends BaseView {

  public Page14(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 14;
  }
}
