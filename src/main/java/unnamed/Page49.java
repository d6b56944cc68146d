/*
 * A floating page whose only setup is view id 49.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page49 extends BaseView {

  public Page49(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 49;
  }
}
