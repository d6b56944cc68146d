/*
 * Helpers shared by the app tests. server() starts one content server, startApp brings
 * MainActivity past its splash, and drain waits for the thread pool and the main looper. openNext
 * and listOf follow the app to the screen it starts next and to that screen's list.
 */
package com.seldaro.zhiwu2gl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.seldaro.contentserver.ContentServer;
import com.seldaro.yxgllib.engine.AppThreadPoolService;
import com.seldaro.yxgllib.ui.fragment.SplashFragment;
import com.seldaro.zhiwu2gl.ui.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Starts the app as the launcher would, against the content-server stand-in on this machine. */
public final class AppTestSupport {
  private static ContentServer sServer;

  /**
   * Synchronized and lazy, so one server on port 18086 is shared by every test in the JVM, along
   * with any data those tests change.
   */
  public static synchronized ContentServer server() throws Exception {
    if (sServer == null) {
      sServer = ContentServer.start(18086);
    }
    return sServer;
  }

  /** MainActivity started, its splash gone and the home on screen. */
  public static MainActivity startApp() throws Exception {
    server();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    drain();
    // The splash leaves after SPLASH_DELAY, so the looper clock is advanced by that much. The
    // drains before and after catch the pool work started by creation and then by the home screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DELAY));
    drain();
    return activity;
  }

  /** Waits until the pool thread's work, and what it posts back, is done. */
  public static void drain() throws Exception {
    // Each round queues a marker task behind earlier pool work, waits up to 10 seconds for it,
    // then runs what the main looper holds. Three rounds cover work that posts back and queues
    // more, and a wait that times out is not reported.
    for (int i = 0; i < 3; i++) {
      final CountDownLatch done = new CountDownLatch(1);
      AppThreadPoolService.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          done.countDown();
        }
      });
      done.await(10, TimeUnit.SECONDS);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The screen that the activity started last, created and shown. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T openNext(Activity from) throws Exception {
    // If nothing was started, the intent is null and this throws. Otherwise, the started class is
    // built with that same intent, so its extras are seen.
    Intent intent = shadowOf(from).getNextStartedActivity();
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    T next = Robolectric.buildActivity(type, intent).setup().get();
    drain();
    return next;
  }

  /** The list that a plain list screen shows. */
  public static ListView listOf(Activity screen) {
    // Assumes the list is the first child of the activity's content view.
    return (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private AppTestSupport() {
  }
}
