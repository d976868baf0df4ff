/*
 * Binds ChangeMobileStep1Activity's views and click handling. The constructor looks up each
 * required view in source, casts it to the field's type and stores it on the target. The back
 * icon, the right icon and the step-1 button also get a debouncing listener that forwards to
 * target.clickEvent. Those three views are kept in fields here so unbind can detach their
 * listeners later. The constructor runs once on the UI thread before the activity reads its view
 * fields, and unbind may follow at most once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class ChangeMobileStep1Activity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChangeMobileStep1Activity target;

  private View backIvView;

  private View rightIconIvView;

  private View btnView;

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong class, and the
   * quoted description names the field in the error, so a layout mismatch fails here instead of
   * leaving a null field.
   */
  @UiThread
  public ChangeMobileStep1Activity_ViewBinding(ChangeMobileStep1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIvView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the ButterKnife debouncing base drops a repeat click that arrives before
    // it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.activityChangeMobileStep1TipsTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_step1_tips_tv, "field 'activityChangeMobileStep1TipsTv'", TextView.class);
    target.activityChangeMobileStep1Et = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_step1_et, "field 'activityChangeMobileStep1Et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_change_mobile_step1_btn, "field 'activityChangeMobileStep1Btn' and method 'clickEvent'");
    target.activityChangeMobileStep1Btn = Utils.castView(view, R.id.activity_change_mobile_step1_btn, "field 'activityChangeMobileStep1Btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.activityChangeMobileStep1Line = Utils.findRequiredView(source, R.id.activity_change_mobile_step1_line, "field 'activityChangeMobileStep1Line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before touching any field means a repeat call finds null and
    // throws instead of running the cleanup twice.
    ChangeMobileStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // after unbind must not assume its views exist.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityChangeMobileStep1TipsTv = null;
    target.activityChangeMobileStep1Et = null;
    target.activityChangeMobileStep1Btn = null;
    target.activityChangeMobileStep1Line = null;

    // Detaching each listener drops the captured activity reference, and nulling the stored view
    // lets it be collected along with this binding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightIconIvView.setOnClickListener(null);
    rightIconIvView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
