/*
 * Binds AppSettingActivity's title field and routes taps on four views to its clickEvent, then
 * undoes both in unbind. Only the title has an activity field. The four clickable views are held
 * in this class's own fields so unbind can detach their listeners.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the binding was already released.
   */
  private AppSettingActivity target;

  private View topNavigationBarBackView;

  private View topNavigationBarRightIconView;

  private View clearCacheView;

  private View clearFileView;

  @UiThread
  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    // Found without a cast because only its click is needed. A missing id throws while binding,
    // with the method name in the message.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "method 'clickEvent'");
    topNavigationBarBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap on a clear row does not start its work
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "method 'clickEvent'");
    topNavigationBarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_clear_cache_rl, "method 'clickEvent'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_clear_file_rl, "method 'clickEvent'");
    clearFileView = view;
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
    AppSettingActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavigationBarTitleTv = null;

    // Detaching each listener releases the reference from that view to the activity. The view
    // field is cleared afterwards.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    topNavigationBarRightIconView.setOnClickListener(null);
    topNavigationBarRightIconView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    clearFileView.setOnClickListener(null);
    clearFileView = null;
  }
}
