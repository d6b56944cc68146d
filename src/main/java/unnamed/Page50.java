/*
 * A floating page whose only setup is view id 50.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page50 extends BaseView {

  public Page50(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 50;
  }
}
