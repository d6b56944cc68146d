/*
 * A floating page whose only setup is view id 24.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page24 extends BaseView {

  public Page24(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 24;
  }
}
