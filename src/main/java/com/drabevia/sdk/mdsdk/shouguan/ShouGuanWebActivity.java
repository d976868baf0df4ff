/*
 * Shows a titled WebView page loaded from the launching Intent's "URL" extra. onCreate sets the
 * layout and calls initViews, which configures the WebView and starts the load. It then installs a
 * WebViewClient that hands the listed app schemes to other apps through ACTION_VIEW intents. That
 * client loads every other URL inside the same WebView and cancels any load that hits an SSL
 * error.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.market.MdTitleBar;

public class ShouGuanWebActivity extends Activity {

    private MdTitleBar titleBar;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_guan_web);
        initViews();


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("sdk_web","url:" + url);
                // A null URL returns false, so the WebView handles it itself.
                if (url == null) return false;
                try {
                    // App schemes are handed to the system instead of the WebView
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto://")
                            || url.startsWith("tel://")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Loading explicitly and returning true keeps http(s) and other unlisted schemes
                // inside this WebView rather than handing them to a browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any page whose certificate fails validation.
                handler.cancel();
            }
        });

    }

    private void initViews() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.setTitleText("聚合任务");

        webView = findViewById(R.id.web_shouguan);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE ignores the cache and fetches resources from the network, so the task page
        // reflects current server data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setAcceptThirdPartyCookies exists only from API 21; earlier WebViews accept third-party
        // cookies by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        Log.e("sdk_web","ShouGuanWebActivity:" + getIntent().getStringExtra("URL"));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
