/*
 * Connects LoginFailActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The service text view is both a field and a click target. The header
 * image and the name view are fields only. The retry button is a click target only and is kept
 * here so its listener can be removed. Both clicks go to clickEvent, which tells them apart by
 * view id.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class LoginFailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private LoginFailActivity target;

  private View serviceTvView;

  private View loginBtnView;

  @UiThread
  public LoginFailActivity_ViewBinding(final LoginFailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the id is missing from source, so a broken layout
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.activity_login_fail_service_tv, "field 'activityLoginFailServiceTv' and method 'clickEvent'");
    target.activityLoginFailServiceTv = Utils.castView(view, R.id.activity_login_fail_service_tv, "field 'activityLoginFailServiceTv'", TextView.class);
    serviceTvView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before forwarding the view
    // to clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activityLoginFailHeaderIv = Utils.findRequiredViewAsType(source, R.id.activity_login_fail_header_iv, "field 'activityLoginFailHeaderIv'", ImageView.class);
    target.activityLoginFailNameTv = Utils.findRequiredViewAsType(source, R.id.activity_login_fail_name_tv, "field 'activityLoginFailNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_fail_btn, "method 'clickEvent'");
    loginBtnView = view;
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
    LoginFailActivity target = this.target;
    // Clearing target first marks the binding as released; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginFailServiceTv = null;
    target.activityLoginFailHeaderIv = null;
    target.activityLoginFailNameTv = null;

    // Listeners are detached from the saved views so those views no longer call into the activity.
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
