/*
 * Connects both tap targets of the newcomer task prompt, the outer layout and the button, to
 * NewPeopleTaskDialogFragment.clickEvent. The constructor sets a debouncing listener on each,
 * passing the tapped view. unbind removes both listeners and drops the references, and throws if
 * called a second time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class NewPeopleTaskDialogFragment_ViewBinding implements Unbinder {
  private  NewPeopleTaskDialogFragment target;

  private  View viewDialogLayout;

  private  View viewDialogBtn;

  @UiThread
  public NewPeopleTaskDialogFragment_ViewBinding( final NewPeopleTaskDialogFragment target,  View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The text only names the member for the
    // error message.
    view = Utils.findRequiredView(source, R.id.dialog_layout, "method 'clickEvent'");
    viewDialogLayout = view;
    // Each listener forwards the view it received, though clickEvent treats both ids alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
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
    NewPeopleTaskDialogFragment target = this.target;
    // target doubles as the bound flag, so its null value marks a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so neither view keeps the fragment alive through its anonymous class.
    viewDialogLayout.setOnClickListener(null);
    viewDialogLayout = null;
    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
