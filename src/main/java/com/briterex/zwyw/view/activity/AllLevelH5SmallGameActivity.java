/*
 * Shows a paged list of H5 small-game levels under three switchable category tabs, and opens a
 * level's detail screen when a row is tapped. initData sets up the list and asks the presenter for
 * the first page of category 0. Results arrive through setH5SmallGameAllLevelData, which either
 * replaces or appends to the shared levels list. Tab clicks go through clickEvent and switchTab,
 * which rotate the categories so the chosen one sits in the first slot and then reload it. The
 * load-more gesture fetches further pages of currentTab.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameAllLevelBean;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.view.adapter.H5SmallGameAllLevelRecyclerAdapter;
import com.briterex.zwyw.view.contract.H5SmallGameLevelListView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.H5SmallGameLevelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllLevelH5SmallGameActivity extends BaseActivity implements H5SmallGameLevelListView {

    @BindView(R.id.activity_level_all_h5_small_game_tab1_tv)
    TextView activityLevelAllH5SmallGameTab1Tv;
    @BindView(R.id.activity_level_all_h5_small_game_tab2_tv)
    TextView activityLevelAllH5SmallGameTab2Tv;
    @BindView(R.id.activity_level_all_h5_small_game_tab3_tv)
    TextView activityLevelAllH5SmallGameTab3Tv;
    @BindView(R.id.activity_level_all_h5_small_game_recycler_view)
    RecyclerView activityLevelAllH5SmallGameRecyclerView;
    @BindView(R.id.activity_h5_small_game_level_empty_tv)
    TextView activityH5SmallGameLevelEmptyTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Category shown by each of the three tab text views, indexed by slot. Slot 0 is the active
     * tab, so switchTab keeps tabOrder[0] equal to currentTab. The values are 0 for all, 1 for
     * high bounty and 2 for recently played, matching the labels switchTab writes.
     */
    private int[] tabOrder = new int[]{0,1,2};

    /**
     * Category passed to the presenter on load-more. It starts at 0 to match the initial
     * loadLevels(0, true) request.
     */
    private int currentTab = 0;

    /**
     * Rows behind the adapter. setH5SmallGameAllLevelData clears and refills this list in place,
     * and the item click handler reads from it by position.
     */
    private List<H5SmallGameAllLevelBean> levels;
    private H5SmallGameAllLevelRecyclerAdapter levelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_level_h5_small_game;
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    /**
     * Hooks that createView and createPresenter delegate to, so a subclass can supply its own view
     * or presenter. The casts to H5SmallGameLevelPresenter elsewhere require newPresenter to
     * return that type.
     */
    protected H5SmallGameLevelListView newView() {
        return this;
    }

    protected H5SmallGameLevelPresenter newPresenter() {
        return new H5SmallGameLevelPresenter();
    }


    @Override
    protected void initData() {
        super.initData();

        // Glide is given the drawable id so the loading image can play as an animation. The header
        // is then recoloured white on a transparent bar, with its divider hidden.
        Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);
        topNavigationBarTitleTv.setText("全部赏金挑战");
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
        // The list starts empty and is handed to the adapter before any request, so later results
        // change only its contents, never the reference.
        levels = new ArrayList<>();
        levelAdapter = new H5SmallGameAllLevelRecyclerAdapter(this,levels);
        activityLevelAllH5SmallGameRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Once the adapter is attached, the following call requests the first page of category 0
        // as a refresh.
        activityLevelAllH5SmallGameRecyclerView.setAdapter(levelAdapter);
        ((H5SmallGameLevelPresenter) getPresenter()).loadLevels(0,true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // A tap opens H5SmallGameLevelActivity, passing the tapped level's id under the extra key
        // gameId.
        levelAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // The size check ignores a position past the end of the list, for example a tap
                // that lands after a refresh has shrunk it.
                if(levels!=null&&levels.size()>position){
                    Intent intent = new Intent(AllLevelH5SmallGameActivity.this,H5SmallGameLevelActivity.class);
                    intent.putExtra("gameId",levels.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Only load-more is enabled, since pull-to-refresh is off. Each load-more asks for the
        // next page of whichever category is active, with isRefresh false so the results are
        // appended.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((H5SmallGameLevelPresenter) getPresenter()).loadLevels(currentTab,false);
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv,
            R.id.activity_level_all_h5_small_game_tab1_tv,R.id.activity_level_all_h5_small_game_tab2_tv,R.id.activity_level_all_h5_small_game_tab3_tv})
    public void clickEvent(View view) {
        // Every click, including back, is gated on connectivity. While offline, the only effect of
        // a click is a toast.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.top_navigation_bar_right_icon_iv: //客服
                    // The shared DialogManager flag keeps a second service dialog from being added
                    // while one is marked as showing. The flag is set here, before the fragment is
                    // committed.
                    if (!DialogManager.dialogShowing) {
                        DialogManager.dialogShowing = true;

                        this.getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                    }
                    break;
                case R.id.activity_level_all_h5_small_game_tab1_tv:
                    // lastClickTime is shared by the three tabs, so any tab click within 1000 ms
                    // of the previous accepted one is ignored. For example, clicks at 0 ms and 600
                    // ms on different tabs trigger only one load.
                    if (System.currentTimeMillis() - lastClickTime > 1000L) {
                        lastClickTime = System.currentTimeMillis();
                        switchTab(0);
                    }
                    break;
                case R.id.activity_level_all_h5_small_game_tab2_tv:
                    if (System.currentTimeMillis() - lastClickTime > 1000L) {
                        lastClickTime = System.currentTimeMillis();
                        switchTab(1);
                    }
                    break;
                case R.id.activity_level_all_h5_small_game_tab3_tv:
                    if (System.currentTimeMillis() - lastClickTime > 1000L) {
                        lastClickTime = System.currentTimeMillis();
                        switchTab(2);
                    }
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    /**
     * Moves the category of the clicked slot into slot 0 and puts the previously active category
     * into the clicked slot, then relabels all three views and requests a fresh first page of the
     * new category. Starting from {0,1,2} with currentTab 0, clicking the third tab (position 2)
     * gives {2,1,0} with currentTab 2. Clicking the first tab after that leaves {2,1,0} unchanged
     * but still reloads. The swap relies on tabOrder[0] equalling currentTab on entry.
     */
    private void switchTab(int position){
        tabOrder[0] = tabOrder[position];
        tabOrder[position]=currentTab;
        currentTab = tabOrder[0];
        LogUtils.e(tabOrder[0]+"  "+tabOrder[1]+"   "+tabOrder[2]);
        //切换后刷新textview
        for(int i=0;i<tabOrder.length;i++){
            // Each slot's text view gets the label for the category now in that slot. A value
            // outside 0 to 2 would leave that label untouched.
            switch (i){
                case 0:
                    switch (tabOrder[0]){
                        case 0:
                            activityLevelAllH5SmallGameTab1Tv.setText("全部");
                            break;
                        case 1:
                            activityLevelAllH5SmallGameTab1Tv.setText("高赏金");
                            break;
                        case 2:
                            activityLevelAllH5SmallGameTab1Tv.setText("最近在玩");
                            break;
                    }
                    break;
                case 1:
                    switch (tabOrder[1]){
                        case 0:
                            activityLevelAllH5SmallGameTab2Tv.setText("全部");
                            break;
                        case 1:
                            activityLevelAllH5SmallGameTab2Tv.setText("高赏金");
                            break;
                        case 2:
                            activityLevelAllH5SmallGameTab2Tv.setText("最近在玩");
                            break;
                    }
                    break;
                case 2:
                    switch (tabOrder[2]){
                        case 0:
                            activityLevelAllH5SmallGameTab3Tv.setText("全部");
                            break;
                        case 1:
                            activityLevelAllH5SmallGameTab3Tv.setText("高赏金");
                            break;
                        case 2:
                            activityLevelAllH5SmallGameTab3Tv.setText("最近在玩");
                            break;
                    }
                    break;
            }
        }
        ((H5SmallGameLevelPresenter) getPresenter()).loadLevels(currentTab,true);
    }

    /**
     * Time of the last accepted tab click, in milliseconds. The starting value of 0 lets the first
     * click through.
     */
    private long lastClickTime = 0;


    @Override
    public void showLoading() {
        super.showLoading();
        // Guarded because unbind sets these fields to null, so a call after that does nothing.
        if(loadingLayout!=null&&internetErrorLayout!=null&&loadingProgressLayout!=null){
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Only the outer loading layout is hidden. The inner visibility changes made by
        // showLoading stay as they are until the next show.
        if(loadingLayout!=null){
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setH5SmallGameAllLevelData(List<H5SmallGameAllLevelBean> lst, boolean isRefresh) {
        // Ends the load-more spinner on every delivery, whether it is a refresh or an append. lst
        // must be non-null, since its size is read below.
        refreshLayout.finishLoadMore(true);
        // A refresh resets the no-more-data state and empties the list, so the new page replaces
        // the previous category's rows.
        if (isRefresh) {
            refreshLayout.setNoMoreData(false);
            levels.clear();
        }
        // The empty message shows only when there are no rows at all. An empty later page keeps
        // the existing rows visible.
        if (lst.size() == 0 && levels.size() == 0) {
            activityH5SmallGameLevelEmptyTv.setVisibility(View.VISIBLE);
            activityLevelAllH5SmallGameRecyclerView.setVisibility(View.GONE);
        } else {
            activityH5SmallGameLevelEmptyTv.setVisibility(View.GONE);
            activityLevelAllH5SmallGameRecyclerView.setVisibility(View.VISIBLE);
            // No-more-data is set when a first page (levels still empty) holds a count other than
            // 10, or when any page is empty. For example, a refresh returning 7 rows stops
            // load-more. A refresh of 10 followed by appends of 10, 3 and 0 keeps load-more
            // enabled until the empty page arrives.
            if ((levels.size() == 0 && lst.size() != 10) || lst.size() == 0) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
            // Rows are appended only after the check above, because that check uses levels.size()
            // to tell a first page from a later one.
            levels.addAll(lst);
            levelAdapter.notifyDataSetChanged();
        }
    }
}
