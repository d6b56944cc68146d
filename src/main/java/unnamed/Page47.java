/*
 * A floating page whose only setup is view id 47.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page47 extends BaseView {

  public Page47(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 47;
  }
}
