/*
 * Connects ChangeMobileActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's matching field. For the six clickable views it also attaches listeners that
 * forward to clickEvent, and it keeps those views in private fields so that unbind can later
 * remove the listeners. unbind nulls every view field on the activity and may run only once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CodeView;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a second unbind call is
     * detected.
     */
    private ChangeMobileActivity target;

    /**
     * The clickable views are held only so that unbind can detach their listeners.
     */
    private View viewBackIv;
    private View viewRightIconIv;
    private View viewGetCodeTv;
    private View viewBtn;
    private View viewGetVoiceCodeTv;
    private View viewServiceTv;

    @UiThread
    public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        viewBackIv = view;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach clickEvent. The
        // activity's own 1000 ms check applies on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        viewRightIconIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Bound as a plain View, so no cast is needed.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        target.activityChangeMobileMobileTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_mobile_tv, "field 'activityChangeMobileMobileTv'", TextView.class);
        target.activityChangeMobileCodeView = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_code_view, "field 'activityChangeMobileCodeView'", CodeView.class);
        view = Utils.findRequiredView(source, R.id.activity_change_mobile_get_code_tv, "field 'activityChangeMobileGetCodeTv' and method 'clickEvent'");
        target.activityChangeMobileGetCodeTv = Utils.castView(view, R.id.activity_change_mobile_get_code_tv, "field 'activityChangeMobileGetCodeTv'", TextView.class);
        viewGetCodeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_change_mobile_btn, "field 'activityChangeMobileBtn' and method 'clickEvent'");
        target.activityChangeMobileBtn = Utils.castView(view, R.id.activity_change_mobile_btn, "field 'activityChangeMobileBtn'", Button.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_change_mobile_get_voice_code_tv, "field 'activityChangeMobileGetVoiceCodeTv' and method 'clickEvent'");
        target.activityChangeMobileGetVoiceCodeTv = Utils.castView(view, R.id.activity_change_mobile_get_voice_code_tv, "field 'activityChangeMobileGetVoiceCodeTv'", TextView.class);
        viewGetVoiceCodeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_change_mobile_service_tv, "field 'activityChangeMobileServiceTv' and method 'clickEvent'");
        target.activityChangeMobileServiceTv = Utils.castView(view, R.id.activity_change_mobile_service_tv, "field 'activityChangeMobileServiceTv'", TextView.class);
        viewServiceTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeat call reaches
        // the exception at once.
        ChangeMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views. The null checks in
        // the activity's callbacks rely on this.
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.activityChangeMobileMobileTv = null;
        target.activityChangeMobileCodeView = null;
        target.activityChangeMobileGetCodeTv = null;
        target.activityChangeMobileBtn = null;
        target.activityChangeMobileGetVoiceCodeTv = null;
        target.activityChangeMobileServiceTv = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewRightIconIv.setOnClickListener(null);
        viewRightIconIv = null;
        viewGetCodeTv.setOnClickListener(null);
        viewGetCodeTv = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
        viewGetVoiceCodeTv.setOnClickListener(null);
        viewGetVoiceCodeTv = null;
        viewServiceTv.setOnClickListener(null);
        viewServiceTv = null;
    }
}
