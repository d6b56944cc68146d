/*
 * Lets callers set the message and both buttons by string resource id. Each id is resolved through
 * the dialog's context before it is handed to AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with a positive and a negative button.
 */
public class ConfirmDialog extends AlertDialog {

  public ConfirmDialog(Context context) {
    super(context);
  }

  public void setMessage(int resId) {
    setMessage(getContext().getString(resId));
  }

  public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    setButton(BUTTON_POSITIVE, getContext().getString(textId), listener);
  }

  public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    setButton(BUTTON_NEGATIVE, getContext().getString(textId), listener);
  }
}
