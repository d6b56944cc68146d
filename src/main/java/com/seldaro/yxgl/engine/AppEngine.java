/*
 * A lazily created singleton that stays empty until init, which stores the main activity, the
 * game's config and the common handler and builds a fresh set of services from them. Calling init
 * again rebuilds every service, so references kept from an earlier init point at the old objects.
 * The page manager is also registered as a listener on the event dispatcher, which is how
 * broadcast messages reach it.
 */
package com.seldaro.yxgl.engine;

import android.app.Activity;
import android.os.Handler;

import unnamed.CollectionManager;
import unnamed.HistoryManager;
import unnamed.MessageStateManager;
import unnamed.NetService;
import unnamed.PageManager;
import unnamed.ReadStateManager;
import unnamed.ShareManager;

/**
 * Holds what MainActivity hands to init (the main activity, the game's config and the common
 * handler) and the app-wide services built from them.
 */
public class AppEngine {
  /**
   * Created on the first getInstance and never cleared, so all callers share one engine for the
   * life of the process.
   */
  private static AppEngine sInstance;

  private Activity mMainActivity;
  private AppConfigBase mAppConfig;
  private Handler mCommonHandler;
  private Settings mSettings;
  private EventDispatcher mEventDispatcher;
  private NetService mNetService;
  private HistoryManager mHistoryManager;
  private CollectionManager mCollectionManager;
  private ReadStateManager mReadStateManager;
  private MessageStateManager mMessageStateManager;
  private ShareManager mShareManager;
  private PageManager mPageManager;

  public static synchronized AppEngine getInstance() {
    if (sInstance == null) {
      sInstance = new AppEngine();
    }
    return sInstance;
  }

  public void init(Activity activity, AppConfigBase appConfig, Handler commonHandler) {
    mMainActivity = activity;
    mAppConfig = appConfig;
    mCommonHandler = commonHandler;
    // Settings gets the application context rather than the activity, so it does not hold on to
    // the activity.
    mSettings = new Settings(activity.getApplicationContext());
    // A new dispatcher on every init: listeners added to the previous one, such as a home
    // fragment, no longer receive its messages.
    mEventDispatcher = new EventDispatcher();
    mNetService = new NetService();
    mHistoryManager = new HistoryManager(activity);
    mCollectionManager = new CollectionManager(activity);
    mReadStateManager = new ReadStateManager(activity);
    mMessageStateManager = new MessageStateManager();
    mShareManager = new ShareManager(activity);
    if (mPageManager != null) {
      // A new main activity replaces the page manager; the old one stops tracking screens.
      activity.getApplication().unregisterActivityLifecycleCallbacks(mPageManager);
    }
    mPageManager = new PageManager(activity);
    // Only the page manager is registered here; screens such as DZBMainFragment add themselves
    // later.
    mEventDispatcher.addListener(mPageManager);
  }

  public Settings getSettings() {
    return mSettings;
  }

  public AppConfigBase getAppConfig() {
    return mAppConfig;
  }

  public Handler getCommonHandler() {
    return mCommonHandler;
  }

  /**
   * Returns the same handler as getCommonHandler.
   */
  public Handler getMainHandler() {
    return mCommonHandler;
  }

  public Activity getMainActivity() {
    return mMainActivity;
  }

  public EventDispatcher getEventDispatcher() {
    return mEventDispatcher;
  }

  public NetService getNetService() {
    return mNetService;
  }

  public HistoryManager getHistoryManager() {
    return mHistoryManager;
  }

  public CollectionManager getCollectionManager() {
    return mCollectionManager;
  }

  public ReadStateManager getReadStateManager() {
    return mReadStateManager;
  }

  public MessageStateManager getMessageStateManager() {
    return mMessageStateManager;
  }

  public ShareManager getShareManager() {
    return mShareManager;
  }

  public PageManager getPageManager() {
    return mPageManager;
  }
}
