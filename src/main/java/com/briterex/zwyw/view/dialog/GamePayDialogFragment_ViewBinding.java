package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Binds the game-pay dialog's layout container to clickEvent through a debounced listener. It
 * keeps the container so unbind can remove that listener, and it sets no fragment fields.
 */
public class GamePayDialogFragment_ViewBinding implements Unbinder {
  private GamePayDialogFragment target;

  private View dialogLayoutView;

  @UiThread
  public GamePayDialogFragment_ViewBinding(final GamePayDialogFragment target, View source) {
    this.target = target;

    View view;
    // The message passed here appears in the exception if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dialog_layout, "method 'clickEvent'");
    dialogLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // This throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
