/*
 * Shows a web page whose address comes from the "url" intent extra and lets that page drive native
 * screens through a script object named "android". initData reads the extras, installs the clients
 * and the download listener, copies cookies when asked, then loads the page with extraHeaders. The
 * object is only kept while the page's host matches bridgeHost: shouldOverrideUrlLoading and
 * onBackPressed call updateBridge before each move. Share requests travel from the script call to
 * the UI thread, then to a single-thread executor, then to shareHandler. Other script calls post
 * EventBus events, start activities or show dialogs, often after finishing this screen.
 */
package com.briterex.zwyw.view.browser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.bean.utils_bean.H5ShareBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.net.api.UrlConfig;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.RetrofitHelper;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.KeyboardAdjuster;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageNewPeopleGiftTipsDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;

public class NoTitleBrowserActivity extends BaseActivity<BasePresenter<BaseView>,BaseView> implements BaseView {

    /**
     * Bound from the layout by ButterKnife; initData and onBackPressed both use it, so it must be
     * bound before either runs.
     */
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Set from the "isOurDownload" extra. When true, the first download is reported over EventBus
     * and the screen closes, instead of handing the URL to another app.
     */
    private boolean fromOurDownload = false;
    /**
     * One-way latch so only the first download callback in that mode posts an event. Later
     * callbacks go to the branch that opens another app.
     */
    private boolean downloadStarted = false;
    /**
     * Read from the "type" extra, default 0. Value 1 posts "isOurDownload1" and 2 posts
     * "isOurDownload2". Any other value posts nothing, but the screen still finishes.
     */
    private int type;
    /**
     * 加载页面时附带的请求头
     */
    private HashMap<String, String> extraHeaders = new HashMap<>();
    /**
     * 允许使用原生接口的页面域名
     */
    private String bridgeHost;

