/*
 * Binds GetRedPackageDialogFragment's ten annotated view fields using ButterKnife's
 * generated-binding pattern. The content layout, the image ad and the text ad layout each get a
 * debouncing click listener that calls target.clickEvent with the tapped view, so the fragment can
 * switch on that view's id. Those three views are also kept in fields here so unbind can detach
 * their listeners after clearing the target's fields.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class GetRedPackageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind call finds it null and throws.
   */
  private GetRedPackageDialogFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View contentRlView;

  private View adLayoutView;

  private View adIvView;

  @UiThread
  public GetRedPackageDialogFragment_ViewBinding(
      final GetRedPackageDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes findRequiredViewAsType throw IllegalStateException
    // naming the field.
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogSubTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_sub_title_tv, "field 'dialogSubTitleTv'", TextView.class);
    // Found as a plain View first because it needs both a cast to RelativeLayout and a listener.
    view = Utils.findRequiredView(source, R.id.dialog_content_rl, "field 'dialogContentRl' and method 'clickEvent'");
    target.dialogContentRl = Utils.castView(view, R.id.dialog_content_rl, "field 'dialogContentRl'", RelativeLayout.class);
    contentRlView = view;
    // The debouncing listener drops taps that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // No cast is needed because the field is declared as View.
    target.dialogLineView = Utils.findRequiredView(source, R.id.dialog_line_view, "field 'dialogLineView'");
    target.dialogAdPriceFlag = Utils.findRequiredViewAsType(source, R.id.dialog_ad_price_flag, "field 'dialogAdPriceFlag'", TextView.class);
    target.dialogAdPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_ad_price_tv, "field 'dialogAdPriceTv'", TextView.class);
    target.dialogAdTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_ad_title_tv, "field 'dialogAdTitleTv'", TextView.class);
    target.dialogAdContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_ad_content_tv, "field 'dialogAdContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ad_iv, "field 'dialogAdIv' and method 'clickEvent'");
    target.dialogAdIv = Utils.castView(view, R.id.dialog_ad_iv, "field 'dialogAdIv'", ImageView.class);
    adIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The field is named dialogAdLayout while the id is dialog_ad_ll; the message quotes the field
    // name.
    view = Utils.findRequiredView(source, R.id.dialog_ad_ll, "field 'dialogAdLayout' and method 'clickEvent'");
    target.dialogAdLayout = Utils.castView(view, R.id.dialog_ad_ll, "field 'dialogAdLayout'", LinearLayout.class);
    adLayoutView = view;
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
    GetRedPackageDialogFragment target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the target drop references to views from the destroyed hierarchy.
    target.dialogPriceTv = null;
    target.dialogSubTitleTv = null;
    target.dialogContentRl = null;
    target.dialogLineView = null;
    target.dialogAdPriceFlag = null;
    target.dialogAdPriceTv = null;
    target.dialogAdTitleTv = null;
    target.dialogAdContentTv = null;
    target.dialogAdIv = null;
    target.dialogAdLayout = null;

    // Listener removal comes after the target fields are cleared, using the copies held here.
    contentRlView.setOnClickListener(null);
    contentRlView = null;
    adIvView.setOnClickListener(null);
    adIvView = null;
    adLayoutView.setOnClickListener(null);
    adLayoutView = null;
  }
}
