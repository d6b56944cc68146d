// Stand-in for the Umeng push SDK's UmengRegistrar. With no push service here, no device is ever
// registered, so the registration id is always empty.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

  public static String getRegistrationId(Context context) {
    return "";
  }
}
