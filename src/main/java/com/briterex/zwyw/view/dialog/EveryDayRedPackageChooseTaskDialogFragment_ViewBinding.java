/*
 * Binds EveryDayRedPackageChooseTaskDialogFragment to its inflated layout. The constructor fetches
 * each required view by id, casts it to the field's type and assigns it to the fragment. It
 * attaches debouncing click listeners to the left image, the right image and the confirm button.
 * All three call the fragment's clickEvent with the tapped view, and clickEvent switches on that
 * view's id. unbind nulls the fragment's fields, detaches the three listeners, and throws if
 * called twice.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageChooseTaskDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; while it is not null, the bindings are still live.
   */
  private EveryDayRedPackageChooseTaskDialogFragment target;

  /**
   * Held so that unbind can detach the left image's listener after the fragment's field has been
   * set to null.
   */
  private View dialogChooseLeftIvView;

  private View dialogChooseRightIvView;

  /**
   * The confirm button has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View dialogBtnView;

  @UiThread
  public EveryDayRedPackageChooseTaskDialogFragment_ViewBinding(EveryDayRedPackageChooseTaskDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    // Assigned as a plain View, so no cast is done for the center line.
    target.dialogCenterLineView = Utils.findRequiredView(source, R.id.dialog_center_line_view, "field 'dialogCenterLineView'");
    // This one view serves both a field and the click method, so the lookup description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.dialog_choose_left_iv, "field 'dialogChooseLeftIv' and method 'clickEvent'");
    target.dialogChooseLeftIv = Utils.castView(view, R.id.dialog_choose_left_iv, "field 'dialogChooseLeftIv'", ImageView.class);
    dialogChooseLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.dialogChooseLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_choose_left_title_tv, "field 'dialogChooseLeftTitleTv'", TextView.class);
    target.dialogChooseLeftContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_choose_left_content_tv, "field 'dialogChooseLeftContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_choose_right_iv, "field 'dialogChooseRightIv' and method 'clickEvent'");
    target.dialogChooseRightIv = Utils.castView(view, R.id.dialog_choose_right_iv, "field 'dialogChooseRightIv'", ImageView.class);
    dialogChooseRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.dialogChooseRightTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_choose_right_title_tv, "field 'dialogChooseRightTitleTv'", TextView.class);
    target.dialogChooseRightContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_choose_right_content_tv, "field 'dialogChooseRightContentTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    // Only a listener is attached here; the fragment sees the confirm button only as the view
    // passed to clickEvent.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    dialogBtnView = view;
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
    EveryDayRedPackageChooseTaskDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogCenterLineView = null;
    target.dialogChooseLeftIv = null;
    target.dialogChooseLeftTitleTv = null;
    target.dialogChooseLeftContentTv = null;
    target.dialogChooseRightIv = null;
    target.dialogChooseRightTitleTv = null;
    target.dialogChooseRightContentTv = null;
    target.dialogPriceTv = null;

    // Removing each listener drops the anonymous object that holds the fragment as target.
    dialogChooseLeftIvView.setOnClickListener(null);
    dialogChooseLeftIvView = null;
    dialogChooseRightIvView.setOnClickListener(null);
    dialogChooseRightIvView = null;
    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
