/*
 * Connects the recommended-task dialog's icon, title and price views and its two tap targets to
 * NewPeopleGiftRecommendTaskDialogFragment. The constructor fills the fragment's fields from the
 * inflated view and sets listeners that all call clickEvent. unbind nulls the fields and listeners
 * and may run only once.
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
import com.briterex.zwyw.utils.customview.CircleImageView;

public class NewPeopleGiftRecommendTaskDialogFragment_ViewBinding implements Unbinder {
  private  NewPeopleGiftRecommendTaskDialogFragment target;

  private  View viewDialogBtn;

  private  View viewDialogChangeIv;

  @UiThread
  public NewPeopleGiftRecommendTaskDialogFragment_ViewBinding( final NewPeopleGiftRecommendTaskDialogFragment target,  View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The fields are therefore non-null once the constructor returns.
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", CircleImageView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
    // Both listeners forward the clicked view, so clickEvent can tell the main button from the
    // change icon by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_change_iv, "method 'clickEvent'");
    viewDialogChangeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleGiftRecommendTaskDialogFragment target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the null checks in bindTask skip view updates after the
    // layout is gone.
    target.dialogIconIv = null;
    target.dialogTitleTv = null;
    target.dialogPriceTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
    viewDialogChangeIv.setOnClickListener(null);
    viewDialogChangeIv = null;
  }
}
