/*
 * Binds the three views SplashActivity uses: it looks up each id in the inflated root and casts it
 * to the field's type. unbind() releases them. No listeners are set, so unbind() only nulls the
 * activity's fields, and a second call throws because target is cleared first.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // requested class.
    target.activitySplashGuideVp = Utils.findRequiredViewAsType(source, R.id.activity_splash_guide_vp, "field 'activitySplashGuideVp'", ViewPager.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.activity_splash_advert_layout, "field 'mSplashContainer'", FrameLayout.class);
    target.activitySplashAdvertParentLayout = Utils.findRequiredViewAsType(source, R.id.activity_splash_advert_parent_layout, "field 'activitySplashAdvertParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySplashGuideVp = null;
    target.mSplashContainer = null;
    target.activitySplashAdvertParentLayout = null;
  }
}
