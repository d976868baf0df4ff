/*
 * Shows the level screen for one H5 mini game. The presenter loads level data on every resume, and
 * setH5SmallGameLevelData fills the header texts and the reward-rule list. Tapping a rule in the
 * adapter sends the user to the game browser, shows a toast, or claims the award, depending on
 * that rule's status. A successful claim shows an award dialog and reloads the level so the
 * statuses refresh. openUrl and isLandscape come from the last loaded data and feed
 * openGameBrowser, while gameId from the launching intent feeds every presenter call.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelGetAwardBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.adapter.H5SmallGameLevelAwardRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.contract.H5SmallGameLevelView;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.briterex.zwyw.view.dialog.H5SmallGameLevelRuleDialogFragment;
import com.briterex.zwyw.view.presenter.H5SmallGameLevelPresenter2;

import java.util.ArrayList;
import java.util.List;

public class H5SmallGameLevelActivity extends BaseActivity<H5SmallGameLevelPresenter2, H5SmallGameLevelView> implements H5SmallGameLevelView {


    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_right_text_tv)
    TextView topNavigationBarRightTextTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_h5_small_game_level_bg_iv)
    ImageView activityH5SmallGameLevelBgIv;
    @BindView(R.id.activity_h5_small_game_level_step_iv)
    ImageView activityH5SmallGameLevelStepIv;
    @BindView(R.id.activity_h5_small_game_level_name_tv)
    TextView activityH5SmallGameLevelNameTv;
    @BindView(R.id.activity_h5_small_game_level_award_tips_tv)
    TextView activityH5SmallGameLevelAwardTipsTv;
    @BindView(R.id.activity_level_h5_small_game_high_grade_tv)
    TextView activityLevelH5SmallGameHighGradeTv;
    @BindView(R.id.activity_level_h5_small_game_recycler_view)
    RecyclerView activityLevelH5SmallGameRecyclerView;
    @BindView(R.id.nest_scroll_view)
    MyScrollView nestScrollView;
    @BindView(R.id.activity_h5_small_game_level_button)
    Button activityH5SmallGameLevelButton;

    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    /**
     * openUrl stays empty until the first load arrives, and openGameBrowser ignores taps until
     * then.
     */
    private String gameId = "", openUrl = "";
    /**
     * This is the list shared with awardAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter always sees the current rules.
     */
    private List<H5SmallGameLevelBean.RewardRuleBean> rewardRules;
    private H5SmallGameLevelAwardRecyclerViewAdapter awardAdapter;
    /**
     * Time in milliseconds of the last accepted award claim, used to drop repeat taps within one
     * second.
     */
    private long lastClickTime = 0;
    /**
     * True only until the first onResume, so that first load passes true to the presenter and
     * later resumes pass false.
     */
    private boolean isFirstResume = true;
    private boolean isLandscape = false;

    @Override
    protected H5SmallGameLevelPresenter2 createPresenter() {
        return new H5SmallGameLevelPresenter2();
    }

    @Override
    protected void initData() {
        super.initData();

        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);

        // setFlags replaces all paint flags, so anti-aliasing is set together with the underline
        // to keep the text smooth.
        topNavigationBarRightTextTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        rewardRules = new ArrayList<>();
        awardAdapter = new H5SmallGameLevelAwardRecyclerViewAdapter(this, rewardRules);
        activityLevelH5SmallGameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityLevelH5SmallGameRecyclerView.setAdapter(awardAdapter);
        // The list sits inside a scroll view, so its own nested scrolling is off and it takes no
        // touch focus, letting the outer view scroll the whole page.
        activityLevelH5SmallGameRecyclerView.setNestedScrollingEnabled(false);
        activityLevelH5SmallGameRecyclerView.setFocusableInTouchMode(false);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Every presenter call needs gameId, so a missing or empty id closes the screen.
        Intent intent = getIntent();
        if (intent != null) {
            gameId = intent.getStringExtra("gameId");
            if (gameId == null || "".equals(gameId)) finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The level reloads on every resume, so returning from the game browser shows the updated
        // score and reward statuses.
        getPresenter().loadH5Level(gameId,isFirstResume);
        isFirstResume = false;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        awardAdapter.setListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // Guards against a position past the end of the current list, for example a tap
                // that arrives after the list was refilled with fewer rules.
                if (rewardRules != null && rewardRules.size() > position) {
                    // The status is compared as text: 0 opens the game, 1 shows a toast, 2 claims
                    // the award, and any other value is ignored.
                    switch (String.valueOf(rewardRules.get(position).getReceiveStatus())){
                        case "0":
                            //未达成前往游戏
                            openGameBrowser();
                            break;
                        case "1":
                            //已领取
                            ToastUtil.showToastWithContext(H5SmallGameLevelActivity.this, "当前奖励已领取，去试试其他挑战吧！");
                            break;
                        case "2":
                            //已达成>领取奖励
                            if (System.currentTimeMillis() - lastClickTime > 1000) {
                                lastClickTime = System.currentTimeMillis();
                                getPresenter().getH5LevelAward(gameId, rewardRules.get(position).getId());
                            }
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_text_tv, R.id.activity_h5_small_game_level_button, R.id.internet_error_layout})
    public void clickEvent(View view) {
        // Every handled click, back included, needs a network connection; offline taps only show a
        // toast.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_right_text_tv:
                    showRuleDialog(false);
                    break;
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.activity_h5_small_game_level_button:
                    openGameBrowser();
                    break;
                case R.id.internet_error_layout:
                    // A retry from the error layout passes true, the same flag the first resume
                    // uses.
                    getPresenter().loadH5Level(gameId,true);
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    /**
     * isAuto tells the dialog whether it opened by itself after a data load (true) or from a tap
     * on the navigation text (false); the shared flag is set here and not cleared in this class.
     */
    private void showRuleDialog(boolean isAuto) {
        if (!DialogManager.dialogShowing) {
            H5SmallGameLevelRuleDialogFragment dialog = new H5SmallGameLevelRuleDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAuto", isAuto);
            dialog.setArguments(bundle);
            // commitAllowingStateLoss lets the dialog be added even after the activity's state was
            // saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            DialogManager.dialogShowing = true;
        }
    }

    private void openGameBrowser() {
        // The browser receives the game id, gameType "3", and the orientation flag taken from the
        // last loaded data.
        if (!"".equals(openUrl)) {
            Intent intent = new Intent(H5SmallGameLevelActivity.this, H5GameBrowserActivity.class);
            intent.putExtra("url", openUrl);
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameType", "3");
            intent.putExtra("isLandscape", isLandscape);
            startActivity(intent);
        }
    }

    @Override
    public void getDataFail(int code, String msg) {
        super.getDataFail(code, msg);
        // Only this one code shows the server message and closes the screen; other failures are
        // left to the base class.
        if (code == 191012001) {
            ToastUtil.showToastWithContext(this, msg);
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null checks cover calls that arrive after the views have been unbound.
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
    public void setH5SmallGameLevelData(H5SmallGameLevelBean data) {
        openUrl = data.getOpenUrl();
        // Landscape only when the server sends exactly "1"; any other value, including null, means
        // portrait.
        isLandscape = "1".equals(data.getIsLandScape());

        Glide.with(this).load(data.getBackgroundPath()).into(activityH5SmallGameLevelBgIv);
        activityH5SmallGameLevelNameTv.setText(data.getName());
        activityH5SmallGameLevelAwardTipsTv.setText("总奖励："+data.getTotalRewardMoney() + "元" + " / 已领取："+data.getTotalReceiveMoney()+"元");
        activityLevelH5SmallGameHighGradeTv.setText("当前最高：" + data.getHighScore() + "分");

        rewardRules.clear();
        rewardRules.addAll(data.getRewardRule());
        awardAdapter.notifyDataSetChanged();

        // When the server asks for the rule alert, the rule dialog opens by itself and a zero
        // score is submitted for this game.
        if (data.getHasRuleAlert() == 1) {
            showRuleDialog(true);
            getPresenter().submitH5ZeroScore(gameId);
        }
    }

    @Override
    public void setH5SmallGameLevelGetAwardData(H5SmallGameLevelGetAwardBean data) {
        if (!DialogManager.dialogShowing) {
            GetH5SmallGameAwardDialogFragment dialog = new GetH5SmallGameAwardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("price", data.getRewardMoney());
            bundle.putInt("type", 2);
            bundle.putString("tips", data.getRewardText());
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
        // Reloads whether or not the dialog was shown, so the claimed rule's status and the
        // received total refresh.
        getPresenter().loadH5Level(gameId,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_small_game_level;
    }

    @Override
    protected H5SmallGameLevelView createView() {
        return this;
    }
}
