/*
 * Shows the coupon screen: a title, three pages of coupons (unused, used, expired) in a ViewPager
 * with matching tabs, a back button and a service button. Presenter and view are supplied through
 * createPresenter and createView. initData builds the pages and tabs, and clickEvent handles the
 * two navigation-bar icons.
 */
package com.briterex.zwyw.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.view.presenter.MyCardActivityPresenter;
import com.briterex.zwyw.view.contract.MyCardActivityView;
import com.briterex.zwyw.view.adapter.FragmentListPagerAdapter;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.fragment.MyCardOverdueFragment;
import com.briterex.zwyw.view.fragment.MyCardUnusedFragment;
import com.briterex.zwyw.view.fragment.MyCardUsedFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCardActivity extends BaseActivity implements MyCardActivityView {

    @BindView(R.id.activity_my_card_view_pager)
    ViewPager activityMyCardViewPager;
    @BindView(R.id.activity_my_card_tab_layout)
    TabLayout activityMyCardTabLayout;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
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

        topNavigationBarTitleTv.setText("我的卡券");

        // List order fixes the page order and must match the tab labels set below: 0 unused, 1
        // used, 2 expired.
        List<BaseFragment> list = new ArrayList<>();
        list.add(new MyCardUnusedFragment());
        list.add(new MyCardUsedFragment());
        list.add(new MyCardOverdueFragment());

        activityMyCardViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), list));
        // A limit of 3 with three pages keeps every page's fragment alive while switching.
        activityMyCardViewPager.setOffscreenPageLimit(3);

        // These tabs do not survive the setupWithViewPager call below.
        activityMyCardTabLayout.addTab(activityMyCardTabLayout.newTab().setText("未使用"));
        activityMyCardTabLayout.addTab(activityMyCardTabLayout.newTab().setText("已使用"));
        activityMyCardTabLayout.addTab(activityMyCardTabLayout.newTab().setText("已过期"));

        // setupWithViewPager removes the existing tabs and creates one per adapter page from the
        // adapter's titles, so the labels are set again by index afterwards.
        activityMyCardTabLayout.setupWithViewPager(activityMyCardViewPager);
        // getTabAt returns null for an index past the tab count, so these three calls need the
        // adapter to report at least three pages.
        activityMyCardTabLayout.getTabAt(0).setText("未使用");
        activityMyCardTabLayout.getTabAt(1).setText("已使用");
        activityMyCardTabLayout.getTabAt(2).setText("已过期");
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.top_navigation_bar_back_iv:
                // Back only finishes this screen; nothing is returned to the caller.
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // Each tap adds a new service dialog fragment with an empty tag.
                // commitAllowingStateLoss keeps this from throwing after state has been saved.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"").commitAllowingStateLoss();
                break;
        }
    }

    protected MyCardActivityPresenter providePresenter() {
        return new MyCardActivityPresenter();
    }

    protected MyCardActivityView provideView() {
        return this;
    }
}
