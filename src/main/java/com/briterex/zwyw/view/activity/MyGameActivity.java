/*
 * Shows the "my games" screen with two task pages in a ViewPager, switched by two titles in the
 * navigation bar. initData subscribes to EventBus and fills the pager; initEvents keeps the title
 * highlight in step with the selected page. Title taps and the "selectUnderway1"/"selectUnderway2"
 * bus messages both change the page. The selection then goes through onPageSelected, which
 * recolours the titles. The EventBus subscription lasts until onDestroy.
 */
package com.briterex.zwyw.view.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.adapter.FragmentListPagerAdapter;
import com.briterex.zwyw.view.contract.MyGameActivityView;
import com.briterex.zwyw.view.presenter.MyGameActivityPresenter;
import com.briterex.zwyw.view.fragment.CPAUnderwayTaskFragment;
import com.briterex.zwyw.view.fragment.CPLUnderwayTaskFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 我的游戏页
 */

public class MyGameActivity extends BaseActivity implements MyGameActivityView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_title_tv)
    TextView topNavigationBarLeftTitleTv;
    @BindView(R.id.top_navigation_bar_left_title_ll)
    LinearLayout topNavigationBarLeftTitleLl;
    @BindView(R.id.top_navigation_bar_right_title_tv)
    TextView topNavigationBarRightTitleTv;
    @BindView(R.id.top_navigation_bar_right_title_ll)
    LinearLayout topNavigationBarRightTitleLl;
    @BindView(R.id.activity_my_game_vp)
    ViewPager activityMyGameVp;
    @BindView(R.id.top_navigation_bar_right_title_view)
    View topNavigationBarRightTitleView;
    @BindView(R.id.top_navigation_bar_left_title_view)
    View topNavigationBarLeftTitleView;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;

    /**
     * Page order is fixed by this list: page 0 is the left title and page 1 the right title.
     */
    private List<BaseFragment> fragments;
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Set once a "selectUnderway1" event moves the pager to page 0. Nothing in this class resets
     * it, so from then on "selectUnderway2" is ignored for this activity's lifetime.
     */
    private boolean firstTabSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_game;
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected BaseView createView() {
        return provideView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Registering here is paired with unregistering in onDestroy. Without the pair, events
        // would keep reaching a destroyed activity.
        EventBus.getDefault().register(this);

        fragments = new ArrayList<>();
        fragments.add(new CPLUnderwayTaskFragment());
        fragments.add(new CPAUnderwayTaskFragment());

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        activityMyGameVp.setAdapter(pagerAdapter);
        activityMyGameVp.setCurrentItem(0);
        // A limit of 2 with two pages keeps both fragments alive while switching.
        activityMyGameVp.setOffscreenPageLimit(2);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Only onPageSelected does any work: it is the single place that sets the title colours
        // and indicators.
        activityMyGameVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                 // Page 0 turns the left title blue (#009cff) and shows its indicator, while the
                 // right title goes grey (#999999) with its indicator hidden; page 1 is the mirror
                 // image. Any other index changes nothing.
                 if (i == 0) {
                     topNavigationBarLeftTitleTv.setTextColor(Color.parseColor("#009cff"));
                     topNavigationBarLeftTitleView.setVisibility(View.VISIBLE);
                     topNavigationBarRightTitleTv.setTextColor(Color.parseColor("#999999"));
                     topNavigationBarRightTitleView.setVisibility(View.INVISIBLE);
                 }

                 if ( i == 1) {
                     topNavigationBarRightTitleTv.setTextColor(Color.parseColor("#009cff"));
                     topNavigationBarRightTitleView.setVisibility(View.VISIBLE);
                     topNavigationBarLeftTitleTv.setTextColor(Color.parseColor("#999999"));
                     topNavigationBarLeftTitleView.setVisibility(View.INVISIBLE);
                 }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_left_title_ll, R.id.top_navigation_bar_right_title_ll})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_left_title_ll:
                // Title taps only move the pager; the highlight follows through onPageSelected.
                activityMyGameVp.setCurrentItem(0);
                break;
            case R.id.top_navigation_bar_right_title_ll:
                activityMyGameVp.setCurrentItem(1);
                break;
        }
    }

    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        // Messages other than the two below are ignored.
        switch (entity.getMsg()) {
            case "selectUnderway1":
                // The pager is checked before use here, and the flag is set only when the switch
                // actually happens.
                if(activityMyGameVp != null){
                    activityMyGameVp.setCurrentItem(0);
                    firstTabSelected = true;
                }
                break;
            case "selectUnderway2":
                // Page 0 takes priority. "selectUnderway1" then "selectUnderway2" stays on page 0,
                // while "selectUnderway2" then "selectUnderway1" moves to page 1 and then back to
                // page 0.
                if(!firstTabSelected){
                    activityMyGameVp.setCurrentItem(1);
                }
                break;
        }
    }

    protected MyGameActivityPresenter providePresenter() {
        return new MyGameActivityPresenter();
    }

    protected MyGameActivityView provideView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here ends event delivery to this activity.
        EventBus.getDefault().unregister(this);
    }
}
