/*
 * Sets every @BindView field of CPATaskStartDialogFragment from the inflated view, sends
 * dialog_btn clicks to its clickEvent, and undoes both in unbind. Every lookup uses the
 * required-view helpers, so a missing id or a view of the wrong class fails at bind time with the
 * field named in the message. unbind sets the fragment's view fields to null, and the fragment's
 * asynchronous callbacks test exactly that before touching a view.
 */
package com.briterex.zwyw.view.dialog;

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

public class CPATaskStartDialogFragment_ViewBinding implements Unbinder {
  private CPATaskStartDialogFragment fragment;

  private View buttonView;

  @UiThread
  public CPATaskStartDialogFragment_ViewBinding(final CPATaskStartDialogFragment fragment, View view) {
    this.fragment = fragment;
    fragment.dialogSubTitleTv = Utils.findRequiredViewAsType(view, R.id.dialog_sub_title_tv, "field 'dialogSubTitleTv'", TextView.class);
    fragment.dialogGuideImage1 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_image_1, "field 'dialogGuideImage1'", ImageView.class);
    fragment.dialogGuideText1 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_text_1, "field 'dialogGuideText1'", TextView.class);
    fragment.dialogGuideImage2 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_image_2, "field 'dialogGuideImage2'", ImageView.class);
    fragment.dialogGuideText2 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_text_2, "field 'dialogGuideText2'", TextView.class);
    fragment.dialogGuideImage3 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_image_3, "field 'dialogGuideImage3'", ImageView.class);
    fragment.dialogGuideText3 = Utils.findRequiredViewAsType(view, R.id.dialog_guide_text_3, "field 'dialogGuideText3'", TextView.class);
    // The button is looked up once and used twice. It is cast to Button for the field, and kept in
    // buttonView as a plain View so unbind can still detach its listener after dialogBtn is
    // cleared.
    View btnView = Utils.findRequiredView(view, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    fragment.dialogBtn = Utils.castView(btnView, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    buttonView = btnView;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap runs clickEvent once.
    btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickEvent();
      }
    });

    fragment.dialogPacketCardTipsTv = Utils.findRequiredViewAsType(view, R.id.dialog_packet_card_tips_tv, "field 'dialogPacketCardTipsTv'", TextView.class);
    fragment.dialogActivityTipsTv = Utils.findRequiredViewAsType(view, R.id.dialog_activity_tips_tv, "field 'dialogActivityTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local and the field cleared before anything else, so a repeated
    // unbind fails at the check instead of clearing twice.
    CPATaskStartDialogFragment target = fragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    target.dialogSubTitleTv = null;
    target.dialogGuideImage1 = null;
    target.dialogGuideText1 = null;
    target.dialogGuideImage2 = null;
    target.dialogGuideText2 = null;
    target.dialogGuideImage3 = null;
    target.dialogGuideText3 = null;
    target.dialogBtn = null;

    target.dialogPacketCardTipsTv = null;
    target.dialogActivityTipsTv = null;

    // The listener is detached through the kept View, since target.dialogBtn is already null here.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
