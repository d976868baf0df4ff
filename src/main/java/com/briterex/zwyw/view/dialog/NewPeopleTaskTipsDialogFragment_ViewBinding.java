/*
 * Connects a NewPeopleTaskTipsDialogFragment to its layout. One lookup of the button fills the
 * dialogBtn field, and the same view gets a debounced click listener that calls clickEvent. unbind
 * clears the field and the listener, and throws if called a second time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class NewPeopleTaskTipsDialogFragment_ViewBinding implements Unbinder {
  private NewPeopleTaskTipsDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public NewPeopleTaskTipsDialogFragment_ViewBinding(final NewPeopleTaskTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the listener; castView then checks that
    // the view is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleTaskTipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogBtn = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;

    this.target = null;
  }
}
