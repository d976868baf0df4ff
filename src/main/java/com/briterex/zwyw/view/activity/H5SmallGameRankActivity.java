/*
 * Shows the ranking screen for one small game, identified by the "gameId" intent extra. On every
 * resume it asks SmallGameRankPresenter for the header data and the first page of the rank list.
 * The presenter answers through setH5SmallGameRankData, which fills the game info, countdown,
 * podium and award list, and through setH5SmallGameRankListData, which fills the paged rank list
 * and the user's own row. The fields rankType and gameId are shared by the tab switch, load-more,
 * the countdown finish and the error retry, so every reload asks for the same period and game.
 * Dialogs are shown one at a time through the static DialogManager.dialogShowing flag. EventBus
 * messages either call loadRankAward or open the game in H5GameBrowserActivity.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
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
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankListDataBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.presenter.SmallGameRankPresenter;
import com.briterex.zwyw.view.adapter.H5SmallGameRankAwardRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.H5SmallGameRankListRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.H5SmallGameRankView;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.briterex.zwyw.view.dialog.H5SmallGameRankInvalidDialogFragment;
import com.briterex.zwyw.view.dialog.H5SmallGameRankRuleDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves both as the activity and as the H5SmallGameRankView the presenter calls back into. Each
 * getPresenter() cast below relies on createPresenter returning a SmallGameRankPresenter.
 */
public class H5SmallGameRankActivity extends BaseActivity implements H5SmallGameRankView {

