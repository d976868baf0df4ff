/*
 * Binds the generalize dialog's content text view, tips text view and button, assigning all three
 * to fragment fields. Button clicks go to the no-argument clickEvent through a debounced listener.
 * The button view is also held here so unbind can detach the listener after clearing the fragment
 * fields, and unbind may run only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class GeneralizeDialogFragment_ViewBinding implements Unbinder {
  private GeneralizeDialogFragment target;

  private View dialogBtnView;

  @UiThread
  public GeneralizeDialogFragment_ViewBinding(final GeneralizeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogContentTextView = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTextView'", TextView.class);
    // A single lookup backs both the field and the click handler, and castView then requires the
    // view to be a Button.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogButton' and method 'clickEvent'");
    target.dialogButton = Utils.castView(view, R.id.dialog_btn, "field 'dialogButton'", Button.class);
    dialogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent();
      }
    });
    // dialogTipsTv is bound last, but every lookup finishes inside ButterKnife.bind, before
    // onCreateView reads the fields.
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeDialogFragment target = this.target;
    // This throw is the reason the fragment clears its unbinder reference after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentTextView = null;
    target.dialogButton = null;
    target.dialogTipsTv = null;

    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
