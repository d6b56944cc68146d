/*
 * Wraps the private "settings" preferences file; each setter writes synchronously with commit.
 * Until set, the language flag reads true and the server type and app version read 0.
 */
package com.seldaro.yxgl.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldaro.zhiwu2gl.R;

/**
 * The app's stored settings.
 */
public class Settings {
  private static final String KEY_IS_CHINESE = "ZhiWuIsChinese";
  private static final String KEY_SERVER_URL_TYPE = "TestServerUrlType";
  private static final String KEY_APP_VERSION = "AppVersion";

  private final Context mContext;
  private final SharedPreferences mPrefs;

  public Settings(Context context) {
    mContext = context;
    mPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public boolean getZhiWuIsChinese() {
    return mPrefs.getBoolean(KEY_IS_CHINESE, true);
  }

  public void setZhiWuIsChinese(boolean isChinese) {
    mPrefs.edit().putBoolean(KEY_IS_CHINESE, isChinese).commit();
  }

  public int getTestServerUrlType() {
    return mPrefs.getInt(KEY_SERVER_URL_TYPE, 0);
  }

  public void setTestServerUrlType(int type) {
    mPrefs.edit().putInt(KEY_SERVER_URL_TYPE, type).commit();
  }

  public int getAppVersion() {
    return mPrefs.getInt(KEY_APP_VERSION, 0);
  }

  public void setAppVersion(int version) {
    mPrefs.edit().putInt(KEY_APP_VERSION, version).commit();
  }

  /**
   * The content server's address: the item of R.array.server_urls that TestServerUrlType picks.
   */
  public String getServerUrl() {
    // The stored type is used directly as the array index, so it must lie between 0 and the
    // array's length minus one; with type 0 the first address is returned.
    return mContext.getResources().getStringArray(R.array.server_urls)[getTestServerUrlType()];
  }
}
