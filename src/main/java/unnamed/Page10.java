/*
 * A floating page whose only setup is view id 10.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page10 extends BaseView {

  public Page10(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 10;
  }
}
