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
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.briterex.zwyw.R;

/**
 * Binds the views of ChangeMobileStep3Activity and wires the three click targets to clickEvent.
 * unbind() undoes the binding exactly once.
 */
public class ChangeMobileStep3Activity_ViewBinding implements Unbinder {
    private ChangeMobileStep3Activity target;

    /**
     * These references are kept only so unbind() can remove the click listeners set in the
     * constructor.
     */
    private View backIvView;

    private View rightIconIvView;

    private View submitBtnView;

    @UiThread
    public ChangeMobileStep3Activity_ViewBinding(final ChangeMobileStep3Activity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and cast with the same id. The description string names both
        // the field and the method so that a lookup failure identifies what needed it.
        view = b_2.a(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = b_2.b(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backIvView = view;
        // Each listener delegates to target.clickEvent, which tells the three sources apart by
        // view id.
        view.setOnClickListener(new a_2() {
            @Override
            public void b(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.topNavigationBarLeftTv = b_2.a(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarTitleTv = b_2.a(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRightTv = b_2.a(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = b_2.a(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = b_2.b(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        rightIconIvView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void b(View clicked) {
                target.clickEvent(clicked);
            }
        });
        // The line views are bound without a type class because the field type is plain View, so
        // no cast is needed.
        target.topNavigationBarLineView = b_2.a(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = b_2.a(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        target.activityChangeMobileStep3TipsTv = b_2.a(source, R.id.activity_change_mobile_step3_tips_tv, "field 'activityChangeMobileStep3TipsTv'", TextView.class);
        target.activityChangeMobileStep3Line1 = b_2.a(source, R.id.activity_change_mobile_step3_line1, "field 'activityChangeMobileStep3Line1'");
        target.activityChangeMobileStep3Line2 = b_2.a(source, R.id.activity_change_mobile_step3_line2, "field 'activityChangeMobileStep3Line2'");
        view = b_2.a(source, R.id.activity_change_mobile_step3_btn, "field 'activityChangeMobileStep3Btn' and method 'clickEvent'");
        target.activityChangeMobileStep3Btn = b_2.b(view, R.id.activity_change_mobile_step3_btn, "field 'activityChangeMobileStep3Btn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void b(View clicked) {
                target.clickEvent(clicked);
            }
        });
        target.activityChangeMobileStep3NameEt = b_2.a(source, R.id.activity_change_mobile_step3_name_et, "field 'activityChangeMobileStep3NameEt'", EditText.class);
        target.activityChangeMobileStep3IdentityEt = b_2.a(source, R.id.activity_change_mobile_step3_identity_et, "field 'activityChangeMobileStep3IdentityEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMobileStep3Activity target = this.target;
        // A second call throws, because target has already been cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping views alive after unbinding.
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

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rightIconIvView.setOnClickListener(null);
        rightIconIvView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
