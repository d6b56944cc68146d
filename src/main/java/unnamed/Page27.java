/*
 * A floating page whose only setup is view id 27.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page27 extends BaseView {

  public Page27(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 27;
  }
}
