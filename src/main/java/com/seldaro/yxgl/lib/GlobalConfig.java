/*
 * Answers build-type questions from the generated BuildConfig constants.
 */
package com.seldaro.yxgl.lib;

import com.seldaro.zhiwu2gl.BuildConfig;

public class GlobalConfig {

  /**
   * True in a debug build of the app.
   */
  public static boolean isDev() {
    return BuildConfig.DEBUG;
  }
}
