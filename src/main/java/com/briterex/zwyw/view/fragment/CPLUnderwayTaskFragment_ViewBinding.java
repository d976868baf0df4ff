/*
 * Looks up the views of the ongoing-CPL-task fragment's layout, stores them in fields of
 * CPLUnderwayTaskFragment, and sends clicks on three of them to the fragment's clickEvent method.
 * The constructor must be given the root view that holds every listed id, and it runs on the UI
 * thread. The three clickable views are also kept here, so that unbind can detach their listeners
 * later. unbind reverses the whole binding and may be called only once for each instance.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

public class CPLUnderwayTaskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays non-null until unbind, which treats null as
   * "already cleared".
   */
  private CPLUnderwayTaskFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the fragment's own
   * field for it is nulled separately.
   */
  private View internetErrorLayoutView;

  private View nullBtnView;

  private View nullActivityIvView;

  @UiThread
  public CPLUnderwayTaskFragment_ViewBinding(final CPLUnderwayTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from source. The lookup and the cast are done as separate steps because the same View
    // object also needs a listener attached below.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    // The anonymous listener captures the final target parameter, so this view holds a reference
    // to the fragment until unbind clears the listener. ButterKnife's debouncing listener drops a
    // click that arrives before the previous one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    // Views that need no click handling are looked up and cast in one call; it fails the same way
    // if the id is missing or the view's type does not match.
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.fragmentCplUnderwayTaskTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_tab_layout, "field 'fragmentCplUnderwayTaskTabLayout'", TabLayout.class);
    target.fragmentCplUnderwayTaskOpenIv = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_open_iv, "field 'fragmentCplUnderwayTaskOpenIv'", ImageView.class);
    target.fragmentCplUnderwayTaskRv = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_rv, "field 'fragmentCplUnderwayTaskRv'", RecyclerView.class);
    target.fragmentCplUnderwayTaskNullTv = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_null_tv, "field 'fragmentCplUnderwayTaskNullTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_cpl_underway_task_null_btn, "field 'fragmentCplUnderwayTaskNullBtn' and method 'clickEvent'");
    target.fragmentCplUnderwayTaskNullBtn = Utils.castView(view, R.id.fragment_cpl_underway_task_null_btn, "field 'fragmentCplUnderwayTaskNullBtn'", Button.class);
    nullBtnView = view;
    // This button shares clickEvent with the other two clickable views, so the fragment must tell
    // them apart by the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    target.fragmentCplUnderwayTaskNullLl = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_null_ll, "field 'fragmentCplUnderwayTaskNullLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_cpl_underway_task_null_activity_iv, "field 'fragmentCplUnderwayTaskNullActivityIv' and method 'clickEvent'");
    target.fragmentCplUnderwayTaskNullActivityIv = Utils.castView(view, R.id.fragment_cpl_underway_task_null_activity_iv, "field 'fragmentCplUnderwayTaskNullActivityIv'", ImageView.class);
    nullActivityIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    target.fragmentCplUnderwayTaskActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_activity_recycler_view, "field 'fragmentCplUnderwayTaskActivityRecyclerView'", RecyclerView.class);
    target.fragmentCplUnderwayTaskScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_cpl_underway_task_scroll_view, "field 'fragmentCplUnderwayTaskScrollView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPLUnderwayTaskFragment target = this.target;
    // A second unbind call reaches this check after this.target has been nulled, and it fails
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the fragment stops referencing views from a layout that is
    // being torn down.
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.fragmentCplUnderwayTaskTabLayout = null;
    target.fragmentCplUnderwayTaskOpenIv = null;
    target.fragmentCplUnderwayTaskRv = null;
    target.fragmentCplUnderwayTaskNullTv = null;
    target.fragmentCplUnderwayTaskNullBtn = null;
    target.fragmentCplUnderwayTaskNullLl = null;
    target.fragmentCplUnderwayTaskNullActivityIv = null;
    target.fragmentCplUnderwayTaskActivityRecyclerView = null;
    target.fragmentCplUnderwayTaskScrollView = null;
    target.refreshLayout = null;

    // The listeners are detached after the fields are nulled, so the views no longer reach the
    // fragment through the captured target; each kept view field is then dropped as well.
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
    nullBtnView.setOnClickListener(null);
    nullBtnView = null;
    nullActivityIvView.setOnClickListener(null);
    nullActivityIvView = null;
  }
}
