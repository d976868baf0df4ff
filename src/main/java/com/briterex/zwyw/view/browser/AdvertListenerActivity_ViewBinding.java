/*
 * Connects AdvertListenerActivity to its layout. The constructor finds the title TextView and the
 * WebView in source, writes them into the activity's fields, and routes clicks on the back,
 * right-icon and close views to clickEvent. Each click goes through a DebouncingOnClickListener.
 * The three clickable views are kept so that unbind can remove their listeners and null every
 * reference.
 */
package com.briterex.zwyw.view.browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.tencent.smtt.sdk.WebView;

public class AdvertListenerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private AdvertListenerActivity target;

  private View backView;

  private View rightIconView;

  private View closeView;

  @UiThread
  public AdvertListenerActivity_ViewBinding(final AdvertListenerActivity target, View source) {
    this.target = target;

    View view;
    // When an id is missing from the layout, the findRequired lookups throw an exception quoting
    // the description string, so binding fails as soon as any of these five views is absent.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'titleTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_browser_web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "method 'clickEvent'");
    backView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // previous one, so a fast double tap does not run clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "method 'clickEvent'");
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_close_iv, "method 'clickEvent'");
    closeView = view;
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
    AdvertListenerActivity target = this.target;
    // Unbinding is allowed once; a second call throws here. After it, the activity's view fields
    // are null, which is why onReceivedTitle checks titleTextView first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
