/*
 * A floating page whose only setup is view id 43.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page43 extends BaseView {

  public Page43(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 43;
  }
}
