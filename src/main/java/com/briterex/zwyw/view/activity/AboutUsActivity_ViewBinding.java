package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Butter Knife binding for AboutUsActivity; the back icon and the two agreement links go to
 * clickEvent. unbind() may be called once only.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View backIvView;

    private View userServiceTvView;

    private View privacyPolicyTvView;

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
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
        target.activityAboutUsVersionTv = Utils.findRequiredViewAsType(source, R.id.activity_about_us_version_tv, "field 'activityAboutUsVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_about_us_user_service_tv, "field 'activityAboutUsUserServiceTv' and method 'clickEvent'");
        target.activityAboutUsUserServiceTv = Utils.castView(view, R.id.activity_about_us_user_service_tv, "field 'activityAboutUsUserServiceTv'", TextView.class);
        userServiceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_about_us_privacy_policy_tv, "field 'activityAboutUsPrivacyPolicyTv' and method 'clickEvent'");
        target.activityAboutUsPrivacyPolicyTv = Utils.castView(view, R.id.activity_about_us_privacy_policy_tv, "field 'activityAboutUsPrivacyPolicyTv'", TextView.class);
        privacyPolicyTvView = view;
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
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavigationBarBackIv = null;
        target.topNavigationBarTitleTv = null;
        target.activityAboutUsVersionTv = null;
        target.activityAboutUsUserServiceTv = null;
        target.activityAboutUsPrivacyPolicyTv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        userServiceTvView.setOnClickListener(null);
        userServiceTvView = null;
        privacyPolicyTvView.setOnClickListener(null);
        privacyPolicyTvView = null;
    }
}
