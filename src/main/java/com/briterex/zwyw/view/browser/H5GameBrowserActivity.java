/*
 * Hosts an HTML5 mini-game full-screen in a WebView and links the page to native ad, score and
 * storage features. After each page load a bridge script from assets is injected, and the page
 * calls JsBridge.callNative with a callback id, an action name and a JSON-array argument. Actions
 * either start a presenter request, answered through the H5SmallGameAdvertView callbacks, or act
 * directly; replies reach the page through dispatchToWeb. Ads need two steps: checkAd loads an ad
 * and reports readiness to its own callback, then playAd stores callbackId, which receives the
 * later show, close and error states.
 */
package com.briterex.zwyw.view.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGamePlatformBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.contract.H5SmallGameAdvertView;
import com.briterex.zwyw.view.dialog.H5SmallGameRankRuleDialogFragment;
import com.briterex.zwyw.view.presenter.H5SmallGamePresenter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class H5GameBrowserActivity extends BaseActivity implements H5SmallGameAdvertView {
    /**
     * Rebuilt on every rewarded-video load and cleared on close; showRewardVideo does nothing
     * while it is null.
     */
    RewardVideoAD rewardVideoAd;
    //插屏广告
    UnifiedInterstitialAD interstitialAd;

    @BindView(R.id.activity_browser_web_view)
    WebView mWebView;

    @BindView(R.id.activity_layout)
    RelativeLayout activityLayout;

    /**
     * gameId, gameType and url are overwritten from the launch intent in initData; a missing extra
     * leaves them null rather than these defaults.
     */
    private String gameId = "1";

    /**
     * Target for ad show, close and error states; set only by the playAd action, while load
     * results go to the callback passed to checkAd.
     */
    private String callbackId = "";

    private String gameType = "1";

    private String url = "";

    /**
     * Time of the last back press in ms; starting at 0 makes the first press always show the exit
     * hint.
     */
    private long lastBackPressTime = 0;

    private boolean landscape = false;//是否横屏显示

    /**
     * True after an ad is shown and false after its first click, so a click is uploaded, and can
     * mark a reward, only once per showing.
     */
    private boolean adShown = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_game_browser;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createGamePresenter();
    }

    @Override
    protected BaseView createView() {
        return createGameView();
    }

    protected H5SmallGameAdvertView createGameView(){
        return this;
    }

    /**
     * Subclasses can override these two hooks to supply another presenter or view; the ad and
     * score code casts getPresenter() to H5SmallGamePresenter, so a replacement must still be one.
     */
    protected H5SmallGamePresenter createGamePresenter(){
        return new H5SmallGamePresenter();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies immersive full-screen every time the window regains focus, for example after a
        // dialog or ad closes; IMMERSIVE_STICKY needs API 19.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        gameId = intent.getStringExtra("gameId");
        gameType = intent.getStringExtra("gameType");
        landscape = intent.getBooleanExtra("isLandscape", false);
        if (landscape && getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
            //竖屏时切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        boolean isShowDialog = intent.getBooleanExtra("isShowRuleDialog", false);
        //游戏规则弹窗只自动显示一次
        if (isShowDialog && !DialogManager.dialogShowing) {
            H5SmallGameRankRuleDialogFragment fragment = new H5SmallGameRankRuleDialogFragment();
            Bundle bundle=new Bundle();
            bundle.putBoolean("isAuto",true);
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved, at the cost of losing it on restore.
            getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            // dialogShowing is a static flag held by DialogManager; while it stays true, later
            // launches skip the automatic dialog.
            DialogManager.dialogShowing=true;
        }

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Clients are set before loading so the very first page finish already injects the bridge
        // script.
        setupWebView();

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        // Exposes JsBridge to page scripts as xz_core; JavaScript must be enabled for the page to
        // reach it.
        mWebView.addJavascriptInterface(new JsBridge(), "xz_core");

        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.getAllowFileAccess();
        webSetting.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8388608 bytes, an 8 MB app cache kept in the app's cache directory.
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        String des = getApplicationContext().getCacheDir().getAbsolutePath();
        webSetting.setAppCachePath(des);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setUseWideViewPort(true);
        // 兼容模式: 允许http图片等混合内容，不允许http脚本
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.loadUrl(url);
    }

    @OnClick({
            R.id.top_navigation_bar_close_iv, R.id.top_navigation_bar_refresh_iv
    })
    public void clickEvent(View view) {
        // Ids are the ones bound in H5GameBrowserActivity_ViewBinding; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.top_navigation_bar_close_iv://关闭
                finish();
                break;
            case R.id.top_navigation_bar_refresh_iv://刷新
                if (mWebView != null) {
                    mWebView.reload();
                }
                break;
        }
    }

    private void setupWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this WebView; any other scheme is offered to the
                // system as ACTION_VIEW, and if no app accepts it the exception is only printed.
                // Returning true in every case means the WebView never navigates on its own.
                if (URLUtil.isNetworkUrl(url)) {
                    view.loadUrl(url);
                    return true;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();
                webView.getSettings().setJavaScriptEnabled(true);
                super.onReceivedSslError(webView, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, reloads included, so each new document gets the
                // bridge script again.
                webViewLoadLocalJs(view, toLoadJs);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                System.out.println(consoleMessage.message());
                // Console text goes to standard output; returning false leaves the WebView's own
                // console handling in place.
                return false;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
                // Alerts are confirmed at once with no dialog, so a page script blocked on alert
                // continues immediately.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                return true;
            }
        });
    }

    /**
     * 加载js文件
     * @param fileName 文件名称
     */
    public static void webViewLoadLocalJs(WebView webView, String fileName) {
        // The whole asset runs as one javascript: URL; if reading fails jsContent is null and the
        // text "javascript:null" is loaded.
        String jsContent = assetFile2Str(webView.getContext(), fileName);
        webView.loadUrl("javascript:" + jsContent);
    }

    /**
     * 读取assets下的js文件，跳过注释行
     */
    public static String assetFile2Str(Context c, String urlStr) {
        InputStream in = null;
        try {
            in = c.getAssets().open(urlStr);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String line;
            do {
                line = bufferedReader.readLine();
                // A line is dropped only when its first non-space characters are //; comments
                // after code on the same line stay. Kept lines are appended with no separator, so
                // the script is evaluated as one joined line.
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }
            } while (line != null);

            bufferedReader.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return null;
    }

    public static final String toLoadJs = "WebViewJavascriptBridge.js";


    /**
     * State codes sent to the page as the first array item: 10000 shown, 10001 closed, 10003
     * closed after a reward, -1 error with the SDK message as second item.
     */
    private static int STATE_LOADED = 10002;
    private static int STATE_CLOSED_REWARDED = 10003;
    private static int STATE_ERROR = -1;
    private static int STATE_SHOWN = 10000;

    private static int STATE_CLOSED = 10001;

    /**
     * itemId and advertPlatform hold the values from the last setH5SmallGameAdvertData call;
     * itemId is -100 until then and goes into every event upload.
     */
    private int itemId = -100;
    private int advertPlatform = 1;

    /**
     * Set only when an ad needing a download is clicked while shown; it picks 10003 over 10001 on
     * close and is reset by each load.
     */
    private boolean rewarded = false;

    private String extraValue = "";

    /**
     * 加载激励视频广告
     *
     * @param callback       调用H5回调
     * @param needDownLoad   是否需要下载apk
     * @param apkDownloadUrl 广告位代码
     */
    private void loadRewardVideo(boolean preload, String callback, final boolean needDownLoad, String apkDownloadUrl) {
        // Clearing the field first means a fresh RewardVideoAD is built on every call, replacing
        // any earlier unshown ad.
        rewarded = false;
        rewardVideoAd = null;
        if (rewardVideoAd == null) {
            rewardVideoAd = new RewardVideoAD(this, apkDownloadUrl, new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                }

                @Override
                public void onVideoCached() {
                    // Readiness goes to the checkAd callback as [true, needDownLoad], for example
                    // [true,false].
                    dispatchToWeb(callback, true, needDownLoad);
                }

                @Override
                public void onADShow() {
                    adShown = true;
                    // The show state goes to the callbackId stored by playAd and event 1 is
                    // uploaded; the other uploads use 2 for video complete, 3 for a click and 4
                    // for a close.
                    dispatchToWeb(callbackId, STATE_SHOWN);
                    ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(1, itemId, gameId);
                }

                @Override
                public void onADExpose() {
                }

                @Override
                public void onReward(Map<String, Object> map) {

                }

                @Override
                public void onADClick() {
                    // Only the first click per showing counts: adShown is cleared right after and
                    // set again only by the next onADShow.
                    if (adShown) {
                        ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(3, itemId, gameId);
                        if (needDownLoad) {
                            rewarded = true;
                        }
                    }
                    adShown = false;
                    LogUtils.e("onADClick");
                }

                @Override
                public void onVideoComplete() {
                    ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(2, itemId, gameId);
                }

                @Override
                public void onADClose() {
                    if (rewarded) {
                        dispatchToWeb(callbackId, STATE_CLOSED_REWARDED);
                    } else {
                        dispatchToWeb(callbackId, STATE_CLOSED);
                    }

                    ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(4, itemId, gameId);
                    LogUtils.e("onADClose");
                    // Dropping the ad after close means a later playAd without a new checkAd shows
                    // nothing.
                    rewardVideoAd = null;
                }

                @Override
                public void onError(AdError adError) {
                    // Errors reply [-1, message] to callbackId, so a load error before any playAd
                    // goes to the last stored id or the empty default.
                    dispatchToWeb(callbackId, STATE_ERROR, adError.getErrorMsg());
                    LogUtils.e("onError" + adError.getErrorMsg());
                }
            });

        }
        rewardVideoAd.loadAD();

    }

    /**
     * 展示激励视频广告
     */
    private void showRewardVideo() {
        if (rewardVideoAd != null) {
            // An ad already shown is not replayed; the user sees a toast and the page gets no
            // reply.
            if (!rewardVideoAd.hasShown()) {
                rewardVideoAd.showAD();
            } else {
                ToastUtil.showToastWithContext(this, "已经展示过了，重新拉取");
            }
        }
    }

    private void loadInterstitialAd(String callback, String apkDownloadUrl) {
        // Interstitial readiness goes to the checkAd callback as [true] or [false]; open and close
        // states go to callbackId as with the video ad.
        interstitialAd = new UnifiedInterstitialAD(this, apkDownloadUrl, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                dispatchToWeb(callback, true);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                dispatchToWeb(callback, false);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(3, itemId, gameId);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                dispatchToWeb(callbackId, STATE_CLOSED);
            }

            @Override
            public void onADOpened() {
                dispatchToWeb(callbackId, STATE_SHOWN);
                ((H5SmallGamePresenter) getPresenter()).uploadAdvertVideoEvent(1, itemId, gameId);
            }
        });
        interstitialAd.loadAD();
    }

    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /**
     * Serialised by Gson as {"highScore":...,"rank":...}; the private fields exist only for that
     * JSON.
     */
    class ScoreRank {
        private String highScore;
        private int rank;

        public ScoreRank(String h, int r) {
            this.highScore = h;
            this.rank = r;
        }
    }

    @Override
    public void setUserHighGrade(UserH5SmallGameHighScoreBean response, String callback, boolean isRankingSubmit) {
        // A ranking submit replies [0,""]; a high-score query with score "120" at rank 3 replies
        // [{"highScore":"120","rank":3}]. getHighGameRank must be integer text or parseInt throws
        // NumberFormatException.
        if (isRankingSubmit) {
            dispatchToWeb(callback, 0, "");
        } else {
            dispatchToWeb(callback, new ScoreRank(response.getHighScore(), Integer.parseInt(response.getHighGameRank())));
        }
    }

    @Override
    public void setH5SmallGameGetLocalData(String result, String callback) {
        dispatchToWeb(callback, result);
    }


    private void checkAd(int from, String callback) {
        int platformType = 0;
        // Maps the page's ad kind to a platform type for the presenter: 0 (AD_VIDEO) or 1 gives 5,
        // 2 gives 4, anything else 0. Offline, the callback gets [false] at once.
        if (from == AD_VIDEO || from == AD_FULLSCREEN) {
            platformType = 5;
        } else if (from == AD_INTERACTION) {
            platformType = 4;
        }

        if (SystemHelper.isNetworkConnected()) {
            ((H5SmallGamePresenter) getPresenter()).loadH5AdvertData(platformType, callback, gameId);
        } else {
            dispatchToWeb(callback, false);
        }

    }

    @Override
    public void setH5SmallGameAdvertData(String callback, H5SmallGamePlatformBean data) {
        itemId = data.getItemId();
        advertPlatform = data.getAdvertPlatform();
        int type = data.getAdvertType();
        // Type 2 returns without replying to the callback; 4 loads an interstitial, 5 and 6 a
        // rewarded video, and other types report [false].
        switch (type) {
            case 2://不处理
                break;
            case 4://插屏
                loadInterstitialAd(callback, data.getAdvertCode());
                break;
            case 5:
            case 6:// 视频
                loadRewardVideo(false, callback, data.getNeedDownload() == 1, data.getAdvertCode());
                break;
            default://其他情况全部都当失败
                dispatchToWeb(callback, false);
                break;
        }
    }

    /**
     * AD_VIDEO has no initialiser, so it is 0; an unparsable playAd or checkAd argument also
     * parses to 0 and is treated as a video.
     */
    public static int AD_VIDEO;
    public static int AD_FULLSCREEN = 1;
    public static int AD_INTERACTION = 2;

    public void playAd(final int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing happens on the UI thread; 0 and 1 both show the rewarded video, 2 the
                // interstitial, and other values nothing.
                if (type == AD_VIDEO || type == AD_FULLSCREEN) {
                    showRewardVideo();
                } else if (type == AD_INTERACTION) {
                    showInterstitialAd();
                }
            }
        });
    }

    public void submitRanking(String score, String callback) {
        LogUtils.e("submitRanking：" + score);
        // Offline replies [-1, message]; online, submitH5Score with true answers later through
        // setUserHighGrade.
        if (SystemHelper.isNetworkConnected()) {
            ((H5SmallGamePresenter) getPresenter()).submitH5Score(gameId, score, callback, true);
        } else {
            dispatchToWeb(callback, -1, getString(R.string.internet_error_tips));
        }

    }

    public void getHighScore(String callback) {
        LogUtils.e("getHighScore");
        // Reads the high score by submitting "0" with isRankingSubmit false; offline the page gets
        // a zero score and rank.
        if (SystemHelper.isNetworkConnected()) {
            ((H5SmallGamePresenter) getPresenter()).submitH5Score(gameId, "0", callback, false);
        } else {
            dispatchToWeb(callback, new ScoreRank("0", 0));
        }
    }

    public void showRanking() {
        Intent intent = new Intent(this, H5SmallGameRankActivity.class);
        intent.putExtra("gameId", gameId);
        startActivity(intent);
    }

    /**
     * No callback id is passed, so the page gets no reply to a save.
     */
    public void saveLocalData(String data) {
        ((H5SmallGamePresenter) getPresenter()).saveH5LocalData(gameId, data);
    }

    public void getLocalData(String callback) {
        LogUtils.e("读取数据");
        if (SystemHelper.isNetworkConnected()) {
            ((H5SmallGamePresenter) getPresenter()).getH5LocalData(gameId, callback);
        } else {
            // Offline the page gets the string "0" in place of saved data.
            dispatchToWeb(callback, "0");
        }

    }


    void dispatchToWeb(final String callback, final Object... objs) {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    Gson gson = new Gson();
                    // Example: dispatchToWeb("cb1", true, false) gives json [true,false]; the id
                    // and that json text are each encoded again as JSON strings, producing
                    // gameBridge.dispatchMessageFromNative("cb1", "[true,false]"). The second
                    // encoding keeps quotes in the data from breaking the script.
                    String json = gson.toJson(objs);

                    String jsonStr = String.format("%s, %s", gson.toJson(callback), gson.toJson(json));
                    LogUtils.e(jsonStr);
                    // After onDestroy clears mWebView, replies still queued are dropped here.
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:gameBridge.dispatchMessageFromNative(" + jsonStr + ")");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms leave the game: presses at 5000 and 6500 ms exit, at
            // 5000 and 7500 ms only show the hint again. Returning true stops the default back
            // handling.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再摁一次退出小游戏", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    static class ArgParser {
        public static String parseStringArg(String arg) {
            try {
                // arg is JSON array text whose first item is used: ["abc"] gives abc, [42] gives
                // 42, and malformed or empty input gives an empty string.
                JSONArray args = new JSONArray(arg);
                return args.getString(0);
            } catch (JSONException e) {
            }
            try {
                JSONArray args = new JSONArray(arg);
                return "" + args.getInt(0);
            } catch (JSONException e) {
            }
            return "";
        }

        public static int parseIntArg(String arg) {
            // [2] and ["2"] both give 2; anything unparsable leaves the value 0.
            int value = 0;
            try {
                JSONArray numbers = new JSONArray(arg);
                value = numbers.getInt(0);
            } catch (JSONException e) {
                try {
                    JSONArray numbers = new JSONArray(arg);
                    String ret = numbers.getString(0);
                    value = Integer.parseInt(ret);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            return value;
        }
    }

    private class JsBridge {
        /**
         * Called by page script as xz_core.callNative(callbackId, actionId, arg); unknown actions
         * are ignored without a reply.
         */
        @JavascriptInterface
        public void callNative(String callbackId, String actionId, String arg) {
            LogUtils.e(actionId + "    " + arg);

            switch (actionId) {
                case "checkAd":
                    checkAd(ArgParser.parseIntArg(arg), callbackId);
                    break;
                case "playAd":
                    // Stored before showing so the ad's show, close and error states reach this
                    // call's callback.
                    H5GameBrowserActivity.this.callbackId = callbackId;
                    playAd(ArgParser.parseIntArg(arg));
                    break;
                case "submitRanking":
                    submitRanking(ArgParser.parseStringArg(arg), callbackId);
                    break;
                case "getHighScore":
                    getHighScore(callbackId);
                    break;
                case "showRanking":
                    //只有类型为 "1" 的游戏支持排行榜
                    if ("1".equals(gameType)) {
                        showRanking();
                    } else {
                        ToastUtil.showToastWithContext(H5GameBrowserActivity.this, "该游戏为赏金游戏，不支持排行榜");
                    }
                    break;
                case "saveLocalData":
                    saveLocalData(ArgParser.parseStringArg(arg));
                    break;
                case "getLocalData":
                    getLocalData(callbackId);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its parent before being destroyed, then nulled so later
        // dispatchToWeb and refresh clicks skip it.
        if (activityLayout != null && mWebView != null) {
            activityLayout.removeView(mWebView);
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
