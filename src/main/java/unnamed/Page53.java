/*
 * A floating page whose only setup is view id 53.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page53 extends BaseView {

  public Page53(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 53;
  }
}
