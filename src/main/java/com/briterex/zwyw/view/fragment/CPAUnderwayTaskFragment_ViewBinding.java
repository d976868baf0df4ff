/*
 * Binds the fragment's views by resource ID into the target's fields, and routes clicks from three
 * of those views to the target's clickEvent. It keeps those three views so their listeners can be
 * detached later. The constructor does all lookups and wiring on the UI thread. unbind reverses
 * that work by clearing every bound field and click listener, and it may run only once per
 * binding.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CPAUnderwayTaskFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the binding has already been cleared, which is how
   * unbind detects a second call.
   */
  private CPAUnderwayTaskFragment target;

  /**
   * The clickable views are kept here, apart from the target's fields, because unbind nulls those
   * fields first but still needs these views to remove their listeners.
   */
  private View viewInternetErrorLayout;

  private View viewNullBtn;

  private View viewNullActivityIv;

  @UiThread
  public CPAUnderwayTaskFragment_ViewBinding(final CPAUnderwayTaskFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is not under source or if the view is not of the given
    // class. The quoted string only names the field in that error.
    target.fragmentCPAUnderwayTaskRv = Utils.findRequiredViewAsType(source, R.id.fragment_cpa_underway_task_rv, "field 'fragmentCPAUnderwayTaskRv'", RecyclerView.class);
    target.fragmentCPAUnderwayNullLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cpa_underway_null_ll, "field 'fragmentCPAUnderwayNullLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    // For clickable views the plain View is looked up first, so that one reference can be cast
    // into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    viewInternetErrorLayout = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // handled, so a rapid double tap calls clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.fragmentCplUnderwayTaskNullTv = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_null_tv, "field 'fragmentCplUnderwayTaskNullTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_cpa_underway_null_btn, "field 'fragmentCpaUnderwayNullBtn' and method 'clickEvent'");
    target.fragmentCpaUnderwayNullBtn = Utils.castView(view, R.id.fragment_cpa_underway_null_btn, "field 'fragmentCpaUnderwayNullBtn'", Button.class);
    viewNullBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_cpa_underway_task_null_activity_iv, "field 'fragmentCpaUnderwayTaskNullActivityIv' and method 'clickEvent'");
    target.fragmentCpaUnderwayTaskNullActivityIv = Utils.castView(view, R.id.fragment_cpa_underway_task_null_activity_iv, "field 'fragmentCpaUnderwayTaskNullActivityIv'", ImageView.class);
    viewNullActivityIv = view;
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
    CPAUnderwayTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call fails the check above.
    this.target = null;

    target.fragmentCPAUnderwayTaskRv = null;
    target.fragmentCPAUnderwayNullLayout = null;
    target.refreshLayout = null;
    target.loadingImg = null;
    target.internetErrorLayout = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.fragmentCplUnderwayTaskNullTv = null;
    target.fragmentCpaUnderwayNullBtn = null;
    target.fragmentCpaUnderwayTaskNullActivityIv = null;

    // Removing the listeners drops the anonymous classes' references to the target, so these views
    // no longer hold the fragment.
    viewInternetErrorLayout.setOnClickListener(null);
    viewInternetErrorLayout = null;
    viewNullBtn.setOnClickListener(null);
    viewNullBtn = null;
    viewNullActivityIv.setOnClickListener(null);
    viewNullActivityIv = null;
  }
}
