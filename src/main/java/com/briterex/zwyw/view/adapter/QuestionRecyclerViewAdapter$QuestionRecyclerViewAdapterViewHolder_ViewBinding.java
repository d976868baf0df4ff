/*
 * Attaches the icon and the text view of a question-option row to its holder and detaches them
 * again. The constructor looks both up in the inflated row, and unbind drops the stored holder
 * first and then nulls both fields, so the holder keeps no view references afterward.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class QuestionRecyclerViewAdapter$QuestionRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterViewHolder target;

  @UiThread
  public QuestionRecyclerViewAdapter$QuestionRecyclerViewAdapterViewHolder_ViewBinding(QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row lacks this id or the view found there is
    // not an ImageView.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecyclerViewAdapter.QuestionRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemContentTv = null;
  }
}
