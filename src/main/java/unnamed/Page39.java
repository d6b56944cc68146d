/*
 * A floating page whose only setup is view id 39.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page39 extends BaseView {

  public Page39(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 39;
  }
}
