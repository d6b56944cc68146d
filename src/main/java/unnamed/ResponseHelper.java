/*
 * Reads the result code from an answer message's arg1 and turns a failed code into a short toast.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.seldaro.zhiwu2gl.R;

public class ResponseHelper {

  /**
   * The result code of an answer: the server's, or -1 when it could not be reached or read.
   */
  public static int getResultCode(Message msg) {
    return msg.arg1;
  }

  public static void showError(Context context, int resultCode) {
    // Negative codes get the network message. Any other code, 0 included, is formatted into
    // request_error, so a code of 2 shows the request error with 2.
    String text = resultCode < 0 ? context.getString(R.string.network_error)
            : context.getString(R.string.request_error, resultCode);
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }
}
