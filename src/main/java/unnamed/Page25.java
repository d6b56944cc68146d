/*
 * A floating page whose only setup is view id 25.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page25 extends BaseView {

  public Page25(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 25;
  }
}
