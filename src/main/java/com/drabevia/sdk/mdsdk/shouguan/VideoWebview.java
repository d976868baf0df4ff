/*
 * A full-screen activity that plays a web video page and counts how long it stays visible. It
 * loads the URL from the "video_url" extra into a WebView. It calls the page's videoStart() and
 * videoPause() as the activity resumes and pauses. While resumed, a Handler ticks once per second
 * and broadcasts SUBMIT_TASK when the count reaches the DURATION_H5 extra. Page links using the
 * mdtec scheme act as commands: close, report a click, or open ShouGuanWebActivity. VIDEO_CLOSE is
 * broadcast on destroy.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.Logger;

public class VideoWebview extends Activity {

    private WebView webView;

    /**
     * Required viewing seconds, defaulting to 0 when the extra is absent; onResume still schedules
     * one tick for 0, and that tick submits at once because 1 >= 0.
     */
    private int duration;

    /**
     * Wall-clock milliseconds taken just after the first load is issued; click reports measure
     * their display time from here.
     */
    private long startTime;

    /**
     * Grows only while ticks run, which is between onResume and onPause, so paused time is not
     * counted and the total carries over across pauses.
     */
    private int elapsedSeconds;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_webview);

        webView = findViewById(R.id.video_webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // Skips the HTTP cache, so every opening fetches the page afresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // setAcceptThirdPartyCookies exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        String videoUrl = getIntent().getStringExtra("video_url");
        duration = getIntent().getIntExtra("DURATION_H5", 0);
        elapsedSeconds = 0;
        Logger.d("sdk_web", "url:" + videoUrl + "  durationH5:" + duration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets the videoStart() call made from onResume start playback without a tap on the
            // page.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }


        webSettings.setPluginState(WebSettings.PluginState.ON);

        webView.loadUrl(videoUrl);
        // The client is installed after the first loadUrl call; later navigations, including taps
        // on mdtec links, pass through it.
        setupWebViewClient();
        startTime = System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("sdk_web","shouldOverrideUrlLoading url:" + url);
                Uri uri = Uri.parse(url);
                // Page commands arrive as mdtec:// URLs
                if (uri.getScheme().equals("mdtec")) {
                    if("finishVideoPage".equals(uri.getHost())){
                        long currentTime = System.currentTimeMillis();
                        long openedAt = startTime;
                        int requiredDuration = duration;
                        finish();
                    }else if("SGTaskReportOnClick".equals(uri.getHost())){
                        Intent intent = new Intent();
                        intent.putExtra("JS_URL_H5",url);
                        // Integer division truncates, so a click 12.7 seconds after startTime
                        // reports 12.
                        intent.putExtra("DIASPLAY_TIME", (int)((System.currentTimeMillis() - startTime)/1000));
                        intent.setAction("DOWNLOAD_H5");
                        sendBroadcast(intent);
                    }else if("jumpNewPage".equals(uri.getHost())){
                        Intent intent = new Intent(VideoWebview.this, ShouGuanWebActivity.class);
                        // Passes "" rather than null when pagUrl is missing or empty, as
                        // getUrlParam returns.
                        intent.putExtra("URL", getUrlParam(uri, "pagUrl"));
                        startActivity(intent);
                        Intent delayedIntent = new Intent();
                        delayedIntent.setAction("jumpNewPage");
                        // Sent after the new page starts; the finish() below then also triggers
                        // VIDEO_CLOSE from onDestroy.
                        sendBroadcast(delayedIntent);
                        finish();
                    }
                    // Any mdtec URL, including an unknown host, is consumed so the WebView never
                    // tries to load it.
                    return true;
                }
                // Other schemes fall back to the default handling, so the WebView loads them
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so no SUBMIT_TASK is sent after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        intent.setAction("VIDEO_CLOSE");
        sendBroadcast(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        playVideo();
        // Once the count has reached the goal, nothing is rescheduled, so the report is not
        // repeated; with duration 30 and 30 seconds counted, no tick is queued.
        if (elapsedSeconds < Math.max(duration, 1)) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
        // Stops the tick chain so hidden time is not counted; onResume restarts it.
        handler.removeCallbacksAndMessages(null);
    }


    private void playVideo() {
        // evaluateJavascript needs API 19 and returns the script result to the callback; older
        // versions run the call as a javascript: URL with no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:videoStart()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    logValue(s);
                }
                public void logValue(String str) {
                    Logger.i("sdk_web", "value:" + str);
                }
            });

        } else {
            webView.loadUrl("javascript:videoStart()");
        }
    }

    private void pauseVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    logValue(s);
                }
                public void logValue(String str) {
                    Logger.i("sdk_web", "value:" + str);
                }
            });

        } else {
            webView.loadUrl("javascript:videoPause()");
        }
    }

    // Counts displayed seconds and reports the task once the required duration is reached
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // With duration 5, ticks raise the count to 1 through 4 and each schedules the next;
            // the fifth sends SUBMIT_TASK with 5 and ends the chain.
            if(msg.what == 1){
                elapsedSeconds++;
                if(elapsedSeconds >= duration){
                    Intent intent = new Intent();
                    intent.setAction("SUBMIT_TASK");
                    intent.putExtra("DIASPLAY_TIME", elapsedSeconds);
                    sendBroadcast(intent);
                }else {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };


    /**
     * Empty on purpose, so the back key is ignored; the page closes only through finishVideoPage
     * or jumpNewPage.
     */
    @Override
    public void onBackPressed() {
    }

    public String getUrlParam(Uri strurl, String strparam) {
        String pagUrl = "";
        try {
            pagUrl =  strurl.getQueryParameter(strparam);
            // getQueryParameter yields null for an absent key; TextUtils.isEmpty covers null, so
            // callers get "" instead.
            if(TextUtils.isEmpty(pagUrl)) return "";
            return pagUrl;
        }catch (Exception e){
            e.printStackTrace();
        }
        return pagUrl;
    }
}
