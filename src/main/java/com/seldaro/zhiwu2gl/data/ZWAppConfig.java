/*
 * Supplies the fixed settings that the shared engine's AppConfigBase asks for: numeric IDs,
 * resource IDs, literal strings and feature switches, plus the fragment and header view the engine
 * should show. Most getters return constants. A few read from the inherited mContext, and two
 * build a new object on every call. Because getDBName returns null, getRawDBId stops early and
 * returns 0. MainActivity constructs this class and passes it to AppEngine.init.
 */
package com.seldaro.zhiwu2gl.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;

import com.seldaro.yxgl.engine.AppConfigBase;
import com.seldaro.yxgllib.ui.fragment.DZBMainFragment;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.widget.HeaderView;

public class ZWAppConfig extends AppConfigBase {

  public ZWAppConfig(Context context) {
    super(context);
  }

  @Override
  public int getGameID() {
    return 2;
  }

  @Override
  public int getYSXGameID() {
    return 8835;
  }

  @Override
  public String getDBName() {
    return null;
  }

  /**
   * Looks up the R.raw field named after the database with ".db" removed, e.g. "a.db" gives field
   * "a". With no database name, or on any reflection failure (which is printed), 0 is returned.
   */
  @Override
  public int getRawDBId() {
    int resId = 0;
    // getDBName returns null in this class, so this branch is always taken here and the reflection
    // below never runs.
    if (getDBName() == null)
      return resId;

    try {
      // The field is static, so Field.getInt ignores the R.raw instance it is given.
      resId = R.raw.class.getField(getDBName().replaceAll(".db", "")).getInt(new R.raw());
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
    return resId;
  }

  @Override
  public int getBlockId() {
    return 1101;
  }

  @Override
  public int getBluePrintBlockId() {
    return 1102;
  }

  @Override
  public int getJuniorGroupId() {
    return 0;
  }

  @Override
  public int getSeniorGroupId() {
    return 0;
  }

  @Override
  public Fragment getSpecialAreaFragment() {
    return null;
  }

  @Override
  public Bitmap getHomeBtnIcon(int key) {
    return null;
  }

  @Override
  public String getHomeBtnTitle(int key) {
    return null;
  }

  @Override
  public String getWeChatAppId() {
    return "WECHAT_APP_ID";
  }

  @Override
  public String getXiaoMiDownloadHint() {
    return "想看打法视频？想在社区提问互动？想要战队招募？\n更新一下，视频、问答一应俱全，即可体验鸟枪换大炮！";
  }

  @Override
  public String getXiaoMiDownloadUrl() {
    return "www.download.example/outer/dl?k=10000";
  }

  /**
   * Reads from mContext, so the config must be built with a live Context, as MainActivity does.
   */
  @Override
  public String getPackageNameForPlugin() {
    return mContext.getPackageName();
  }

  @Override
  public String getPushAppId() {
    return "PUSH_APP_ID";
  }

  @Override
  public String getPushAppKey() {
    return "PUSH_APP_KEY";
  }

  @Override
  public boolean isXiaoMiChannel() {
    return false;
  }

  @Override
  public boolean isSkipHome() {
    return false;
  }

  @Override
  public Fragment getMainFragment() {
    // Returns a new fragment instance on each call, so callers never share one.
    return new DZBMainFragment();
  }

  @Override
  public boolean isDingZhiBanVersion() {
    return true;
  }

  @Override
  public String getGameName() {
    return mContext.getString(R.string.app_name);
  }

  @Override
  public int getDefaultSpalshDrawable() {
    return R.drawable.splash;
  }

  /**
   * Builds a new HeaderView from mContext on each call.
   */
  @Override
  public View getDZBHeaderView() {
    return new HeaderView(mContext);
  }
}
