package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for BillDetailActivity, from its @BindView fields and its @OnClick
 * clickEvent (twelve clickable views). unbind() may be called once only.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
    private BillDetailActivity target;

    private View topNavigationBarBackIvView;

    private View topNavigationBarRightIconIvView;

    private View activityBillDetailAllRlView;

    private View activityBillDetailInRlView;

    private View activityBillDetailOutRlView;

    private View activityBillDetailHiddenTab4View;

    private View internetErrorLayoutView;

    private View activityBillDetailNullBtnView;

    private View activityBillDetailHiddenRlView;

    private View activityBillDetailHiddenTab1View;

    private View activityBillDetailHiddenTab2View;

    private View activityBillDetailHiddenTab3View;

    @UiThread
    public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
        this.target = target;

        View view;
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        topNavigationBarBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        topNavigationBarRightIconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        target.activityBillDetailAllTv = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_all_tv, "field 'activityBillDetailAllTv'", TextView.class);
        target.activityBillDetailAllIndicatorView = Utils.findRequiredView(source, R.id.activity_bill_detail_all_indicator_view, "field 'activityBillDetailAllIndicatorView'");
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_all_rl, "field 'activityBillDetailAllRl' and method 'clickEvent'");
        target.activityBillDetailAllRl = Utils.castView(view, R.id.activity_bill_detail_all_rl, "field 'activityBillDetailAllRl'", RelativeLayout.class);
        activityBillDetailAllRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.activityBillDetailInTv = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_in_tv, "field 'activityBillDetailInTv'", TextView.class);
        target.activityBillDetailInIndicatorView = Utils.findRequiredView(source, R.id.activity_bill_detail_in_indicator_view, "field 'activityBillDetailInIndicatorView'");
        target.activityBillDetailInIv = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_in_iv, "field 'activityBillDetailInIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_in_rl, "field 'activityBillDetailInRl' and method 'clickEvent'");
        target.activityBillDetailInRl = Utils.castView(view, R.id.activity_bill_detail_in_rl, "field 'activityBillDetailInRl'", RelativeLayout.class);
        activityBillDetailInRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.activityBillDetailOutTv = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_out_tv, "field 'activityBillDetailOutTv'", TextView.class);
        target.activityBillDetailOutIndicatorView = Utils.findRequiredView(source, R.id.activity_bill_detail_out_indicator_view, "field 'activityBillDetailOutIndicatorView'");
        target.activityBillDetailOutIv = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_out_iv, "field 'activityBillDetailOutIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_out_rl, "field 'activityBillDetailOutRl' and method 'clickEvent'");
        target.activityBillDetailOutRl = Utils.castView(view, R.id.activity_bill_detail_out_rl, "field 'activityBillDetailOutRl'", RelativeLayout.class);
        activityBillDetailOutRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_hidden_tab1, "field 'activityBillDetailHiddenTab1' and method 'clickEvent'");
        target.activityBillDetailHiddenTab1 = Utils.castView(view, R.id.activity_bill_detail_hidden_tab1, "field 'activityBillDetailHiddenTab1'", TextView.class);
        activityBillDetailHiddenTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_hidden_tab2, "field 'activityBillDetailHiddenTab2' and method 'clickEvent'");
        target.activityBillDetailHiddenTab2 = Utils.castView(view, R.id.activity_bill_detail_hidden_tab2, "field 'activityBillDetailHiddenTab2'", TextView.class);
        activityBillDetailHiddenTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_hidden_tab3, "field 'activityBillDetailHiddenTab3' and method 'clickEvent'");
        target.activityBillDetailHiddenTab3 = Utils.castView(view, R.id.activity_bill_detail_hidden_tab3, "field 'activityBillDetailHiddenTab3'", TextView.class);
        activityBillDetailHiddenTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_hidden_tab4, "field 'activityBillDetailHiddenTab4' and method 'clickEvent'");
        target.activityBillDetailHiddenTab4 = Utils.castView(view, R.id.activity_bill_detail_hidden_tab4, "field 'activityBillDetailHiddenTab4'", TextView.class);
        activityBillDetailHiddenTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.activityBillDetailHiddenTab4RelativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_bill_detail_hidden_tab4_relative_layout, "field 'activityBillDetailHiddenTab4RelativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_hidden_rl, "field 'activityBillDetailHiddenRl' and method 'clickEvent'");
        target.activityBillDetailHiddenRl = Utils.castView(view, R.id.activity_bill_detail_hidden_rl, "field 'activityBillDetailHiddenRl'", RelativeLayout.class);
        activityBillDetailHiddenRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.billDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_detail_recycler_view, "field 'billDetailRecyclerView'", RecyclerView.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        internetErrorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_bill_detail_null_btn, "field 'activityBillDetailNullBtn' and method 'clickEvent'");
        target.activityBillDetailNullBtn = Utils.castView(view, R.id.activity_bill_detail_null_btn, "field 'activityBillDetailNullBtn'", Button.class);
        activityBillDetailNullBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.billDetailNullLayout = Utils.findRequiredViewAsType(source, R.id.bill_detail_null_layout, "field 'billDetailNullLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavigationBarLineView = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.titleTextView = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarRl = null;
        target.activityBillDetailAllTv = null;
        target.activityBillDetailAllIndicatorView = null;
        target.activityBillDetailAllRl = null;
        target.activityBillDetailInTv = null;
        target.activityBillDetailInIndicatorView = null;
        target.activityBillDetailInIv = null;
        target.activityBillDetailInRl = null;
        target.activityBillDetailOutTv = null;
        target.activityBillDetailOutIndicatorView = null;
        target.activityBillDetailOutIv = null;
        target.activityBillDetailOutRl = null;
        target.activityBillDetailHiddenTab1 = null;
        target.activityBillDetailHiddenTab2 = null;
        target.activityBillDetailHiddenTab3 = null;
        target.activityBillDetailHiddenTab4 = null;
        target.activityBillDetailHiddenTab4RelativeLayout = null;
        target.activityBillDetailHiddenRl = null;
        target.refreshLayout = null;
        target.billDetailRecyclerView = null;
        target.loadingImage = null;
        target.loadingProgressLayout = null;
        target.internetErrorLayout = null;
        target.loadingLayout = null;
        target.activityBillDetailNullBtn = null;
        target.billDetailNullLayout = null;

        topNavigationBarBackIvView.setOnClickListener(null);
        topNavigationBarBackIvView = null;
        topNavigationBarRightIconIvView.setOnClickListener(null);
        topNavigationBarRightIconIvView = null;
        activityBillDetailAllRlView.setOnClickListener(null);
        activityBillDetailAllRlView = null;
        activityBillDetailInRlView.setOnClickListener(null);
        activityBillDetailInRlView = null;
        activityBillDetailOutRlView.setOnClickListener(null);
        activityBillDetailOutRlView = null;
        activityBillDetailHiddenTab4View.setOnClickListener(null);
        activityBillDetailHiddenTab4View = null;
        internetErrorLayoutView.setOnClickListener(null);
        internetErrorLayoutView = null;
        activityBillDetailNullBtnView.setOnClickListener(null);
        activityBillDetailNullBtnView = null;
        activityBillDetailHiddenRlView.setOnClickListener(null);
        activityBillDetailHiddenRlView = null;
        activityBillDetailHiddenTab1View.setOnClickListener(null);
        activityBillDetailHiddenTab1View = null;
        activityBillDetailHiddenTab2View.setOnClickListener(null);
        activityBillDetailHiddenTab2View = null;
        activityBillDetailHiddenTab3View.setOnClickListener(null);
        activityBillDetailHiddenTab3View = null;
    }
}
