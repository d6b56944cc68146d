/*
 * Launch activity that sets up libraries and the shared engine and then shows the splash fragment.
 * onCreate initializes Fresco, sets the main and sliding-menu layouts, and starts the push agent.
 * It then calls init, which starts AppEngine with a ZWAppConfig and a main-looper handler. Later
 * steps read the handler and settings back from AppEngine, so they must come after that call.
 * Last, versionUpgradDataMove migrates stored data based on the saved app version.
 */
package com.seldaro.zhiwu2gl.ui;

import android.os.Bundle;
import android.os.Looper;
import android.view.Display;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.seldaro.common.Utils;
import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.data.FeedsDataManager;
import com.seldaro.yxgl.data.StatisticsDataManager;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgl.lib.GlobalConfig;
import com.seldaro.yxgl.lib.skin.SkinEngine;
import com.seldaro.yxgllib.data.AppEnginePlugin;
import com.seldaro.yxgllib.engine.AppThreadPoolService;
import com.seldaro.yxgllib.engine.CommonHandler;
import com.seldaro.yxgllib.ui.BaseActivity;
import com.seldaro.yxgllib.ui.fragment.SplashFragment;
import com.seldaro.yxgllib.utils.WLog;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.data.ZWAppConfig;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

public class MainActivity extends BaseActivity {

  private AppThreadPoolService mThreadPoolServiece;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fresco must be initialized before setContentView inflates any layout that uses its views.
    Fresco.initialize(this);
    setContentView(R.layout.activity_lscs_main);
    setBehindContentView(R.layout.sliding_menu);

    mThreadPoolServiece = AppThreadPoolService.getInstance();
    AppEnginePlugin.getInstance().init(this);
    PushAgent mPushAgent = PushAgent.getInstance(this);
    mPushAgent.enable();
    PushAgent.getInstance(this).onAppStart();
    String device_token = UmengRegistrar.getRegistrationId(this);
    // Logs only whether a non-empty token exists, never the token itself.
    WLog.d("good", "device_token registered:" + (device_token != null && device_token.length() > 0));

    init();

  }

  private void initSkinEngine() {
    SkinEngine skinEngine = SkinEngine.getInstance();
    skinEngine.setXmlResId(R.xml.skin_config);
    skinEngine.startAysn();
  }

  private void init() {
    handlePushInfo();
    // 初始化引擎
    AppEngine.getInstance().init(MainActivity.this, new ZWAppConfig(this),
            new CommonHandler(Looper.getMainLooper()));
    // 初始化皮肤
    initSkinEngine();

    // Uses the engine's handler, so this call must follow AppEngine.init.
    HttpHelper.sendPlatStatistics(AppEngine.getInstance().getCommonHandler(),
            StatisticsDataManager.getStatistics());

    Display dis = getWindowManager().getDefaultDisplay();
    Utils.setScreenSize(dis.getWidth(), dis.getHeight());
    // The sliding menu is set as the behind view but cannot be opened by swiping.
    getSlidingMenu().setSlidingEnabled(false);
    replaceFragment(new SplashFragment(), null);

    // Outside dev builds, the stored server URL type is forced to 0.
    if (!GlobalConfig.isDev()) {
      AppEngine.getInstance().getSettings().setTestServerUrlType(0);
    }

    versionUpgradDataMove();
  }

  private void versionUpgradDataMove() {
    // For a stored version of 0, feeds are cleared and the version becomes 2. A version of 1 is
    // only raised to 2, and 2 or higher is left untouched.
    int oldVersion = AppEngine.getInstance().getSettings().getAppVersion();
    if (oldVersion < 2) {
      if (oldVersion == 0) {
        FeedsDataManager.clearFeeds();
      }
      AppEngine.getInstance().getSettings().setAppVersion(2);
    }
  }

  @Override
  public int getContianerViewId() {
    return R.id.root;
  }

}
