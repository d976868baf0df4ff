/*
 * Binds the three views of a try-play rule row to its holder fields and clears them again on
 * unbind. The constructor looks each one up by id, the image as a RoundImageView, and unbind nulls
 * the fields and drops the target, so a second unbind throws.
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
import com.briterex.zwyw.utils.customview.RoundImageView;

public class TryPlayRuleRecyclerViewAdapter$TryPlayRuleRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private TryPlayRuleRecyclerViewAdapter.TryPlayRuleRecyclerViewAdapterViewHolder target;

    @UiThread
    public TryPlayRuleRecyclerViewAdapter$TryPlayRuleRecyclerViewAdapterViewHolder_ViewBinding(TryPlayRuleRecyclerViewAdapter.TryPlayRuleRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the field's name, so
        // the row layout must contain all three ids.
        target.itemStepIv = Utils.findRequiredViewAsType(source, R.id.item_step_iv, "field 'itemStepIv'", ImageView.class);
        target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        target.itemImageIv = Utils.findRequiredViewAsType(source, R.id.item_image_iv, "field 'itemImageIv'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TryPlayRuleRecyclerViewAdapter.TryPlayRuleRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemStepIv = null;
        target.itemTitleTv = null;
        target.itemImageIv = null;
    }
}
