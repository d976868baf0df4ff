package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.drabevia.sdk.mdsdk.common.CplWebModel;
import com.drabevia.sdk.mdsdk.market.MdTitleBar;

/**
 * CPL game page: loads the URL built by CplWebModel (or the "url" extra). Extras: "TITLE" (title
 * text), "COLOR" (title bar color, 0 keeps the default). File inputs of the page open the image
 * chooser (request 36865).
 */
public class CplWebViewActivity extends Activity {

    public static final int REQUEST_FILE = 36865;

    private CplWebModel model;
    private WebView webView;
    private ValueCallback<Uri[]> fileCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new CplWebModel(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MdTitleBar titleBar = new MdTitleBar(this);
        titleBar.setTitleText(getIntent().getStringExtra("TITLE"));
        titleBar.setTitleBackgroundColor(getIntent().getIntExtra("COLOR", 0));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fileCallback = callback;
                model.openFileChooser();
                return true;
            }
        });
        webView.loadUrl(model.buildCplUrl(getIntent()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
            fileCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            fileCallback = null;
        }
    }
}
