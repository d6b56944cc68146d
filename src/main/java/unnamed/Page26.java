/*
 * A floating page whose only setup is view id 26.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page26 extends BaseView {

  public Page26(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 26;
  }
}
