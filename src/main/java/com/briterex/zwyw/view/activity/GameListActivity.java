/*
 * Shows a game ranking screen with three lists: a horizontal row of recommended games at the top,
 * a vertical label list on the left, and a vertical list of grouped entries on the right whose
 * indices line up with the labels. GameListPresenter loads the data and hands it back through the
 * three set…Data callbacks, which refill the lists the adapters already hold. Tapping a label
 * scrolls the right list to the same index, and scrolling the right list moves the left selection
 * to its topmost visible entry. Tapping a game asks the presenter to check the task, and
 * setCheckForceData then either opens a task screen or shows one of several dialogs.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.GameListLeftRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.GameListRightRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.GameListTopRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.GameListView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.GameListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own GameListView, so every presenter callback lands in this instance and
 * toggles its loading, error and empty layouts.
 */
public class GameListActivity extends BaseActivity implements GameListView {

    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTextView;

    @BindView(R.id.activity_game_list_hot_recommend_rv)
    RecyclerView activityGameListHotRecommendRecyclerView;

    @BindView(R.id.activity_game_list_left_rv)
    RecyclerView activityGameListLeftRecyclerView;

    @BindView(R.id.activity_game_list_right_rv)
    RecyclerView activityGameListRightRecyclerView;

    @BindView(R.id.activity_game_list_null_ll)
    LinearLayout activityGameListAllNullLinearLayout;
    
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;

    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;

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

    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;

    @BindView(R.id.loading_img)
    ImageView loadingImage;

    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    private GameListTopRecyclerViewAdapter topAdapter;

    /**
     * Backing list for topAdapter; it is created once and refilled in place, so the adapter keeps
     * seeing the same instance.
     */
    private List<GameListBean.RecommendListBean> recommendList;
    
    /**
     * Labels on the left; index i here is treated as matching index i of itemList when the two
     * lists are synced.
     */
    private List<GameListBean.LabelsListBean> labelList;
    private GameListLeftRecyclerViewAdapter leftAdapter;

    /**
     * Right-side entries; each holds its own sub-list, and a click reports both the entry index
     * and the index inside that sub-list.
     */
    private List<GameListBean.ItemListBean> itemList;
    private GameListRightRecyclerViewAdapter rightAdapter;

    // 右侧RecyclerView是否正在被拖动
    private boolean isScrolling = false;
    // RecyclerView最顶部的显示项的位置，-1表示默认无效
    private int firstVisiblePosition = -1;


    @Override
    protected BasePresenter createPresenter() {
        // getPresenter() later returns this object, and every cast to GameListPresenter in this
        // class relies on createGamePresenter returning that type.
        return createGamePresenter();
    }


    @Override
    protected BaseView createView() {
        return createGameView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_list;
    }

    @Override
    protected void initData() {
        super.initData();

        topNavigationBarTitleTextView.setText("游戏榜单");

        // Loading the GIF with the application context ties this Glide request to the application
        // rather than to this activity's lifecycle.
        Glide.with(MyApplicationLike.getContext()).asGif().load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImage);

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Lists and adapters are built here, and initEvents and the presenter callbacks use them,
        // so this method must run before both; the load request is issued last, after everything
        // is wired.
        recommendList = new ArrayList<>();

