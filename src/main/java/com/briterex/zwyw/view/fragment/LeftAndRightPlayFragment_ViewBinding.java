/*
 * Connects a LeftAndRightPlayFragment to the views of its inflated layout and later disconnects
 * it. The constructor looks up each required id under the given root view, checks its class, and
 * stores it in the matching fragment field. For fifteen of the views it also installs a debounced
 * click listener that passes the clicked view to the fragment's clickEvent method. unbind reverses
 * this: it nulls every view field on the fragment, removes the fifteen listeners and marks the
 * binding as spent, so the constructor must run first and unbind at most once afterwards.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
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
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.CustomWithdrawalProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance is tied to one fragment and one view tree; the constructor is the only place
 * binding happens, so a new view tree needs a new instance.
 */
public class LeftAndRightPlayFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private LeftAndRightPlayFragment target;

    /**
     * Each of these fifteen fields remembers a view that received a click listener, so unbind can
     * remove it even for views the fragment has no field for, such as the one with id fix_mine_ll.
     */
    private View status1BtnView;
    private View status1RlView;
    private View status2Item1View;
    private View status2Item2View;
    private View fixGameLlView;
    private View fixAppLlView;
    private View internetErrorView;
    private View fixTimeLlView;
    private View signMoneyView;
    private View cardView;
    private View fixMineLlView;
    private View status2BtnView;
    private View status2Item3View;
    private View fixSmallGameLlView;
    private View withdrawalView;

    /**
     * Must run on the main thread because it touches views and sets listeners. source is the root
     * under which every id is searched, and a missing id or a view of the wrong class makes the
     * lookup throw, so the layout has to contain all of these ids.
     */
    @UiThread
    public LeftAndRightPlayFragment_ViewBinding(final LeftAndRightPlayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; the quoted description is used only to
        // build the error message when the id is absent or the class does not match.
        target.fragmentPlayTopTabStatus1IconIv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status1_icon_iv, "field 'fragmentPlayTopTabStatus1IconIv'", ImageView.class);
        target.fragmentPlayTopTabStatus1TitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status1_title_tv, "field 'fragmentPlayTopTabStatus1TitleTv'", TextView.class);
        target.fragmentPlayTopTabStatus1PriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status1_price_tv, "field 'fragmentPlayTopTabStatus1PriceTv'", TextView.class);
        target.fragmentPlayTopTabStatus1Content = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status1_content, "field 'fragmentPlayTopTabStatus1Content'", TextView.class);
        // The description names both the field and clickEvent because this one view serves both
        // purposes, so a failure message shows which binding needed it.
        View view = Utils.findRequiredView(source, R.id.fragment_play_top_tab_status1_btn, "field 'fragmentPlayTopTabStatus1Btn' and method 'clickEvent'");
        // castView reuses the view already found instead of searching the tree again, only
        // checking that it is a TextView.
        target.fragmentPlayTopTabStatus1Btn = Utils.castView(view, R.id.fragment_play_top_tab_status1_btn, "field 'fragmentPlayTopTabStatus1Btn'", TextView.class);
        // Kept so that unbind can detach the listener installed below.
        status1BtnView = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind replaces the listener with null.
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable step posted by the previous click, so a quick double tap reaches clickEvent
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen click bindings route to this same method, which receives the clicked
                // view as its only indication of which one was tapped.
                target.clickEvent(p0);
            }
        });
        // The id here is fragment_home_only_one_underway_task_layout although the field follows
        // the fragment_play_top_tab_status1 naming, so searching the layout by the field's name
        // will not find it.
        view = Utils.findRequiredView(source, R.id.fragment_home_only_one_underway_task_layout, "field 'fragmentPlayTopTabStatus1Rl' and method 'clickEvent'");
        target.fragmentPlayTopTabStatus1Rl = Utils.castView(view, R.id.fragment_home_only_one_underway_task_layout, "field 'fragmentPlayTopTabStatus1Rl'", ConstraintLayout.class);
        status1RlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The second status block is bound the same way: plain image and text fields first, then
        // the item containers that also take clicks.
        target.fragmentPlayTopTabStatus2Icon1Iv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_icon1_iv, "field 'fragmentPlayTopTabStatus2Icon1Iv'", ImageView.class);
        target.fragmentPlayTopTabStatus2TitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_title_tv, "field 'fragmentPlayTopTabStatus2TitleTv'", TextView.class);
        target.fragmentPlayTopTabStatus2PriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_price_tv, "field 'fragmentPlayTopTabStatus2PriceTv'", TextView.class);
        target.fragmentPlayTopTabStatus2Content = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_content, "field 'fragmentPlayTopTabStatus2Content'", TextView.class);
        target.fragmentPlayTopTabStatus2Item1Iv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_item1_iv, "field 'fragmentPlayTopTabStatus2Item1Iv'", ImageView.class);
        target.fragmentPlayTopTabStatus2Item1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_item1_tv, "field 'fragmentPlayTopTabStatus2Item1Tv'", TextView.class);
        // Item1 and item2 are bound both as LinearLayout fields and as click sources, while item3
        // further down is only a click source with no fragment field.
        view = Utils.findRequiredView(source, R.id.fragment_play_top_tab_status2_item1, "field 'fragmentPlayTopTabStatus2Item1' and method 'clickEvent'");
        target.fragmentPlayTopTabStatus2Item1 = Utils.castView(view, R.id.fragment_play_top_tab_status2_item1, "field 'fragmentPlayTopTabStatus2Item1'", LinearLayout.class);
        status2Item1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.fragmentPlayTopTabStatus2Item2Iv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_item2_iv, "field 'fragmentPlayTopTabStatus2Item2Iv'", ImageView.class);
        target.fragmentPlayTopTabStatus2Item2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_item2_tv, "field 'fragmentPlayTopTabStatus2Item2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_play_top_tab_status2_item2, "field 'fragmentPlayTopTabStatus2Item2' and method 'clickEvent'");
        target.fragmentPlayTopTabStatus2Item2 = Utils.castView(view, R.id.fragment_play_top_tab_status2_item2, "field 'fragmentPlayTopTabStatus2Item2'", LinearLayout.class);
        status2Item2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The status2 container is a RelativeLayout field with no click listener, unlike the
        // status1 container, which is a ConstraintLayout that takes clicks.
        target.fragmentPlayTopTabStatus2Rl = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_rl, "field 'fragmentPlayTopTabStatus2Rl'", RelativeLayout.class);
        target.fixGameTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_game_title_tv, "field 'fixGameTitleTv'", TextView.class);
        target.fixGameSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_game_sub_title_tv, "field 'fixGameSubTitleTv'", TextView.class);
        // The fix_game, fix_app and fix_time rows are each a clickable LinearLayout kept in a
        // field, with title and subtitle texts bound beside them; the fix_mine and fix_small_game
        // rows are clickable but not kept as fields.
        view = Utils.findRequiredView(source, R.id.fix_game_ll, "field 'fixGameLl' and method 'clickEvent'");
        target.fixGameLl = Utils.castView(view, R.id.fix_game_ll, "field 'fixGameLl'", LinearLayout.class);
        fixGameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.fixAppTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_app_title_tv, "field 'fixAppTitleTv'", TextView.class);
        target.fixAppSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_app_sub_title_tv, "field 'fixAppSubTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fix_app_ll, "field 'fixAppLl' and method 'clickEvent'");
        target.fixAppLl = Utils.castView(view, R.id.fix_app_ll, "field 'fixAppLl'", LinearLayout.class);
        fixAppLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.fixMineTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_mine_title_tv, "field 'fixMineTitleTv'", TextView.class);
        target.fixMineSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_mine_sub_title_tv, "field 'fixMineSubTitleTv'", TextView.class);
        target.fragmentFixTabLl = Utils.findRequiredViewAsType(source, R.id.fragment_fix_tab_ll, "field 'fragmentFixTabLl'", LinearLayout.class);
        target.fragmentPlayBottomRv = Utils.findRequiredViewAsType(source, R.id.fragment_play_bottom_rv, "field 'fragmentPlayBottomRv'", RecyclerView.class);
        // The network error layout is clickable as a whole, so a tap anywhere on it reaches
        // clickEvent like any button.
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        internetErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // These three loading views are plain fields with no listeners.
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.fragmentPlayTopTabStatus1TimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status1_time_tv, "field 'fragmentPlayTopTabStatus1TimeTv'", TextView.class);
        target.fragmentPlayTopTabStatus2TimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_play_top_tab_status2_time_tv, "field 'fragmentPlayTopTabStatus2TimeTv'", TextView.class);
        // Bound with findRequiredView alone, so no class check beyond View is made;
        // fixTimeLineView and fixHelpView below are bound the same way.
        target.fixMineFlagView = Utils.findRequiredView(source, R.id.fix_mine_flag_view, "field 'fixMineFlagView'");
        // The refresh container must be a SmartRefreshLayout from the smartrefresh library; any
        // other class at this id fails the cast.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.fixTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_time_title_tv, "field 'fixTimeTitleTv'", TextView.class);
        target.fixTimeSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fix_time_sub_title_tv, "field 'fixTimeSubTitleTv'", TextView.class);
        // The id is fix_time_ll while the field is fixTimeLayout, another place where id and field
        // names differ.
        view = Utils.findRequiredView(source, R.id.fix_time_ll, "field 'fixTimeLayout' and method 'clickEvent'");
        target.fixTimeLayout = Utils.castView(view, R.id.fix_time_ll, "field 'fixTimeLayout'", LinearLayout.class);
        fixTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.fixTimeLineView = Utils.findRequiredView(source, R.id.fix_time_line_view, "field 'fixTimeLineView'");
        target.fragmentFixTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_fix_tab_layout, "field 'fragmentFixTabLayout'", TabLayout.class);
        // The user header uses the app's own CircleImageView, so the layout must declare that
        // class or a subclass at this id.
        target.fragmentHomeUserHeaderIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_header_iv, "field 'fragmentHomeUserHeaderIv'", CircleImageView.class);
        target.fragmentHomeUserNickNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_nick_name_tv, "field 'fragmentHomeUserNickNameTv'", TextView.class);
        target.fragmentHomeUserBalanceTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_balance_tv, "field 'fragmentHomeUserBalanceTv'", TextView.class);
        target.fragmentHomeUserBalanceTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_balance_tips_tv, "field 'fragmentHomeUserBalanceTipsTv'", TextView.class);
        // The sign-money and card texts are clickable TextViews kept as fields; their tips texts
        // bound afterwards take no clicks.
        view = Utils.findRequiredView(source, R.id.fragment_home_sign_money_tv, "field 'fragmentHomeSignMoneyTv' and method 'clickEvent'");
        target.fragmentHomeSignMoneyTv = Utils.castView(view, R.id.fragment_home_sign_money_tv, "field 'fragmentHomeSignMoneyTv'", TextView.class);
        signMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_home_card_tv, "field 'fragmentHomeCardTv' and method 'clickEvent'");
        target.fragmentHomeCardTv = Utils.castView(view, R.id.fragment_home_card_tv, "field 'fragmentHomeCardTv'", TextView.class);
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.fragmentHomeSignMoneyTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_sign_money_tips_tv, "field 'fragmentHomeSignMoneyTipsTv'", TextView.class);
        target.fragmentHomeCardTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_card_tips_tv, "field 'fragmentHomeCardTipsTv'", TextView.class);
        // CustomWithdrawalProgressBar is the app's own view class and is checked by cast like the
        // library views.
        target.fragmentHomeUserBalanceProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_home_user_balance_progress_view, "field 'fragmentHomeUserBalanceProgressView'", CustomWithdrawalProgressBar.class);
        target.fragmentHomeAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_app_bar_layout, "field 'fragmentHomeAppBarLayout'", AppBarLayout.class);
        target.fixHelpView = Utils.findRequiredView(source, R.id.fix_help_view, "field 'fixHelpView'");
        // From here on, five views are bound only for clicks: the description names just the
        // method, no fragment field is assigned, and the field in this class alone holds the
        // reference.
        view = Utils.findRequiredView(source, R.id.fix_mine_ll, "method 'clickEvent'");
        fixMineLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_play_top_tab_status2_btn, "method 'clickEvent'");
        status2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_play_top_tab_status2_item3, "method 'clickEvent'");
        status2Item3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fix_small_game_ll, "method 'clickEvent'");
        fixSmallGameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The withdrawal text is the last click source; with the ten clickable fields above and
        // the four other click-only views it makes the fifteen views that unbind detaches.
        view = Utils.findRequiredView(source, R.id.fragment_home_withdrawal_tv, "method 'clickEvent'");
        withdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because the field is cleared before the view fields are nulled.
        LeftAndRightPlayFragment target = this.target;
        // A second call finds null here and throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before anything else makes the guard above catch every later call.
        this.target = null;

        // Nulling these fields lets the detached view tree be collected while the fragment object
        // lives on; fragment code that reads them after unbind gets null.
        target.fragmentPlayTopTabStatus1IconIv = null;
        target.fragmentPlayTopTabStatus1TitleTv = null;
        target.fragmentPlayTopTabStatus1PriceTv = null;
        target.fragmentPlayTopTabStatus1Content = null;
        target.fragmentPlayTopTabStatus1Btn = null;
        target.fragmentPlayTopTabStatus1Rl = null;
        target.fragmentPlayTopTabStatus2Icon1Iv = null;
        target.fragmentPlayTopTabStatus2TitleTv = null;
        target.fragmentPlayTopTabStatus2PriceTv = null;
        target.fragmentPlayTopTabStatus2Content = null;
        target.fragmentPlayTopTabStatus2Item1Iv = null;
        target.fragmentPlayTopTabStatus2Item1Tv = null;
        target.fragmentPlayTopTabStatus2Item1 = null;
        target.fragmentPlayTopTabStatus2Item2Iv = null;
        target.fragmentPlayTopTabStatus2Item2Tv = null;
        target.fragmentPlayTopTabStatus2Item2 = null;
        target.fragmentPlayTopTabStatus2Rl = null;
        target.fixGameTitleTv = null;
        target.fixGameSubTitleTv = null;
        target.fixGameLl = null;
        target.fixAppTitleTv = null;
        target.fixAppSubTitleTv = null;
        target.fixAppLl = null;
        target.fixMineTitleTv = null;
        target.fixMineSubTitleTv = null;
        target.fragmentFixTabLl = null;
        target.fragmentPlayBottomRv = null;
        target.internetErrorLayout = null;
        target.loadingImg = null;
        target.loadingProgressLayout = null;
        target.loadingLayout = null;
        target.fragmentPlayTopTabStatus1TimeTv = null;
        target.fragmentPlayTopTabStatus2TimeTv = null;
        target.fixMineFlagView = null;
        target.refreshLayout = null;
        target.fixTimeTitleTv = null;
        target.fixTimeSubTitleTv = null;
        target.fixTimeLayout = null;
        target.fixTimeLineView = null;
        target.fragmentFixTabLayout = null;
        target.fragmentHomeUserHeaderIv = null;
        target.fragmentHomeUserNickNameTv = null;
        target.fragmentHomeUserBalanceTv = null;
        target.fragmentHomeUserBalanceTipsTv = null;
        target.fragmentHomeSignMoneyTv = null;
        target.fragmentHomeCardTv = null;
        target.fragmentHomeSignMoneyTipsTv = null;
        target.fragmentHomeCardTipsTv = null;
        target.fragmentHomeUserBalanceProgressView = null;
        target.fragmentHomeAppBarLayout = null;
        // The last of fifty-one resets, matching the fifty-one fragment fields assigned in the
        // constructor.
        target.fixHelpView = null;

        // Replacing each listener with null drops the anonymous listener and its captured fragment
        // reference, then the view reference here is cleared. These fields are non-null at this
        // point because the constructor set all fifteen and the guard above blocks a second pass.
        status1BtnView.setOnClickListener(null);
        status1BtnView = null;
        status1RlView.setOnClickListener(null);
        status1RlView = null;
        status2Item1View.setOnClickListener(null);
        status2Item1View = null;
        status2Item2View.setOnClickListener(null);
        status2Item2View = null;
        fixGameLlView.setOnClickListener(null);
        fixGameLlView = null;
        fixAppLlView.setOnClickListener(null);
        fixAppLlView = null;
        internetErrorView.setOnClickListener(null);
        internetErrorView = null;
        fixTimeLlView.setOnClickListener(null);
        fixTimeLlView = null;
        signMoneyView.setOnClickListener(null);
        signMoneyView = null;
        cardView.setOnClickListener(null);
        cardView = null;
        // The last five views are reachable only through these fields, since the fragment never
        // held them.
        fixMineLlView.setOnClickListener(null);
        fixMineLlView = null;
        status2BtnView.setOnClickListener(null);
        status2BtnView = null;
        status2Item3View.setOnClickListener(null);
        status2Item3View = null;
        fixSmallGameLlView.setOnClickListener(null);
        fixSmallGameLlView = null;
        // The fifteenth and final listener removed, in the same order in which the constructor
        // installed them.
        withdrawalView.setOnClickListener(null);
        withdrawalView = null;
    }
}
