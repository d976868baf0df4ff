/*
 * Binds H5GameBrowserActivity to its layout: the web view and root RelativeLayout are looked up by
 * id and written into the activity's fields, and the refresh and close buttons get debouncing
 * listeners that call the activity's clickEvent, where the view id picks the action.
 */
package com.briterex.zwyw.view.browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.tencent.smtt.sdk.WebView;

public class H5GameBrowserActivity_ViewBinding implements Unbinder {
  private H5GameBrowserActivity target;

  private View refreshView;

  private View closeView;

  @UiThread
  public H5GameBrowserActivity_ViewBinding(final H5GameBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_browser_web_view, "field 'mWebView'", WebView.class);
    target.activityLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_refresh_iv, "method 'clickEvent'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The local view variable is reused for each button, so refreshView and closeView keep the
    // references unbind needs.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_close_iv, "method 'clickEvent'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameBrowserActivity target = this.target;
    // A second unbind throws, since target is cleared on the first; field and listener references
    // are then dropped so the activity and its views are no longer held here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.activityLayout = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
