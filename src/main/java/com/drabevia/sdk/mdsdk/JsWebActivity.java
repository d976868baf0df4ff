package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.reward.RewardHandler;
import com.drabevia.sdk.mdsdk.market.MdTitleBar;
import com.drabevia.sdk.mdsdk.model.JsAdModel;
import com.drabevia.sdk.mdsdk.model.JsParamsBean;
import com.drabevia.sdk.mdsdk.model.TaskGuideBean;

public class JsWebActivity extends Activity {

    private MdTitleBar titleBar;
    private WebView webView;
    private TextView promptView;
    private ProgressBar progressBar;

    //上报内容的model
    private JsAdModel reporter;

    private int duration;

    private int progress;

    private TaskTimer timeCount;

    public static JsParamsBean jsParams;//上报任务必须要的数据

    private boolean reportStarted;//标记S1上报已经开始执行
    private boolean reachedS2;//标记S2页面已经到达了
    private boolean reachedS3;//标记S3页面是否已经到达了
    private boolean reported;//标记第一次S2上报不去重，后续去重
    private boolean timerStarted;//标记定时器是否已经启动,刷新后不重新启动定时器
    private boolean rewardRequested;//标记到达S3后是否已经上报过，避免重复上报

    private String originalDomain;//起始域名
    private TaskGuideBean currentStep;//当前到达的步骤

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_web);

        //获取相关的必要参数
        jsParams = (JsParamsBean) getIntent().getSerializableExtra("JS_PARAMS");

        JsAdModel clickReporter = new JsAdModel(this);
        clickReporter.reportTaskClick(jsParams);

        initWebView();

        reporter = new JsAdModel(this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Logger.d("hyw", "onPageStarted:" + url);

                //移除尚未发送的上报消息
                handler.removeCallbacksAndMessages(null);

                //重置步骤为第一步,并到达S1
                jsParams.setStep("S1");
                currentStep = jsParams.getS1();
                //如果当前地址的域名为搜索引擎地址,则上报并且到达S2
                if (isSearchEngineUrl(url)) {
                    reachedS2 = true;
                    jsParams.setStep("S2");
                    currentStep = jsParams.getS2();
                } else {
                    if (reachedS2) {
                        jsParams.setStep("S3");
                        reachedS3 = true;
                        currentStep = jsParams.getS3();

                        //到达S3页面时读取任务时长
                        duration = currentStep.getDuration();
                        Logger.d("hyw", "duration:" + duration);
                    }
                }

                promptView.setText(currentStep.getPrompt());

                //未到达S3之前
                if (!reachedS3) {
                    //S1上报,如果已经开启上报线程,并且未到达S2页面,则不重复开启线程上报
                    if (reportStarted && !reachedS2) {
                        return;
                    }
                    //S2上报,由reported标记第一次上报不去重，后续重复上报去重
                    if (reported) {
                        return;
                    }

                    //标记上报已经开始
                    reportStarted = true;
                    reporter.reportTaskMonitor(jsParams, new ReportCallback() {
                        @Override
                        public void onReportReady(String reportId, int duration) {
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = reportId;
                            Logger.d("hyw", "reportId:" + reportId + "  duration:" + duration);
                            // The delay is the duration from the callback, in milliseconds. When
                            // it runs out, the handler sends reportTaskStepFinish with this
                            // reportId unless a newer page start removed the message first.
                            handler.sendMessageDelayed(message, duration);
                        }
                    });
                    //如果到达S2页面，则标记上报已执行过一次
                    if (reachedS2 && !reported) {
                        reported = true;
                    }
                } else {//S3到达，只上报一次，不需要回调
                    // The S3 report is sent at most once and has no callback, so no step-finish
                    // message is queued for S3.
                    if (!rewardRequested) {
                        rewardRequested = true;
                        reporter.reportTaskMonitor(jsParams, null);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void initWebView() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.setTitleText(" ");
        promptView = findViewById(R.id.tv_prompt);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web_js);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        String url = jsParams.getUrl();
        webView.loadUrl(url);
        originalDomain = getHost(url);
        Logger.d("hyw", "mOriginalDomain:" + originalDomain);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a drag on an S3 page starts the timer. Returning false in every case leaves
                // scrolling and taps to the WebView.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    //未到达S3页面时，滑动屏幕没有任何作用
                    if (!reachedS3) {
                        return false;
                    }
                    //定时器已经启动，再次滑动屏幕已经不重新启动定时器
                    if (timerStarted) {
                        return false;
                    }
                    timerStarted = true;
                    // timeCount is only set to null in onDestroy, so one activity starts the timer
                    // at most once.
                    if (timeCount == null) {

                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setMax(duration);
                        progress = 0;
                        // duration is read from S3 in seconds, so 30 becomes a 30000 ms timer with
                        // one tick per second. The progress bar max is also 30, so each tick and
                        // the finish each add one step.
                        timeCount = new TaskTimer(duration * 1000, 1000);
                        timeCount.start();
                        Logger.d("hyw", "mTimeCount start");
                    }
                }
                return false;
            }
        });
    }

    //获取当前传入的URL的域名
    public static String getHost(String url) {
        // Empty or non-http URLs give "". Uri.getHost() can also return null when the URL has no
        // host.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return "";
        } else {
            try {
                return Uri.parse(url).getHost();
            } catch (Exception e) {
                return "";
            }
        }

    }

    //判断搜索引擎地址
    public static boolean isSearchEngineUrl(String oldUrl) {
        String hostPath = getHost(oldUrl);
        // The host must match exactly, so other subdomains of these engines do not count as S2.
        if (("m.baidu.com".equals(hostPath)) || ("service.epro.sogou.com".equals(hostPath)))
            return true;
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (reachedS2) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops any queued step-finish report and stops the timer, so neither runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj holds the reportId passed in onReportReady.
                    reporter.reportTaskStepFinish(jsParams, (String) msg.obj);
                    break;
            }
        }
    };

    class TaskTimer extends CountDownTimer {

        public TaskTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Counts the final step that onTick does not add, so the bar ends at or near its max.
            progressBar.setProgress(++progress);
            promptView.setText("任务已完成");
            //上报任务完成，回调后在主线程调用奖励接口
            reporter.reportTaskFinish(jsParams, new ReportCallback() {
                @Override
                public void onReportReady(String reportId, int duration) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            RewardHandler handler = new RewardHandler(JsWebActivity.this, null);
                            handler.showReward(jsParams.getPrice());
                        }
                    });
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            progressBar.setProgress(++progress);
            Logger.d("hyw", "mCount:" + progress);
        }
    }

    //JsAdModel上报进度回调
    //reportId：上报成功后返回的id
    //duration：延迟发送下一步上报的时间（毫秒）
    public interface ReportCallback {
        void onReportReady(String reportId, int duration);
    }
}
