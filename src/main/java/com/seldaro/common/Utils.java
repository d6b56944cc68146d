/*
 * Holds the screen size in static fields that setScreenSize always overwrites together.
 */
package com.seldaro.common;

public class Utils {
  public static int sScreenWidth;
  public static int sScreenHeight;

  public static void setScreenSize(int width, int height) {
    sScreenWidth = width;
    sScreenHeight = height;
  }
}
