/*
 * Connects MineFragment's view fields and click handling to the inflated layout under `source`.
 * The constructor looks up each required id, checks its type, stores it in the fragment's field,
 * and gives each clickable id a debounced listener that passes the clicked View to the fragment's
 * single clickEvent method. Each clickable view is also kept in a field of this binding, because
 * eight of them have no fragment field and unbind nulls every fragment field before it removes the
 * listeners. The constructor runs once and unbind may follow it exactly once.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  private MineFragment target;

  /**
   * Kept so unbind can still detach this view's listener after the fragment's own field for it has
   * been nulled.
   */
  private View userInfoRlView;

  private View rightIconIvView;

  private View internetErrorLayoutView;

  private View withdrawalBtnView;

  private View withdrawalDetailBtnView;

  private View serviceRlView;

  private View aboutUsRlView;

  private View redPackageIntroduceIvView;

  private View changeMobileRlView;

  /**
   * A click-only view with no fragment field, so this reference is the only way unbind can reach
   * it.
   */
  private View generalizeRlView;

  private View strategyRlView;

  private View myCardRlView;

  private View billDetailRlView;

  private View settingRlView;

  private View balanceLayoutView;

  private View userServiceRlView;

  private View userPrivacyPolicyRlView;

  /**
   * Runs on the UI thread with source as a root that contains every id below. Butter Knife's Utils
   * throws IllegalStateException on a missing id or a view of the wrong type, naming the field or
   * method from the quoted description. So a layout change that drops or retypes an id fails here
   * rather than later as a null or a bad cast.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable id, so the one View that was found is both cast into the
    // fragment's field and given the listener.
    View view;
    // Views that are not clickable are found and type-checked in one call; the quoted text only
    // feeds the error message.
    target.topNavigationBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRelativeLayout'", RelativeLayout.class);
    target.topNavigationBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTextView'", TextView.class);
    target.topNavigationBarBackImageView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackImageView'", ImageView.class);
    // Found first as a plain View and then cast, because the uncast View is what gets stored and
    // given the listener; the description names both the field and clickEvent so a failure says
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.fragment_mine_user_info_rl, "field 'fragmentMineUserInfoRelativeLayout' and method 'clickEvent'");
    target.fragmentMineUserInfoRelativeLayout = Utils.castView(view, R.id.fragment_mine_user_info_rl, "field 'fragmentMineUserInfoRelativeLayout'", RelativeLayout.class);
    // Stored before the listener is attached so unbind can later clear the listener through this
    // reference.
    userInfoRlView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks on any debounced view until
    // its posted reset runs, so a fast double tap reaches clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself to the same clickEvent, so the fragment has to tell
        // the sources apart from the View argument.
        target.clickEvent(
          p0
        );
      }
    });
    target.fragmentMineHeaderImageIv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_header_image_iv, "field 'fragmentMineHeaderImageIv'", CircleImageView.class);
    target.fragmentMineNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name_tv, "field 'fragmentMineNameTv'", TextView.class);
    target.fragmentMineIdTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id_tv, "field 'fragmentMineIdTv'", TextView.class);
    target.fragmentMineBalanceTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_balance_tv, "field 'fragmentMineBalanceTv'", TextView.class);
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    // If the layout declares this id as something other than an ImageView, castView throws before
    // the field is assigned or the listener is set.
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    // Bound as a plain View with no type check, so any view type in the layout is accepted for
    // this id.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    // The whole error layout is clickable and goes to the same clickEvent as the other views.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImage'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.fragmentMineRightIv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_right_iv, "field 'fragmentMineRightIv'", ImageView.class);
    target.fragmentMineQrcodeIv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_qrcode_iv, "field 'fragmentMineQrcodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_withdrawal_btn, "field 'fragmentMineWithdrawalBtn' and method 'clickEvent'");
    target.fragmentMineWithdrawalBtn = Utils.castView(view, R.id.fragment_mine_withdrawal_btn, "field 'fragmentMineWithdrawalBtn'", TextView.class);
    withdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_withdrawal_detail_btn, "field 'fragmentMineWithdrawalDetailBtn' and method 'clickEvent'");
    target.fragmentMineWithdrawalDetailBtn = Utils.castView(view, R.id.fragment_mine_withdrawal_detail_btn, "field 'fragmentMineWithdrawalDetailBtn'", TextView.class);
    withdrawalDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    target.fragmentMineShareIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_share_icon, "field 'fragmentMineShareIcon'", ImageView.class);
    target.fragmentMineMessageIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_message_icon, "field 'fragmentMineMessageIcon'", ImageView.class);
    target.fragmentMineServiceIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_service_icon, "field 'fragmentMineServiceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_service_rl, "field 'fragmentMineServiceRl' and method 'clickEvent'");
    target.fragmentMineServiceRl = Utils.castView(view, R.id.fragment_mine_service_rl, "field 'fragmentMineServiceRl'", RelativeLayout.class);
    serviceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    target.fragmentMineAboutUsIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_about_us_icon, "field 'fragmentMineAboutUsIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_about_us_rl, "field 'fragmentMineAboutUsRl' and method 'clickEvent'");
    target.fragmentMineAboutUsRl = Utils.castView(view, R.id.fragment_mine_about_us_rl, "field 'fragmentMineAboutUsRl'", RelativeLayout.class);
    aboutUsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    target.fragmentMineRedPackageTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_red_package_tv, "field 'fragmentMineRedPackageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_red_package_introduce_iv, "field 'fragmentMineRedPackageIntroduceIv' and method 'clickEvent'");
    target.fragmentMineRedPackageIntroduceIv = Utils.castView(view, R.id.fragment_mine_red_package_introduce_iv, "field 'fragmentMineRedPackageIntroduceIv'", ImageView.class);
    redPackageIntroduceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_change_mobile_rl, "field 'fragmentMineChangeMobileRl' and method 'clickEvent'");
    target.fragmentMineChangeMobileRl = Utils.castView(view, R.id.fragment_mine_change_mobile_rl, "field 'fragmentMineChangeMobileRl'", RelativeLayout.class);
    changeMobileRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    target.fragmentMineMyCardContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_my_card_content_tv, "field 'fragmentMineMyCardContentTv'", TextView.class);
    target.fragmentMineMyBillDetailTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_my_bill_detail_tv, "field 'fragmentMineMyBillDetailTv'", TextView.class);
    // Only the RecyclerView reference is bound here; no layout manager or adapter is attached in
    // this class.
    target.fragmentMineActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_activity_recycler_view, "field 'fragmentMineActivityRecyclerView'", RecyclerView.class);
    target.fragmentMineShareContentTv = Utils.findRequiredViewAsType(source, R.id.fragment_mine_share_content_tv, "field 'fragmentMineShareContentTv'", TextView.class);
    // From here on each id has only the method binding: the description names only clickEvent,
    // nothing is cast and the fragment gets no field, so the view stays reachable only through
    // this binding's field.
    view = Utils.findRequiredView(source, R.id.fragment_mine_generalize_rl, "method 'clickEvent'");
    generalizeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_strategy_rl, "method 'clickEvent'");
    strategyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_my_card_rl, "method 'clickEvent'");
    myCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_bill_detail_rl, "method 'clickEvent'");
    billDetailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_setting_rl, "method 'clickEvent'");
    settingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_balance_layout, "method 'clickEvent'");
    balanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_user_service_rl, "method 'clickEvent'");
    userServiceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
    // Last listener; after it all seventeen clickable ids route their clicks to clickEvent.
    view = Utils.findRequiredView(source, R.id.fragment_mine_user_privacy_policy_rl, "method 'clickEvent'");
    userPrivacyPolicyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // This null check is the only thing that guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer points at the fragment and a repeat call hits the
    // check above.
    this.target = null;

    // Works through the local copy because the field was just nulled; all 33 view fields set in
    // the constructor are dropped, so the fragment holds no views after this.
    target.topNavigationBarRelativeLayout = null;
    target.topNavigationBarTitleTextView = null;
    target.topNavigationBarBackImageView = null;
    target.fragmentMineUserInfoRelativeLayout = null;
    target.fragmentMineHeaderImageIv = null;
    target.fragmentMineNameTv = null;
    target.fragmentMineIdTv = null;
    target.fragmentMineBalanceTv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.internetErrorLayout = null;
    target.loadingProgressLayout = null;
    target.loadingImage = null;
    target.loadingLayout = null;
    target.fragmentMineRightIv = null;
    target.fragmentMineQrcodeIv = null;
    target.fragmentMineWithdrawalBtn = null;
    target.fragmentMineWithdrawalDetailBtn = null;
    target.fragmentMineShareIcon = null;
    target.fragmentMineMessageIcon = null;
    target.fragmentMineServiceIcon = null;
    target.fragmentMineServiceRl = null;
    target.fragmentMineAboutUsIcon = null;
    target.fragmentMineAboutUsRl = null;
    target.fragmentMineRedPackageTv = null;
    target.fragmentMineRedPackageIntroduceIv = null;
    target.fragmentMineChangeMobileRl = null;
    target.fragmentMineMyCardContentTv = null;
    target.fragmentMineMyBillDetailTv = null;
    target.fragmentMineActivityRecyclerView = null;
    target.fragmentMineShareContentTv = null;

    // Listeners are removed through the binding's own references. Each anonymous listener captures
    // the fragment, so leaving one set would keep the fragment reachable from any view that
    // outlives this binding.
    userInfoRlView.setOnClickListener(null);
    userInfoRlView = null;
    rightIconIvView.setOnClickListener(null);
    rightIconIvView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
    withdrawalDetailBtnView.setOnClickListener(null);
    withdrawalDetailBtnView = null;
    serviceRlView.setOnClickListener(null);
    serviceRlView = null;
    aboutUsRlView.setOnClickListener(null);
    aboutUsRlView = null;
    redPackageIntroduceIvView.setOnClickListener(null);
    redPackageIntroduceIvView = null;
    changeMobileRlView.setOnClickListener(null);
    changeMobileRlView = null;
    // The click-only views are cleared the same way; without these fields unbind would have no
    // handle on them.
    generalizeRlView.setOnClickListener(null);
    generalizeRlView = null;
    strategyRlView.setOnClickListener(null);
    strategyRlView = null;
    myCardRlView.setOnClickListener(null);
    myCardRlView = null;
    billDetailRlView.setOnClickListener(null);
    billDetailRlView = null;
    settingRlView.setOnClickListener(null);
    settingRlView = null;
    balanceLayoutView.setOnClickListener(null);
    balanceLayoutView = null;
    userServiceRlView.setOnClickListener(null);
    userServiceRlView = null;
    // The last of the seventeen listeners; once it is cleared, nothing in the layout still refers
    // back to the fragment through this binding.
    userPrivacyPolicyRlView.setOnClickListener(null);
    userPrivacyPolicyRlView = null;
  }
}
