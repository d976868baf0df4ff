package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Butter Knife binding for AccountInfoActivity; the back icon and the logout button go to
 * clickEvent. unbind() may be called once only.
 */
public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    private View backIvView;

    private View logoutBtnView;

    @UiThread
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.activityAccountInfoHeadIv = Utils.findRequiredViewAsType(source, R.id.activity_account_info_head_iv, "field 'activityAccountInfoHeadIv'", ImageView.class);
        target.activityAccountInfoNameTv = Utils.findRequiredViewAsType(source, R.id.activity_account_info_name_tv, "field 'activityAccountInfoNameTv'", TextView.class);
        target.activityAccountInfoIdTv = Utils.findRequiredViewAsType(source, R.id.activity_account_info_id_tv, "field 'activityAccountInfoIdTv'", TextView.class);
        target.activityAccountInfoMobileTv = Utils.findRequiredViewAsType(source, R.id.activity_account_info_mobile_tv, "field 'activityAccountInfoMobileTv'", TextView.class);
        target.activityAccountInfoInviterTv = Utils.findRequiredViewAsType(source, R.id.activity_account_info_inviter_tv, "field 'activityAccountInfoInviterTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_account_info_logout_btn, "field 'activityAccountInfoLogoutBtn' and method 'clickEvent'");
        target.activityAccountInfoLogoutBtn = Utils.castView(view, R.id.activity_account_info_logout_btn, "field 'activityAccountInfoLogoutBtn'", Button.class);
        logoutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavigationBarBackIv = null;
        target.topNavigationBarTitleTv = null;
        target.activityAccountInfoHeadIv = null;
        target.activityAccountInfoNameTv = null;
        target.activityAccountInfoIdTv = null;
        target.activityAccountInfoMobileTv = null;
        target.activityAccountInfoInviterTv = null;
        target.activityAccountInfoLogoutBtn = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        logoutBtnView.setOnClickListener(null);
        logoutBtnView = null;
    }
}
