package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Butter Knife binding for BindAlipayActivity; the back icon and the submit button go to
 * clickEvent. unbind() may be called once only.
 */
public class BindAlipayActivity_ViewBinding implements Unbinder {
    private BindAlipayActivity target;

    private View backIvView;

    private View submitBtnView;

    @UiThread
    public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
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
        target.activityBindAlipayNameEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_alipay_name_et, "field 'activityBindAlipayNameEt'", EditText.class);
        target.activityBindAlipayAccountEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_alipay_account_et, "field 'activityBindAlipayAccountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_bind_alipay_btn, "field 'activityBindAlipayBtn' and method 'clickEvent'");
        target.activityBindAlipayBtn = Utils.castView(view, R.id.activity_bind_alipay_btn, "field 'activityBindAlipayBtn'", Button.class);
        submitBtnView = view;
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
        BindAlipayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavigationBarBackIv = null;
        target.topNavigationBarTitleTv = null;
        target.activityBindAlipayNameEt = null;
        target.activityBindAlipayAccountEt = null;
        target.activityBindAlipayBtn = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
