/*
 * Queues each server request on the single pool thread, where fetch does a blocking GET or POST
 * and reads the whole reply, then sends the parsed reply back to the caller's handler. The four
 * request methods only pick a MSG_ code and a path; request adds the server address from the
 * stored settings.
 */
package com.seldaro.yxgl.communication;

import android.os.Handler;
import android.os.Message;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.engine.AppThreadPoolService;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Talks JSON over HTTP to the content server on the pool thread. Each answer goes to the given
 * handler as a message whose what is the request's MSG_ code, arg1 the server's result code (-1
 * when the server could not be reached or read) and obj the answer's JSONObject.
 */
public class HttpHelper {
  public static final int MSG_PLAT_STATISTICS = 1001;
  public static final int MSG_GAME_EXTRA_INFO = 1002;
  public static final int MSG_GROUP_ARTICLES = 1003;
  public static final int MSG_VIDEOS = 1004;

  public static void sendPlatStatistics(Handler handler, String statistics) {
    request(handler, MSG_PLAT_STATISTICS, "stat", statistics);
  }

  public static void getGameExtraInfo(Handler handler, int gameId, int flag) {
    request(handler, MSG_GAME_EXTRA_INFO, "extra?gameId=" + gameId, null);
  }

  public static void getGroupArticles(Handler handler, int gameId, int groupId) {
    request(handler, MSG_GROUP_ARTICLES, "articles?gameId=" + gameId + "&groupId=" + groupId, null);
  }

  public static void getVideos(Handler handler, int gameId) {
    request(handler, MSG_VIDEOS, "videos?gameId=" + gameId, null);
  }

  /**
   * Sends a GET, or a POST when body is not null, and answers through the handler.
   */
  public static void request(final Handler handler, final int what, final String path,
          final String body) {
    // The address is read on the calling thread, so AppEngine.init must have run first, and a
    // later switch of server type does not change requests already queued.
    final String url = AppEngine.getInstance().getSettings().getServerUrl() + path;
    AppThreadPoolService.getInstance().execute(new Runnable() {

      @Override
      public void run() {
        // obtainMessage binds the message to this handler and code, so the receiver can tell the
        // four replies apart.
        Message msg = handler.obtainMessage(what);
        try {
          JSONObject json = new JSONObject(fetch(url, body));
          // A reply without a result field counts as -1, the same as a failure.
          msg.arg1 = json.optInt("result", -1);
          msg.obj = json;
        } catch (Exception e) {
          // Any IOException, JSONException or other failure lands here; obj then stays null, so
          // receivers check arg1 before casting obj.
          msg.arg1 = -1;
        }
        handler.sendMessage(msg);
      }
    });
  }

  private static String fetch(String url, String body) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    conn.setConnectTimeout(10000);
    conn.setReadTimeout(10000);
    try {
      if (body != null) {
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream os = conn.getOutputStream();
        os.write(body.getBytes("UTF-8"));
        os.close();
      }
      // For an HTTP error status this throws IOException, which request reports as -1.
      InputStream is = conn.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = is.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      is.close();
      // Bytes are gathered first and decoded once, so a UTF-8 character split across two 4096-byte
      // reads is not garbled.
      return out.toString("UTF-8");
    } finally {
      conn.disconnect();
    }
  }
}