    /**
     * Replaced with a new single-thread executor on every accepted share request. It only moves
     * message building off the UI thread before shareHandler takes over.
     */
    private ExecutorService executor;
    /**
     * Receives the messages built in shareToAndroid. what 1 and 2 pass the same bundle fields to
     * shareWebToWeChat, differing only in the first label, and 3 calls shareWebToQQ. A null bundle
     * or any other what value does nothing.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler shareHandler = new ActivityHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case 1:
                    if (bundle != null) {
                        // "link" and "iconUrl" fall back to "" when missing, but "title" and
                        // "description" are passed as null if absent.
                        ShareHelper.shareWebToWeChat("分享至好友",bundle.getString("link", ""), bundle.getString("title"), bundle.getString("description"), bundle.getString("iconUrl", ""));

                    }
                    break;
                case 2:
                    if (bundle != null) {
                        ShareHelper.shareWebToWeChat("分享至朋友圈",bundle.getString("link", ""), bundle.getString("title"), bundle.getString("description"), bundle.getString("iconUrl", ""));
                    }
                    break;
                case 3:
                    if (bundle != null) {
                        // shareWebToQQ takes the context first and the link last, so the argument
                        // order differs from the two cases above. All four values default to ""
                        // here.
                        ShareHelper.shareWebToQQ(NoTitleBrowserActivity.this,bundle.getString("title", ""), bundle.getString("description", ""), bundle.getString("iconUrl", ""), bundle.getString("link", ""));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs once to set up the screen. The "url" extra is required, because trim() on a missing
     * extra throws NullPointerException. The URL is logged and then compared, after trimming,
     * against two fixed addresses to record an analytics event.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {

        Intent intent = getIntent();
        String url = intent.getStringExtra("url").trim();
        LogUtils.e(url);
        if (RetrofitInterface.H5_FISH_ACTIVITY.equals(url)) {
            MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activityFish");
        } else if (RetrofitInterface.H5_TEN_ACTIVITY.equals(url)) {
            MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activityTen");
        }

        //键盘弹出的时候，压缩显示大小
        KeyboardAdjuster.create(this).init();
        // Pairs with the keyboard adjuster so the window shrinks instead of the keyboard covering
        // the page's input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        type = intent.getIntExtra("type",0);
        fromOurDownload = intent.getBooleanExtra("isOurDownload", false);
        // Read only locally; it decides whether cookies are copied into the web cookie store
        // before the first load.
        boolean isOurUrl = intent.getBooleanExtra("isOurUrl", false);

        // Clients are installed before loadUrl so the very first navigation already goes through
        // shouldOverrideUrlLoading.
        initWebClients();

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The first page always gets the object. bridgeHost keeps its host, and updateBridge
        // compares every later page against it. If the URL has no host, bridgeHost is null and
        // updateBridge removes the object on the first redirect or back step.
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        bridgeHost = Uri.parse(url).getHost();

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.getAllowFileAccess();
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB application cache stored in the app's cache
        // directory set just below.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        //允许https页面加载http的图片等资源，不加载http脚本
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setBuiltInZoomControls(false);

        // Called when the page starts a download instead of showing content. The url parameter
        // here hides the outer one and is the download address.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (fromOurDownload && !downloadStarted) {
                    downloadStarted = true;
                    Bundle bundle = new Bundle();

                    // The download address travels in the bundle under "downloadUrl". The event
                    // name tells the listener which of the two flows it belongs to.
                    if (type == 1) {
                        bundle.putString("downloadUrl",url);
                        EventBusEntity eventBusEntity = new EventBusEntity("isOurDownload1",bundle);
                        EventBus.getDefault().post(eventBusEntity);
                    }
                    else if (type == 2) {
                        bundle.putString("downloadUrl",url);
                        EventBusEntity eventBusEntity = new EventBusEntity("isOurDownload2",bundle);
                        EventBus.getDefault().post(eventBusEntity);
                    }

                    // Runs after posting whatever the type, so a type other than 1 or 2 just
                    // closes the screen.
                    NoTitleBrowserActivity.this.finish();
                } else {
                    // Outside the one-shot mode, the download address is handed to whichever app
                    // handles ACTION_VIEW for it.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // Clears every cookie in the web cookie store, then sets each cookie from RetrofitHelper
        // against the page URL as "name=value" plus the text from UrlConfig.getH5Cookies(). For
        // example, cookie token=abc with suffix S becomes "token=abc" followed by S.
        if (isOurUrl) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            for (Cookie cookie : RetrofitHelper.getInstance().getCookies()) {
                cookieManager.setCookie(url, cookie.name() + "=" + cookie.value() + UrlConfig.getH5Cookies());
            }
        }
        // The same map is passed on every load in shouldOverrideUrlLoading, so this single entry
        // also applies to every later in-page navigation.
        extraHeaders.put("X-Requested-With", "");
        mWebView.loadUrl(url,extraHeaders);
    }

    /**
     * Installs the page and browser-chrome clients. Only link handling and the certificate error
     * handler add behaviour of their own.
     */
    private void initWebClients() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // For http and https addresses, the bridge is first matched to the new host and
                // the page is then loaded here with extraHeaders. Returning true stops the view
                // from loading it a second time.
                if (URLUtil.isNetworkUrl(url)) {
                    updateBridge(url);
                    webView.loadUrl(url, extraHeaders);
                    return true;
                }

