/*
 * Connects the task-list dialog's list, tip text, button, both connector lines and title image to
 * NewPeopleGiftTaskListDialogFragment. Only the button gets a listener, which calls the
 * no-argument clickEvent. unbind nulls all six fields and the listener, and may run only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class NewPeopleGiftTaskListDialogFragment_ViewBinding implements Unbinder {
  private  NewPeopleGiftTaskListDialogFragment target;

  private  View viewDialogBtn;

  @UiThread
  public NewPeopleGiftTaskListDialogFragment_ViewBinding( final NewPeopleGiftTaskListDialogFragment target,  View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so initViews can use these fields
    // without null checks.
    target.dialogListRv = Utils.findRequiredViewAsType(source, R.id.dialog_list_rv, "field 'dialogListRv'", RecyclerView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    // The button is looked up once because it serves as both a field and a tap target. castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        // clickEvent takes no view, because this is the only clickable view.
        target.clickEvent();
      }
    });
    // The connector lines are stored as plain Views, so no cast is needed.
    target.dialogLeftLineView = Utils.findRequiredView(source, R.id.dialog_left_line_view, "field 'dialogLeftLineView'");
    target.dialogRightLineView = Utils.findRequiredView(source, R.id.dialog_right_line_view, "field 'dialogRightLineView'");
    target.dialogTitleIv = Utils.findRequiredViewAsType(source, R.id.dialog_title_iv, "field 'dialogTitleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleGiftTaskListDialogFragment target = this.target;
    // Blocks a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogListRv = null;
    target.dialogTipsTv = null;
    target.dialogBtn = null;
    target.dialogLeftLineView = null;
    target.dialogRightLineView = null;
    target.dialogTitleIv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
