/*
 * Gives every page empty hooks, so subclasses override only the ones they need; returning false
 * from onKeyBackPressed lets the page manager pop the page.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.widget.FrameLayout;

/**
 * A page of the flipper; the page manager calls these as the page is shown, uncovered, turned,
 * sent a message or asked to handle the back key (true when it did).
 */
public class FlipperPage extends FrameLayout {

  public FlipperPage(Context context) {
    super(context);
  }

  public void onTransAnimEnd() {
  }

  public void onViewResume() {
  }

  public void onOrientationChanged(int orientation) {
  }

  public void handleMessage(Message msg) {
  }

  public boolean onKeyBackPressed() {
    return false;
  }
}
