/*
 * A floating page whose only setup is view id 13.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page13 extends BaseView {

  public Page13(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 13;
  }
}
