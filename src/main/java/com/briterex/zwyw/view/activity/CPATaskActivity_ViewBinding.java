/*
 * Connects CPATaskActivity's bound view fields to views found in the inflated layout and routes
 * taps on the network-error view to clickEvent. unbind clears those references and the listener
 * again, and it may be called only once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPATaskActivity_ViewBinding implements Unbinder {
    private CPATaskActivity target;

    private View internetErrorLayoutView;

    @UiThread
    public CPATaskActivity_ViewBinding(final CPATaskActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is missing from the layout, so the layout
        // must contain every one of these views.
        target.taskFragmentLl = Utils.findRequiredViewAsType(source, R.id.task_fragment_ll, "field 'taskFragmentLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        // Keeps the view so unbind can remove its click listener.
        internetErrorLayoutView = view;
        // The debouncing listener ignores extra taps that arrive right after one that was just
        // handled, so a quick double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CPATaskActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskFragmentLl = null;
        target.internetErrorLayout = null;
        target.loadingImg = null;
        target.loadingProgressLayout = null;
        target.loadingLayout = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        internetErrorLayoutView.setOnClickListener(null);
        internetErrorLayoutView = null;
    }
}
