/*
 * Loads skin colours in the background and serves them by name. Callers set the XML resource, call
 * startAysn, and read with getColor, which returns the given default until a load has finished.
 */
package com.seldaro.yxgl.lib.skin;

import android.content.res.XmlResourceParser;
import android.graphics.Color;

import com.seldaro.yxgllib.WBApplication;
import com.seldaro.yxgllib.engine.AppThreadPoolService;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a skin: an XML resource of colour entries, {@code <color name="..." value="#..."/>}.
 */
public class SkinEngine {
  private static SkinEngine sInstance;

  private volatile int mXmlResId;
  /**
   * Volatile because the pool thread swaps in a whole new map while the UI thread reads; a map is
   * never changed after it is published.
   */
  private volatile Map<String, Integer> mColors = new HashMap<String, Integer>();

  public static synchronized SkinEngine getInstance() {
    if (sInstance == null) {
      sInstance = new SkinEngine();
    }
    return sInstance;
  }

  public void setXmlResId(int xmlResId) {
    mXmlResId = xmlResId;
  }

  /**
   * Parses the XML set last on the pool thread; the loaded colours replace the old ones at once.
   */
  public void startAysn() {
    // The id is copied now, so a setXmlResId after this call affects only the next load.
    final int xmlResId = mXmlResId;
    AppThreadPoolService.getInstance().execute(new Runnable() {

      @Override
      public void run() {
        Map<String, Integer> colors = new HashMap<String, Integer>();
        XmlResourceParser parser = WBApplication.getSelf().getResources().getXml(xmlResId);
        try {
          for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT;
                  type = parser.next()) {
            if (type == XmlPullParser.START_TAG && "color".equals(parser.getName())) {
              colors.put(parser.getAttributeValue(null, "name"),
                      Color.parseColor(parser.getAttributeValue(null, "value")));
            }
          }
          // Published only after the whole document parses; a bad colour string or parse error
          // leaves the previous colours in place.
          mColors = colors;
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          parser.close();
        }
      }
    });
  }

  public int getColor(String name, int defaultColor) {
    Integer color = mColors.get(name);
    return color == null ? defaultColor : color;
  }
}
