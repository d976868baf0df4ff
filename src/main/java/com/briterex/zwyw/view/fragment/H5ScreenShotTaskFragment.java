/*
 * Shows one screenshot task whose target is a webpage: a header card, a horizontal stage list, the
 * screenshot rules with example images and upload slots, and one bottom button whose label and
 * action follow userTaskSubStatus. The arguments carry encrypted JSON content data, tips, a card
 * type and a timestamp. initListeners decodes them, fills the lists and calls updateTaskState,
 * which maps the status to the button, the countdown and any dialog. After that the status moves
 * on through EventBus messages in onEvent and through presenter callbacks such as upload success.
 * The CountDownTimer posts a timeout event when it ends, and onDestroyView cancels it.
 */
package com.briterex.zwyw.view.fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.RoundedBitmapTransform;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.ImageGuideActivity;
import com.briterex.zwyw.view.adapter.ScreenShotExampleImageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskRuleRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskStageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskUploadImageRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.ScreenShotResultView;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotCheckFailDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotUploadSuccessDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.ScreenShotPresenter2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ScreenShotResultView: createViewImpl returns this, so ScreenShotPresenter2
 * reports upload success, award data and failures straight back into the callbacks at the end of
 * the class.
 */
public class H5ScreenShotTaskFragment extends BaseFragment implements ScreenShotResultView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.activity_screen_shot_task_app_icon_iv)
    ImageView activityScreenShotTaskAppIconIv;
    @BindView(R.id.activity_screen_shot_task_app_name_tv)
    TextView activityScreenShotTaskAppNameTv;
    @BindView(R.id.activity_screen_shot_task_app_all_money_tv)
    TextView activityScreenShotTaskAppAllMoneyTv;
    @BindView(R.id.activity_screen_shot_task_app_type_tv)
    TextView activityScreenShotTaskAppTypeTv;
    @BindView(R.id.activity_screen_shot_task_app_sub_title_tv)
    TextView activityScreenShotTaskAppSubTitleTv;
    @BindView(R.id.activity_screen_shot_task_app_info_ll)
    LinearLayout activityScreenShotTaskAppInfoLl;
    @BindView(R.id.activity_screen_shot_task_app_info_rl)
    RelativeLayout activityScreenShotTaskAppInfoRl;
    @BindView(R.id.activity_screen_shot_task_step_1_iv)
    ImageView activityScreenShotTaskStep1Iv;
    @BindView(R.id.activity_screen_shot_task_step_1_tv)
    TextView activityScreenShotTaskStep1Tv;
    @BindView(R.id.activity_screen_shot_task_step_2_iv)
    ImageView activityScreenShotTaskStep2Iv;
    @BindView(R.id.activity_screen_shot_task_step_2_tv)
    TextView activityScreenShotTaskStep2Tv;
    @BindView(R.id.activity_screen_shot_task_step_3_iv)
    ImageView activityScreenShotTaskStep3Iv;
    @BindView(R.id.activity_screen_shot_task_step_3_tv)
    TextView activityScreenShotTaskStep3Tv;
    @BindView(R.id.activity_screen_shot_task_stage_rv)
    RecyclerView activityScreenShotTaskStageRv;
    @BindView(R.id.activity_screen_shot_task_rule_rv)
    RecyclerView activityScreenShotTaskRuleRv;
    @BindView(R.id.activity_screen_shot_task_example_rv)
    RecyclerView activityScreenShotTaskExampleRv;
    @BindView(R.id.activity_screen_shot_task_upload_rv)
    RecyclerView activityScreenShotTaskUploadRv;
    @BindView(R.id.fragment_screen_shot_task_step_ll)
    LinearLayout fragmentScreenShotTaskStepLl;
    @BindView(R.id.activity_screen_shot_task_content_ll)
    LinearLayout activityScreenShotTaskContentLl;
    @BindView(R.id.fragment_screen_shot_task_download_tips_tv)
    TextView fragmentScreenShotTaskDownloadTipsTv;
    @BindView(R.id.fragment_screen_shot_task_install_tips_tv)
    TextView fragmentScreenShotTaskInstallTipsTv;
    @BindView(R.id.fragment_screen_shot_task_bottom_btn_layout)
    LinearLayout fragmentScreenShotTaskBottomBtnLayout;
    @BindView(R.id.fragment_screen_shot_task_btn)
    Button fragmentScreenShotTaskBtn;
    @BindView(R.id.f_screen_shot_count_downtime_tv)
    TextView fragmentScreenShotCountDowntimeTv;
    /**
     * The give-up guide bubble. showGiveUpGuide shows it and hides it again when its countdown
     * completes.
     */
    @BindView(R.id.fragment_screen_shot_give_up_time_relative_layout)
    RelativeLayout fragmentScreenShotGiveUpGuideRelativeLayout;
    /**
     * Although the id says recycler view, this is bound as a TextView. showGiveUpGuide writes the
     * remaining seconds into it, from "7s" down to "0s".
     */
    @BindView(R.id.fragment_screen_shot_give_up_time_recycler_view)
    TextView fragmentScreenShotGiveUpTimeTextView;

    /**
     * Its scroll callbacks switch the navigation bar between the transparent style used at the top
     * and an opaque light style.
     */
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;

    /**
     * Visible only when contentData.getHasRealTimeCard() returns 1, and hidden for any other
     * value.
     */
    @BindView(R.id.f_can_use_packet_card_tips_iv)
    ImageView fragmentCanUsePacketCardTipsIv;

    /**
     * Shown only when CPATaskActivity holds a non-empty packet card text and a non-null highlight
     * text. Otherwise it is set to GONE.
     */
    @BindView(R.id.f_summary_task2_use_packet_card_tips_tv)
    MarqueTextView fragmentH5ScreenShotTaskUsePacketCardTipsTv;

    /**
     * Copy of the task stages that the stage adapter displays. handleTaskStart changes the current
     * task's entry in place and then refreshes the adapter.
     */
    private List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskList = new ArrayList<>();
    private ScreenShotTaskStageRecyclerViewAdapter stageAdapter;
    /**
     * Created lazily on the first screenshot submit. getDataFailEnd closes it but keeps the
     * instance, so a retry shows the same dialog again. Upload success closes it and sets it to
     * null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Decoded once in initListeners. It stays null when there are no arguments or the decode
     * fails, and most actions then do nothing. handleTaskStart overwrites its task data id and
     * start time with the values the server returns.
     */
    private CPATaskBean.ContentDataBean contentData;
    /**
     * Its requestBodies list is checked against the number of required screenshots before
     * onSubmitClick uploads them.
     */
    private ScreenShotTaskUploadImageRecyclerViewAdapter uploadAdapter;

    //倒计时器
    private CountDownTimer countDownTimer;
    /**
     * Values handled here: -3 not started, 0 playing, 2 after the install-finish event, 3
     * screenshots may be uploaded, 4 under review, -2 timed out, -1 review failed, 5 approved.
     * Clicks and events both read and change it.
     */
    private int userTaskSubStatus;  //任务子状态

    //弹窗
    private String tips = "";
    private int cardType = 0;

    /**
     * Built once in initView and shown below the right-hand icon of the navigation bar.
     */
    private PopupWindow rightTopPopup;

    /**
     * The navigation bar starts transparent with white icons. This matches what onScrollTop
     * restores, so the bar looks the same before and after scrolling back to the top.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);

        // The install tip underlines its whole text, from index 0 to the text's length.
        fragmentScreenShotTaskInstallTipsTv.setText(SpanUtil.underline("* 打开链接，进行试玩 *", 0, "* 打开链接，进行试玩 *".length()));

        // All three checks must pass before the marquee is shown, so a missing highlight text
        // hides the tip even when the main text is present.
        if (CPATaskActivity.sPacketCardText != null && !"".equals(CPATaskActivity.sPacketCardText) && CPATaskActivity.sPacketCardHighLightText != null) {
            fragmentH5ScreenShotTaskUsePacketCardTipsTv.setVisibility(View.VISIBLE);
            fragmentH5ScreenShotTaskUsePacketCardTipsTv.setText(
                    SpanUtils.highlightColor(CPATaskActivity.sPacketCardText,
                            CPATaskActivity.sPacketCardHighLightText,
                            Color.parseColor("#FFEA5B")
                    )
            );

            // Posting delays the focus request until the view has been attached and laid out. The
            // null check covers the field being cleared before the runnable runs.
            fragmentH5ScreenShotTaskUsePacketCardTipsTv.post(new Runnable() {
                @Override
                public void run() {
                    if (fragmentH5ScreenShotTaskUsePacketCardTipsTv != null)
                        fragmentH5ScreenShotTaskUsePacketCardTipsTv.requestFocus();
                }
            });
        } else {
            fragmentH5ScreenShotTaskUsePacketCardTipsTv.setVisibility(View.GONE);
        }

        initPopupWindow();
    }

    /**
     * Builds the top-right menu: a 144 by 125 dp window, converted to pixels, with a service row
     * and a give-up row.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_cpa_right_top, null, false);
        rightTopPopup = new PopupWindow(contentView, DensityUtil.dpToPx(144.0F), DensityUtil.dpToPx(125.0F));
        rightTopPopup.setContentView(contentView);
        // Lets a touch outside the popup dismiss it, so the user does not have to pick a row to
        // close it.
        rightTopPopup.setOutsideTouchable(true);

        rightTopPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile("")));

        RelativeLayout serviceRl = contentView.findViewById(R.id.popup_window_service_rl);
        RelativeLayout giveUpRl = contentView.findViewById(R.id.popup_window_give_up_rl);
        // Opens the service dialog when an activity is attached. The popup is dismissed either
        // way.
        serviceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(new ServiceDialogFragment(), "")
                            .commitAllowingStateLoss();

                rightTopPopup.dismiss();
            }
        });

        // Refuses to give up while the task has not started (-3). A daily keep task gets a tips
        // dialog instead. Any other task opens the give-up dialog with its task data id, which
        // needs contentData. The popup is dismissed in every branch.
        giveUpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userTaskSubStatus == -3) {
                    ToastUtil.showToastWithContext(getContext(), "任务还未开始，不能放弃哦");
                } else {
                    if (CPATaskActivity.sIsDailyKeepTask) {
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(new CPATaskGiveUpTipsDialogFragment(), "")
                                    .commitAllowingStateLoss();
                    }else {
                        if (getActivity() != null && contentData != null) {
                            CPATaskGiveUpDialogFragment dialogFragment = new CPATaskGiveUpDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                            dialogFragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(dialogFragment, "")
                                    .commitAllowingStateLoss();
                        }
                    }
                }

                rightTopPopup.dismiss();
            }
        });

    }

    /**
     * Reads all of the fragment's arguments. With no bundle, or with data that fails to decode,
     * nothing is filled in and userTaskSubStatus stays 0.
     */
    @Override
    protected void initListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("data", "");
            tips = bundle.getString("tips", "");
            cardType = bundle.getInt("cardType", 0);

            // If the decode returns null, contentData stays null, no lists are built, and
            // updateTaskState is never called.
            contentData = EncryptedJsonUtils.fromEncryptedJson(data, CPATaskBean.ContentDataBean.class);
            if (contentData != null) {
                topNavigationBarTitleTv.setText(contentData.getTitle());

                if (contentData.getWebpage() != null)
                    showWebpage(contentData.getWebpage());

                if (contentData.getAllTaskList() != null) {
                    setupStageList(contentData.getAllTaskList());
                }

                if (contentData.getScreenshotsRule() != null)
                    setupRuleList(contentData.getScreenshotsRule());

                if (contentData.getHasRealTimeCard() == 1)
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.VISIBLE);
                else
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.GONE);


                // A "time" of "0", or a missing one, falls back to the device clock. Any other
                // value is parsed as milliseconds, so "12345" gives 12345L, and a non-numeric
                // string throws NumberFormatException.
                updateTaskState("0".equals(bundle.getString("time", "0")) ? System.currentTimeMillis() : Long.parseLong(bundle.getString("time", "0")));
            }
        }
    }

    /**
     * Fills the header card from the webpage: the icon gets a rounded transform with radius 15,
     * the total price reads as "总" + price + "元", and the countdown label shows the full time
     * limit, converted from seconds to milliseconds and formatted by DateFormatUtil.
     */
    private void showWebpage(CPATaskBean.ContentDataBean.WebpageBean webpage) {
        RequestOptions options = new RequestOptions().transform(new RoundedBitmapTransform(getContext(), 15));
        Glide.with(this).load(webpage.getIconUrl()).apply(options).into(activityScreenShotTaskAppIconIv);
        activityScreenShotTaskAppNameTv.setText(webpage.getTitle());
        activityScreenShotTaskAppAllMoneyTv.setText("总" + contentData.getTotalPrice() + "元");
        activityScreenShotTaskAppTypeTv.setText(webpage.getCategoryName());
        activityScreenShotTaskAppSubTitleTv.setText(webpage.getSubtitle());
        fragmentScreenShotCountDowntimeTv.setText(DateFormatUtil.formatTime(contentData.getTimeOutLimit() * 1000 + 57600000));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // onScrolling switches to an opaque light bar with dark title and gray icons. onScrollTop
        // restores the transparent white style set in initView. onScrollBottom leaves the bar
        // unchanged.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_gray);

            }

            @Override
            public void onScrollBottom() {
            }

            @Override
            public void onScrollTop() {
                topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
                topNavigationBarTitleTv.setTextColor(Color.WHITE);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);
            }
        });
    }

    /**
     * Every bound click is checked for a network connection first. While offline, even the back
     * arrow only shows the network error toast.
     */
    @OnClick({R.id.fragment_screen_shot_task_btn, R.id.fragment_screen_shot_task_install_tips_tv,
            R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv})
    public void clickEvent(View view) {
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                // The bottom button's action depends on userTaskSubStatus, and onSubmitClick
                // decides what to do.
                case R.id.fragment_screen_shot_task_btn:
                    onSubmitClick();
                    break;
                case R.id.top_navigation_bar_back_iv:
                    if (getActivity() != null)
                        getActivity().finish();
                    break;
                // Opens the task's web link in whatever app handles ACTION_VIEW for that URI.
                case R.id.fragment_screen_shot_task_install_tips_tv:
                    if (contentData != null && contentData.getWebpage() != null) {
                        Uri uri = Uri.parse(contentData.getWebpage().getUrlLink());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                    break;
                // rightTopPopup is null only if initView has not run yet.
                case R.id.top_navigation_bar_right_icon_iv:
                    if (rightTopPopup != null)
                        rightTopPopup.showAsDropDown(topNavigationBarRightIconIv);

                    break;
            }
        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }

    }


    /**
     * Stores the server status in userTaskSubStatus and sets up the UI for it. Statuses 1 and 2,
     * and any value not listed, leave the button text as laid out and start no timer.
     * currentTimeStamp is the reference "now" that the countdown measures against.
     */
    private void updateTaskState(long currentTimeStamp) {
        userTaskSubStatus = contentData.getUserTaskSubStatus();
        switch (userTaskSubStatus) {
            //任务未开始
            case -3:
                //显示放弃任务引导
                showGiveUpGuide();

                fragmentScreenShotTaskBtn.setText("打开链接，进行试玩");
                break;
            //试玩中
            case 0:
                fragmentScreenShotTaskBtn.setText("打开链接，进行试玩");
                // The time limit is in seconds and becomes milliseconds as an int. The start time
                // is in seconds and becomes milliseconds as a long. For example, a 600 second
                // limit gives 600000.
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTimeStamp);
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case 3:
                // In status 3 the user uploads screenshots, so the open-link tip stays visible and
                // the button switches to submitting.
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.VISIBLE);
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTimeStamp);
                //上传截图
                fragmentScreenShotTaskBtn.setText("提交截图");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case 4:
                fragmentScreenShotCountDowntimeTv.setText("审核中");
                fragmentScreenShotTaskBtn.setText(contentData.getUserSubStatusLabel());
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg3);
                break;
            case -2:
                fragmentScreenShotTaskBtn.setText("任务超时");
                // DialogManager.dialogShowing is a global flag that stops a second timeout dialog
                // from opening while one is already up. The "cpaTaskTimeOutSuccess" event uses the
                // same check and the same dialog type, 7.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    dialogFragment.setArguments(bundle);
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(dialogFragment, "")
                                .commitAllowingStateLoss();
                }
                break;
            // Reports the failed review to the presenter with the task data id, then shows the
            // failure dialog with the server's status label as its content.
            case -1:
                ((ScreenShotPresenter2) getPresenter()).reportScreenShotCheckFail(contentData.getUserTaskDataId());
                fragmentScreenShotTaskBtn.setText("已审核");

                ScreenShotCheckFailDialogFragment screenShotCheckFailDialogFragment = new ScreenShotCheckFailDialogFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("content", contentData.getUserSubStatusLabel());
                screenShotCheckFailDialogFragment.setArguments(bundle1);

                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(screenShotCheckFailDialogFragment, "")
                            .commitAllowingStateLoss();
                break;
            // Asks for the award. The result comes back in setQuestionAnswerResultData, which
            // shows the award dialog.
            case 5:
                fragmentScreenShotTaskBtn.setText("已审核");
                ((ScreenShotPresenter2) getPresenter()).loadScreenShotAward(contentData.getUserTaskDataId());
                break;
        }
    }

    /**
     * 最多显示三次放弃任务引导气泡
     */
    private void showGiveUpGuide() {
        // The count is kept in preferences under "startTaskCount" and goes up before each showing.
        // Stored values 0, 1 and 2 show the bubble, and from 3 on it is skipped.
        if (3 > (int) PrefsUtil.getData("startTaskCount", 0)) {
            PrefsUtil.saveData("startTaskCount", (int) PrefsUtil.getData("startTaskCount", 0) + 1);
            //显示放弃任务按钮气泡
            fragmentScreenShotGiveUpGuideRelativeLayout.setVisibility(View.VISIBLE);

            // intervalRange emits 1 to 8, the first at once and then one per second. The map turns
            // them into 7 down to 0, so the label reads "7s" … "0s", and onComplete hides the
            // bubble about seven seconds after it appeared.
            Observable.intervalRange(1, 8, 0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 8 - aLong;
                        }
                    })
                    .compose(RxSchedulerHelper.io2MainObservable())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (fragmentScreenShotGiveUpTimeTextView != null)
                                fragmentScreenShotGiveUpTimeTextView.setText(aLong + "s");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            if (fragmentScreenShotGiveUpGuideRelativeLayout != null)
                                fragmentScreenShotGiveUpGuideRelativeLayout.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Copies the given stages into a new list, shows them in a horizontal list, and scrolls so the
     * current task is at the left edge. If the task id appears more than once, the last match
     * decides the scroll position.
     */
    private void setupStageList(List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskListBeans) {
        if (contentData != null) {
            allTaskList = new ArrayList<>();
            allTaskList.clear();
            allTaskList.addAll(allTaskListBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            activityScreenShotTaskStageRv.setLayoutManager(linearLayoutManager);
            stageAdapter = new ScreenShotTaskStageRecyclerViewAdapter(getContext(), allTaskList, contentData.getTaskId(), 0);
            activityScreenShotTaskStageRv.setAdapter(stageAdapter);
            activityScreenShotTaskStageRv.setNestedScrollingEnabled(false);

            for (int i = 0; i < allTaskList.size(); i++) {
                if (allTaskList.get(i).getTaskId() == contentData.getTaskId()) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }

            // Taps on the current task do nothing. Tapping a task that is in progress (status 1)
            // finishes this activity and reopens CPATaskActivity for that task. Tapping a pending
            // task from today (status 0) goes through the checks below.
            stageAdapter.setListener(new StatusCallback() {
                @Override
                public void onStatus(int position) {
                    if (contentData != null && allTaskList.size() > position && contentData.getTaskId() != allTaskList.get(position).getTaskId()) {
                        //不是同一个任务
                        if (allTaskList.get(position).getStatus() == 1) {
                            if (getActivity() != null) {
                                getActivity().finish();
                                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                intent.putExtra("taskId", allTaskList.get(position).getTaskId());
                                startActivity(intent);
                            }
                        //是同一天的任务
                        } else if (allTaskList.get(position).getIsToday() == 1 && allTaskList.get(position).getStatus() == 0) {
                            //今天任务列表
                            List<CPATaskBean.ContentDataBean.AllTaskListBean> todayTaskList = new ArrayList<>();

                            for (int i = 0; i < allTaskList.size(); i++) {
                                if (allTaskList.get(i).getIsToday() == 1) {
                                    todayTaskList.add(allTaskList.get(i));
                                }
                            }

                            // If only one task belongs to today, the tapped task is opened
                            // straight away, without the order checks.
                            if (todayTaskList.size() == 1) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                    Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                    intent.putExtra("taskId", allTaskList.get(position).getTaskId());
                                    startActivity(intent);
                                }
                            } else {
                                //今天待开始的任务id
                                int taskIdNeedToStart = 0;
                                //当前是否有进行中的任务
                                boolean isHaveEditingTask = false;

                                // Walks today's tasks in list order. Suppose A has status 1, B 0
                                // and C 0. Tapping C: B is the first pending task and is not C, so
                                // a toast shows and the loop stops. Tapping B: A has already set
                                // isHaveEditingTask, so the "finish the current task" toast shows.
                                // The tapped task opens only if it is the first pending task and
                                // no earlier task is in progress.
                                for (int i = 0; i < todayTaskList.size(); i++) {
                                    if (todayTaskList.get(i).getStatus() == 0 || todayTaskList.get(i).getStatus() == -3) {
                                        taskIdNeedToStart = todayTaskList.get(i).getTaskId();
                                    }

                                    if (taskIdNeedToStart != 0 && allTaskList.get(position).getTaskId() != taskIdNeedToStart) {
                                        ToastUtil.showToastWithContext(getContext(), "请先完成之前的任务再来试玩此任务");
                                        break;
                                    }

                                    if (allTaskList.get(position).getTaskId() == todayTaskList.get(i).getTaskId()) {
                                        if (isHaveEditingTask) {
                                            ToastUtil.showToastWithContext(getContext(), "请先完成当前任务，在开始下一个任务");
                                        } else {
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                                intent.putExtra("taskId", allTaskList.get(position).getTaskId());
                                                startActivity(intent);
                                            }
                                        }
                                    }

                                    // This flag is set after the match check for the same entry,
                                    // so only in-progress tasks listed before the tapped one block
                                    // it.
                                    if (todayTaskList.get(i).getStatus() == 1) {
                                        isHaveEditingTask = true;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * One rule list feeds three adapters: the rule texts, the example images, and the upload
     * slots. Each screenshot rule therefore lines up with an example and an upload position.
     */
    private void setupRuleList(List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> screenshotsRule) {
        activityScreenShotTaskRuleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        activityScreenShotTaskRuleRv.setAdapter(new ScreenShotTaskRuleRecyclerViewAdapter(getContext(), screenshotsRule));
        activityScreenShotTaskRuleRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskRuleRv.setFocusableInTouchMode(false);

        activityScreenShotTaskExampleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ScreenShotExampleImageRecyclerViewAdapter screenShotExampleImageRecyclerViewAdapter = new ScreenShotExampleImageRecyclerViewAdapter(getContext(), screenshotsRule);
        activityScreenShotTaskExampleRv.setAdapter(screenShotExampleImageRecyclerViewAdapter);
        activityScreenShotTaskRuleRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskRuleRv.setFocusableInTouchMode(false);
        screenShotExampleImageRecyclerViewAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // Opens the image guide at the tapped example. The cast needs the rule list to be
                // an ArrayList of Parcelable items. The size check ignores positions past the end
                // of the list.
                if (screenshotsRule.size() > position) {
                    Intent intent = new Intent(getContext(), ImageGuideActivity.class);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) screenshotsRule);
                    intent.putExtra("page", position);
                    startActivity(intent);
                }
            }
        });

        activityScreenShotTaskUploadRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        uploadAdapter = new ScreenShotTaskUploadImageRecyclerViewAdapter(getContext(), screenshotsRule);
        activityScreenShotTaskUploadRv.setAdapter(uploadAdapter);
        activityScreenShotTaskUploadRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskUploadRv.setFocusableInTouchMode(false);
        uploadAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // Images can be picked only in status 3. Without storage read permission a toast
                // shows first, and after 2 s, unless the user has left, the app's system settings
                // page opens so the user can grant it.
                if (userTaskSubStatus == 3) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastUtil.showToast("请开启文件读写或存储权限后再进行上传");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }, 2000);
                    }
                } else {
                    // Statuses -3, 0, 1 and 2 are told to open the link first. Status 4 shows the
                    // server's status label. Statuses -2, -1 and 5 get no response.
                    switch (userTaskSubStatus) {
                        case -3:
                        case 0:
                        case 1:
                        case 2:
                            ToastUtil.showToastWithContext(getContext(), "请先打开链接，进行试玩");
                            break;
                        case 4:
                            ToastUtil.showToastWithContext(getContext(), contentData.getUserSubStatusLabel());
                            break;
                    }
                }
            }
        });
    }


    /**
     * Performs the bottom button's action for the current status. Starting the task and opening
     * the link are only announced on the EventBus. This fragment reacts to the matching
     * "startCPATaskSuccess", "startInstallCPATaskFinish" and "startOpenCPATaskFinish" messages in
     * onEvent. Statuses not listed do nothing.
     */
    public void onSubmitClick() {
        switch (userTaskSubStatus) {
            case -3:
                if (contentData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("peckId", contentData.getPeckId());

                    EventBus.getDefault().post(new EventBusEntity("startCPATask", bundle));
                }
                break;
            case 0:
            case 1:
            case 2:
                // Opens the link and then posts "startOpenH5CPATask" with the task data id. The
                // post happens only when a webpage is present.
                if (contentData != null && contentData.getWebpage() != null) {
                    Uri uri = Uri.parse(contentData.getWebpage().getUrlLink());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));

                    Bundle bundle = new Bundle();
                    bundle.putInt("taskDataId", contentData.getUserTaskDataId());

                    EventBus.getDefault().post(new EventBusEntity("startOpenH5CPATask", bundle));
                }
                break;
            case 3:
                if (contentData != null && contentData.getScreenshotsRule() != null && uploadAdapter != null) {
                    // Counts the rules marked as required screenshots (getIsUserScreenshot() ==
                    // 1). With three rules of which two are required, two request bodies are
                    // enough to upload and one gives the "上传图片不足" toast. With no required rules,
                    // the upload goes ahead even with an empty list.
                    int count = 0;
                    for (int i = 0; i < contentData.getScreenshotsRule().size(); i++) {
                        if (contentData.getScreenshotsRule().get(i).getIsUserScreenshot() == 1)
                            count++;
                    }

                    if (uploadAdapter.requestBodies.size() >= count) {
                        if (loadingDialog == null)
                            loadingDialog = new LoadingDialog(getContext(), "截图上传中...");
                        loadingDialog.show();
                        ((ScreenShotPresenter2) getPresenter()).uploadScreenShots(contentData.getUserTaskDataId(), uploadAdapter.requestBodies);
                    } else {
                        ToastUtil.showToastWithContext(getContext(), "上传图片不足");
                    }
                }
                break;
            case 4:
                ToastUtil.showToastWithContext(getContext(), "截图正在审核中");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5_screen_shot_task;
    }

    /**
     * Delegates to createPresenterImpl, so a subclass can supply a different ScreenShotPresenter2.
     * The casts elsewhere depend on that return type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Returns the view that createViewImpl supplies, which is this fragment unless a subclass
     * overrides it.
     */
    @Override
    protected BaseView createView() {
        return createViewImpl();
    }


    /**
     * 读取相册图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the gallery pick started from the upload list. The file path is read
        // from the MediaStore DATA column of the first row returned; a pick without one is ignored.
        if (requestCode == 2 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // The result of moveToFirst is not checked. The count and column-index checks on
                // the next line make sure getString is called only on a row and column that exist,
                // and give null otherwise.
                cursor.moveToFirst();
                //获取第一列的索引，也就是图片的地址
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String imgPath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
                Log.e("xxx", "获取到的路径为:" + imgPath);
                if (uploadAdapter != null && imgPath != null) {
                    // The picked path goes to the upload adapter, which shows it in its slots and
                    // fills the requestBodies list that onSubmitClick checks.
                    uploadAdapter.uploadScreenshot(imgPath);
                    File file = new File(imgPath);

                    ExifInterface oldExif = null;
                    try {
                        oldExif = new ExifInterface(imgPath);
                        String datetime = oldExif.getAttribute(ExifInterface.TAG_DATETIME);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    protected ScreenShotPresenter2 createPresenterImpl() {
        return new ScreenShotPresenter2();
    }

    protected ScreenShotResultView createViewImpl() {
        return this;
    }

    /**
     * Cancelling the timer here stops ticks from writing into views after the view is destroyed.
     * It also stops onFinish from posting a timeout event for a screen that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始任务
     */
    private void handleTaskStart(CPATaskStartBean cpaTaskStartBean, long currentTimeStamp) {
        if (contentData != null) {
            for (int i = 0; i < allTaskList.size(); i++) {
                if (allTaskList.get(i).getTaskId() == contentData.getTaskId()) {
                    allTaskList.get(i).setStatus(1);
                    allTaskList.get(i).setStatusLabelText("进行中");
                    if (stageAdapter != null) {
                        stageAdapter.notifyDataSetChanged();
                    }
                }
            }


            if (cpaTaskStartBean != null && contentData != null) {
                contentData.setUserTaskDataId(cpaTaskStartBean.getUserTaskDataId());
                contentData.setUserStartTime(cpaTaskStartBean.getUserStartTime());

                startCountDown(cpaTaskStartBean.getTimeOutLimit() * 1000, 1000L * cpaTaskStartBean.getUserStartTime(), currentTimeStamp);
            }
            fragmentScreenShotTaskBtn.setText("打开链接，进行试玩");
            //开始小任务
            userTaskSubStatus = 0;
        }
    }

    /**
     * The timer runs until the deadline plus a 2000 ms margin, measured from currentTimeStamp. For
     * example, start 1000000, limit 600000 and now 1300000 give 302000 ms, ticking each second. A
     * length of zero or less finishes at once and posts the timeout.
     */
    private void startCountDown(int totalTime, long startTime, long currentTimeStamp) {
        //每隔1000 ms回调一次
        countDownTimer = new CountDownTimer(startTime + totalTime + 2000L - currentTimeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (fragmentScreenShotCountDowntimeTv != null)
                    fragmentScreenShotCountDowntimeTv.setText(DateFormatUtil.formatTime(millisUntilFinished + 57600000L));
            }

            @Override
            public void onFinish() {
                //通知任务超时
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", contentData.getUserTaskDataId());

                // Only posts the timeout event. The timeout dialog itself opens when
                // "cpaTaskTimeOutSuccess" comes back in onEvent.
                EventBus.getDefault().post(new EventBusEntity("cpaTaskTimeOut", bundle));
            }
        };

        countDownTimer.start();
    }

    /**
     * Runs on the main thread, so it may update views directly. Messages that are not listed here
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {
        String msg = eventBusEntity.getMsg();
        Bundle data = eventBusEntity.getData();

        switch (msg) {
            case "showGiveUpDialog":
                if (getActivity() != null && contentData != null) {
                    CPATaskGiveUpDialogFragment dialogFragment = new CPATaskGiveUpDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                    dialogFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(dialogFragment, "")
                            .commitAllowingStateLoss();
                }
                break;
            // The status becomes 0 even when the event carries no start data. In that case the
            // countdown is not started but the start dialog still opens. A missing "currentTime"
            // falls back to 0, and the countdown length then becomes start + limit + 2000 ms.
            case "startCPATaskSuccess":
                userTaskSubStatus = 0;
                if (data != null && data.getParcelable("data") != null)
                    handleTaskStart(data.getParcelable("data"), data.getLong("currentTime", 0));

                //弹窗提示任务配置
                showStartDialog();

                break;
            // Moves to status 2 without changing the button text. Taps on the upload list are
            // still answered with the open-link toast.
            case "startInstallCPATaskFinish":
                userTaskSubStatus = 2;
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            // Status 3 unlocks image picking in the upload list and makes the bottom button submit
            // the screenshots.
            case "startOpenCPATaskFinish":
                userTaskSubStatus = 3;
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskBtn.setText("提交截图");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case "cpaTaskTimeOutSuccess":
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    dialogFragment.setArguments(bundle);
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(dialogFragment, "")
                                .commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * Called by the presenter after uploadScreenShots succeeds. It closes and drops the loading
     * dialog, moves to status 4 with the server's label on the button, and shows a success dialog
     * containing that label.
     */
    @Override
    public void setScreenShotUploadSuccessData(ScreenShotUploadSuccessBean screenShotUploadSuccessBean) {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
        fragmentScreenShotTaskBtn.setText(screenShotUploadSuccessBean.getUserSubStatusLabel());
        userTaskSubStatus = 4;


        ScreenShotUploadSuccessDialogFragment screenShotUploadSuccessDialogFragment = new ScreenShotUploadSuccessDialogFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("content", screenShotUploadSuccessBean.getUserSubStatusLabel());
        screenShotUploadSuccessDialogFragment.setArguments(bundle1);

        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(screenShotUploadSuccessDialogFragment, "")
                    .commitAllowingStateLoss();

    }

    /**
     * Called after loadScreenShotAward. It marks the step area as finished and passes the award,
     * balance, cash-out counts and any real-time card or new-user popups to the award dialog.
     */
    @Override
    public void setQuestionAnswerResultData(QuestionAnswerBean questionAnswerBean) {
        fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg3);

        CPAGetAwardDialogFragment dialogFragment = new CPAGetAwardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", questionAnswerBean.getUserPrice());
        bundle.putString("unit", questionAnswerBean.getUnit());
        bundle.putString("changeBig", questionAnswerBean.getDailyReward());
        bundle.putString("balance", questionAnswerBean.getBalance());
        bundle.putInt("oneMoneyCount", questionAnswerBean.getLeftEncashOneCount());
        bundle.putInt("taskId", contentData.getTaskId());
        bundle.putInt("isPeck", questionAnswerBean.getIsPeck());
        bundle.putString("peckText", questionAnswerBean.getEncashText());
        bundle.putInt("leftOneEncashReceiveCount", questionAnswerBean.getLeftOneEncashReceiveCount());
        bundle.putParcelable("realTimeCard", questionAnswerBean.getRealTimeCardPop());
        bundle.putBoolean("isUsedRealTimeCard", questionAnswerBean.getIsUseRealTimeCard() == 1);
        bundle.putParcelable("newUserUnLimitPop", questionAnswerBean.getNewUserUnLimitPop());
        dialogFragment.setArguments(bundle);
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(dialogFragment, "")
                    .commitAllowingStateLoss();
    }

    /**
     * Closes the loading dialog but keeps the instance, so the next submit shows the same dialog
     * again.
     */
    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        if (loadingDialog != null)
            loadingDialog.close();
    }

    /**
     * Every failure shows the server message. The two specific error codes also finish the hosting
     * activity.
     */
    @Override
    public void getDataFail(int errorCode, String msg) {
        super.getDataFail(errorCode, msg);
        ToastUtil.showToastWithContext(getContext(), msg);
        if (errorCode == 181122999 || errorCode == 181122998) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    /**
     * 弹窗提示任务配置
     */
    public void showStartDialog() {
        // The static flag makes sure the start dialog opens at most once across the activity's
        // fragments. An H5 task has a webpage in place of an app.
        if (getActivity() != null && !CPATaskActivity.sIsShowStartOrBackDialog) {
            // The flag is set before the commit, so another start event that arrives while the
            // dialog is being added finds it already set. The webpage title and icon are read
            // without checks, so contentData and its webpage must be present when this method is
            // called.
            CPATaskActivity.sIsShowStartOrBackDialog = true;
            CPATaskStartDialogFragment dialogFragment = new CPATaskStartDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("appName", contentData.getWebpage().getTitle());
            bundle.putString("iconUrl", contentData.getWebpage().getIconUrl());
            bundle.putString("tips", tips);
            bundle.putInt("cardType", cardType);
            dialogFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(dialogFragment, "cpaStartDialog")
                    .commitAllowingStateLoss();
        }
    }
}
