/*
 * Connects a WithdrawalFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under the given root, casts it to the type of the matching fragment
 * field and stores it there. For eighteen of those views it also installs a debounced click
 * listener that forwards to the fragment's clickEvent(View). Those clickable views are also kept
 * in this object's own fields so that unbind() can later detach them. The constructor must run
 * before the fragment reads any of these fields, and unbind() may run only once; after it, the
 * fragment's view fields are null again and no bound view holds a listener pointing back at the
 * fragment.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the clickable views from construction until unbind(). Implementing
 * Unbinder lets the owner release all of it through one call without knowing the individual views.
 */
public class WithdrawalFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment whose fields are filled in. It is set in the constructor and cleared first thing in
     * unbind(), so a null value here means the bindings are already gone and a further unbind()
     * call throws.
     */
    private WithdrawalFragment target;
    /**
     * Each field from here down holds a view that received a click listener. They are kept only so
     * unbind() can call setOnClickListener(null) on that exact instance. The other looked-up views
     * need no reference in this object because nothing has to be detached from them.
     */
    private View viewGetVoiceCode;
    private View viewGetCode;
    private View viewBack;
    private View viewRightIcon;
    private View viewInternetError;
    private View viewWithdrawalBtn;
    private View viewInviteFriend;
    private View viewInviteCircle;
    private View viewInviteQq;
    private View viewInviteQrcode;
    private View viewInviteCopy;
    private View viewInviteCodeBtn;
    private View viewWxLayout;
    private View viewGoBindAlipay;
    private View viewAlipayLayout;
    private View viewChangeTask;
    private View viewSignContent;
    /**
     * This is the only stored view with no matching fragment field. Its sole purpose is the click
     * forward, so it is referenced only here and in the view tree.
     */
    private View viewRecommendCover;

    /**
     * Must run on the main thread because it reads the view tree and attaches listeners. The
     * fragment fields are assigned directly, which works because this class is in the fragment's
     * package and those fields are not private. A failed lookup throws out of the constructor
     * part-way. For example, if R.id.refresh_layout were missing from source, every field and
     * listener set above that line would stay set, and no binder would be returned whose unbind()
     * could remove them.
     */
    @UiThread
    public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source)
    {
        // Kept so unbind() can find the fragment again. The listeners below capture the final
        // parameter directly rather than reading this field.
        this.target = target;

        // Scratch reference reused for each clickable view. It carries the untyped lookup result
        // to castView and to the listener setup, then the next clickable view overwrites it.
        View view;
        // findRequiredViewAsType looks the id up under source and casts the view to the given
        // class. A missing view, or a view of another type, raises IllegalStateException with the
        // quoted description in its message, which is why each call carries the field name as
        // text.
        target.topNavigationBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTextView'", TextView.class);
        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_balance_tv, "field 'balanceTextView'", TextView.class);
        target.optionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_option_rv, "field 'optionsRecyclerView'", RecyclerView.class);
        // Views that need both a field and a listener are fetched untyped first. The same instance
        // can then be cast for the fragment field and also kept as a plain View for the listener
        // and for unbind(). The description names both uses, so a failure message points at the
        // field and at clickEvent.
        view = Utils.findRequiredView(source, R.id.activity_withdrawal_get_voice_code_tv, "field 'getVoiceCodeTextView' and method 'clickEvent'");
        // castView checks the found view against TextView, so the field and the listener refer to
        // the same instance. A view of the wrong type fails here, before any listener is attached
        // to it.
        target.getVoiceCodeTextView = Utils.castView(view, R.id.activity_withdrawal_get_voice_code_tv, "field 'getVoiceCodeTextView'", TextView.class);
        // Stored before the listener is attached so unbind() can reach this exact instance even
        // after the fragment's own field has been set to null.
        viewGetVoiceCode = view;
        // DebouncingOnClickListener routes the click to doClick. It drops further clicks until the
        // main thread's queue has moved past the previous one, so a fast double tap on this view
        // yields one clickEvent call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // target here is the final constructor parameter captured by this anonymous class,
                // not this.target. The listener therefore keeps the fragment reachable from the
                // view until unbind() removes it; clearing this.target alone would not break that
                // link.
                target.clickEvent(v);
            }
        });
        // Plain input fields get a typed lookup only. They receive no listener and so need no
        // entry among the fields unbind() has to detach.
        target.realNameEditText = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_card_name_et, "field 'realNameEditText'", EditText.class);
        target.identityEditText = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_identity_et, "field 'identityEditText'", EditText.class);
        // Every listener in this constructor calls the same clickEvent. The View argument, through
        // its id, is the only thing that tells the eighteen sources apart.
        view = Utils.findRequiredView(source, R.id.activity_withdrawal_get_code_btn, "field 'getCodeButton' and method 'clickEvent'");
        target.getCodeButton = Utils.castView(view, R.id.activity_withdrawal_get_code_btn, "field 'getCodeButton'", Button.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        target.activityWithdrawalMobileEt = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_mobile_et, "field 'activityWithdrawalMobileEt'", EditText.class);
        target.authCodeEditText = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_auth_code_et, "field 'authCodeEditText'", EditText.class);
        // These row containers are bound without listeners. The cast requires each to be a
        // RelativeLayout in the layout.
        target.bindNameRelativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_bind_name_rl, "field 'bindNameRelativeLayout'", RelativeLayout.class);
        target.bindIdentityRelativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_bind_identity_rl, "field 'bindIdentityRelativeLayout'", RelativeLayout.class);
        // The back arrow here and the right icon below forward to clickEvent. The left and right
        // text views bound between them get no listener from this binder.
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        viewRightIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Bound as a plain View with findRequiredView, so no type check is made and the fragment
        // field only needs to be typed View. The same holds for the other title views looked up
        // this way.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        // The whole error layout is clickable. A tap inside it that no clickable child consumes
        // reaches clickEvent with this layout as the argument.
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        viewInternetError = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // The loading and error views use ids outside the withdrawal naming, yet they are looked
        // up under the same source root. That root's hierarchy must therefore contain them, or
        // construction stops here.
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImage'", ImageView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.activityWithdrawalSelectItemTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_select_item_tips_tv, "field 'activityWithdrawalSelectItemTipsTv'", TextView.class);
        target.activityWithdrawalSelectItemActionTv = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_select_item_action_tv, "field 'activityWithdrawalSelectItemActionTv'", TextView.class);
        target.activityWithdrawalRv = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_rv, "field 'activityWithdrawalRv'", RecyclerView.class);
        // Checked against MyScrollView, so replacing that element in the layout with a plain
        // ScrollView would fail the cast at this line.
        target.balanceNotEnoughLayout = Utils.findRequiredViewAsType(source, R.id.balance_not_enough_layout, "field 'balanceNotEnoughLayout'", MyScrollView.class);
        target.balanceNotEnoughMinMoneyTextView = Utils.findRequiredViewAsType(source, R.id.activity_balance_not_enough_min_money_tv, "field 'balanceNotEnoughMinMoneyTextView'", TextView.class);
        target.balanceNotEnoughTextView = Utils.findRequiredViewAsType(source, R.id.activity_balance_not_enough_balance_tv, "field 'balanceNotEnoughTextView'", TextView.class);
        target.activityWithdrawalVerifyLayout = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_verify_ll, "field 'activityWithdrawalVerifyLayout'", LinearLayout.class);
        // The cast check means the layout must use SmartRefreshLayout or a subclass of it for this
        // id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_btn, "field 'fragmentWithdrawalBtn' and method 'clickEvent'");
        target.fragmentWithdrawalBtn = Utils.castView(view, R.id.fragment_withdrawal_btn, "field 'fragmentWithdrawalBtn'", Button.class);
        viewWithdrawalBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Required like the rest, so this footer view must already be in the tree when the
        // constructor runs, or the lookup throws.
        target.itemFooterTv = Utils.findRequiredViewAsType(source, R.id.item_footer_tv, "field 'itemFooterTv'", TextView.class);
        target.fragmentWithdrawalMobileRl = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_mobile_rl, "field 'fragmentWithdrawalMobileRl'", RelativeLayout.class);
        target.fragmentWithdrawalCodeRl = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_code_rl, "field 'fragmentWithdrawalCodeRl'", RelativeLayout.class);
        // Each of these header and body variants is required. All of them must exist in the tree
        // together, whatever the fragment later chooses to show.
        target.fragmentWithdrawalBalanceNotEnoughHeaderLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_not_enough_header_layout, "field 'fragmentWithdrawalBalanceNotEnoughHeaderLayout'", RelativeLayout.class);
        target.fragmentWithdrawalBalanceNotEnoughNormalLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_not_enough_normal_linear_layout, "field 'fragmentWithdrawalBalanceNotEnoughNormalLinearLayout'", LinearLayout.class);
        target.fragmentWithdrawalBalanceNotEnoughSpecialConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_not_enough_special_constraint_layout, "field 'fragmentWithdrawalBalanceNotEnoughSpecialConstraintLayout'", ConstraintLayout.class);
        target.fragmentWithdrawalBalanceNotEnoughNewPersonLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_not_enough_new_person_linear_layout, "field 'fragmentWithdrawalBalanceNotEnoughNewPersonLinearLayout'", LinearLayout.class);
        target.activityBalanceNotEnoughTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_not_enough_title_tv, "field 'activityBalanceNotEnoughTitleTv'", TextView.class);
        target.fragmentWithdrawalInviteTitleView = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_title_view, "field 'fragmentWithdrawalInviteTitleView'");
        target.fragmentWithdrawalInviteTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_invite_tips_tv, "field 'fragmentWithdrawalInviteTipsTv'", TextView.class);
        target.fragmentWithdrawalInviteTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_invite_title_tv, "field 'fragmentWithdrawalInviteTitleTv'", TextView.class);
        // Six invite actions follow, each with its own lookup, listener and stored reference.
        // Removing one means deleting all of these together with its two lines in unbind();
        // otherwise unbind() would call setOnClickListener on a null reference.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_friend_tv, "field 'fragmentWithdrawalInviteFriendTv' and method 'clickEvent'");
        target.fragmentWithdrawalInviteFriendTv = Utils.castView(view, R.id.fragment_withdrawal_invite_friend_tv, "field 'fragmentWithdrawalInviteFriendTv'", TextView.class);
        viewInviteFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Follows the same pattern as the block above: untyped lookup, cast into the fragment
        // field, keep for unbind(), forward clicks to clickEvent.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_circle_tv, "field 'fragmentWithdrawalInviteCircleTv' and method 'clickEvent'");
        target.fragmentWithdrawalInviteCircleTv = Utils.castView(view, R.id.fragment_withdrawal_invite_circle_tv, "field 'fragmentWithdrawalInviteCircleTv'", TextView.class);
        viewInviteCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_qq_tv, "field 'fragmentWithdrawalInviteQqTv' and method 'clickEvent'");
        target.fragmentWithdrawalInviteQqTv = Utils.castView(view, R.id.fragment_withdrawal_invite_qq_tv, "field 'fragmentWithdrawalInviteQqTv'", TextView.class);
        viewInviteQq = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_qrcode_tv, "field 'fragmentWithdrawalInviteQrcodeTv' and method 'clickEvent'");
        target.fragmentWithdrawalInviteQrcodeTv = Utils.castView(view, R.id.fragment_withdrawal_invite_qrcode_tv, "field 'fragmentWithdrawalInviteQrcodeTv'", TextView.class);
        viewInviteQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_copy_tv, "field 'fragmentWithdrawalInviteCopyTv' and method 'clickEvent'");
        target.fragmentWithdrawalInviteCopyTv = Utils.castView(view, R.id.fragment_withdrawal_invite_copy_tv, "field 'fragmentWithdrawalInviteCopyTv'", TextView.class);
        viewInviteCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Checked against Button, while the five invite entries above are checked against
        // TextView. A Button would pass those TextView checks, but a plain TextView under this id
        // fails here.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_invite_code_btn, "field 'fragmentWithdrawalInviteCodeBtn' and method 'clickEvent'");
        target.fragmentWithdrawalInviteCodeBtn = Utils.castView(view, R.id.fragment_withdrawal_invite_code_btn, "field 'fragmentWithdrawalInviteCodeBtn'", Button.class);
        viewInviteCodeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Content containers in this part are cast to the support-library ConstraintLayout from
        // the imports, so the layout must use that class for these ids.
        target.fragmentWithdrawalInviteContentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_invite_content_layout, "field 'fragmentWithdrawalInviteContentLayout'", ConstraintLayout.class);
        target.activityWithdrawalTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_title_tv, "field 'activityWithdrawalTitleTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleWayTitleView = Utils.findRequiredView(source, R.id.fragment_withdrawal_new_people_way_title_view, "field 'fragmentWithdrawalNewPeopleWayTitleView'");
        target.fragmentWithdrawalWxIconIv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_wx_icon_iv, "field 'fragmentWithdrawalWxIconIv'", ImageView.class);
        target.fragmentWithdrawalWxAccountTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_wx_account_tv, "field 'fragmentWithdrawalWxAccountTv'", TextView.class);
        target.fragmentWithdrawalWxStatusIv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_wx_status_iv, "field 'fragmentWithdrawalWxStatusIv'", ImageView.class);
        // The whole row is clickable, while the icon, account and status views bound just above
        // get no listeners here. Unless the layout makes those children clickable, taps on them
        // are delivered to this row's handler.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_wx_layout, "field 'fragmentWithdrawalWxLayout' and method 'clickEvent'");
        target.fragmentWithdrawalWxLayout = Utils.castView(view, R.id.fragment_withdrawal_wx_layout, "field 'fragmentWithdrawalWxLayout'", RelativeLayout.class);
        viewWxLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // The alipay icon, account and status views follow the structure of the wx row and, like
        // those, are bound without listeners.
        target.fragmentWithdrawalAlipayIconIv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_alipay_icon_iv, "field 'fragmentWithdrawalAlipayIconIv'", ImageView.class);
        target.fragmentWithdrawalAlipayAccountTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_alipay_account_tv, "field 'fragmentWithdrawalAlipayAccountTv'", TextView.class);
        target.fragmentWithdrawalAlipayStatusIv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_alipay_status_iv, "field 'fragmentWithdrawalAlipayStatusIv'", ImageView.class);
        // This text view has its own listener. A tap on it reaches clickEvent with this view as
        // the argument, separately from the alipay row bound next.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_go_bind_alipay_tv, "field 'fragmentWithdrawalGoBindAlipayTv' and method 'clickEvent'");
        target.fragmentWithdrawalGoBindAlipayTv = Utils.castView(view, R.id.fragment_withdrawal_go_bind_alipay_tv, "field 'fragmentWithdrawalGoBindAlipayTv'", TextView.class);
        viewGoBindAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // The alipay row is a second clickable container, handled like the wx row above it.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_alipay_layout, "field 'fragmentWithdrawalAlipayLayout' and method 'clickEvent'");
        target.fragmentWithdrawalAlipayLayout = Utils.castView(view, R.id.fragment_withdrawal_alipay_layout, "field 'fragmentWithdrawalAlipayLayout'", RelativeLayout.class);
        viewAlipayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        target.fragmentWithdrawalNewPeopleWayLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_way_layout, "field 'fragmentWithdrawalNewPeopleWayLayout'", ConstraintLayout.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskTitleView = Utils.findRequiredView(source, R.id.fragment_withdrawal_new_people_recommend_task_title_view, "field 'fragmentWithdrawalNewPeopleRecommendTaskTitleView'");
        // The change-task icon gets its own listener, while the recommend-task name, price and
        // rule views bound after it do not.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_change_task_iv, "field 'fragmentWithdrawalChangeTaskIv' and method 'clickEvent'");
        target.fragmentWithdrawalChangeTaskIv = Utils.castView(view, R.id.fragment_withdrawal_change_task_iv, "field 'fragmentWithdrawalChangeTaskIv'", ImageView.class);
        viewChangeTask = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        target.fragmentWithdrawalNewPeopleRecommendTaskIconIv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_icon_iv, "field 'fragmentWithdrawalNewPeopleRecommendTaskIconIv'", ImageView.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_name_tv, "field 'fragmentWithdrawalNewPeopleRecommendTaskNameTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_price_tv, "field 'fragmentWithdrawalNewPeopleRecommendTaskPriceTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_rule_tv, "field 'fragmentWithdrawalNewPeopleRecommendTaskRuleTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_tv, "field 'fragmentWithdrawalNewPeopleRecommendTaskTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleRecommendTaskLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_recommend_task_layout, "field 'fragmentWithdrawalNewPeopleRecommendTaskLayout'", ConstraintLayout.class);
        // The explain title is another plain View lookup with no type check. The title and content
        // text views after it are typed lookups with no listeners.
        target.fragmentWithdrawalExplainTitleView = Utils.findRequiredView(source, R.id.fragment_withdrawal_explain_title_view, "field 'fragmentWithdrawalExplainTitleView'");
        target.fragmentWithdrawalExplainTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain_title_tv, "field 'fragmentWithdrawalExplainTitleTv'", TextView.class);
        target.fragmentWithdrawalExplain1TitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain1_title_tv, "field 'fragmentWithdrawalExplain1TitleTv'", TextView.class);
        target.fragmentWithdrawalExplain1ContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain1_content_tv, "field 'fragmentWithdrawalExplain1ContentTv'", TextView.class);
        target.fragmentWithdrawalExplain2TitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain2_title_tv, "field 'fragmentWithdrawalExplain2TitleTv'", TextView.class);
        target.fragmentWithdrawalExplain2ContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain2_content_tv, "field 'fragmentWithdrawalExplain2ContentTv'", TextView.class);
        target.fragmentWithdrawalExplain3TitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain3_title_tv, "field 'fragmentWithdrawalExplain3TitleTv'", TextView.class);
        target.fragmentWithdrawalExplain3ContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain3_content_tv, "field 'fragmentWithdrawalExplain3ContentTv'", TextView.class);
        target.fragmentWithdrawalExplainLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_explain_layout, "field 'fragmentWithdrawalExplainLayout'", ConstraintLayout.class);
        // balanceEnoughLayout is cast to NestedScrollView, whereas balanceNotEnoughLayout above is
        // cast to MyScrollView; each is checked against its own class.
        target.balanceEnoughLayout = Utils.findRequiredViewAsType(source, R.id.balance_enough_layout, "field 'balanceEnoughLayout'", NestedScrollView.class);
        target.fragmentWithdrawalBalanceEnoughHeaderLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_enough_header_layout, "field 'fragmentWithdrawalBalanceEnoughHeaderLayout'", RelativeLayout.class);
        target.fragmentWithdrawalBalanceEnoughTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_enough_tips_tv, "field 'fragmentWithdrawalBalanceEnoughTipsTv'", TextView.class);
        target.fragmentWithdrawalBalanceEnoughActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_enough_activity_recycler_view, "field 'fragmentWithdrawalBalanceEnoughActivityRecyclerView'", RecyclerView.class);
        target.fragmentWithdrawalBalanceNotEnoughActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_balance_not_enough_activity_recycler_view, "field 'fragmentWithdrawalBalanceNotEnoughActivityRecyclerView'", RecyclerView.class);
        target.fragmentWithdrawalNewPeopleWithdrawalLayout = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_withdrawal_layout, "field 'fragmentWithdrawalNewPeopleWithdrawalLayout'", ConstraintLayout.class);
        target.fragmentWithdrawalSignMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_sign_money_tv, "field 'fragmentWithdrawalSignMoneyTv'", TextView.class);
        target.fragmentWithdrawalSignTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_sign_tips_tv, "field 'fragmentWithdrawalSignTipsTv'", TextView.class);
        target.fragmentWithdrawalNewPeopleWithdrawalRv = Utils.findRequiredViewAsType(source, R.id.fragment_withdrawal_new_people_withdrawal_rv, "field 'fragmentWithdrawalNewPeopleWithdrawalRv'", RecyclerView.class);
        // The sign content layout is clickable as a whole, so taps on its money and tips children,
        // bound just above without listeners, reach this handler unless those children are
        // themselves clickable.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_sign_content_layout, "field 'fragmentWithdrawalSignContentLayout' and method 'clickEvent'");
        target.fragmentWithdrawalSignContentLayout = Utils.castView(view, R.id.fragment_withdrawal_sign_content_layout, "field 'fragmentWithdrawalSignContentLayout'", ConstraintLayout.class);
        viewSignContent = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
        // Bound for its listener only. findRequiredView still throws if the id is missing, and the
        // description names just the method because there is no field to report.
        view = Utils.findRequiredView(source, R.id.fragment_withdrawal_new_people_recommend_cover_view, "method 'clickEvent'");
        // Kept only in this binder, because the fragment has no field for this view.
        viewRecommendCover = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.clickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copied to a local so the fragment fields can still be cleared after this.target has been
        // set to null.
        WithdrawalFragment target = this.target;
        // A second call finds null here and throws instead of passing silently. Binding,
        // unbinding, then unbinding again ends with IllegalStateException carrying "Bindings
        // already cleared.".
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so the binder no longer refers to the fragment
        // even if a later step throws.
        this.target = null;

        // Nulls the 87 fragment view fields, mirroring the constructor's assignments. The old view
        // tree can then be collected while the fragment object lives on. Any later use of these
        // fields fails with a NullPointerException instead of touching detached views.
        target.topNavigationBarTitleTextView = null;
        target.balanceTextView = null;
        target.optionsRecyclerView = null;
        target.getVoiceCodeTextView = null;
        target.realNameEditText = null;
        target.identityEditText = null;
        target.getCodeButton = null;
        target.activityWithdrawalMobileEt = null;
        target.authCodeEditText = null;
        target.bindNameRelativeLayout = null;
        target.bindIdentityRelativeLayout = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.internetErrorLayout = null;
        target.loadingProgressLayout = null;
        target.loadingImage = null;
        target.loadingLayout = null;
        target.activityWithdrawalSelectItemTipsTv = null;
        target.activityWithdrawalSelectItemActionTv = null;
        target.activityWithdrawalRv = null;
        target.balanceNotEnoughLayout = null;
        target.balanceNotEnoughMinMoneyTextView = null;
        target.balanceNotEnoughTextView = null;
        target.activityWithdrawalVerifyLayout = null;
        target.refreshLayout = null;
        target.fragmentWithdrawalBtn = null;
        target.itemFooterTv = null;
        target.fragmentWithdrawalMobileRl = null;
        target.fragmentWithdrawalCodeRl = null;
        target.fragmentWithdrawalBalanceNotEnoughHeaderLayout = null;
        target.fragmentWithdrawalBalanceNotEnoughNormalLinearLayout = null;
        target.fragmentWithdrawalBalanceNotEnoughSpecialConstraintLayout = null;
        target.fragmentWithdrawalBalanceNotEnoughNewPersonLinearLayout = null;
        target.activityBalanceNotEnoughTitleTv = null;
        target.fragmentWithdrawalInviteTitleView = null;
        target.fragmentWithdrawalInviteTipsTv = null;
        target.fragmentWithdrawalInviteTitleTv = null;
        target.fragmentWithdrawalInviteFriendTv = null;
        target.fragmentWithdrawalInviteCircleTv = null;
        target.fragmentWithdrawalInviteQqTv = null;
        target.fragmentWithdrawalInviteQrcodeTv = null;
        target.fragmentWithdrawalInviteCopyTv = null;
        target.fragmentWithdrawalInviteCodeBtn = null;
        target.fragmentWithdrawalInviteContentLayout = null;
        target.activityWithdrawalTitleTv = null;
        target.fragmentWithdrawalNewPeopleWayTitleView = null;
        target.fragmentWithdrawalWxIconIv = null;
        target.fragmentWithdrawalWxAccountTv = null;
        target.fragmentWithdrawalWxStatusIv = null;
        target.fragmentWithdrawalWxLayout = null;
        target.fragmentWithdrawalAlipayIconIv = null;
        target.fragmentWithdrawalAlipayAccountTv = null;
        target.fragmentWithdrawalAlipayStatusIv = null;
        target.fragmentWithdrawalGoBindAlipayTv = null;
        target.fragmentWithdrawalAlipayLayout = null;
        target.fragmentWithdrawalNewPeopleWayLayout = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskTitleView = null;
        target.fragmentWithdrawalChangeTaskIv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskIconIv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskNameTv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskPriceTv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskRuleTv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskTv = null;
        target.fragmentWithdrawalNewPeopleRecommendTaskLayout = null;
        target.fragmentWithdrawalExplainTitleView = null;
        target.fragmentWithdrawalExplainTitleTv = null;
        target.fragmentWithdrawalExplain1TitleTv = null;
        target.fragmentWithdrawalExplain1ContentTv = null;
        target.fragmentWithdrawalExplain2TitleTv = null;
        target.fragmentWithdrawalExplain2ContentTv = null;
        target.fragmentWithdrawalExplain3TitleTv = null;
        target.fragmentWithdrawalExplain3ContentTv = null;
        target.fragmentWithdrawalExplainLayout = null;
        target.balanceEnoughLayout = null;
        target.fragmentWithdrawalBalanceEnoughHeaderLayout = null;
        target.fragmentWithdrawalBalanceEnoughTipsTv = null;
        target.fragmentWithdrawalBalanceEnoughActivityRecyclerView = null;
        target.fragmentWithdrawalBalanceNotEnoughActivityRecyclerView = null;
        target.fragmentWithdrawalNewPeopleWithdrawalLayout = null;
        target.fragmentWithdrawalSignMoneyTv = null;
        target.fragmentWithdrawalSignTipsTv = null;
        target.fragmentWithdrawalNewPeopleWithdrawalRv = null;
        target.fragmentWithdrawalSignContentLayout = null;

        // Detaching the listeners is what releases the fragment from the views, since each
        // listener holds the captured target; each reference is then nulled. All 18 stored views
        // must be non-null here, which holds only if the constructor ran to completion.
        viewGetVoiceCode.setOnClickListener(null);
        viewGetVoiceCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightIcon.setOnClickListener(null);
        viewRightIcon = null;
        viewInternetError.setOnClickListener(null);
        viewInternetError = null;
        viewWithdrawalBtn.setOnClickListener(null);
        viewWithdrawalBtn = null;
        viewInviteFriend.setOnClickListener(null);
        viewInviteFriend = null;
        viewInviteCircle.setOnClickListener(null);
        viewInviteCircle = null;
        viewInviteQq.setOnClickListener(null);
        viewInviteQq = null;
        viewInviteQrcode.setOnClickListener(null);
        viewInviteQrcode = null;
        viewInviteCopy.setOnClickListener(null);
        viewInviteCopy = null;
        viewInviteCodeBtn.setOnClickListener(null);
        viewInviteCodeBtn = null;
        viewWxLayout.setOnClickListener(null);
        viewWxLayout = null;
        viewGoBindAlipay.setOnClickListener(null);
        viewGoBindAlipay = null;
        viewAlipayLayout.setOnClickListener(null);
        viewAlipayLayout = null;
        viewChangeTask.setOnClickListener(null);
        viewChangeTask = null;
        viewSignContent.setOnClickListener(null);
        viewSignContent = null;
        // Last detach. After it the binder holds no references at all and cannot be reused, since
        // target is already null.
        viewRecommendCover.setOnClickListener(null);
        viewRecommendCover = null;
    }
}