                // Any other scheme is offered to an external app. If starting it throws, the trace
                // is printed and the page stays where it is.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns true in this branch as well, so the view never tries to load a
                // non-network scheme itself.
                return true;
            }

            // This and the other overrides in both clients only call super, apart from
            // onPageStarted, which does nothing.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // cancel() stops loading the resource whose certificate check failed. The calls
                // after it run on a request that has already been refused.
                sslErrorHandler.cancel();
                view.getSettings().setJavaScriptEnabled(true);
                super.onReceivedSslError(view, sslErrorHandler, sslError);
            }


        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(webView, url, message, defaultValue, result);
            }
        });
    }

    private class JsBridge {

        /**
         * shareType picks the target: 1 for friends, 2 for the moments feed, 3 for QQ friends.
         * content is a JSON text parsed into H5ShareBean. Unknown types, or JSON that parses to
         * null, end silently.
         */
        @JavascriptInterface
        public void shareToAndroid(final int shareType, final String content) {

            // "".equals(null) is false, so a null content reaches the third test and is rejected
            // with the same toast.
            if ("".equals(content) || "undefined".equals(content) || content == null) {
                ToastUtil.showToastWithContext(NoTitleBrowserActivity.this, "分享内容为空，请重试");
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Gson gson = new Gson();

                    // Replaces any executor left from an earlier share, so each share runs on its
                    // own new thread.
                    executor = Executors.newSingleThreadExecutor();

                    // Parsing happens on the UI thread. Malformed JSON makes fromJson throw inside
                    // this runnable.
                    final H5ShareBean shareBean = gson.fromJson(content, H5ShareBean.class);

                    if (shareBean == null) {
                        return;
                    }
                    // Each case reads a different link getter: getLinkUrlFrend for 1,
                    // getLinkUrlCircle for 2 and getLinkUrlQQ for 3. Title, description and icon
                    // are shared by all three.
                    switch (shareType) {
                        //分享到好友
                        case 1:
                            // Builds a Message whose what equals shareType and whose bundle keys
                            // match the ones shareHandler reads, then sends it to that handler.
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", shareBean.getTitle());
                                    bundle.putString("link", shareBean.getLinkUrlFrend());
                                    bundle.putString("description", shareBean.getDescription());
                                    bundle.putString("iconUrl", shareBean.getIconUrl());
                                    message.setData(bundle);
                                    shareHandler.sendMessage(message);
                                }
                            });
                            break;
                        //分享到朋友圈
                        case 2:
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Message message1 = Message.obtain();
                                    message1.what = 2;
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("title", shareBean.getTitle());
                                    bundle1.putString("link", shareBean.getLinkUrlCircle());
                                    bundle1.putString("description", shareBean.getDescription());
                                    bundle1.putString("iconUrl", shareBean.getIconUrl());
                                    message1.setData(bundle1);
                                    shareHandler.sendMessage(message1);
                                }
                            });
                            break;
                        //分享给QQ好友
                        case 3:
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Message message = Message.obtain();
                                    message.what = 3;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", shareBean.getTitle());
                                    bundle.putString("link", shareBean.getLinkUrlQQ());
                                    bundle.putString("description", shareBean.getDescription());
                                    bundle.putString("iconUrl", shareBean.getIconUrl());
                                    message.setData(bundle);
                                    shareHandler.sendMessage(message);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * Lets the page close this screen directly.
         */
        @JavascriptInterface
        public void closeCurrentUI() {
            finish();
        }

        /**
         * Same effect as jumpToNative("1") but without the analytics event. The listener of
         * "scrollLeftAndRightMainTask" gets an empty bundle.
         */
        @JavascriptInterface
        public void jumpToGameList() {
            EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask",new Bundle()));
            finish();
        }

        /**
         * Looks up the launch intent for a fixed package and starts it. If nothing is installed
         * under that package, it shows a short toast instead.
         */
        @JavascriptInterface
        public void openWechat() {
            if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") != null) {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
            } else {
                Toast.makeText(NoTitleBrowserActivity.this, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
         * state. The cost is that the addition may be lost on restore.
         */
        @JavascriptInterface
        public void openServiceDialog() {
            getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "service").commitAllowingStateLoss();
        }

        /**
         * Maps click codes "1" to "5" onto five analytics event ids, and ignores any other code. A
         * null clickId throws NullPointerException in the string switch.
         */
        @JavascriptInterface
        public void uploadClickEvent(String clickId) {
            switch (clickId) {
                case "1":
                    //邀请按钮的点击
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activity_invite_invite_button");
                    break;
                case "2":
                    //第一个方式的点击
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activity_invite_way_1");
                    break;
                case "3":
                    //第二个方式的点击
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activity_invite_way_2");
                    break;
                case "4":
                    //第三个方式的点击
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activity_invite_way_3");
                    break;
                case "5":
                    //第四个方式的点击
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "activity_invite_way_4");
                    break;
                default:
                    break;
            }
        }

        /**
         * Codes "1" to "6" each finish this screen and tell other screens where to go. "2" opens
         * the invite screen directly, and the others post EventBus events. Unknown codes do
         * nothing, and a null code throws in the switch.
         */
        @JavascriptInterface
        public void jumpToNative(String clickId) {
            Intent intent = new Intent();
            switch (clickId) {
                case "1":
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "h5_jump_to_game_list");
                    EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask",new Bundle()));
                    // finish() only asks for the activity to close, so events posted before or
                    // after it in the same case are still delivered.
                    finish();
                    break;
                case "2":
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "h5_jump_to_invite_friend");
                    finish();
                    ActivityJumper.openInviteFriend(NoTitleBrowserActivity.this);
                    break;
                case "3":
                    MobclickAgent.onEvent(NoTitleBrowserActivity.this, "h5_jump_to_withdrawal");
                    EventBus.getDefault().post(new EventBusEntity("selectFragment4",new Bundle()));
                    finish();

                    break;
                case "4":
                    finish();
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2",new Bundle()));
                    break;
                case "5":
                    finish();
                    // Two events are posted in this order: first the home tab's sub-selection,
                    // then the switch to the first main tab. Code "6" does the same with the game
                    // sub-selection.
                    EventBus.getDefault().post(new EventBusEntity("homeTabSelectApp",new Bundle()));
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
                    LogUtils.e("5555");

                    break;
                case "6":
                    finish();
                    LogUtils.e("6666");
                    EventBus.getDefault().post(new EventBusEntity("homeTabSelectGame",new Bundle()));
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
                    break;
                default:
                    break;
            }
        }


        /**
         * 校验任务后进入任务详情或弹出对应提示
         *
         * @param source   任务来源，10 时进入CPL任务
         * @param taskId   任务id
         * @param settleId 结算id
         * @param isGroup  为1时弹出新人红包提示
         */
        @JavascriptInterface
        public void playApp(int source, int taskId, int settleId, int isGroup) {
            // A zero in source, taskId or settleId drops the request without feedback.
            if (source == 0 || taskId == 0 || settleId == 0) {
                return;
            }
            // isGroup 1 skips the server check entirely. The shared DialogManager.dialogShowing
            // flag is set before adding the dialog, so a second call while it is set adds nothing.
            if (isGroup == 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EveryDayRedPackageNewPeopleGiftTipsDialogFragment everyDayRedPackageNewPeopleGiftTipsDialogFragment = DialogManager.getEveryDayRedPackageDialog();
                        if (!DialogManager.dialogShowing) {
                            DialogManager.dialogShowing = true;
                            getSupportFragmentManager().beginTransaction().add(everyDayRedPackageNewPeopleGiftTipsDialogFragment, "").commitAllowingStateLoss();
                        }
                    }
                });
            } else {
                // Note the argument order: taskId, settleId, then source, which differs from this
                // method's parameter order. Only onNext acts, and errors and completion are
                // ignored.
                DataManager.getInstance()
                        .getCheckForceData(taskId, settleId, source)
                        .compose(RxSchedulerHelper. io2MainObservable())
                        .subscribe(new Observer<BaseResponse<CheckForceBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse<CheckForceBean> checkForceBeanBaseResponse) {
                                handleForceResponse(checkForceBeanBaseResponse);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            // Branches on getIsHasForce. 0 opens the task screen: CplTaskActivity
                            // when source is 10, CPATaskActivity otherwise. 1 shows the open-task
                            // dialog with the force item. 2 to 5 show the tips dialog with types
                            // 6, 13, 15 and 15. Any other value shows a toast. The response data
                            // must be non-null, since it is used without a check.
                            public void handleForceResponse(BaseResponse<CheckForceBean> checkForceBeanBaseResponse) {
                                final CheckForceBean checkForceBean = checkForceBeanBaseResponse.getData();
                                //无强制任务，直接进入任务详情
                                if (checkForceBean.getIsHasForce() == 0) {
                                    if (source == 10) {
                                        Intent intent = new Intent(NoTitleBrowserActivity.this, CplTaskActivity.class);
                                        intent.putExtra("taskId", taskId);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(NoTitleBrowserActivity.this, CPATaskActivity.class);
                                        intent.putExtra("taskId", taskId);
                                        startActivity(intent);
                                    }
                                }
                                //弹框提示新任务开启
                                else if (checkForceBean.getIsHasForce() == 1) {
                                    if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                                        CPLTaskOpenDialogFragment cplTaskOpenDialogFragment = DialogManager.getCplTaskOpenDialog();
                                        Bundle cplOpenDialogBundle = new Bundle();
                                        cplOpenDialogBundle.putInt("type", 1);
                                        cplOpenDialogBundle.putParcelable("data", checkForceBean.getForceItem());
                                        cplTaskOpenDialogFragment.setArguments(cplOpenDialogBundle);
                                        // commitNow runs the transaction synchronously, so the
                                        // isAdded check above sees this dialog as added on the
                                        // very next response.
                                        getSupportFragmentManager().beginTransaction().add(cplTaskOpenDialogFragment, "").commitNowAllowingStateLoss();
                                    }
                                }
                                //弹框提示进行中的任务
                                else if (checkForceBean.getIsHasForce() == 2) {
                                    // Case 2 is gated on the dialog's visibility. Cases 3 to 5 use
                                    // the shared dialogShowing flag instead.
                                    if (!DialogManager.getNormalTipsDialog().isVisible()) {
                                        NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                        Bundle normalTipsBundle = new Bundle();
                                        normalTipsBundle.putInt("type", 6);
                                        normalTipsBundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                                        normalTipsBundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                                        normalTipsDialogFragment.setArguments(normalTipsBundle);
                                        getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                                    }
                                }
                                else if (checkForceBean.getIsHasForce() == 3) {

                                    if (!DialogManager.dialogShowing) {
                                        DialogManager.dialogShowing = true;
                                        NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                        Bundle normalTipsBundle = new Bundle();
                                        normalTipsBundle.putInt("type", 13);
                                        normalTipsDialogFragment.setArguments(normalTipsBundle);
                                        getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                                    }
                                }
                                else if (checkForceBean.getIsHasForce() == 4) {
                                    if (!DialogManager.dialogShowing) {
                                        DialogManager.dialogShowing = true;
                                        NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                        Bundle normalTipsBundle = new Bundle();
                                        normalTipsBundle.putInt("type", 15);
                                        // For example, an underway task with id 7 and app name "X"
                                        // produces type 15, taskId 7 and content "X". Case 5 sends
                                        // the same type with fixed content and no taskId.
                                        normalTipsBundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                                        normalTipsBundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                                        normalTipsDialogFragment.setArguments(normalTipsBundle);
                                        getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                                    }
                                }
                                else if (checkForceBean.getIsHasForce() == 5) {
                                    if (!DialogManager.dialogShowing) {
                                        DialogManager.dialogShowing = true;
                                        NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                        Bundle normalTipsBundle = new Bundle();
                                        normalTipsBundle.putInt("type", 15);
                                        normalTipsBundle.putString("content", "彩蛋");
                                        normalTipsDialogFragment.setArguments(normalTipsBundle);
                                        getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                                    }
                                } else {
                                    ToastUtil.showToastWithContext(NoTitleBrowserActivity.this, "任务类型错误，请联系客服");
                                }
                            }
                        });
            }
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
         * activities above it in the task. The two events then pick the first tab and scroll it to
         * the game section. This method does not call finish itself.
         */
        @JavascriptInterface
        public void jumpNativeIndex() {
            Intent mainIntent = new Intent(NoTitleBrowserActivity.this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
            EventBus.getDefault().post(new EventBusEntity("scrollAndChangeIndexToGame",new Bundle()));
        }


        /**
         * Rejects an empty, "undefined" or null url. Otherwise it opens AdvertListenerActivity
         * with the url and mate as extras, and mate is passed even if null.
         */
        @JavascriptInterface
        public void jumpToAdvert(String url, String mate) {
            if ("".equals(url) || "undefined".equals(url) || url == null) {
                return;
            } else {
                Intent intent = new Intent(NoTitleBrowserActivity.this, AdvertListenerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("mate", mate);
                startActivity(intent);
            }
        }

        /**
         * 跳转tab
         *
         * @param index tab序号
         */
        @JavascriptInterface
        public void selectMainFragment(final int index) {
            NoTitleBrowserActivity.this.finish();
            switch (index) {
                case 1:
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
                    EventBus.getDefault().post(new EventBusEntity("getTask",new Bundle()));
                    break;
                case 2:
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2",new Bundle()));
                    break;
                case 3:
                    EventBus.getDefault().post(new EventBusEntity("selectFragment3",new Bundle()));
                    break;
                case 4:
                    EventBus.getDefault().post(new EventBusEntity("selectFragment4",new Bundle()));
                    break;
                case 5:
                    EventBus.getDefault().post(new EventBusEntity("selectFragment5",new Bundle()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A plain presenter is enough here, because this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>();
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    /**
     * Steps back through page history when possible, and closes the screen only at the first page.
     * Before going back, it matches the bridge to the previous entry's host. For example, with
     * history [start page, foreign page] at index 1, updateBridge(start page) re-adds the object
     * and then goBack shows it.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            WebBackForwardList history = mWebView.copyBackForwardList();
            if (history.getCurrentIndex() > 0) {
                updateBridge(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            }
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 把带透明度的图片与白色背景混合成不透明图片
     *
     * @param bitmap 需要修改的图片
     * @return 混合后的图片
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int index = 0;
        for (int i = 0; i < h; i++) {
            for (int i2 = 0; i2 < w; i2++) {
                pix[index] = blendPixel(bitmap.getPixel(i2, i));
                index++;
            }
        }
        return Bitmap.createBitmap(pix, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Composites one pixel over white. Color.rgb always sets alpha to 255, so the result is opaque
     * whatever the input alpha was.
     */
    private static int blendPixel(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = blendChannel(red, alpha);
        green = blendChannel(green, alpha);
        blue = blendChannel(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    /**
     * The host comparison ignores case. A URL with no host compares false and removes the object,
     * just as a foreign host does. Each match registers a new JsBridge under the same name.
     */
    private void updateBridge(String url) {
        if (bridgeHost != null && bridgeHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
            mWebView.addJavascriptInterface(new JsBridge(), "android");
        } else {
            mWebView.removeJavascriptInterface("android");
        }
    }

    /**
     * Integer form of channel*alpha/255 + 255*(1-alpha/255). For example, channel 100 with alpha
     * 128 gives 12800/255 = 50, plus 127 = 177. Alpha 0 gives 255 and alpha 255 keeps the channel.
     * For inputs from 0 to 255 the sum tops out at 255, so the cap only affects out-of-range
     * values.
     */
    private static int blendChannel(int channel, int alpha) {
        int blended = channel * alpha / 255 + 255 - alpha;
        return blended > 255 ? 255 : blended;
    }

    /**
     * Layout that supplies the view bound to mWebView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_title_browser;
    }
}
