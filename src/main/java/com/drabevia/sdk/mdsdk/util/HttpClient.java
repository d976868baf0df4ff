package com.drabevia.sdk.mdsdk.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drabevia.sdk.mdsdk.AdConfig;
import com.drabevia.sdk.mdsdk.CommonCallBack;
import com.drabevia.sdk.mdsdk.TaskRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP requests on a TaskRunner thread; the callback runs on that thread. HTTP 200 gives
 * onSuccess(body), any other status onFailure(status code as text), a connection error onFailure().
 * POST bodies are sent form-urlencoded.
 */
public class HttpClient {

    public static void get(String url, CommonCallBack callBack) {
        request("GET", url, null, callBack);
    }

    public static void post(String url, String body, CommonCallBack callBack) {
        request("POST", url, body, callBack);
    }

    /**
     * Posts an error report (form fields from the map).
     */
    public static void postMap(Map<String, Object> params, Activity activity, CommonCallBack callBack) {
        post(AdConfig.getErrorReportUrl(), toForm(params), callBack);
    }

    /**
     * Posts a CPL click report (form fields from the map).
     */
    public static void postReport(Map<String, String> params, Activity activity, CommonCallBack callBack) {
        post(AdConfig.getCplReportUrl(), toForm(params), callBack);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String toForm(Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static void request(final String method, final String url, final String body, final CommonCallBack callBack) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String result = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        result = read(conn.getInputStream());
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    Logger.e("HttpClient", method + " " + url.split("\\?")[0] + " failed: " + e);
                    if (callBack != null) {
                        callBack.onFailure();
                    }
                    return;
                }
                Logger.d("HttpClient", method + " " + url.split("\\?")[0] + " -> " + code);
                if (callBack != null) {
                    if (code == HttpURLConnection.HTTP_OK) {
                        callBack.onSuccess(result);
                    } else {
                        callBack.onFailure(String.valueOf(code));
                    }
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
