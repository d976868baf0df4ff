/*
 * Binds and releases the web view field of NoTitleBrowserActivity. The constructor finds the
 * required view in the given source and stores it on the activity, and unbind sets that field back
 * to null.
 */
package com.briterex.zwyw.view.browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.tencent.smtt.sdk.WebView;

public class NoTitleBrowserActivity_ViewBinding implements Unbinder {
  private NoTitleBrowserActivity target;

  @UiThread
  public NoTitleBrowserActivity_ViewBinding(NoTitleBrowserActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_no_title_browser_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTitleBrowserActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
