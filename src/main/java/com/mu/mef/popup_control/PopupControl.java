package com.mu.mef.popup_control;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mu.mef.R;
import com.mu.mef.login.Constants;

/**
 * Shows one web page of the college portal. Extras: get_title (the screen title), UrlLink (the
 * page) and isPostMethod ("1" posts the user's a, b, c values as a form body, like the indent
 * pages; anything else loads the link with its aVal, bVal, cVal placeholders filled in).
 */
public class PopupControl extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_control);

        String title = getIntent().getStringExtra("get_title");
        String isPostMethod = getIntent().getStringExtra("isPostMethod");
        String urlLink = getIntent().getStringExtra("UrlLink");

        if (title != null) {
            setTitle(title);
        }

        webView = (WebView) findViewById(R.id.popupWebView);
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());

        if ("1".equals(isPostMethod)) {
            String postData = "a=" + Constants.Emp_code + "&c=" + Constants.OBJ_SEC + "&b=" + Constants.UserType;
            webView.postUrl(urlLink, postData.getBytes());
        } else {
            String url = urlLink.replace("aVal", Uri.encode(Constants.Emp_code))
                    .replace("bVal", Uri.encode(Constants.UserType))
                    .replace("cVal", Uri.encode(Constants.OBJ_SEC));
            webView.loadUrl(url);
        }
        Log.e("urls", urlLink);
    }
}
