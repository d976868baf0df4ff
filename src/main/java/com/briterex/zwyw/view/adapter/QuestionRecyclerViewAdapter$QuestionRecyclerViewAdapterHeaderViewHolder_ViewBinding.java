/*
 * Attaches the title view of a question-list header row to its holder and detaches it again. The
 * constructor fills the holder's field from the inflated row, and unbind clears both the stored
 * holder and that field, so one binding can be released only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class QuestionRecyclerViewAdapter$QuestionRecyclerViewAdapterHeaderViewHolder_ViewBinding implements Unbinder {
  private QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterHeaderViewHolder target;

  @UiThread
  public QuestionRecyclerViewAdapter$QuestionRecyclerViewAdapterHeaderViewHolder_ViewBinding(QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterHeaderViewHolder target,
      View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterHeaderViewHolder target = this.target;
    // Reached on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
  }
}
