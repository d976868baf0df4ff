/*
 * Shows a paged list of H5 small-game rank challenges and opens the tapped game in an in-app
 * browser. Each resume asks the presenter for the first page, and scrolling past the end asks for
 * the next page. The presenter answers through setAllRankH5SmallGameData, which rebuilds or
 * extends mList. mList is the same list instance the adapter renders. Row taps reach the activity
 * as a position through the adapter's StatusCallback and are looked up in mList. The loading and
 * empty views are switched by showLoading, dismissLoading and the data callback.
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
import com.briterex.zwyw.bean.response_bean.AllRankH5SmallGameDataBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.AllRankH5SmallGameRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.contract.AllRankH5SmallGameView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.H5SmallGameRankPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AllRankH5SmallGameActivity extends BaseActivity<H5SmallGameRankPresenter, AllRankH5SmallGameView> implements AllRankH5SmallGameView {

    @BindView(R.id.activity_all_rank_h5_small_game_tips_tv)
    TextView activityAllRankH5SmallGameTipsTv;
    @BindView(R.id.activity_all_rank_h5_small_game_step2_iv)
    ImageView activityAllRankH5SmallGameStep2Iv;
    @BindView(R.id.activity_all_rank_h5_small_game_step1_iv)
    ImageView activityAllRankH5SmallGameStep1Iv;
    @BindView(R.id.activity_all_rank_h5_small_game_step3_iv)
    ImageView activityAllRankH5SmallGameStep3Iv;
    @BindView(R.id.activity_all_rank_h5_small_game_step4_iv)
    ImageView activityAllRankH5SmallGameStep4Iv;
    @BindView(R.id.activity_all_rank_h5_small_game_recycler_view)
    RecyclerView activityAllRankH5SmallGameRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_h5_small_game_level_empty_tv)
    TextView activityH5SmallGameLevelEmptyTv;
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
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    /**
     * Created in initData. initEvents dereferences it, so it depends on initData having run
     * earlier.
     */
    private AllRankH5SmallGameRecyclerViewAdapter adapter;

    /**
     * Shared with the adapter by reference. It is only ever cleared and appended in place, never
     * replaced, so notifyDataSetChanged picks up the new rows.
     */
    private List<AllRankH5SmallGameDataBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_rank_h5_small_game;
    }

    @Override
    protected H5SmallGameRankPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected AllRankH5SmallGameView createView() {
        return buildView();
    }

    /**
     * createPresenter and createView delegate to these protected methods, so a subclass can
     * override them to hand the base class a different presenter or view.
     */
    protected H5SmallGameRankPresenter buildPresenter() {
        return new H5SmallGameRankPresenter();
    }

    protected AllRankH5SmallGameView buildView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading image is set once here. showLoading and dismissLoading later only change the
        // visibility of its layouts.
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);

        topNavigationBarTitleTv.setText("全部冲榜挑战");
        // Colour 0 is fully transparent, so the bar shows what lies behind it. That is why the
        // back, title and service elements are switched to white variants.
        topNavigationBarRl.setBackgroundColor(0);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);


        mList = new ArrayList<>();
        adapter = new AllRankH5SmallGameRecyclerViewAdapter(this, mList);
        activityAllRankH5SmallGameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityAllRankH5SmallGameRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Pull-to-refresh is off because the first page is fetched in onResume. Only load-more
        // remains, and it passes false so the presenter fetches a following page rather than the
        // first.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                getPresenter().loadRankData(false);
            }
        });

        adapter.setClickListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                // status is the tapped row index. The size check skips taps with no loaded item at
                // that index; for example, with 3 rows loaded and status 3, nothing happens.
                if(mList!=null&&mList.size()>status){//加载出数据情况下
                    Intent intent = new Intent(AllRankH5SmallGameActivity.this, H5GameBrowserActivity.class);
                    intent.putExtra("url", mList.get(status).getOpenUrl());
                    intent.putExtra("gameType",mList.get(status).getRewardType());
                    intent.putExtra("gameId", mList.get(status).getId());
                    // The landscape extra is true only when the field equals the string "1". Null
                    // or any other value gives false.
                    intent.putExtra("isLandscape","1".equals(mList.get(status).getIsLandScape()));
                    // When the rule-alert field is 1, the browser is told to show its rule dialog.
                    // The presenter's submitScore is also called with the game id before the
                    // browser starts. Any other value adds neither.
                    if(mList.get(status).getHasRuleAlert()==1){
                        intent.putExtra("isShowRuleDialog",true);
                        getPresenter().submitScore(mList.get(status).getId());
                    }
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is reloaded from the first page each
        // time instead of being kept.
        getPresenter().loadRankData(true);
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv})
    public void clickEvent(View view) {
        // The network check gates both buttons. When offline, even the back button does nothing
        // except show the toast.
        if(SystemHelper.isNetworkConnected()){
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    // DialogManager.dialogShowing is a shared static flag. It is set right after
                    // adding the dialog, so a further tap while it stays true adds no second
                    // fragment.
                    if(!DialogManager.dialogShowing){
                        // commitAllowingStateLoss lets the add proceed even after the activity
                        // state has been saved, at the risk of the transaction not surviving a
                        // restore.
                        getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                        DialogManager.dialogShowing=true;
                    }
                    break;
                default:
                    break;
            }
        }else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The binder's unbind sets these fields to null, so a loading call arriving after
        // unbinding returns early here.
        if(loadingLayout==null||internetErrorLayout==null||loadingProgressLayout==null){
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
        internetErrorLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if(loadingLayout==null){
            return;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setAllRankH5SmallGameData(List<AllRankH5SmallGameDataBean> list, boolean isFirst) {
        // Ends the load-more indicator first, whether this is the first page or a later one.
        refreshLayout.finishLoadMore(true);
        if(isFirst){
            // A first page resets the no-more-data state and empties mList. This way the reload
            // from onResume replaces rows instead of duplicating them.
            refreshLayout.setNoMoreData(false);
            mList.clear();
        }
        // The empty message appears only when both the new page and the accumulated list are
        // empty. An empty later page leaves the existing rows visible.
        if(list.size()==0&&mList.size()==0){
            activityH5SmallGameLevelEmptyTv.setVisibility(View.VISIBLE);
            activityAllRankH5SmallGameRecyclerView.setVisibility(View.GONE);
        }else {
            activityH5SmallGameLevelEmptyTv.setVisibility(View.GONE);
            activityAllRankH5SmallGameRecyclerView.setVisibility(View.VISIBLE);
            // No more data is flagged when a first page has other than 10 items, or when any page
            // is empty. For example, a first page of 7 leaves mList empty and 7 != 10, so loading
            // stops. A first page of 10 continues. A later page of 4 sets false, because mList is
            // already non-empty.
            if((mList.size()==0&&list.size()!=10)||list.size()==0){
                refreshLayout.setNoMoreData(true);
            }else {
                refreshLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }
}
