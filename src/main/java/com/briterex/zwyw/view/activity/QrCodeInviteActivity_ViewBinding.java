/*
 * Binds QrCodeInviteActivity's views and clicks. The constructor finds each view by id in source,
 * casts it to the field's type, and stores it in the activity's fields. For every clickable view
 * it installs a DebouncingOnClickListener that forwards to clickEvent. The binder keeps its own
 * references to the clickable views, including the two arrows that have no field in the activity,
 * so that unbind can detach their listeners. unbind clears the target first, so it works once, and
 * a second call throws.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release these bindings when its views go
 * away.
 */
public class QrCodeInviteActivity_ViewBinding implements Unbinder {
  private QrCodeInviteActivity target;

  /**
   * The View fields below exist only so that unbind can remove the click listeners; the arrow
   * views are kept here alone.
   */
  private View topNavigationBarBackView;

  private View topNavigationBarRightIconView;

  private View inviteSaveView;

  private View inviteShareToWxView;

  private View inviteShareToCircleView;

  private View inviteShareToQqView;

  private View qrcodeInviteToLeftView;

  private View qrcodeInviteToRightView;

  @UiThread
  public QrCodeInviteActivity_ViewBinding(QrCodeInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split for clickable views, so the same View object is both
    // stored in the target field and given a listener.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before they reach
    // clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // cast.
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // No cast is needed because the field is declared as a plain View.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.qrcodeInviteVp = Utils.findRequiredViewAsType(source, R.id.qrcode_invite_vp, "field 'qrcodeInviteVp'", ViewPager.class);
    target.qrcodeInviteIntroduceIv1 = Utils.findRequiredViewAsType(source, R.id.qrcode_invite_introduce_iv1, "field 'qrcodeInviteIntroduceIv1'", ImageView.class);
    target.qrcodeInviteIntroduceIv2 = Utils.findRequiredViewAsType(source, R.id.qrcode_invite_introduce_iv2, "field 'qrcodeInviteIntroduceIv2'", ImageView.class);
    target.qrcodeInviteIntroduceLayout = Utils.findRequiredViewAsType(source, R.id.qrcode_invite_introduce_layout, "field 'qrcodeInviteIntroduceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_save_tv, "field 'inviteSaveTv' and method 'clickEvent'");
    target.inviteSaveTv = Utils.castView(view, R.id.invite_save_tv, "field 'inviteSaveTv'", TextView.class);
    inviteSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_to_wx_tv, "field 'inviteShareToWxTv' and method 'clickEvent'");
    target.inviteShareToWxTv = Utils.castView(view, R.id.invite_share_to_wx_tv, "field 'inviteShareToWxTv'", TextView.class);
    inviteShareToWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_to_circle_tv, "field 'inviteShareToCircleTv' and method 'clickEvent'");
    target.inviteShareToCircleTv = Utils.castView(view, R.id.invite_share_to_circle_tv, "field 'inviteShareToCircleTv'", TextView.class);
    inviteShareToCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_to_qq_tv, "field 'inviteShareToQqTv' and method 'clickEvent'");
    target.inviteShareToQqTv = Utils.castView(view, R.id.invite_share_to_qq_tv, "field 'inviteShareToQqTv'", TextView.class);
    inviteShareToQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The arrows are bound only for clicks, so only this binder holds a reference to them.
    view = Utils.findRequiredView(source, R.id.qrcode_invite_to_left_iv, "method 'clickEvent'");
    qrcodeInviteToLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_invite_to_right_iv, "method 'clickEvent'");
    qrcodeInviteToRightView = view;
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
    QrCodeInviteActivity target = this.target;
    // Clearing target first makes a second call fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.qrcodeInviteVp = null;
    target.qrcodeInviteIntroduceIv1 = null;
    target.qrcodeInviteIntroduceIv2 = null;
    target.qrcodeInviteIntroduceLayout = null;
    target.inviteSaveTv = null;
    target.inviteShareToWxTv = null;
    target.inviteShareToCircleTv = null;
    target.inviteShareToQqTv = null;

    // Removing the listeners drops the link from each view back to the activity through the
    // anonymous listener.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    topNavigationBarRightIconView.setOnClickListener(null);
    topNavigationBarRightIconView = null;
    inviteSaveView.setOnClickListener(null);
    inviteSaveView = null;
    inviteShareToWxView.setOnClickListener(null);
    inviteShareToWxView = null;
    inviteShareToCircleView.setOnClickListener(null);
    inviteShareToCircleView = null;
    inviteShareToQqView.setOnClickListener(null);
    inviteShareToQqView = null;
    qrcodeInviteToLeftView.setOnClickListener(null);
    qrcodeInviteToLeftView = null;
    qrcodeInviteToRightView.setOnClickListener(null);
    qrcodeInviteToRightView = null;
  }
}
