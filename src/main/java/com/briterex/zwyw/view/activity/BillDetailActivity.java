/*
 * Shows a paged list of wallet records with three top tabs (all, in, out) and a pop-up row of
 * sub-filter chips, and turns each choice into a type and source string pair sent to
 * BillDetailPresenter.loadBillDetails. Results come back through the BillDetailView callbacks:
 * setBillDetailData delivers grouped records, setTypeAndSource reports which chip to highlight,
 * and the loading and error callbacks toggle the overlay layouts. The shared flag isRefreshing is
 * set before each request and decides whether the next result replaces or extends mList, which the
 * adapter renders. The type and source fields are what pull-to-refresh, load-more and onResume
 * resend. The class registers with EventBus in initData and unregisters in onDestroy, so a
 * refreshCurrentUI message repeats the onResume reload.
 */
package com.briterex.zwyw.view.activity;

import android.graphics.Color;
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
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.BillDetailRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.BillDetailView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.BillDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the screen and as the BillDetailView handed to its own presenter, since newView
 * returns this.
 */
public class BillDetailActivity extends BaseActivity implements BillDetailView {
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_bill_detail_all_tv)
    TextView activityBillDetailAllTv;
    @BindView(R.id.activity_bill_detail_all_indicator_view)
    View activityBillDetailAllIndicatorView;
    @BindView(R.id.activity_bill_detail_all_rl)
    RelativeLayout activityBillDetailAllRl;
    @BindView(R.id.activity_bill_detail_in_tv)
    TextView activityBillDetailInTv;
    @BindView(R.id.activity_bill_detail_in_indicator_view)
    View activityBillDetailInIndicatorView;
    @BindView(R.id.activity_bill_detail_in_iv)
    ImageView activityBillDetailInIv;
    @BindView(R.id.activity_bill_detail_in_rl)
    RelativeLayout activityBillDetailInRl;
    @BindView(R.id.activity_bill_detail_out_tv)
    TextView activityBillDetailOutTv;
    @BindView(R.id.activity_bill_detail_out_indicator_view)
    View activityBillDetailOutIndicatorView;
    @BindView(R.id.activity_bill_detail_out_iv)
    ImageView activityBillDetailOutIv;
    @BindView(R.id.activity_bill_detail_out_rl)
    RelativeLayout activityBillDetailOutRl;
    @BindView(R.id.activity_bill_detail_hidden_tab1)
    TextView activityBillDetailHiddenTab1;
    @BindView(R.id.activity_bill_detail_hidden_tab2)
    TextView activityBillDetailHiddenTab2;
    @BindView(R.id.activity_bill_detail_hidden_tab3)
    TextView activityBillDetailHiddenTab3;
    @BindView(R.id.activity_bill_detail_hidden_tab4)
    TextView activityBillDetailHiddenTab4;
    @BindView(R.id.activity_bill_detail_hidden_tab4_relative_layout)
    RelativeLayout activityBillDetailHiddenTab4RelativeLayout;
    @BindView(R.id.activity_bill_detail_hidden_rl)
    RelativeLayout activityBillDetailHiddenRl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bill_detail_recycler_view)
    RecyclerView billDetailRecyclerView;
    @BindView(R.id.loading_image)
    ImageView loadingImage;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.activity_bill_detail_null_btn)
    Button activityBillDetailNullBtn;
    @BindView(R.id.bill_detail_null_layout)
    LinearLayout billDetailNullLayout;
    /**
     * Created in initListeners together with mList; setBillDetailData edits that list in place and
     * then calls notifyDataSetChanged on this adapter.
     */
    private BillDetailRecyclerViewAdapter adapter;
    /**
     * Holds the groups shown; each group carries its own inner list of entries, which
     * setBillDetailData counts to decide paging.
     */
    private List<BillDetailBean.WalletListBean> mList;
    //判断当前点击的是哪一个tab 0：代表全部 1：代表入账 2：代表出账
    private int currentTab = 0;
    //最终传递的参数
    private int type = 0;
    /**
     * Together with type, changes only in setTypeAndSource and is resent as a string by
     * pull-to-refresh, load-more and onResume; until that callback runs, both stay 0 and those
     * requests ask for the unfiltered list.
     */
    private int source = 0;

    /**
     * True means the next result replaces mList and an empty result shows the empty layout; false
     * means it is appended. Each call to loadBillDetails in this class is preceded by setting it.
     */
    private boolean isRefreshing = true;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the overridable newPresenter; every getPresenter() cast to
        // BillDetailPresenter below relies on this, and newPresenter's declared return type
        // ensures it.
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy; onEvent needs this to receive
        // refreshCurrentUI.
        EventBus.getDefault().register(this);

        titleTextView.setText("\u8d26\u5355\u660e\u7ec6");
        // Glide plays the animated loading drawable into loadingImage for the loading overlay.
        Glide.with(MyApplicationLike.getContext()).asGif().load(R.drawable.loading_animation).into(loadingImage);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The list is handed to the adapter at creation; later updates mutate this instance
        // instead of assigning a new list.
        mList = new ArrayList<>();
        adapter = new BillDetailRecyclerViewAdapter(this, mList);
        billDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        billDetailRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more clears isRefreshing so the result is appended, and resends the stored
                // type and source so the next page keeps the current filter.
                if (SystemHelper.isNetworkConnected()) {
                    isRefreshing = false;
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, String.valueOf(type), String.valueOf(source));
                } else {
                    // Offline, no request is sent, so finishLoadMore(false) is what stops the
                    // footer animation as failed; the null check refers to the listener's
                    // parameter, not the field.
                    ToastUtil.showToastWithContext(BillDetailActivity.this, getString(R.string.internet_error_tips));
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (SystemHelper.isNetworkConnected()) {
                    // Pull-to-refresh sets isRefreshing so the result replaces the list and an
                    // empty answer shows the empty layout.
                    isRefreshing = true;
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, String.valueOf(type), String.valueOf(source));
                } else {
                    ToastUtil.showToastWithContext(BillDetailActivity.this, getString(R.string.internet_error_tips));
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from scratch on every resume, including the first start and returns from other
        // screens, using the last stored type and source.
        isRefreshing = true;
        ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "" + type, "" + source);
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_bill_detail_all_rl, R.id.activity_bill_detail_in_rl, R.id.activity_bill_detail_out_rl, R.id.activity_bill_detail_hidden_tab4, R.id.internet_error_layout, R.id.activity_bill_detail_null_btn, R.id.activity_bill_detail_hidden_rl, R.id.activity_bill_detail_hidden_tab1, R.id.activity_bill_detail_hidden_tab2, R.id.activity_bill_detail_hidden_tab3})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved, where commit would throw.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(new ServiceDialogFragment(), "service")
                        .commitAllowingStateLoss();
                break;
            case R.id.activity_bill_detail_all_rl:
                // A request is sent only when arriving from another tab; clicking the active tab
                // only reapplies its styling.
                if (currentTab != 0) {
                    isRefreshing = true;
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "0", "0");
                }
                // switchTab runs after the request and reads currentTab before updating it, so it
                // still sees the previous tab.
                switchTab(0);
                activityBillDetailAllTv.setTextColor(getResources().getColor(R.color.normal_blue));
                break;
            case R.id.activity_bill_detail_in_rl:
                // Example: from tab 0, a first click loads type 1, source 0 and switchTab(1) sees
                // currentTab 0, so the chip panel stays closed; a second click sends nothing, and
                // switchTab(1) now sees currentTab 1 and opens the panel.
                if (currentTab != 1) {
                    isRefreshing = true;
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "1", "0");
                }
                switchTab(1);
                break;
            case R.id.activity_bill_detail_out_rl:
                if (currentTab != 2) {
                    isRefreshing = true;
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "-1", "0");
                }
                switchTab(2);
                break;
            case R.id.activity_bill_detail_hidden_tab1:
                // The first chip resends the current tab's type with source 0; on the all tab
                // nothing is requested and the panel just closes.
                isRefreshing = true;
                if (currentTab == 1) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "1", "0");
                } else if (currentTab == 2) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "-1", "0");
                }
                activityBillDetailHiddenRl.setVisibility(View.GONE);
                break;
            case R.id.activity_bill_detail_hidden_tab2:
                // The sources sent by these chips match the ones setTypeAndSource checks when
                // highlighting, so the chip tapped is the one that gets the filled style once the
                // result reports back.
                isRefreshing = true;
                if (currentTab == 1) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "1", "-7");
                } else if (currentTab == 2) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "-1", "3");
                }
                activityBillDetailHiddenRl.setVisibility(View.GONE);
                break;
            case R.id.activity_bill_detail_hidden_tab3:
                isRefreshing = true;
                if (currentTab == 1) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "1", "2");
                } else if (currentTab == 2) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "-1", "5");
                }
                activityBillDetailHiddenRl.setVisibility(View.GONE);
                break;
            case R.id.activity_bill_detail_hidden_tab4:
                isRefreshing = true;
                // The fourth chip requests only under the in tab; switchTab hides its container on
                // the out tab.
                if (currentTab == 1) {
                    ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "1", "10");
                }
                activityBillDetailHiddenRl.setVisibility(View.GONE);
                break;
            case R.id.internet_error_layout:
                // The retry clears isRefreshing and asks for the unfiltered list, so
                // setBillDetailData appends the result to what mList holds and does not show the
                // empty layout even for an empty answer.
                isRefreshing = false;
                //刷新数据 重新请求数据
                ((BillDetailPresenter) getPresenter()).loadBillDetails(isRefreshing, "0", "0");
                break;
            case R.id.activity_bill_detail_null_btn:
                //关闭页面并通知主页面切换到任务页
                finish();
                // finish only schedules the close, so this post still runs after it and the
                // subscriber receives the message.
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                break;
            case R.id.activity_bill_detail_hidden_rl:
                // Tapping the panel outside its chips closes it without changing the filter.
                activityBillDetailHiddenRl.setVisibility(View.GONE);
                break;
            default:
        }
    }

    //切换tab
    private void switchTab(int position) {
        //全部的重置
        activityBillDetailAllTv.setTextColor(getResources().getColor(R.color.text_color_666));
        activityBillDetailInTv.setTextColor(getResources().getColor(R.color.text_color_666));
        activityBillDetailOutTv.setTextColor(getResources().getColor(R.color.text_color_666));
        activityBillDetailAllIndicatorView.setVisibility(View.GONE);
        activityBillDetailInIndicatorView.setVisibility(View.GONE);
        activityBillDetailOutIndicatorView.setVisibility(View.GONE);
        activityBillDetailInIv.setImageResource(R.drawable.activity_bill_detail_close_icon);
        activityBillDetailOutIv.setImageResource(R.drawable.activity_bill_detail_close_icon);

        // By here every tab is grey, without indicator and with a closed arrow, so only the chosen
        // tab needs highlighting.
        switch (position) {
            case 0:
                activityBillDetailAllTv.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailAllIndicatorView.setVisibility(View.VISIBLE);
                if (activityBillDetailHiddenRl.getVisibility() == View.VISIBLE) {
                    activityBillDetailHiddenRl.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The panel opens only when the in tab is chosen while already current, that is on
                // the second click; otherwise its visibility is left unchanged.
                if (currentTab == 1) {
                    activityBillDetailHiddenRl.setVisibility(View.VISIBLE);
                }
                activityBillDetailInTv.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailInIndicatorView.setVisibility(View.VISIBLE);
                activityBillDetailInIv.setImageResource(R.drawable.activity_bill_detail_open_icon);
                // The fourth chip's container is shown for the in tab and hidden for the out tab,
                // matching the hidden_tab4 click case.
                activityBillDetailHiddenTab4RelativeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (currentTab == 2) {
                    activityBillDetailHiddenRl.setVisibility(View.VISIBLE);
                }
                activityBillDetailOutTv.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailOutIndicatorView.setVisibility(View.VISIBLE);
                activityBillDetailOutIv.setImageResource(R.drawable.activity_bill_detail_open_icon);
                activityBillDetailHiddenTab4RelativeLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Updated last so the checks above compare against the previous tab.
        currentTab = position;
    }

    protected BillDetailPresenter newPresenter() {
        return new BillDetailPresenter();
    }

    protected BillDetailView newView() {
        return this;
    }

    @Override
    public void setBillDetailData(List<BillDetailBean.WalletListBean> list) {
        // Both finish calls come first so the header or footer animation ends even on the early
        // return below.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // An empty answer to a refresh shows the empty layout and returns before mList is cleared
        // or the adapter notified; an empty answer to load-more falls through and only marks the
        // end.
        if (list.size() == 0 && isRefreshing) {
            billDetailNullLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            billDetailNullLayout.setVisibility(View.GONE);
        }
        //判断当前的数据源数量
        int sourceNum = 0;
        // sourceNum counts inner entries across all groups, not the groups themselves.
        for (int i = 0; i < list.size(); i++) {
            sourceNum += list.get(i).getList().size();
        }
        //判断是否显示加载更多
        if (sourceNum % 10 == 0 && (sourceNum % 10 != 0 || list.size() != 0)) {
            adapter.setHasReachedEnd(false);
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.setHasReachedEnd(true);
            refreshLayout.setNoMoreData(true);
        }
        // Clearing happens only after the checks above; for a refresh the new groups replace the
        // old, for load-more they are appended.
        if (isRefreshing) {
            mList.clear();
        }
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    //设置当前的类型和source
    @Override
    public void setTypeAndSource(int type, int source) {
        // Stores what later refresh, load-more and resume requests resend, then restyles the
        // chips: the selected one gets the filled background and white text, the others the light
        // background and blue text. Any type other than 1 or -1, such as 0 for the all tab,
        // changes no styling.
        this.source = source;
        this.type = type;
        //需要设置的背景色主题
        if (type == 1) {
            activityBillDetailHiddenTab2.setText("\u4efb\u52a1\u5956\u52b1");
            activityBillDetailHiddenTab3.setText("\u9080\u8bf7\u5956\u52b1");
            activityBillDetailHiddenTab4.setText("\u7ea2\u5305\u6536\u5165");
            // Under type 1, -7 selects the second chip, 2 the third and 10 the fourth; any other
            // source, including 0, selects the first.
            if (source == -7) {
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab4.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab2.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab3.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab4.setTextColor(getResources().getColor(R.color.normal_blue));
            } else if (source == 2) {
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab4.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab2.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab3.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab4.setTextColor(getResources().getColor(R.color.normal_blue));
            } else if (source == 10) {
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab4.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab1.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab2.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab3.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab4.setTextColor(Color.WHITE);
            } else {//全部
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab4.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab2.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab3.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab4.setTextColor(getResources().getColor(R.color.normal_blue));
            }
        } else if (type == -1) {
            activityBillDetailHiddenTab2.setText("\u5fae\u4fe1\u63d0\u73b0");
            activityBillDetailHiddenTab3.setText("\u652f\u4ed8\u5b9d\u63d0\u73b0");
            // Under type -1 only three chips are restyled, since the fourth is hidden on the out
            // tab; 3 selects the second chip, 5 the third, anything else the first.
            if (source == 3) {
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab2.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab3.setTextColor(getResources().getColor(R.color.normal_blue));
            } else if (source == 5) {
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab3.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab2.setTextColor(getResources().getColor(R.color.normal_blue));
            } else {
                activityBillDetailHiddenTab2.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab1.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
                activityBillDetailHiddenTab3.setBackgroundResource(R.drawable.circle_rect_eef6ff);
                activityBillDetailHiddenTab2.setTextColor(getResources().getColor(R.color.normal_blue));
                activityBillDetailHiddenTab1.setTextColor(Color.WHITE);
                activityBillDetailHiddenTab3.setTextColor(getResources().getColor(R.color.normal_blue));
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Acts only when all three overlay views are bound; shows the progress part and hides the
        // error part.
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
            // Also finishes the refresh header and load-more footer so neither keeps spinning once
            // loading is over.
            loadingLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void getDataFailEnd() {
        // On a failed load only the refresh animations are stopped; the list and overlays keep
        // their state.
        super.getDataFailEnd();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // Swaps the progress part for the error panel, whose click case in clickEvent retries
            // the request; loadingLayout is left as it is.
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs this on the UI thread, so the reload starts there just as a normal resume
     * would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity busEntity) {
        // Switches on the message string; any other message is ignored.
        switch (busEntity.getMsg()) {
            case "refreshCurrentUI":
                // Calls onResume directly, which also runs the base class's onResume again, to
                // repeat the resume reload with the stored type and source.
                onResume();
                break;
            default:
        }
    }
}
