/*
 * Connects the activity's @BindView fields and @OnClick handler to the inflated layout, and
 * disconnects them again. The constructor finds each view by id under source, checks its type and
 * assigns it straight into the target's package-private fields. The six clickable views get
 * listeners that forward to clickEvent. unbind runs once: it nulls every bound field and detaches
 * those listeners, after which the activity's null checks see null views.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.MyScrollView;

public class AllLimitTimeH5SmallGameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is how unbind detects a second call.
     */
    private AllLimitTimeH5SmallGameActivity target;

    /**
     * Held only so unbind can remove the click listeners. The activity fields for these views are
     * nulled separately.
     */
    private View tab1View;
    private View tab2View;
    private View tab3View;
    private View internetErrorView;
    private View backView;
    private View rightIconView;

    @UiThread
    public AllLimitTimeH5SmallGameActivity_ViewBinding(final AllLimitTimeH5SmallGameActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast into the target field,
        // remembered, then given its listener. The string argument names the field and method for
        // the exception thrown when a view is missing or of the wrong type.
        View view;
        target.activityAllH5SmallGameNeedTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_all_h5_small_game_need_time_tv, "field 'activityAllH5SmallGameNeedTimeTv'", TextView.class);
        target.activityAllH5SmallGameStep2Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_h5_small_game_step2_iv, "field 'activityAllH5SmallGameStep2Iv'", ImageView.class);
        target.activityAllH5SmallGameStep1Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_h5_small_game_step1_iv, "field 'activityAllH5SmallGameStep1Iv'", ImageView.class);
        target.activityAllH5SmallGameStep3Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_h5_small_game_step3_iv, "field 'activityAllH5SmallGameStep3Iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_all_h5_small_game_tab1_tv, "field 'activityAllH5SmallGameTab1Tv' and method 'clickEvent'");
        target.activityAllH5SmallGameTab1Tv = Utils.castView(view, R.id.activity_all_h5_small_game_tab1_tv, "field 'activityAllH5SmallGameTab1Tv'", TextView.class);
        tab1View = view;
        // ButterKnife's debouncing listener drops repeated clicks fired in quick succession. This
        // is separate from the activity's own 1000 ms tab throttle, which still applies after
        // forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_all_h5_small_game_tab2_tv, "field 'activityAllH5SmallGameTab2Tv' and method 'clickEvent'");
        target.activityAllH5SmallGameTab2Tv = Utils.castView(view, R.id.activity_all_h5_small_game_tab2_tv, "field 'activityAllH5SmallGameTab2Tv'", TextView.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_all_h5_small_game_tab3_tv, "field 'activityAllH5SmallGameTab3Tv' and method 'clickEvent'");
        target.activityAllH5SmallGameTab3Tv = Utils.castView(view, R.id.activity_all_h5_small_game_tab3_tv, "field 'activityAllH5SmallGameTab3Tv'", TextView.class);
        tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // Plain fields with no click handler are found and type-checked in one call.
        target.activityAllH5SmallGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_all_h5_small_game_recycler_view, "field 'activityAllH5SmallGameRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // Assigned without a cast because the field is declared as View.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        internetErrorView = view;
        // The error layout's click reaches the same clickEvent, where its id selects the reload
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.activityH5SmallGameRankEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_empty_tv, "field 'activityH5SmallGameRankEmptyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllLimitTimeH5SmallGameActivity target = this.target;
        // A second unbind fails fast instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding holds no reference to the activity afterwards.
        this.target = null;

        // After this the activity's views read as null, which the guards in showLoading,
        // dismissLoading and showErrorUi rely on.
        target.activityAllH5SmallGameNeedTimeTv = null;
        target.activityAllH5SmallGameStep2Iv = null;
        target.activityAllH5SmallGameStep1Iv = null;
        target.activityAllH5SmallGameStep3Iv = null;
        target.activityAllH5SmallGameTab1Tv = null;
        target.activityAllH5SmallGameTab2Tv = null;
        target.activityAllH5SmallGameTab3Tv = null;
        target.activityAllH5SmallGameRecyclerView = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.scrollView = null;
        target.internetErrorLayout = null;
        target.loadingImg = null;
        target.loadingProgressLayout = null;
        target.loadingLayout = null;
        target.activityH5SmallGameRankEmptyTv = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
        backView.setOnClickListener(null);
        backView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
        internetErrorView.setOnClickListener(null);
        internetErrorView = null;
    }
}
