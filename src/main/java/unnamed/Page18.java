/*
 * A floating page whose only setup is view id 18.
 */
package unnamed;

import android.content.Context;

import com.seldaro.yxglcommon.ui.ITOViewFlipper;

public class Page18 extends BaseView {

  public Page18(Context context, ITOViewFlipper flipper) {
    super(context, flipper);
    mViewId = 18;
  }
}
