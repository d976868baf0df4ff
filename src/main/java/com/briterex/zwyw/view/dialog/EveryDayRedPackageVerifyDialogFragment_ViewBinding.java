/*
 * Wires the phone-verification dialog's fields to views in its layout. It sends clicks on the
 * voice-code link, the claim button and the get-code button to the fragment's clickEvent. The
 * constructor resolves every view and attaches one debounced listener per clickable view. unbind
 * reverses this by nulling every field and detaching the three listeners. A binding is usable
 * once, and a second unbind throws.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageVerifyDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageVerifyDialogFragment target;

  /**
   * The clickable views are kept here, apart from the target's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewDialogBtn;

  private View viewDialogGetVoiceCodeTv;

  private View viewDialogGetCodeBtn;

  @UiThread
  public EveryDayRedPackageVerifyDialogFragment_ViewBinding(
      final EveryDayRedPackageVerifyDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each call throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogGetPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_get_price_tv, "field 'dialogGetPriceTv'", TextView.class);
    target.dialogVerifyTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_verify_tips_tv, "field 'dialogVerifyTipsTv'", TextView.class);
    target.dialogMobileEt = Utils.findRequiredViewAsType(source, R.id.dialog_mobile_et, "field 'dialogMobileEt'", EditText.class);
    target.dialogAuthCodeEt = Utils.findRequiredViewAsType(source, R.id.dialog_auth_code_et, "field 'dialogAuthCodeEt'", EditText.class);
    // A view that is both a field and a click target is fetched once as a View, cast for the
    // field, and given the listener. All three listeners call the same clickEvent, which switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.dialog_get_voice_code_tv, "field 'dialogGetVoiceCodeTv' and method 'clickEvent'");
    target.dialogGetVoiceCodeTv = Utils.castView(view, R.id.dialog_get_voice_code_tv, "field 'dialogGetVoiceCodeTv'", TextView.class);
    viewDialogGetVoiceCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.dialogInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.dialog_invite_code_et, "field 'dialogInviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_get_code_btn, "field 'dialogGetCodeBtn' and method 'clickEvent'");
    target.dialogGetCodeBtn = Utils.castView(view, R.id.dialog_get_code_btn, "field 'dialogGetCodeBtn'", Button.class);
    viewDialogGetCodeBtn = view;
    // The debouncing listener drops rapid repeat clicks; it works on top of the fragment's own
    // one-second check.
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
    EveryDayRedPackageVerifyDialogFragment target = this.target;
    // Clearing target before the fields are nulled means a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogGetPriceTv = null;
    target.dialogVerifyTipsTv = null;
    target.dialogMobileEt = null;
    target.dialogAuthCodeEt = null;
    target.dialogGetVoiceCodeTv = null;
    target.dialogInviteCodeEt = null;
    target.dialogBtn = null;
    target.dialogGetCodeBtn = null;

    // Each anonymous listener captures the fragment, so detaching them drops that reference from
    // the views.
    viewDialogGetVoiceCodeTv.setOnClickListener(null);
    viewDialogGetVoiceCodeTv = null;
    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
    viewDialogGetCodeBtn.setOnClickListener(null);
    viewDialogGetCodeBtn = null;
  }
}
