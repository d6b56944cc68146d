/*
 * Broadcasts every message to all listeners in the order they were added, on the main thread
 * whatever thread sent it.
 */
package com.seldaro.yxgl.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A handler on the main looper that hands each message to every registered listener.
 */
public class EventDispatcher extends Handler {
  /**
   * A copy-on-write list lets a listener remove itself or others while handleMessage is iterating,
   * without a ConcurrentModificationException.
   */
  private final List<Handler.Callback> mListeners = new CopyOnWriteArrayList<Handler.Callback>();

  public EventDispatcher() {
    super(Looper.getMainLooper());
  }

  public void addListener(Handler.Callback listener) {
    mListeners.add(listener);
  }

  public void removeListener(Handler.Callback listener) {
    mListeners.remove(listener);
  }

  @Override
  public void handleMessage(Message msg) {
    // Each listener's return value is ignored, so every listener sees every message.
    for (Handler.Callback listener : mListeners) {
      listener.handleMessage(msg);
    }
  }
}
