/*
 * Binds ChangeMobileStep2Activity's fourteen view fields from source. Clicks on five of them, the
 * back icon, right icon, resend label, submit button and service text, are routed into
 * target.clickEvent through debouncing listeners. Those five views are also kept in fields of this
 * class, because unbind still needs them to remove the listeners after the target's fields have
 * been cleared. The constructor runs once on the UI thread before the activity uses its fields;
 * unbind reverses it and may be called only once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CodeView;

public class ChangeMobileStep2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private ChangeMobileStep2Activity target;

  /**
   * Held apart from the activity's own fields, which unbind nulls first, so the listener can still
   * be removed afterward.
   */
  private View backIvView;

  private View rightIconIvView;

  private View getCodeTvView;

  private View btnView;

  private View serviceTvView;

  /**
   * A missing id or a view of the wrong class throws here with the quoted field description, so a
   * layout mismatch shows up at bind time rather than as a null later; the CodeView lookup checks
   * its own class as well.
   */
  @UiThread
  public ChangeMobileStep2Activity_ViewBinding(ChangeMobileStep2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIvView = view;
    // The anonymous listener captures target and forwards the clicked view, whose id clickEvent
    // switches on; the debouncing base drops a repeat click that arrives before it re-arms.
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
    target.activityChangeMobileMobileTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_mobile_tv, "field 'activityChangeMobileMobileTv'", TextView.class);
    target.activityChangeMobileCodeView = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_code_view, "field 'activityChangeMobileCodeView'", CodeView.class);
    // The resend label gets a listener even though the activity disables it during the countdown,
    // and a disabled view does not deliver the click.
    view = Utils.findRequiredView(source, R.id.activity_change_mobile_get_code_tv, "field 'activityChangeMobileGetCodeTv' and method 'clickEvent'");
    target.activityChangeMobileGetCodeTv = Utils.castView(view, R.id.activity_change_mobile_get_code_tv, "field 'activityChangeMobileGetCodeTv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_mobile_btn, "field 'activityChangeMobileBtn' and method 'clickEvent'");
    target.activityChangeMobileBtn = Utils.castView(view, R.id.activity_change_mobile_btn, "field 'activityChangeMobileBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // The voice-code label is bound but gets no listener, in line with its absence from the
    // activity's click ids.
    target.activityChangeMobileGetVoiceCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_get_voice_code_tv, "field 'activityChangeMobileGetVoiceCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_change_mobile_service_tv, "field 'activityChangeMobileServiceTv' and method 'clickEvent'");
    target.activityChangeMobileServiceTv = Utils.castView(view, R.id.activity_change_mobile_service_tv, "field 'activityChangeMobileServiceTv'", TextView.class);
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.activityChangeMobileTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_change_mobile_tips_tv, "field 'activityChangeMobileTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileStep2Activity target = this.target;
    // Throws IllegalStateException on a second call; target is detached before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null, including the code view and
    // the resend label that the activity's callbacks null-check.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityChangeMobileMobileTv = null;
    target.activityChangeMobileCodeView = null;
    target.activityChangeMobileGetCodeTv = null;
    target.activityChangeMobileBtn = null;
    target.activityChangeMobileGetVoiceCodeTv = null;
    target.activityChangeMobileServiceTv = null;
    target.activityChangeMobileTipsTv = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target, and each stored view is then dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightIconIvView.setOnClickListener(null);
    rightIconIvView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
