/*
 * Shows the small-games tab: a recommended-games grid, a tabbed grid filtered by a type code ("0"
 * all, "1" rank, "3" level), and a floating bubble that previews newly added games. Loads are
 * asked of SmallGamePresenter2 on resume, on becoming visible and on tab switches. The presenter
 * calls back into setH5SmallGameData and setH5SmallGameDataForKey. Both refill lists that the two
 * adapters already hold, so the list objects are never replaced. The selected tab lives in
 * currentType, which drives both reloads and the "see all" target. Scrolling swaps the title bar
 * between a transparent and a white style.
 */
package com.briterex.zwyw.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.MyFloatView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.activity.AllLevelH5SmallGameActivity;
import com.briterex.zwyw.view.activity.AllLimitTimeH5SmallGameActivity;
import com.briterex.zwyw.view.activity.AllRankH5SmallGameActivity;
import com.briterex.zwyw.view.activity.H5SmallGameLevelActivity;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.adapter.H5SmallGameRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.H5SmallGameDetailView;
import com.briterex.zwyw.view.dialog.H5SmallGameHaveNewDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.SmallGamePresenter2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面：H5小游戏
 */
public class H5SmallGameFragment extends BaseFragment implements H5SmallGameDetailView {

    //进度条相关
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    /**
     * Full-screen loading overlay; showLoading, dismissLoading and showErrorUi switch it together
     * with the progress and network-error layouts.
     */
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.loadingProgressLayout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internetErrorLayout)
    LinearLayout internetErrorLayout;

    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.fragment_h5_small_game_recommend_recycler_view)
    RecyclerView fragmentH5SmallGameRecommendRecyclerView;
    @BindView(R.id.fragment_h5_small_game_type_recycler_view)
    RecyclerView fragmentH5SmallGameTypeRecyclerView;
    @BindView(R.id.fragment_h5_small_game_all_game_tv)
    TextView fragmentH5SmallGameAllGameTv;
    @BindView(R.id.fragment_h5_small_game_rank_game_tv)
    TextView fragmentH5SmallGameRankGameTv;
    @BindView(R.id.fragment_h5_small_game_level_game_tv)
    TextView fragmentH5SmallGameLevelGameTv;
    @BindView(R.id.fragment_h5_small_game_all_game_indicator_view)
    View fragmentH5SmallGameAllGameIndicatorView;
    @BindView(R.id.fragment_h5_small_game_rank_game_indicator_view)
    View fragmentH5SmallGameRankGameIndicatorView;
    @BindView(R.id.fragment_h5_small_game_level_game_indicator_view)
    View fragmentH5SmallGameLevelGameIndicatorView;
    @BindView(R.id.fragment_h5_small_game_recommend_layout)
    ConstraintLayout fragmentH5SmallGameRecommendLayout;
    /**
     * Custom scroll view whose listener, set in initEvents, restyles the title bar between its
     * transparent top state and its white scrolled state.
     */
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    /**
     * Floating new-game bubble; updateNewGameIcons hides it when the new-game list is empty and
     * shows it otherwise, and clicking it opens the new-game dialog.
     */
    @BindView(R.id.activity_h5_small_game_new_game_float_view)
    MyFloatView activityH5SmallGameNewGameFloatView;
    /**
     * The three round icons inside the bubble; updateNewGameIcons shows one, two or three of them
     * depending on how many new games arrived, always filling icon 1 first.
     */
    @BindView(R.id.activity_h5_small_game_new_game_icon_iv_3)
    CircleImageView activityH5SmallGameNewGameIconIv3;
    @BindView(R.id.activity_h5_small_game_new_game_icon_iv_2)
    CircleImageView activityH5SmallGameNewGameIconIv2;
    @BindView(R.id.activity_h5_small_game_new_game_icon_iv_1)
    CircleImageView activityH5SmallGameNewGameIconIv1;


    /**
     * Returns this fragment as the view contract; createView goes through this protected method,
     * so a subclass can supply another view by overriding it.
     */
    protected H5SmallGameDetailView newView(){
        return this;
    }

    /**
     * Builds the concrete presenter; every load call in this class casts getPresenter() back to
     * SmallGamePresenter2, so an override must return that type or a subclass.
     */
    protected SmallGamePresenter2 newPresenter(){
        return new SmallGamePresenter2();
    }

    /**
     * Base-class hook for creating the presenter, routed through newPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    //当前要显示哪种游戏 0--全部游戏  1--排行榜 3--闯关
    private String currentType = "0";

    //推荐游戏集合
    private ArrayList<H5SmallGameBean.GameListBean> recommendGameList;
    //推荐游戏适配器
    private H5SmallGameRecyclerViewAdapter recommendAdapter;
    //分类游戏集合
    private ArrayList<H5SmallGameBean.GameListBean> typeGameList;
    //分类游戏适配器
    private H5SmallGameRecyclerViewAdapter typeAdapter;
    //默认为false
    private boolean hasResumed = false;
    //新游戏数组
    private ArrayList<H5SmallGameBean.NewGameBean> newGameList;


    /**
     * Layout inflated by the base fragment before ButterKnife binds the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5_small_game;
    }

    /**
     * Builds the initial UI state: the animated loading image, a transparent title bar with white
     * text and icons, and the two empty grids with their adapters.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        //初始化loading
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);
        //初始化为全透明
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        //初始化为不可见
        topNavigationBarBackIv.setVisibility(View.GONE);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);

        // The list objects made here are handed to the adapters by reference, so later data
        // updates must refill them in place with clear and addAll rather than assign new lists.
        topNavigationBarTitleTv.setText("小游戏·玩即赚");
        this.recommendGameList = new ArrayList<>();
        this.recommendAdapter = new H5SmallGameRecyclerViewAdapter(this.getContext(), recommendGameList);

        // Three-column vertical grid; nested scrolling is turned off so the outer scroll view does
        // all the scrolling, and focusable-in-touch-mode is off for the grid.
        this.fragmentH5SmallGameRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3, GridLayoutManager.VERTICAL, false));
        this.fragmentH5SmallGameRecommendRecyclerView.setNestedScrollingEnabled(false);
        this.fragmentH5SmallGameRecommendRecyclerView.setFocusableInTouchMode(false);
        this.fragmentH5SmallGameRecommendRecyclerView.setAdapter(recommendAdapter);


        this.typeGameList = new ArrayList<>();
        this.typeAdapter = new H5SmallGameRecyclerViewAdapter(this.getContext(), typeGameList);

        this.fragmentH5SmallGameTypeRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3, GridLayoutManager.VERTICAL, false));
        this.fragmentH5SmallGameTypeRecyclerView.setNestedScrollingEnabled(false);
        this.fragmentH5SmallGameTypeRecyclerView.setFocusableInTouchMode(false);
        this.fragmentH5SmallGameTypeRecyclerView.setAdapter(typeAdapter);

    }

    /**
     * Wires the item clicks and the scroll listener; it relies on initView having already created
     * both adapters.
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        //条目点击监听
        recommendAdapter.setItemClickListener(position -> {
            // The position is checked against the current list size before indexing, so a click on
            // a stale position after the list was refilled does nothing.
            if (recommendGameList != null) {
                if (recommendGameList.size() > position) {
                    Intent intent = new Intent();
                    // A reward type of exactly 1 opens the rank game screen; every other value,
                    // including 0 or unknown codes, opens the level game screen.
                    if (recommendGameList.get(position).getRewardType() == 1) {
                        intent.setClass(getContext(), H5SmallGameRankActivity.class);
                        // The numeric id is turned into a String by concatenating an empty string,
                        // so the receiving activity must read "gameId" as a string extra, e.g. id
                        // 42 becomes "42".
                        intent.putExtra("gameId", recommendGameList.get(position).getId() + "");
                    } else {
                        intent.setClass(getContext(), H5SmallGameLevelActivity.class);
                        intent.putExtra("gameId", recommendGameList.get(position).getId() + "");
                    }
                    startActivity(intent);
                }
            }
        });

        //条目点击监听
        typeAdapter.setItemClickListener(position -> {
            // Same routing as the recommended grid, but it reads from the type-filtered list.
            if (typeGameList != null) {
                if (typeGameList.size() > position) {
                    Intent intent = new Intent();
                    if (typeGameList.get(position).getRewardType() == 1) {
                        intent.setClass(getContext(), H5SmallGameRankActivity.class);
                        intent.putExtra("gameId", typeGameList.get(position).getId() + "");
                    } else {
                        intent.setClass(getContext(), H5SmallGameLevelActivity.class);
                        intent.putExtra("gameId", typeGameList.get(position).getId() + "");
                    }
                    startActivity(intent);
                }
            }
        });

        //设置滚动监听
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            // Fired while the content is scrolled away from the top: the bar turns white and the
            // back, title and service icon switch to their dark variants, and the divider line
            // appears.
            @Override
            public void onScrolling() {
                //标题栏颜色为白色
                topNavigationBarRl.setBackgroundColor(Color.WHITE);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon);
                topNavigationBarLineView.setVisibility(View.VISIBLE);

            }

            // Back at the top, the bar returns to the same transparent look that initView sets,
            // with white text and icons and no divider.
            @Override
            public void onScrollTop() {
                //标题栏颜色为全透明
                topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarTitleTv.setTextColor(Color.WHITE);
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
                topNavigationBarLineView.setVisibility(View.GONE);
            }

            // Reaching the bottom has no effect.
            @Override
            public void onScrollBottom() {

            }


        });

    }

    //Fragment刷新
    @Override
    public void onResume() {
        // Games are loaded when the fragment is visible to the user or on its first resume ever;
        // later resumes while hidden in a pager skip the request.
        super.onResume();
        if (getUserVisibleHint() || !hasResumed) {
            ((SmallGamePresenter2) getPresenter()).loadRecommendGames();
            ((SmallGamePresenter2) getPresenter()).loadGamesByType(currentType);
        }
        // Set after the check, so only the very first onResume bypasses the visibility test.
        hasResumed = true;
    }

    /**
     * Becoming visible always reloads both the recommended list and the current tab, which can
     * also happen right after onResume reloaded them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is passed to the base class first, so getUserVisibleHint reflects the new value
        // before the loads run.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ((SmallGamePresenter2) getPresenter()).loadRecommendGames();
            ((SmallGamePresenter2) getPresenter()).loadGamesByType(currentType);
        }
    }

    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({
            R.id.top_navigation_bar_right_icon_iv
            , R.id.fragment_h5_small_game_all_game_tv
            , R.id.fragment_h5_small_game_rank_game_tv
            , R.id.fragment_h5_small_game_level_game_tv
            , R.id.fragment_h5_small_game_see_all_tv
            , R.id.activity_h5_small_game_new_game_float_view
    })
    public void clickEvent(View view) {
        // Every handled click, including the customer-service icon, is blocked with a toast when
        // there is no network connection.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_right_icon_iv:
                    //点击客服
                    if (getActivity() != null) {
                        // The service dialog is added on the hosting activity's fragment manager,
                        // and commitAllowingStateLoss lets the add go through even after the
                        // activity has saved its state.
                        getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                    }
                    break;
                case R.id.fragment_h5_small_game_all_game_tv:
                    //选中全部游戏
                    switchTab(0);
                    break;
                case R.id.fragment_h5_small_game_rank_game_tv:
                    //选中排行榜
                    switchTab(1);
                    break;
                case R.id.fragment_h5_small_game_level_game_tv:
                    //选中闯关
                    switchTab(3);
                    break;
                // The "see all" target follows currentType: "1" opens the all-rank screen, "3" the
                // all-level screen, and any other value, including the default "0", the
                // limited-time screen.
                case R.id.fragment_h5_small_game_see_all_tv:
                    //查看全部：当前类型的全部游戏
                    startActivity(new Intent(getContext(), "1".equals(currentType) ? AllRankH5SmallGameActivity.class
                            : "3".equals(currentType) ? AllLevelH5SmallGameActivity.class : AllLimitTimeH5SmallGameActivity.class));
                    break;
                // Passes the list stored by setH5SmallGameData; before any data has arrived it is
                // null and no dialog opens.
                case R.id.activity_h5_small_game_new_game_float_view:
                    //点击悬浮按钮，显示对话框
                    showNewGameDialog(newGameList);
                    break;
                default:
                    break;
            }

        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }
    }

    /**
     * 选择tab
     *
     * @param type 0-全部游戏 1-排行榜 3-闯关
     */
    private void switchTab(int type) {
        //恢复文字大小
        fragmentH5SmallGameAllGameTv.setTextSize(13);
        // All three tabs are first reset to 13sp grey with no indicator, so only the tab chosen
        // below ends up highlighted at 16sp dark with its indicator shown.
        fragmentH5SmallGameRankGameTv.setTextSize(13);
        fragmentH5SmallGameLevelGameTv.setTextSize(13);

        //恢复文字颜色
        fragmentH5SmallGameAllGameTv.setTextColor(getResources().getColor(R.color.text_color_999));
        fragmentH5SmallGameRankGameTv.setTextColor(getResources().getColor(R.color.text_color_999));
        fragmentH5SmallGameLevelGameTv.setTextColor(getResources().getColor(R.color.text_color_999));

        //恢复指示条
        fragmentH5SmallGameAllGameIndicatorView.setVisibility(View.GONE);
        fragmentH5SmallGameRankGameIndicatorView.setVisibility(View.GONE);
        fragmentH5SmallGameLevelGameIndicatorView.setVisibility(View.GONE);

        // An unknown type leaves currentType unchanged and highlights no tab, yet the load below
        // still runs for whatever type was selected before.
        switch (type) {
            case 0:
                currentType = "0";
                fragmentH5SmallGameAllGameTv.setTextColor(getResources().getColor(R.color.text_color_333));
                fragmentH5SmallGameAllGameTv.setTextSize(16);
                fragmentH5SmallGameAllGameIndicatorView.setVisibility(View.VISIBLE);

                break;
            case 1:
                currentType = "1";
                fragmentH5SmallGameRankGameTv.setTextColor(getResources().getColor(R.color.text_color_333));
                fragmentH5SmallGameRankGameTv.setTextSize(16);
                fragmentH5SmallGameRankGameIndicatorView.setVisibility(View.VISIBLE);

                break;
            case 3:
                currentType = "3";
                fragmentH5SmallGameLevelGameTv.setTextColor(getResources().getColor(R.color.text_color_333));
                fragmentH5SmallGameLevelGameTv.setTextSize(16);
                fragmentH5SmallGameLevelGameIndicatorView.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }

        //加载数据
        ((SmallGamePresenter2) getPresenter()).loadGamesByType(currentType);
    }

    /**
     * 更新新游戏图标
     */
    private void updateNewGameIcons() {
        // Reads newGameList from setH5SmallGameData, so it must run only after that field is
        // assigned.
        int size = newGameList.size();
        // With no new games the bubble is hidden and a "hiddenHaveNewSmallGameFlag" event is
        // posted so other EventBus subscribers can drop their new-game marker.
        if (size == 0) {
            activityH5SmallGameNewGameFloatView.setVisibility(View.GONE);
            //通知隐藏新游戏标记
            EventBus.getDefault().post(new EventBusEntity("hiddenHaveNewSmallGameFlag", new Bundle()));
        } else {
            activityH5SmallGameNewGameFloatView.setVisibility(View.VISIBLE);
            //通知显示新游戏标记
            EventBus.getDefault().post(new EventBusEntity("showHaveNewSmallGameFlag", new Bundle()));
            // One game: only icon 1 is shown, centred vertically with a 9dp left margin.
            if (size == 1) {
                activityH5SmallGameNewGameIconIv3.setVisibility(View.GONE);
                activityH5SmallGameNewGameIconIv2.setVisibility(View.GONE);
                activityH5SmallGameNewGameIconIv1.setVisibility(View.VISIBLE);

                // The layout params are changed in place and set again, because earlier calls may
                // have left icon 1 with a top margin and no centring rule.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv1.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = DensityUtil.dpToPx(9);
                activityH5SmallGameNewGameIconIv1.setLayoutParams(layoutParams);

                // The placeholder and error drawables show while Glide loads the icon URL and when
                // that load fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                        .error(R.drawable.activity_withdrawal_alipay_normal_icon);
                Glide.with(this).load(newGameList.get(0).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv1);

            } else if (size == 2) {
                // Two games: icons 1 and 2 are shown side by side, both centred vertically, with
                // icon 1 moved to a 17dp left margin.
                activityH5SmallGameNewGameIconIv3.setVisibility(View.GONE);
                activityH5SmallGameNewGameIconIv2.setVisibility(View.VISIBLE);
                activityH5SmallGameNewGameIconIv1.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                        .error(R.drawable.activity_withdrawal_alipay_normal_icon);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv1.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = DensityUtil.dpToPx(17);
                activityH5SmallGameNewGameIconIv1.setLayoutParams(layoutParams);
                Glide.with(this).load(newGameList.get(0).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv1);

                // Icon 2 is reset to centred with zero margins, undoing the offsets the
                // three-or-more branch applies.
                layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv2.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = 0;
                activityH5SmallGameNewGameIconIv2.setLayoutParams(layoutParams);
                Glide.with(this).load(newGameList.get(1).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv2);

            } else {
                // Three or more games: all three icons are shown, and only the first three list
                // entries are used, e.g. five new games still show entries 0 to 2.
                activityH5SmallGameNewGameIconIv3.setVisibility(View.VISIBLE);
                activityH5SmallGameNewGameIconIv2.setVisibility(View.VISIBLE);
                activityH5SmallGameNewGameIconIv1.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                        .error(R.drawable.activity_withdrawal_alipay_normal_icon);

                // The centring rule is removed and 19dp top margins are applied, so icons 1 and 2
                // sit lower than icon 3.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv1.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.topMargin = DensityUtil.dpToPx(19);
                layoutParams.leftMargin = DensityUtil.dpToPx(17);
                activityH5SmallGameNewGameIconIv1.setLayoutParams(layoutParams);
                Glide.with(this).load(newGameList.get(0).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv1);

                layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv2.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dpToPx(19);
                layoutParams.leftMargin = 0;
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);

                activityH5SmallGameNewGameIconIv2.setLayoutParams(layoutParams);
                Glide.with(this).load(newGameList.get(1).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv2);

                // Icon 3 gets a 5dp top and 8dp left margin, which places it above the other two.
                layoutParams = (RelativeLayout.LayoutParams) activityH5SmallGameNewGameIconIv3.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dpToPx(5);
                layoutParams.leftMargin = DensityUtil.dpToPx(8);
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                activityH5SmallGameNewGameIconIv3.setLayoutParams(layoutParams);
                Glide.with(this).load(newGameList.get(2).getIconPath())
                        .apply(options)
                        .into(activityH5SmallGameNewGameIconIv3);


            }
        }
    }

    /**
     * 设置H5游戏数据
     *
     * @param data
     */
    @Override
    public void setH5SmallGameData(H5SmallGameBean data) {
        //更新推荐游戏
        recommendGameList.clear();
        // The recommended list is refilled in place because the adapter holds this same list
        // object.
        recommendGameList.addAll(data.getGameList());
        // The recommended grid uses display type -1, while the tab grid gets its type from the
        // callback key.
        recommendAdapter.setDisplayType(-1);
        // Stored so the floating bubble click can later pass the same list to the new-game dialog.
        newGameList = data.getNewGame();
        // Refreshes the bubble and posts the show or hide EventBus event on every recommended-data
        // callback.
        updateNewGameIcons();
    }

    /**
     * 展示新游戏对话框
     */
    private void showNewGameDialog(ArrayList<H5SmallGameBean.NewGameBean> newGameList) {
        // A null list opens nothing; an empty list still opens the dialog.
        if (newGameList != null) {
            H5SmallGameHaveNewDialogFragment f = new H5SmallGameHaveNewDialogFragment();
            Bundle bundle = new Bundle();
            // The list is handed over as a parcelable array under "gameList", which the dialog
            // fragment reads from its arguments.
            bundle.putParcelableArrayList("gameList", newGameList);
            f.setArguments(bundle);
            DialogManager.showDialog((BaseActivity) getActivity(), f);
        }

    }

    /**
     * 设置H5游戏数据 for Key
     *
     * @param key
     * @param data
     */
    @Override
    public void setH5SmallGameDataForKey(String key, H5SmallGameBean data) {
        // Logs how many games the type callback delivered.
        LogUtils.e("回调" + data.getGameList().size());

        //更新分类游戏
        typeGameList.clear();
        typeGameList.addAll(data.getGameList());
        // The key is parsed with Integer.valueOf, so it must be a numeric string such as "3",
        // which gives display type 3; a non-numeric key throws NumberFormatException.
        typeAdapter.setDisplayType(Integer.valueOf(key));
    }

    /**
     * 加载中
     */
    @Override
    public void showLoading() {
        // Shows the overlay with its progress view and hides the error view, so a retry after a
        // failure brings back the spinner.
        super.showLoading();
        //显示加载页面
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // The null checks cover calls that arrive when the bound views are not available.
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载完毕
     */
    @Override
    public void dismissLoading() {
        // Hides the whole overlay, which also hides any progress or error view shown with it.
        super.dismissLoading();
        //隐藏加载页面
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载失败
     */
    @Override
    public void showErrorUi() {
        // Keeps the overlay visible but swaps its progress view for the network-error view.
        super.showErrorUi();
        //显示网络异常页面
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 接收EventBus
     *
     * @param obj
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity obj) {

    }
}
