/*
 * Connects ChangeMobileStep3Activity to its inflated layout. The constructor looks up each
 * annotated view in source, casts it to the field's type and stores it on the target, throwing if
 * a required id is missing or has the wrong type. The back icon, service icon and submit button
 * get a DebouncingOnClickListener that forwards to clickEvent, and those three views are also kept
 * here so that unbind can detach the listeners. unbind nulls every view field on the target and
 * removes the three listeners; a second call throws IllegalStateException.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class ChangeMobileStep3Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private ChangeMobileStep3Activity target;

    /**
     * Views that carry click listeners, held only so unbind can remove those listeners.
     */
    private View backIvView;

    private View rightIconIvView;

    private View submitBtnView;

    @UiThread
    public ChangeMobileStep3Activity_ViewBinding(final ChangeMobileStep3Activity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the exception message
        // when the view is absent.
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the previous one, so a double tap reaches clickEvent once. The submit button
        // also has its own one-second guard in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        rightIconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        // A plain View field needs no cast, so findRequiredView is used directly.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        target.activityChangeMobileStep3TipsTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_step3_tips_tv, "field 'activityChangeMobileStep3TipsTv'", TextView.class);
        target.activityChangeMobileStep3Line1 = Utils.findRequiredView(source, R.id.activity_change_mobile_step3_line1, "field 'activityChangeMobileStep3Line1'");
        target.activityChangeMobileStep3Line2 = Utils.findRequiredView(source, R.id.activity_change_mobile_step3_line2, "field 'activityChangeMobileStep3Line2'");
        view = Utils.findRequiredView(source, R.id.activity_change_mobile_step3_btn, "field 'activityChangeMobileStep3Btn' and method 'clickEvent'");
        target.activityChangeMobileStep3Btn = Utils.castView(view, R.id.activity_change_mobile_step3_btn, "field 'activityChangeMobileStep3Btn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.activityChangeMobileStep3NameEt = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_step3_name_et, "field 'activityChangeMobileStep3NameEt'", EditText.class);
        target.activityChangeMobileStep3IdentityEt = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_step3_identity_et, "field 'activityChangeMobileStep3IdentityEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMobileStep3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above fails on any later call.
        this.target = null;

        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.activityChangeMobileStep3TipsTv = null;
        target.activityChangeMobileStep3Line1 = null;
        target.activityChangeMobileStep3Line2 = null;
        target.activityChangeMobileStep3Btn = null;
        target.activityChangeMobileStep3NameEt = null;
        target.activityChangeMobileStep3IdentityEt = null;

        // Removing the listeners drops their references to target, so views that outlive the
        // activity do not keep it reachable.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rightIconIvView.setOnClickListener(null);
        rightIconIvView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
