/*
 * Connects BindMobileActivity's annotated fields and its clickEvent method to views under a given
 * root. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. For the four clickable views it installs a DebouncingOnClickListener that forwards
 * to clickEvent. It keeps its own references to those four views so unbind can detach their
 * listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class BindMobileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its null state is what marks the bindings as already cleared.
     */
    private BindMobileActivity target;
    /**
     * These four references exist only so unbind can remove the click listeners.
     */
    private View getCodeBtnView;
    private View voiceCodeTvView;
    private View bindBtnView;
    private View serviceTvView;

    @UiThread
    public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
        this.target = target;
        // Each lookup is required; the description string names the field and method for the error
        // raised when the id is absent from the layout.
        target.activityBindMobileHeadIv = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_head_iv, "field 'activityBindMobileHeadIv'", CircleImageView.class);
        target.activityBindMobileNameTv = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_name_tv, "field 'activityBindMobileNameTv'", TextView.class);
        target.activityBindMobileNumberEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_number_et, "field 'activityBindMobileNumberEt'", EditText.class);
        target.activityBindMobileNumberLl = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_number_ll, "field 'activityBindMobileNumberLl'", LinearLayout.class);
        target.activityBindMobileCodeEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_code_et, "field 'activityBindMobileCodeEt'", EditText.class);
        View view;
        // Fields that also carry a click handler use findRequiredView then castView, so the same
        // View instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.activity_bind_mobile_get_code_btn, "field 'activityBindMobileGetCodeBtn' and method 'clickEvent'");
        target.activityBindMobileGetCodeBtn = Utils.castView(view, R.id.activity_bind_mobile_get_code_btn, "field 'activityBindMobileGetCodeBtn'", Button.class);
        getCodeBtnView = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run, so a fast double tap calls clickEvent once.
        getCodeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.activityBindMobileCodeLl = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_code_ll, "field 'activityBindMobileCodeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_bind_mobile_get_voice_code_tv, "field 'activityBindMobileGetVoiceCodeTv' and method 'clickEvent'");
        target.activityBindMobileGetVoiceCodeTv = Utils.castView(view, R.id.activity_bind_mobile_get_voice_code_tv, "field 'activityBindMobileGetVoiceCodeTv'", TextView.class);
        voiceCodeTvView = view;
        voiceCodeTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.activityBindMobileGetVoiceCodeLl = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_get_voice_code_ll, "field 'activityBindMobileGetVoiceCodeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_bind_mobile_btn, "field 'activityBindMobileBtn' and method 'clickEvent'");
        target.activityBindMobileBtn = Utils.castView(view, R.id.activity_bind_mobile_btn, "field 'activityBindMobileBtn'", Button.class);
        bindBtnView = view;
        bindBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.activityBindMobileInviteTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_invite_tips_tv, "field 'activityBindMobileInviteTipsTv'", TextView.class);
        target.activityBindMobileInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_invite_code_et, "field 'activityBindMobileInviteCodeEt'", EditText.class);
        target.activityBindMobileInviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.activity_bind_mobile_invite_code_ll, "field 'activityBindMobileInviteCodeLayout'", LinearLayout.class);
        // The service label has no field in the activity; it is bound only for its click handler
        // and stored so unbind can clear that listener.
        view = Utils.findRequiredView(source, R.id.activity_bind_mobile_service_tv, "method 'clickEvent'");
        serviceTvView = view;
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
        BindMobileActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.activityBindMobileHeadIv = null;
        target.activityBindMobileNameTv = null;
        target.activityBindMobileNumberEt = null;
        target.activityBindMobileNumberLl = null;
        target.activityBindMobileCodeEt = null;
        target.activityBindMobileGetCodeBtn = null;
        target.activityBindMobileCodeLl = null;
        target.activityBindMobileGetVoiceCodeTv = null;
        target.activityBindMobileGetVoiceCodeLl = null;
        target.activityBindMobileBtn = null;
        target.activityBindMobileInviteTipsTv = null;
        target.activityBindMobileInviteCodeEt = null;
        target.activityBindMobileInviteCodeLayout = null;
        // The listeners capture the constructor's target parameter, so clearing them releases the
        // views' hold on the activity even though this.target is already null.
        getCodeBtnView.setOnClickListener(null);
        getCodeBtnView = null;
        voiceCodeTvView.setOnClickListener(null);
        voiceCodeTvView = null;
        bindBtnView.setOnClickListener(null);
        bindBtnView = null;
        serviceTvView.setOnClickListener(null);
        serviceTvView = null;
    }
}
