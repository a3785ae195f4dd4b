package com.mu.mef;

import android.webkit.URLUtil;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView drops postUrl; a device's WebView posts the form to the page and loads the answer. This one
 * keeps the last post and sends it as a device would (only to the stand-in), keeping the page's HTML (not rendered).
 * Use with @Config(shadows = ShadowPostingWebView.class).
 */
@Implements(WebView.class)
public class ShadowPostingWebView extends ShadowWebView {
  public volatile String lastPostedUrl;
  public volatile String lastPostData;
  public volatile String page;

  @Implementation
  protected void postUrl(String url, byte[] postData) {
    if (!URLUtil.isNetworkUrl(url)) {
      loadUrl(url);
      return;
    }
    lastPostedUrl = url;
    lastPostData = new String(postData, StandardCharsets.UTF_8);
    page = null;
    if (!url.startsWith(AppHost.api.baseUrl())) {
      return;
    }
    new Thread(() -> {
      try {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
          out.write(postData);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
          in.transferTo(body);
        }
        page = body.toString(StandardCharsets.UTF_8);
      } catch (Exception e) {
        page = "error: " + e;
      }
    }).start();
  }
}
