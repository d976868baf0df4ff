/*
 * ButterKnife binding for ServiceDialogFragment. It is created by ButterKnife.bind in onCreateView
 * and released through the Unbinder kept there. The constructor assigns the name, account and
 * container views and routes taps on the container to clickEvent(View). unbind clears them and the
 * listener, and throws if called a second time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * description：客服Dialog，butterknife绑定解绑
 */
public class ServiceDialogFragment_ViewBinding implements Unbinder {

    private ServiceDialogFragment target;
    private View serviceLeftView;


    @UiThread
    public ServiceDialogFragment_ViewBinding(final ServiceDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // service layout must provide all three views.
        target.activityServiceLeftNameTv = Utils.findRequiredViewAsType(source, R.id.activity_service_left_name_tv, "field 'activityServiceLeftNameTv'", TextView.class);
        target.activityServiceLeftNumberTv = Utils.findRequiredViewAsType(source, R.id.activity_service_left_number_tv, "field 'activityServiceLeftNumberTv'", TextView.class);
        // One lookup feeds both the activityServiceLeftLl field and the click listener. castView
        // checks that the view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.activity_service_left_ll, "field 'activityServiceLeftLl' and method 'clickEvent'");
        target.activityServiceLeftLl = Utils.castView(view, R.id.activity_service_left_ll, "field 'activityServiceLeftLl'", LinearLayout.class);
        this.serviceLeftView = view;
        // The debounced listener keeps a fast double tap from opening the link twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so the check above catches any later call.
        this.target = null;

        target.activityServiceLeftNameTv = null;
        target.activityServiceLeftNumberTv = null;
        target.activityServiceLeftLl = null;

        serviceLeftView.setOnClickListener(null);
        serviceLeftView = null;

    }
}
