/*
 * A lazily created singleton around a single-thread executor, so queued tasks such as HttpHelper
 * requests and skin loads run one after another in submission order.
 */
package com.seldaro.yxgllib.engine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread that network and loading work runs on, one task at a time.
 */
public class AppThreadPoolService {
  private static AppThreadPoolService sInstance;

  private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

  public static synchronized AppThreadPoolService getInstance() {
    if (sInstance == null) {
      sInstance = new AppThreadPoolService();
    }
    return sInstance;
  }

  public void execute(Runnable task) {
    mExecutor.execute(task);
  }
}
