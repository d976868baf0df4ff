package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Butter Knife binding for LoginActivity: the login button and the guest link, wired to
 * clickEvent. unbind() may be called once only.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginBtnView;

    private View lookView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_login_btn, "field 'activityLoginBtn' and method 'clickEvent'");
        target.activityLoginBtn = Utils.castView(view, R.id.activity_login_btn, "field 'activityLoginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_look_tv, "method 'clickEvent'");
        lookView = view;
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
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityLoginBtn = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        lookView.setOnClickListener(null);
        lookView = null;
    }
}
