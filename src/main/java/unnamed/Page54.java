/*
 * A floating page whose only setup is view id 54.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page54 extends BaseView {

  public Page54(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 54;
  }
}
