/*
 * A floating page whose only setup is view id 48.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page48 extends BaseView {

  public Page48(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 48;
  }
}
