/*
 * Builds an application/x-www-form-urlencoded body from the name-value pairs, sends it in one
 * fixed-length POST and reads the reply line by line into a string. Exceptions are logged rather
 * than thrown, and the finally block disconnects the connection on every path once it has been
 * opened.
 */
package com.mu.mef.login;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Posts form fields to a URL and returns the reply body as text. Any failure, including a non-2xx
 * status, gives null. It blocks, so callers must not run it on the main thread.
 */
public class JSONParser {

    public JSONParser() {
    }

    /**
     * Example: pairs (a, "x y") and (b, null) give the body a=x+y&b= ; an empty list sends an
     * empty body, and a null list throws inside the try and so yields null.
     */
    public String getGSONFromUrl(String url, List<NameValuePair> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : params) {
                // The separator goes before every pair but the first, so the body never ends with
                // an ampersand.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(pair.getName(), "UTF-8"));
                form.append('=');
                form.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
            byte[] body = form.toString().getBytes("UTF-8");

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The declared length must equal the bytes written; writing a different count makes
            // the stream throw.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream os = conn.getOutputStream();
            os.write(body);
            os.close();

            // Checking the status first keeps getInputStream from being reached for error replies,
            // where it would throw.
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.e("JSONParser", "HTTP " + code + " from " + url);
                return null;
            }
            InputStream is = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line gets a '\n' back; the result always
                // ends with one unless the body is empty.
                sb.append(line).append('\n');
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            Log.e("JSONParser", e.toString());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
