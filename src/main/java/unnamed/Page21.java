/*
 * A floating page whose only setup is view id 21.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page21 extends BaseView {

  public Page21(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 21;
  }
}
