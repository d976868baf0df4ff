/*
 * Binds the activity's view fields from its layout and routes clicks on the three tabs, the back
 * icon and the service icon to clickEvent. The constructor looks up each view by id and assigns it
 * directly to the activity's fields. It also keeps the five clickable views in its own fields so
 * that unbind can detach their listeners. unbind reverses the binding by nulling every bound field
 * and listener, and it may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllLevelH5SmallGameActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private AllLevelH5SmallGameActivity target;

    /**
     * These clickable views are kept only so that unbind can remove the listeners set on them.
     */
    private View tab1View;
    private View tab2View;
    private View tab3View;
    private View backView;
    private View rightIconView;

    @UiThread
    public AllLevelH5SmallGameActivity_ViewBinding(final AllLevelH5SmallGameActivity target, final View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so every view here must exist. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.activity_level_all_h5_small_game_tab1_tv, "field 'activityLevelAllH5SmallGameTab1Tv' and method 'clickEvent'");
        target.activityLevelAllH5SmallGameTab1Tv = Utils.castView(view, R.id.activity_level_all_h5_small_game_tab1_tv, "field 'activityLevelAllH5SmallGameTab1Tv'", TextView.class);
        tab1View = view;
        // DebouncingOnClickListener drops a click that arrives right after another one before
        // forwarding to clickEvent. The activity's own 1000 ms tab gate applies on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_level_all_h5_small_game_tab2_tv, "field 'activityLevelAllH5SmallGameTab2Tv' and method 'clickEvent'");
        target.activityLevelAllH5SmallGameTab2Tv = Utils.castView(view, R.id.activity_level_all_h5_small_game_tab2_tv, "field 'activityLevelAllH5SmallGameTab2Tv'", TextView.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_level_all_h5_small_game_tab3_tv, "field 'activityLevelAllH5SmallGameTab3Tv' and method 'clickEvent'");
        target.activityLevelAllH5SmallGameTab3Tv = Utils.castView(view, R.id.activity_level_all_h5_small_game_tab3_tv, "field 'activityLevelAllH5SmallGameTab3Tv'", TextView.class);
        tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Views that need no click handling are looked up and cast in a single step.
        target.activityLevelAllH5SmallGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_level_all_h5_small_game_recycler_view, "field 'activityLevelAllH5SmallGameRecyclerView'", RecyclerView.class);
        target.activityH5SmallGameLevelEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_empty_tv, "field 'activityH5SmallGameLevelEmptyTv'", TextView.class);
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        // The divider is bound as a plain View, so any view type in the layout fits.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.internetErrorLayout = Utils.findRequiredViewAsType(source, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        // initEvents and setH5SmallGameAllLevelData use refreshLayout without a null check, so
        // they must run after this constructor and before unbind.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllLevelH5SmallGameActivity target = this.target;
        // A second call throws IllegalStateException rather than nulling an already released
        // activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so the binding no longer holds the activity.
        this.target = null;

        // Because these fields are cleared, the activity's showLoading and dismissLoading check
        // for null before touching views.
        target.activityLevelAllH5SmallGameTab1Tv = null;
        target.activityLevelAllH5SmallGameTab2Tv = null;
        target.activityLevelAllH5SmallGameTab3Tv = null;
        target.activityLevelAllH5SmallGameRecyclerView = null;
        target.activityH5SmallGameLevelEmptyTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRl = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarRightIconIv = null;
        target.internetErrorLayout = null;
        target.loadingImg = null;
        target.loadingProgressLayout = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity through clickEvent.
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
    }
}
