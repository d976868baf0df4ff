/*
 * Binds the three text views of EveryDayRedPackageNewPeopleGiftTipsDialogFragment, which the
 * fragment fills with fixed text. It sends the button's clicks to clickEvent with the tapped view.
 * unbind nulls the fields, detaches the listener, and throws if called again.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageNewPeopleGiftTipsDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageNewPeopleGiftTipsDialogFragment target;

  /**
   * The button has no field on the fragment, so unbind reaches it only through this reference.
   */
  private View dialogBtnView;

  @UiThread
  public EveryDayRedPackageNewPeopleGiftTipsDialogFragment_ViewBinding(
      EveryDayRedPackageNewPeopleGiftTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogGetPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_get_price_tv, "field 'dialogGetPriceTv'", TextView.class);
    target.dialogNewPeopleGiftTv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_tv, "field 'dialogNewPeopleGiftTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    dialogBtnView = view;
    // The anonymous listener holds the fragment through target until unbind removes it from the
    // button.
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
    EveryDayRedPackageNewPeopleGiftTipsDialogFragment target = this.target;
    // Repeated calls fail here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogGetPriceTv = null;
    target.dialogNewPeopleGiftTv = null;
    target.dialogTitleTv = null;

    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