    //top_navigation_bar
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_right_text_tv)
    TextView topNavigationBarRightTextTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;

    @BindView(R.id.nested_scroll_view)
    MyScrollView nestedScrollView;

    @BindView(R.id.activity_h5_small_game_rank_bg_iv)
    ImageView activityH5SmallGameRankBgIv;
    @BindView(R.id.activity_h5_small_game_icon_iv)
    ImageView activityH5SmallGameIconIv;
    @BindView(R.id.activity_h5_small_game_rank_name_tv)
    TextView activityH5SmallGameRankNameTv;
    @BindView(R.id.activity_h5_small_game_rank_time_hours_tv)
    TextView activityH5SmallGameRankTimeHoursTv;
    @BindView(R.id.activity_h5_small_game_rank_time_minute_tv)
    TextView activityH5SmallGameRankTimeMinuteTv;
    @BindView(R.id.activity_h5_small_game_rank_time_second_tv)
    TextView activityH5SmallGameRankTimeSecondTv;

    @BindView(R.id.activity_h5_small_game_rank_first_user_iv)
    CircleImageView activityH5SmallGameRankFirstUserIv;
    @BindView(R.id.activity_h5_small_game_rank_first_price_tv)
    TextView activityH5SmallGameRankFirstPriceTv;
    @BindView(R.id.activity_h5_small_game_rank_first_name_tv)
    TextView activityH5SmallGameRankFirstNameTv;
    @BindView(R.id.activity_h5_small_game_rank_second_user_iv)
    CircleImageView activityH5SmallGameRankSecondUserIv;
    @BindView(R.id.activity_h5_small_game_rank_second_price_tv)
    TextView activityH5SmallGameRankSecondPriceTv;
    @BindView(R.id.activity_h5_small_game_rank_second_name_tv)
    TextView activityH5SmallGameRankSecondNameTv;
    @BindView(R.id.activity_h5_small_game_rank_third_user_iv)
    CircleImageView activityH5SmallGameRankThirdUserIv;
    @BindView(R.id.activity_h5_small_game_rank_third_price_tv)
    TextView activityH5SmallGameRankThirdPriceTv;
    @BindView(R.id.activity_h5_small_game_rank_third_name_tv)
    TextView activityH5SmallGameRankThirdNameTv;
    @BindView(R.id.activity_h5_small_game_rank_award_recycler_view)
    RecyclerView activityH5SmallGameRankAwardRecyclerView;

    /**
     * The adapter is given this same list object in initData, so refreshAwardList changes it in
     * place with clear and addAll instead of assigning a new list.
     */
    private List<H5SmallGameRankDataBean.FourToOneHundredRewardBean> awardList;
    private H5SmallGameRankAwardRecyclerViewAdapter awardAdapter;

    @BindView(R.id.activity_h5_small_game_rank_tab1_tv)
    TextView activityH5SmallGameRankTab1Tv;
    @BindView(R.id.activity_h5_small_game_rank_tab2_tv)
    TextView activityH5SmallGameRankTab2Tv;

    @BindView(R.id.activity_h5_small_game_rank_recycler_view)
    RecyclerView activityH5SmallGameRankRecyclerView;
    /**
     * Accumulates pages. A refresh clears it, and load-more appends the next page to what is
     * already shown.
     */
    private List<H5SmallGameRankListDataBean.MyScoreBean> rankList;
    private H5SmallGameRankListRecyclerViewAdapter rankAdapter;

    @BindView(R.id.activity_h5_small_game_rank_mine_rank_tv)
    TextView activityH5SmallGameRankMineRankTv;
    @BindView(R.id.activity_h5_small_game_rank_mine_header_iv)
    CircleImageView activityH5SmallGameRankMineHeaderIv;
    @BindView(R.id.activity_h5_small_game_rank_mine_name_tv)
    TextView activityH5SmallGameRankMineNameTv;
    @BindView(R.id.activity_hu_small_game_mine_grade_tv)
    TextView activityHuSmallGameMineGradeTv;
    @BindView(R.id.activity_h5_small_game_rank_mine_tips_tv)
    TextView activityH5SmallGameRankMineTipsTv;
    @BindView(R.id.activity_h5_small_game_rank_empty_tv)
    TextView activityH5SmallGameRankEmptyTv;

    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.activity_h5_small_game_back_top_ib)
    ImageButton activityH5SmallGameBackTopIb;
    @BindView(R.id.activity_h5_small_game_rank_mine_layout)
    RelativeLayout activityH5SmallGameRankMineLayout;

    /**
     * At most one timer is kept. startCountDown cancels the previous one before creating another,
     * and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Stays empty until header data arrives. While it is empty, openGame does nothing.
     */
    private String gameUrl = "";
    // 排行类型 1本期，2:上期
    private int rankType = 1;
    /**
     * Replaced in initListeners. The value "0" marks a missing extra and makes onResume finish the
     * activity.
     */
    private String gameId = "1";
    /**
     * Time of the last accepted tab tap, used by switchTab to ignore taps that come within one
     * second of it.
     */
    private long lastTabClickTime = 0;
    /**
     * True only when the game info's isLandScape field is "1". It is forwarded to the browser
     * activity.
     */
    private boolean isLandscape = false;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the protected newPresenter hook so a subclass can supply another
        // SmallGameRankPresenter.
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        // Returns getViewInstance(), which is this activity unless a subclass overrides it.
        return getViewInstance();
    }

    protected SmallGameRankPresenter newPresenter() {
        return new SmallGameRankPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // Plays the animated loading drawable in the overlay shown by showLoading.
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);
        // Required for onEvent to receive messages. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // setFlags replaces every paint flag, so anti-aliasing is passed here together with the
        // underline to keep the rule link smooth.
        topNavigationBarRightTextTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        awardList = new ArrayList<>();
        awardAdapter = new H5SmallGameRankAwardRecyclerViewAdapter(this, awardList);
        activityH5SmallGameRankAwardRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityH5SmallGameRankAwardRecyclerView.setAdapter(awardAdapter);
        // Both lists sit inside MyScrollView with nested scrolling turned off. They therefore
        // scroll with the page, and load-more comes from the scroll view's bottom callback instead
        // of the lists themselves.
        activityH5SmallGameRankAwardRecyclerView.setNestedScrollingEnabled(false);
        activityH5SmallGameRankAwardRecyclerView.setFocusableInTouchMode(false);
        rankList = new ArrayList<>();
        rankAdapter = new H5SmallGameRankListRecyclerViewAdapter(this, rankList);
        activityH5SmallGameRankRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityH5SmallGameRankRecyclerView.setAdapter(rankAdapter);
        activityH5SmallGameRankRecyclerView.setNestedScrollingEnabled(false);
        activityH5SmallGameRankRecyclerView.setFocusableInTouchMode(false);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra is read twice. A missing extra becomes "0", so onResume then
            // finishes. A null intent keeps the default "1".
            gameId = null == intent.getStringExtra("gameId") ? "0" : intent.getStringExtra("gameId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the game browser. Both requests pass
        // refresh=true and keep the current rankType, so the chosen tab survives the reload.
        if (!"0".equals(gameId)) {
            ((SmallGameRankPresenter) getPresenter()).loadRankData(gameId,true);
            ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType,gameId,true);
        }else{
            finish();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Uses refresh=false, so setH5SmallGameRankListData appends the page instead of clearing
        // the list first.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType, gameId, false);
            }
        });
        // Reaching the top hides the back-to-top button. Reaching the bottom shows it and starts
        // loading the next page.
        nestedScrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollTop() {
                if (activityH5SmallGameBackTopIb != null) {
                    activityH5SmallGameBackTopIb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollBottom() {
                // Reaching the bottom of the scroll view calls autoLoadMore on the refresh layout, which is
                // tied to loading the next page through the listener registered above.
                refreshLayout.autoLoadMore();
                if (activityH5SmallGameBackTopIb != null) {
                    activityH5SmallGameBackTopIb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolling() {
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_text_tv, R.id.activity_h5_small_game_rank_tab1_tv,
            R.id.activity_h5_small_game_rank_tab2_tv, R.id.activity_h5_small_game_rank_button, R.id.activity_h5_small_game_back_top_ib,
            R.id.internet_error_layout})
    public void clickEvent(View view) {
        // Without a connection, none of the listed actions run, including back; only the network
        // toast is shown.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv: {
                    finish();
                    break;
                }
                case R.id.top_navigation_bar_right_text_tv: {
                    showRuleDialog(false);
                    break;
                }
                // Tab 1 only reloads the list with the current rankType. switchTab changes the
                // period only for tab 2.
                case R.id.activity_h5_small_game_rank_tab1_tv: {
                    switchTab(1);
                    break;
                }
                case R.id.activity_h5_small_game_rank_tab2_tv: {
                    switchTab(2);
                    break;
                }
                case R.id.activity_h5_small_game_rank_button: {
                    openGame();
                    break;
                }
                case R.id.activity_h5_small_game_back_top_ib: {
                    // Scrolls the outer scroll view back to the top and hides the button at once,
                    // without waiting for the onScrollTop callback.
                    nestedScrollView.fling(0);
                    nestedScrollView.smoothScrollTo(0, 0);
                    activityH5SmallGameBackTopIb.setVisibility(View.GONE);
                    break;
                }
                // The error layout is clickable, so tapping it retries both header and list with
                // refresh=true.
                case R.id.internet_error_layout: {
                    ((SmallGameRankPresenter) getPresenter()).loadRankData(gameId,true);
                    ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType,gameId,true);
                    break;
                }
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    /**
     * Ignores taps within 1000 ms of the last accepted one. Tab 2 toggles rankType between 1 and 2
     * and swaps the two labels, so tab 2 always names the period not being shown. For example,
     * with rankType 1 and the last tap at 3000 ms, a tab 2 tap at 5000 ms gives a difference of
     * 2000, which is more than 1000. rankType becomes 2, the labels swap and the list reloads.
     * Another tap at 5500 ms is ignored.
     */
    private void switchTab(int position) {
        if (System.currentTimeMillis() - lastTabClickTime > 1000) {
            lastTabClickTime = System.currentTimeMillis();
            if (position == 2) {
                if (rankType == 1) {
                    rankType = 2;
                    activityH5SmallGameRankTab1Tv.setText("昨日排名");
                    activityH5SmallGameRankTab2Tv.setText("当前排名");
                } else {
                    rankType = 1;
                    activityH5SmallGameRankTab1Tv.setText("当前排名");
                    activityH5SmallGameRankTab2Tv.setText("昨日排名");
                }
            }
            ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType, gameId, true);
        }
    }

    @Override
    public void setH5SmallGameRankData(H5SmallGameRankDataBean bean) {
        // Stored for openGame. Until this runs, the start button does nothing.
        gameUrl = bean.getGameInfo().getOpenUrl();
        isLandscape = "1".equals(bean.getGameInfo().getIsLandScape());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.normal_loading_header_icon)
                .placeholder(R.drawable.normal_loading_header_icon)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dpToPx(11.0F)));
        Glide.with(this).load(bean.getGameInfo().getIconPath()).apply(options).into(activityH5SmallGameIconIv);
        activityH5SmallGameRankNameTv.setText(bean.getGameInfo().getName());
        Glide.with(this).load(bean.getGameInfo().getBackgroundPath()).apply(new RequestOptions().centerCrop()).into(activityH5SmallGameRankBgIv);
        // endTime is multiplied by 1000 before it becomes the timer length in milliseconds. For
        // example, 3600 gives 3,600,000 ms, a one-hour countdown.
        startCountDown(bean.getEndTime() * 1000);
        showTopThreeReward(bean.getTopThreeUserReward());
        refreshAwardList(bean.getFourToOneHundredReward());
        // A value of 1 opens the rule dialog automatically (isAuto=true) and also calls
        // submitScore for this game.
        if (bean.getHasRuleAlert() == 1) {
            showRuleDialog(true);
            ((SmallGameRankPresenter) getPresenter()).submitScore(gameId);
        }
        // An unclaimed reward needs a non-null date. If the rule dialog was opened just above,
        // dialogShowing is already true, so the reward or invalid dialog is skipped in this same
        // call.
        if (null != bean.getNoReceiveData() && null != bean.getNoReceiveData().getDate()) {
            if(bean.getIsValidReceive() == 1) {
                showGetAwardDialog(bean.getNoReceiveData(), bean.getGameInfo().getName());
            }else{
                showInvalidDialog(bean.getStartVal(), bean.getNoReceiveData().getDate());
            }
        }
    }

    @Override
    public void setH5SmallGameRankListData(H5SmallGameRankListDataBean bean, boolean refresh) {
        rankAdapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            // Ends any pending load-more animation whether this response came from a refresh or
            // from load-more.
            refreshLayout.finishLoadMore(true);
        }
        // Clearing happens before the emptiness checks, so on refresh an empty page counts as an
        // empty list even if rows were shown before.
        if (refresh) {
            rankList.clear();
        }
        // The empty text appears only when there are no new rows, no accumulated rows and no head
        // image in the user's own entry. A null head image is the test for whether the user has an
        // own entry.
        if (bean.getRankList().size() == 0 &&
                rankList.size() == 0 &&
                bean.getMyScore().getHeadImgUrl() == null) {
            refreshLayout.setVisibility(View.GONE);
            activityH5SmallGameRankMineLayout.setVisibility(View.GONE);
            activityH5SmallGameRankMineTipsTv.setVisibility(View.GONE);
            activityH5SmallGameRankEmptyTv.setVisibility(View.VISIBLE);
        } else {
            activityH5SmallGameRankEmptyTv.setVisibility(View.GONE);
            // When there are no rows but the user has an own entry, the list is hidden while the
            // own row below stays visible.
            if (bean.getRankList().size() == 0 && rankList.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                rankList.addAll(bean.getRankList());
                rankAdapter.notifyDataSetChanged();

                // A full page holds exactly 10 rows. The setNoMoreData call receives false after a full page
                // and true after a shorter one, so the outcome depends only on whether this page
                // had 10 rows.
                if (rankList.size() != 0 && bean.getRankList().size() == 10) {
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
            // The own row and its tip are shown together and hidden together, based on the same
            // head-image test used above.
            if (bean.getMyScore().getHeadImgUrl() != null) {
                activityH5SmallGameRankMineLayout.setVisibility(View.VISIBLE);
                activityH5SmallGameRankMineTipsTv.setVisibility(View.VISIBLE);
                showMyScore(bean.getMyScore());
            } else {
                activityH5SmallGameRankMineLayout.setVisibility(View.GONE);
                activityH5SmallGameRankMineTipsTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setH5SmallGameRankAwardData() {
        // Confirmation toast shown when the presenter reports the reward as credited.
        ToastUtil.showToastWithContext(this, "奖励已入账，记得注意查收");
    }

    private void showMyScore(H5SmallGameRankListDataBean.MyScoreBean bean) {
        activityH5SmallGameRankMineRankTv.setText(bean.getRankNum());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                .error(R.drawable.activity_withdrawal_alipay_normal_icon);
        Glide.with(this).load(bean.getHeadImgUrl()).apply(options).into(activityH5SmallGameRankMineHeaderIv);
        activityH5SmallGameRankMineNameTv.setText(bean.getNickName());
        // Shows the score followed by the unit character "分".
        activityHuSmallGameMineGradeTv.setText(bean.getScore() + "分");
    }

    /**
     * Replaces the contents of the list the adapter holds, then redraws. An empty list clears the
     * award rows.
     */
    private void refreshAwardList(List<H5SmallGameRankDataBean.FourToOneHundredRewardBean> list) {
        awardList.clear();
        awardList.addAll(list);
        awardAdapter.notifyDataSetChanged();
    }

    /**
     * Fills only as many podium slots as the list has entries, and the slots beyond that keep
     * their earlier text and images. For example, with 2 entries the first and second slots are
     * set and the third is left untouched.
     */
    private void showTopThreeReward(List<H5SmallGameRankDataBean.TopThreeUserRewardBean> list) {
        int dataNum = list.size();
        if (dataNum > 0) {
            H5SmallGameRankDataBean.TopThreeUserRewardBean bean = list.get(0);
            activityH5SmallGameRankFirstNameTv.setText(bean.getNickName());
            activityH5SmallGameRankFirstPriceTv.setText("+" + bean.getRewardMoney() + "元");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                    .error(R.drawable.activity_withdrawal_alipay_normal_icon);
            Glide.with(this).load(bean.getHeadImgUrl()).apply(options).into(activityH5SmallGameRankFirstUserIv);
        }
        if (dataNum > 1) {
            H5SmallGameRankDataBean.TopThreeUserRewardBean bean = list.get(1);
            activityH5SmallGameRankSecondNameTv.setText(bean.getNickName());
            activityH5SmallGameRankSecondPriceTv.setText("+" + bean.getRewardMoney() + "元");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                    .error(R.drawable.activity_withdrawal_alipay_normal_icon);
            Glide.with(this).load(bean.getHeadImgUrl()).apply(options).into(activityH5SmallGameRankSecondUserIv);
        }
        if (dataNum > 2) {
            H5SmallGameRankDataBean.TopThreeUserRewardBean bean = list.get(2);
            activityH5SmallGameRankThirdNameTv.setText(bean.getNickName());
            activityH5SmallGameRankThirdPriceTv.setText("+" + bean.getRewardMoney() + "元");
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                    .error(R.drawable.activity_withdrawal_alipay_normal_icon);
            Glide.with(this).load(bean.getHeadImgUrl()).apply(options).into(activityH5SmallGameRankThirdUserIv);
        }
    }

    /**
     * The first call builds a timer that formats with DurationFormatUtil. Later calls cancel the
     * running timer and build one that formats with DateFormatUtil.formatTime. Both tick every
     * 1000 ms, split the text on ":" and read indexes 0 to 2, so the formatted text must have at
     * least three parts.
     */
    private void startCountDown(long endTime) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(endTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String beautifyDurationStr = DurationFormatUtil.formatDuration(millisUntilFinished);
                    String[] timeStrArray = beautifyDurationStr.split(":");
                    // Each view is null-checked because the timer keeps ticking independently of
                    // the views it writes to.
                    if (activityH5SmallGameRankTimeHoursTv != null) {
                        activityH5SmallGameRankTimeHoursTv.setText(timeStrArray[0]);
                    }
                    if (activityH5SmallGameRankTimeMinuteTv != null) {
                        activityH5SmallGameRankTimeMinuteTv.setText(timeStrArray[1]);
                    }
                    if (activityH5SmallGameRankTimeSecondTv != null) {
                        activityH5SmallGameRankTimeSecondTv.setText(timeStrArray[2]);
                    }
                }

                // Reloads header and list. The header reply calls setH5SmallGameRankData, which
                // calls startCountDown again, so every later period goes through the else branch.
                @Override
                public void onFinish() {
                    ((SmallGameRankPresenter) getPresenter()).loadRankData(gameId,true);
                    ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType,gameId,true);
                }
            }.start();
        } else {
            // Cancelling first keeps two timers from writing to the same views and from both
            // firing onFinish.
            countDownTimer.cancel();
            countDownTimer = null;
            countDownTimer = new CountDownTimer(endTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String beautifyDurationStr = DateFormatUtil.formatTime(millisUntilFinished + 3600 * 16 * 1000);
                    String[] timeStrArray = beautifyDurationStr.split(":");
                    if (activityH5SmallGameRankTimeHoursTv != null) {
                        activityH5SmallGameRankTimeHoursTv.setText(timeStrArray[0]);
                    }
                    if (activityH5SmallGameRankTimeMinuteTv != null) {
                        activityH5SmallGameRankTimeMinuteTv.setText(timeStrArray[1]);
                    }
                    if (activityH5SmallGameRankTimeSecondTv != null) {
                        activityH5SmallGameRankTimeSecondTv.setText(timeStrArray[2]);
                    }
                }

                @Override
                public void onFinish() {
                    ((SmallGameRankPresenter) getPresenter()).loadRankData(gameId,true);
                    ((SmallGameRankPresenter) getPresenter()).loadRankList(rankType,gameId,true);
                }
            }.start();
        }
    }

    /**
     * Adds the rule dialog only while no dialog is flagged as showing, and then sets the shared
     * flag. isAuto tells the dialog whether it was opened automatically or from the underlined
     * link.
     */
    private void showRuleDialog(boolean isAuto) {
        if (!DialogManager.dialogShowing) {
            H5SmallGameRankRuleDialogFragment dialog = new H5SmallGameRankRuleDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAuto", isAuto);
            dialog.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, for example when a presenter reply arrives late, without an
            // IllegalStateException.
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            DialogManager.dialogShowing = true;
        }
    }

    /**
     * Passes type 1, the unclaimed reward as a Parcelable and the game name. The dialog's later
     * "getSmallGameRankAward" or "startH5SmallGame" message comes back through onEvent.
     */
    private void showGetAwardDialog(H5SmallGameRankDataBean.NoReceiveDataBean bean, String name) {
        if (!DialogManager.dialogShowing) {
            GetH5SmallGameAwardDialogFragment dialog = new GetH5SmallGameAwardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putParcelable("data", bean);
            bundle.putString("name", name);
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            DialogManager.dialogShowing = true;
        }
    }

    /**
     * Shows the invalid-reward dialog with startVal and the date. Only when it is actually shown
     * does it call loadRankInvalidDialog for this game.
     */
    private void showInvalidDialog(int startVal,String date){
        if (!DialogManager.dialogShowing) {
            H5SmallGameRankInvalidDialogFragment dialog = new H5SmallGameRankInvalidDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("startVal", startVal);
            bundle.putString("date", date);
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            DialogManager.dialogShowing = true;
            ((SmallGameRankPresenter) getPresenter()).loadRankInvalidDialog(gameId);
        }
    }

    /**
     * Opens the browser with the url, gameType "1", gameId and orientation. Both the start button
     * and the "startH5SmallGame" event reach this.
     */
    private void openGame() {
        if (!"".equals(gameUrl)) {
            Intent intent = new Intent(this, H5GameBrowserActivity.class);
            intent.putExtra("url", gameUrl);
            intent.putExtra("gameType", "1");
            intent.putExtra("gameId", gameId);
            intent.putExtra("isLandscape", isLandscape);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_game_rank;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each view is checked for null before use. The overlay is shown with its progress part
        // visible, and any error layout left from an earlier failure is hidden.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        // Hides the whole overlay, including the progress and error parts.
        super.dismissLoading();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Keeps the overlay visible but swaps the progress part for the error layout, which the
        // user can tap to retry.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFail(int code, String msg) {
        super.getDataFail(code, msg);
        // Only this failure code shows the server message and closes the screen. Other codes are
        // left to the base class.
        if(code == 191012001){
            ToastUtil.showToastWithContext(this,msg);
            finish();
        }
    }

    @Override
    public void getDataFailEnd() {
        // Called after any failure so that the refresh layout's finishLoadMore call always runs and it does
        // not stay waiting.
        super.getDataFailEnd();
        // finishLoadMore is called with no argument here, while a successful list reply calls
        // finishLoadMore(true).
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register call in initData.
        EventBus.getDefault().unregister(this);
        // Cancelling stops onFinish from calling the presenter after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Delivered on the main thread. "getSmallGameRankAward" calls loadRankAward for the current
     * gameId, "startH5SmallGame" opens the game, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        switch (event.getMsg()) {
            case "getSmallGameRankAward": {
                ((SmallGameRankPresenter) getPresenter()).loadRankAward(gameId);
                break;
            }
            case "startH5SmallGame": {
                openGame();
                break;
            }
        }
    }

    /**
     * Used by createView. It is protected so a subclass can hand the presenter a different view.
     */
    protected H5SmallGameRankView getViewInstance() {
        return this;
    }
}