        topAdapter = new GameListTopRecyclerViewAdapter(GameListActivity.this , recommendList);
        // Horizontal and not reversed, so the recommended games scroll sideways in list order.
        activityGameListHotRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.HORIZONTAL , false));
        activityGameListHotRecommendRecyclerView.setFocusableInTouchMode(false);
        activityGameListHotRecommendRecyclerView.setAdapter(topAdapter);

        topAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {

                // Drops a position that is past the end of the current list; otherwise the entry's
                // own task, advert type and item ids go to checkForce together with the fixed
                // value 6.
                if(recommendList == null || recommendList.size() <= position)
                    return;

                ((GameListPresenter) getPresenter()).checkForce(recommendList.get(position).getTaskId() , recommendList.get(position).getAdvertTypeId() , 6 , recommendList.get(position).getItemId());

            }
        });

        labelList = new ArrayList<>();
        leftAdapter = new GameListLeftRecyclerViewAdapter(GameListActivity.this , labelList);
        activityGameListLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false));
        activityGameListLeftRecyclerView.setAdapter(leftAdapter);
        activityGameListLeftRecyclerView.setFocusableInTouchMode(false);

        itemList = new ArrayList<>();
        rightAdapter = new GameListRightRecyclerViewAdapter(GameListActivity.this , itemList);
        activityGameListRightRecyclerView.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false));
        activityGameListRightRecyclerView.setAdapter(rightAdapter);
        activityGameListRightRecyclerView.setFocusableInTouchMode(false);


        rightAdapter.setItemClickListener(new GameListRightRecyclerViewAdapter.SubItemClickListener() {
            @Override
            public void onSubItemClick(int parentPosition, int subPosition) {

                // Checks parentPosition against itemList; subPosition indexes that entry's own
                // sub-list as reported by the adapter. The advert type is sent as the fixed 10,
                // and the other fixed argument is 5.
                if(itemList == null || itemList.size() <= parentPosition)
                    return;

                ((GameListPresenter) getPresenter()).checkForce(itemList.get(parentPosition).getList().get(subPosition).getTaskId() , 10 , 5 , itemList.get(parentPosition).getList().get(subPosition).getItemId());

            }
        });

        ((GameListPresenter) getPresenter()).loadGameList();
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Needs leftAdapter from initListeners. Selecting a label highlights it and scrolls the
        // right list so the entry at the same index sits at its top with offset 0; for example,
        // tapping label 2 brings right entry 2 to the top.
        leftAdapter.setItemClickListener(new GameListLeftRecyclerViewAdapter.LeftItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                leftAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetChanged();

                // This field is null once the bindings are cleared; in that case the tap only
                // changes the highlight.
                if(activityGameListRightRecyclerView != null){

                    LinearLayoutManager layoutManager = (LinearLayoutManager)activityGameListRightRecyclerView.getLayoutManager();
                    if(layoutManager != null){
                        layoutManager.scrollToPositionWithOffset(position , 0);
                        leftAdapter.setSelectedPosition(position);
                        leftAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

        // Keeps the left selection in step with the right list's topmost visible entry, both while
        // the user drags and when scrolling stops.
        activityGameListRightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView , newState);

                //记录当前是否处于拖动状态
                isScrolling = (newState == RecyclerView.SCROLL_STATE_DRAGGING);

                //如果是静止状态，按首个可见项同步左侧选中位置
                if(newState == RecyclerView.SCROLL_STATE_IDLE){

                    // A fling ends in the settling state, during which onScrolled returns early,
                    // so the final top entry is applied here once the list is idle. The left list
                    // is only redrawn when the top entry actually changed.
                    if ( recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int newFirstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                        if (firstVisiblePosition != newFirstVisiblePosition) {
                            firstVisiblePosition = newFirstVisiblePosition;

                            leftAdapter.setSelectedPosition(firstVisiblePosition);
                            leftAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView , dx , dy);

                //如果不是拖动状态，则不用处理，直接返回
                if (!isScrolling) {
                    // Settling after a fling and other non-drag movement are left to the idle
                    // handling above.
                    return;
                }


                // Example: dragging so that entry 3 replaces entry 2 at the top sets
                // firstVisiblePosition to 3 and selects label 3 once; later drag events while
                // entry 3 stays on top change nothing.
                if ( recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int newFirstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition != newFirstVisiblePosition) {
                        firstVisiblePosition = newFirstVisiblePosition;

                        leftAdapter.setSelectedPosition(firstVisiblePosition);
                        leftAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

    }

    /**
     * ButterKnife binds this to the back icon, the service icon and the error layout; the error
     * layout also works as a retry button.
     */
    @OnClick({R.id.top_navigation_bar_back_iv , R.id.top_navigation_bar_right_icon_iv , R.id.internet_error_layout})
    public void clickEvent(View view){

        int id = view.getId();
        switch (id){

            case R.id.top_navigation_bar_back_iv:
                finish();
                break;

            case R.id.top_navigation_bar_right_icon_iv:

                ServiceDialogFragment dialogFragment = new ServiceDialogFragment();
                // commitAllowingStateLoss lets the service dialog be added even after the activity
                // state was saved, at the cost of that add not being restored.
                getSupportFragmentManager().beginTransaction().add(dialogFragment, "service").commitAllowingStateLoss();
                break ;
            // A retry sends the same load request as the first load in initListeners.
            case R.id.internet_error_layout:
                ((GameListPresenter) getPresenter()).loadGameList();
                break ;
            default:

                break;
        }

    }

    /**
     * Protected and typed as GameListPresenter, so a subclass can supply another presenter while
     * the casts in this class still hold.
     */
    protected GameListPresenter createGamePresenter() {
        return new GameListPresenter();
    }

    protected GameListView createGameView() {
        // The activity itself is the view the presenter calls back.
        return GameListActivity.this;
    }


    @Override
    public void setTopRecyclerViewData(List<GameListBean.RecommendListBean> recommendListBeans) {

        // Refills the adapter's own list instance instead of replacing it; the argument must not
        // be null, because addAll would throw.
        recommendList.clear();
        recommendList.addAll(recommendListBeans);
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLeftRecyclerViewData(List<GameListBean.LabelsListBean> labelsListBeans) {
        // Same in-place refill as the top list; the selection index kept by leftAdapter is not
        // reset here.
        labelList.clear();
        labelList.addAll(labelsListBeans);
        leftAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRightRecyclerViewData(List<GameListBean.ItemListBean> setData) {
        // An empty result shows the empty-state layout and leaves itemList and the right adapter
        // as they were. A non-empty one hides that layout and replaces all entries. A null
        // argument throws on size().
        if(setData.size() == 0){
            activityGameListAllNullLinearLayout.setVisibility(View.VISIBLE);
        } else{
            activityGameListAllNullLinearLayout.setVisibility(View.GONE);

            itemList.clear();
            itemList.addAll(setData);

            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only between onResume and onPause; setCheckForceData uses it to drop results that
     * arrive while the screen is not in front, so no activity or dialog is started from the
     * background.
     */
    private boolean isResumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void setCheckForceData(CheckForceBean checkForceBean,int taskId ,int advertTypeId,int fromType) {

        if(!isResumed)
            return;

        // isHasForce picks the outcome: 0 opens a task screen, 1 the cpl open dialog, 2 to 7 a
        // tips dialog with differing type arguments, and any other value a toast.
        if(checkForceBean.getIsHasForce() == 0){
            // A daily task goes to EveryDayTaskActivity with only the task id. Otherwise
            // advertTypeId 10 goes to CplTaskActivity and any other value goes to CPATaskActivity,
            // and both also receive fromType.
            if(checkForceBean.getIsDailyTask() == 1){//每日任务
                Intent intent = new Intent(GameListActivity.this, EveryDayTaskActivity.class);
                intent.putExtra("taskId" , taskId);
                startActivity(intent);
            } else{
                if(advertTypeId == 10){//cpl
                    Intent intent = new Intent(GameListActivity.this, CplTaskActivity.class);
                    intent.putExtra("taskId" , taskId);
                    intent.putExtra("fromType" , fromType);
                    startActivity(intent);
                } else{//cpa
                    Intent intent = new Intent(GameListActivity.this, CPATaskActivity.class);
                    intent.putExtra("taskId" , taskId);
                    intent.putExtra("fromType" , fromType);
                    startActivity(intent);
                }
            }

        } else if(checkForceBean.getIsHasForce() == 1){

            // The shared cpl dialog instance from DialogManager is reused, so it is only added
            // when not already added, which stops it being added twice.
            if(!DialogManager.getCplTaskOpenDialog().isAdded()){
                // The shared fragment is given type 1 and the force item.
                // commitNowAllowingStateLoss adds it at once, so isAdded() is already true when
                // the next result is checked.
                CPLTaskOpenDialogFragment newFragment = DialogManager.getCplTaskOpenDialog();
                Bundle args = new Bundle();
                args.putInt("type", 1);
                args.putParcelable("data", checkForceBean.getForceItem());
                newFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newFragment , "").commitNowAllowingStateLoss();
            }

        } else if(checkForceBean.getIsHasForce() == 2){

            // DialogManager.dialogShowing is a shared static flag that is set before the add;
            // while it stays true, results 2 to 7 add no further tips dialog, from any screen that
            // checks it.
            if(!DialogManager.dialogShowing){
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment newFragment = DialogManager.getNormalTipsDialog();
                Bundle args = new Bundle();
                args.putInt("type" , 6);
                // Both the task id and the app name come from getUnderwayTask(), which must be
                // non-null for this result.
                args.putInt("taskId" , checkForceBean.getUnderwayTask().getTaskId());
                args.putString("content" , checkForceBean.getUnderwayTask().getAppName());
                newFragment.setArguments(args);
                // Plain commit() throws if the activity state is already saved; the isResumed
                // check at the top means this only runs while the activity is resumed.
                getSupportFragmentManager().beginTransaction().add(newFragment , "").commit();
            }
        } else if(checkForceBean.getIsHasForce() == 3){

            if(!DialogManager.dialogShowing){
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment newFragment = DialogManager.getNormalTipsDialog();
                Bundle args = new Bundle();
                args.putInt("type" , 13);
                newFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newFragment , "").commit();
            }

        } else if(checkForceBean.getIsHasForce() == 4){

            if(!DialogManager.dialogShowing){
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment newFragment = DialogManager.getNormalTipsDialog();
                Bundle args = new Bundle();
                args.putInt("type" , 15);
                args.putInt("taskId" , checkForceBean.getUnderwayTask().getTaskId());
                args.putString("content" , checkForceBean.getUnderwayTask().getAppName());
                newFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newFragment , "").commitAllowingStateLoss();
            }

        } else if(checkForceBean.getIsHasForce() == 5){

            if(!DialogManager.dialogShowing){
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment newFragment = DialogManager.getNormalTipsDialog();
                Bundle args = new Bundle();
                // Same dialog type as result 4, but with fixed content and no taskId argument.
                args.putInt("type", 15);
                args.putString("content" , "彩蛋");
                newFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newFragment, "").commitAllowingStateLoss();
            }

        } else if(checkForceBean.getIsHasForce() == 6 || checkForceBean.getIsHasForce() == 7){
            // Results 6 and 7 share one dialog of type 23 with no other arguments.
            if(!DialogManager.dialogShowing){
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment newFragment = DialogManager.getNormalTipsDialog();
                Bundle args = new Bundle();
                args.putInt("type", 23);
                newFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(newFragment, "").commitAllowingStateLoss();
            }
        } else {
            // Every unmatched isHasForce value, negative ones included, only shows this toast.
            ToastUtil.showToastWithContext(GameListActivity.this , "任务类型错误，请联系客服");
        }

    }

    @Override
    public void showLoading() {
        super.showLoading();

        // All three views are null after the bindings are cleared, so a late presenter callback
        // changes nothing. Showing the loading layout also turns on the spinner and hides the
        // error view, so a retry starts from the loading state.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);

            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();

        // Only loadingLayout is hidden; the visibility of the spinner and the error view is left
        // as it was.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();

        // Swaps the spinner for the error view without touching loadingLayout itself; the error
        // view then serves as the retry button in clickEvent.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);

            internetErrorLayout.setVisibility(View.VISIBLE);

        }

    }
}
