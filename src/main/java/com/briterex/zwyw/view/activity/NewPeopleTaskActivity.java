package com.briterex.zwyw.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;
import com.briterex.zwyw.view.contract.NewPeopleTaskView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.NewPeopleTaskPresenter;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lottery page ("抽奖"): the lottery H5 link from the server plays in the web view, and every request
 * whose URL contains the server's keyword counts as one draw and is reported. The card on top
 * shows the goal and, from the sign-in page, today's sign red packet and its time left.
 *
 * Extra "fromType": 1 from EveryDayTaskActivity (daily-task lottery; each new count is posted back
 * as the "EveryDayTaskLucky" event), anything else from the sign-in pages (SignTaskActivity,
 * NewPeopleTaskDialogFragment), which reload the progress themselves.
 *
 * The views are bound by the checked-in NewPeopleTaskActivity_ViewBinding.
 */
public class NewPeopleTaskActivity extends BaseActivity<NewPeopleTaskPresenter, NewPeopleTaskView> implements NewPeopleTaskView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_new_people_task_icon_iv)
    ImageView activityNewPeopleTaskIconIv;
    @BindView(R.id.activity_new_people_task_title_tv)
    TextView activityNewPeopleTaskTitleTv;
    @BindView(R.id.activity_new_people_task_time_tv)
    TextView activityNewPeopleTaskTimeTv;
    @BindView(R.id.activity_new_people_task_price_tv)
    TextView activityNewPeopleTaskPriceTv;
    @BindView(R.id.activity_new_people_task_btn)
    Button activityNewPeopleTaskBtn;
    @BindView(R.id.activity_new_people_task_look_tv)
    TextView activityNewPeopleTaskLookTv;
    @BindView(R.id.activity_new_people_task_rule1_tv)
    TextView activityNewPeopleTaskRule1Tv;
    @BindView(R.id.activity_new_people_task_rule2_tv)
    TextView activityNewPeopleTaskRule2Tv;
    @BindView(R.id.activity_new_people_task_info_layout)
    RelativeLayout activityNewPeopleTaskInfoLayout;
    @BindView(R.id.activity_new_people_task_web_view)
    WebView mWebView;
    @BindView(R.id.activity_new_people_task_float_tv)
    TextView activityNewPeopleTaskFloatTv;
    @BindView(R.id.activity_new_people_task_guide_vp)
    ViewPager activityNewPeopleTaskGuideVp;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    private int mFromType = 0;

    /** Lottery item of the loaded link; reported with every draw. */
    private int itemId = 0;

    /** A request URL containing this keyword is one finished draw. */
    private String mateKeyword = "";

    private int viewCount = 0;

    private int baseCount = 0;

    private CountDownTimer leftTimeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_people_task;
    }

    @Override
    protected NewPeopleTaskPresenter createPresenter() {
        return new NewPeopleTaskPresenter();
    }

    @Override
    protected NewPeopleTaskView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        mFromType = getIntent().getIntExtra("fromType", 0);
        topNavigationBarTitleTv.setText("幸运抽奖");
        Glide.with(this).asGif().load(R.drawable.loading_animation).into(loadingImg);
        initGuide();
        setupWebView();
        loadData();
    }

    private void loadData() {
        if (mFromType == 1) {
            activityNewPeopleTaskTitleTv.setText("每日任务抽奖");
            activityNewPeopleTaskTimeTv.setVisibility(View.GONE);
            activityNewPeopleTaskPriceTv.setVisibility(View.GONE);
            activityNewPeopleTaskRule2Tv.setText("2.完成后回到每日任务页面领取奖励");
            getPresenter().loadEveryDayTaskLucky();
        } else {
            getPresenter().loadSignTask();
        }
        getPresenter().loadNewPeopleTaskLink();
    }

    /** Two pages of play instructions over the page, opened by the "look" link. */
    private void initGuide() {
        ArrayList<View> pages = new ArrayList<>();
        final String[] texts = {getString(R.string.new_people_task_guide1), getString(R.string.new_people_task_guide2)};
        for (int i = 0; i < texts.length; i++) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setText(texts[i]);
            final int next = i + 1;
            // A tap turns the page; on the last page it closes the guide.
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (next < texts.length) {
                        activityNewPeopleTaskGuideVp.setCurrentItem(next);
                    } else {
                        activityNewPeopleTaskGuideVp.setVisibility(View.GONE);
                    }
                }
            });
            pages.add(page);
        }
        activityNewPeopleTaskGuideVp.setAdapter(new ViewListPagerAdapter(pages));
        activityNewPeopleTaskGuideVp.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url)) {
                    view.loadUrl(url);
                } else {
                    // Other schemes (app links) go to the app that handles them.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Runs off the main thread; the report goes through the presenter on it.
                if (url != null && mateKeyword != null && !"".equals(mateKeyword) && url.contains(mateKeyword)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reportDraw();
                        }
                    });
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

    private void reportDraw() {
        if (mFromType == 1) {
            getPresenter().reportEveryDayTaskLucky(itemId);
        } else {
            getPresenter().reportNewPeopleTask(itemId);
        }
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_new_people_task_btn,
            R.id.activity_new_people_task_look_tv, R.id.internet_error_layout})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            case R.id.activity_new_people_task_btn:
                // Done: back to the page that gives the reward.
                if (baseCount > 0 && viewCount >= baseCount) {
                    finish();
                } else {
                    ToastUtil.showToastWithContext(this, "请在下方页面完成抽奖");
                }
                break;
            case R.id.activity_new_people_task_look_tv:
                activityNewPeopleTaskGuideVp.setCurrentItem(0);
                activityNewPeopleTaskGuideVp.setVisibility(View.VISIBLE);
                break;
            case R.id.internet_error_layout:
                loadData();
                break;
        }
    }

    @Override
    public void setNewPeopleTaskDetailData(SignTaskBean bean) {
        if (bean == null) {
            return;
        }
        Glide.with(this)
                .load(bean.getHeadimgUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(activityNewPeopleTaskIconIv);
        activityNewPeopleTaskTitleTv.setText("今日签到红包");
        if (bean.getTodaySignConfigData() != null) {
            activityNewPeopleTaskPriceTv.setText(bean.getTodaySignConfigData().getRewardMoney() + "元");
            activityNewPeopleTaskRule2Tv.setText("2.完成后回到签到页面领取" + bean.getTodaySignConfigData().getRewardMoney() + "元红包");
        }
        startLeftTimeCountDown(bean.getLeftTime());
        if (bean.getLuckData() != null) {
            showProgress(bean.getLuckData().getViewCount(), bean.getLuckData().getBaseCount());
        }
    }

    /** leftTime is in seconds. */
    private void startLeftTimeCountDown(int leftTime) {
        if (leftTimeTimer != null) {
            leftTimeTimer.cancel();
        }
        leftTimeTimer = new CountDownTimer(leftTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activityNewPeopleTaskTimeTv.setText("剩余 " + DurationFormatUtil.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                activityNewPeopleTaskTimeTv.setText("剩余 " + DurationFormatUtil.formatDuration(0));
            }
        }.start();
    }

    @Override
    public void setNewPeopleTaskLinkData(NewPeopleTaskLinkBean bean) {
        if (bean == null) {
            return;
        }
        dismissLoading();
        itemId = bean.getItemId();
        mateKeyword = bean.getPregWords();
        if (bean.getUrlLink() != null) {
            mWebView.loadUrl(bean.getUrlLink().trim());
        }
    }

    @Override
    public void setEveryDayTaskLuckyData(NewPeopleTaskReportBean bean) {
        if (bean != null) {
            showProgress(bean.getViewCount(), bean.getBaseCount());
        }
    }

    @Override
    public void setNewPeopleTaskReportData(NewPeopleTaskReportBean bean) {
        if (bean != null) {
            showProgress(bean.getViewCount(), bean.getBaseCount());
        }
    }

    private void showProgress(int viewCount, int baseCount) {
        this.viewCount = viewCount;
        this.baseCount = baseCount;
        activityNewPeopleTaskRule1Tv.setText("1.在下方页面完成" + baseCount + "次抽奖");
        activityNewPeopleTaskFloatTv.setText("已抽奖 " + viewCount + "/" + baseCount + " 次");
        if (baseCount > 0 && viewCount >= baseCount) {
            activityNewPeopleTaskBtn.setText("已完成，去领奖");
        } else {
            activityNewPeopleTaskBtn.setText("还需抽奖" + (baseCount - viewCount) + "次");
        }
        if (mFromType == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("count", viewCount);
            EventBus.getDefault().post(new EventBusEntity("EveryDayTaskLucky", bundle));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // The error layout takes the spinner's place; a tap on it loads again.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (leftTimeTimer != null) {
            leftTimeTimer.cancel();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
