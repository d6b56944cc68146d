/*
 * A floating page whose only setup is view id 32.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page32 extends BaseView {

  public Page32(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 32;
  }
}
