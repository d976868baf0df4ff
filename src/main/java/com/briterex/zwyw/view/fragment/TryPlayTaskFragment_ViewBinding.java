/*
 * Binds the views of an inflated layout to fields of TryPlayTaskFragment and routes clicks on
 * seven of those views to the fragment's clickEvent method. The constructor looks up every view by
 * id under the given root, casts it to the field's type and stores it on the fragment; for
 * clickable views it also keeps the raw view and attaches a listener. unbind reverses this: it
 * clears the fragment's fields, detaches each listener and drops the kept views. The constructor
 * must run once per inflated layout, and unbind may be called only once afterwards, because a
 * second call throws.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;

/**
 * Implements butterknife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the fragment's views should be released.
 */
public class TryPlayTaskFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is how a
     * repeated unbind call is detected and rejected.
     */
    private TryPlayTaskFragment target;

    /**
     * The seven View fields below keep the clickable views separately from the fragment's own
     * fields, because unbind nulls the fragment's fields first and still needs these references to
     * remove the click listeners afterwards.
     */
    private View topNavigationBarBackIvView;
    private View topNavigationBarRightIconIvView;
    private View installTipsView;
    private View taskBtnView;
    private View progressBarLayoutView;
    private View getAwardBtnView;
    private View openAppBtnView;

    /**
     * source is the root of the inflated layout, and every id is searched for under it. Each
     * "required" lookup fails with an exception if the id is absent or the view has the wrong
     * type, and the description string names the field in that error. So a layout change that
     * drops or retypes any of these ids breaks the binding immediately rather than leaving a null
     * field.
     */
    @UiThread
    public TryPlayTaskFragment_ViewBinding(final TryPlayTaskFragment target, View source) {
        this.target = target;

        // Reused local for the views that get both a field and a click listener; each is found
        // untyped, cast into the field, then kept in its own View field.
        View view;
        target.fragmentTryPlayTaskAppNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_name_tv, "field 'fragmentTryPlayTaskAppNameTv'", TextView.class);
        target.fragmentTryPlayTaskAppAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_all_money_tv, "field 'fragmentTryPlayTaskAppAllMoneyTv'", TextView.class);
        target.fragmentTryPlayTaskAppTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_type_tv, "field 'fragmentTryPlayTaskAppTypeTv'", TextView.class);
        target.fragmentTryPlayTaskAppSizeTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_size_tv, "field 'fragmentTryPlayTaskAppSizeTv'", TextView.class);
        target.fragmentTryPlayTaskAppStarIv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_star_iv, "field 'fragmentTryPlayTaskAppStarIv'", ImageView.class);
        target.fragmentTryPlayTaskAppInfoLl = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_info_ll, "field 'fragmentTryPlayTaskAppInfoLl'", LinearLayout.class);
        target.fragmentTryPlayTaskAppSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_sub_title_tv, "field 'fragmentTryPlayTaskAppSubTitleTv'", TextView.class);
        target.fragmentTryPlayTaskAppInfoRl = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_info_rl, "field 'fragmentTryPlayTaskAppInfoRl'", RelativeLayout.class);
        target.fragmentTryPlayTaskAppIconIv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_app_icon_iv, "field 'fragmentTryPlayTaskAppIconIv'", ImageView.class);
        target.fragmentTryPlayTaskStageRv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_stage_rv, "field 'fragmentTryPlayTaskStageRv'", RecyclerView.class);
        target.fragmentTryPlayTaskStep1Iv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step1_iv, "field 'fragmentTryPlayTaskStep1Iv'", ImageView.class);
        target.fragmentTryPlayTaskStep1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step1_tv, "field 'fragmentTryPlayTaskStep1Tv'", TextView.class);
        target.fragmentTryPlayTaskStep2Iv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step2_iv, "field 'fragmentTryPlayTaskStep2Iv'", ImageView.class);
        target.fragmentTryPlayTaskStep2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step2_tv, "field 'fragmentTryPlayTaskStep2Tv'", TextView.class);
        target.fragmentTryPlayTaskStep3Iv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step3_iv, "field 'fragmentTryPlayTaskStep3Iv'", ImageView.class);
        target.fragmentTryPlayTaskStep3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step3_tv, "field 'fragmentTryPlayTaskStep3Tv'", TextView.class);
        target.fragmentTryPlayTaskStepLl = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_step_ll, "field 'fragmentTryPlayTaskStepLl'", LinearLayout.class);
        target.fragmentTryPlayTimeRequireTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_time_require_tv, "field 'fragmentTryPlayTimeRequireTv'", TextView.class);
        target.fragmentTryPlayTaskContentLl = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_content_ll, "field 'fragmentTryPlayTaskContentLl'", LinearLayout.class);
        // The scroll container is bound as the custom MyScrollView type, so the layout must
        // declare that class under scroll_view or the cast check fails.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        // The description names both the field and clickEvent, so a missing id reports the method
        // that depended on it too.
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        // Saved here because the fragment's field is cleared in unbind before the listener is
        // removed.
        topNavigationBarBackIvView = view;
        // DebouncingOnClickListener calls doClick only for a click that is not rejected as a
        // repeat, which guards against double taps firing clickEvent twice. The anonymous class
        // captures target, so the view holds a reference to the fragment until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views forward to the same clickEvent with the clicked view,
                // so clickEvent has to tell them apart, for example by v's id.
                target.clickEvent(v);
            }
        });
        target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
        target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
        target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
        target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
        topNavigationBarRightIconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Bound as a plain View with no cast, so any view type is accepted under this id.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        // The install tips text is clickable as well as displayed, so it gets the same treatment
        // as the buttons.
        view = Utils.findRequiredView(source, R.id.fragment_try_play_task_install_tips_tv, "field 'fragmentTryPlayTaskInstallTipsTv' and method 'clickEvent'");
        target.fragmentTryPlayTaskInstallTipsTv = Utils.castView(view, R.id.fragment_try_play_task_install_tips_tv, "field 'fragmentTryPlayTaskInstallTipsTv'", TextView.class);
        installTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentTryPlayTaskDownloadTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_download_tips_tv, "field 'fragmentTryPlayTaskDownloadTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_try_play_task_btn, "field 'fragmentTryPlayTaskBtn' and method 'clickEvent'");
        target.fragmentTryPlayTaskBtn = Utils.castView(view, R.id.fragment_try_play_task_btn, "field 'fragmentTryPlayTaskBtn'", Button.class);
        taskBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentTryPlayTaskProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_progress_bar, "field 'fragmentTryPlayTaskProgressBar'", ProgressBar.class);
        target.fragmentTryPlayTaskProgressTextTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_progress_text_tv, "field 'fragmentTryPlayTaskProgressTextTv'", TextView.class);
        // The click target is the RelativeLayout around the progress bar and its text, not the
        // ProgressBar itself, so taps anywhere in that area reach clickEvent.
        view = Utils.findRequiredView(source, R.id.fragment_try_play_task_progress_bar_layout, "field 'fragmentTryPlayTaskProgressBarLayout' and method 'clickEvent'");
        target.fragmentTryPlayTaskProgressBarLayout = Utils.castView(view, R.id.fragment_try_play_task_progress_bar_layout, "field 'fragmentTryPlayTaskProgressBarLayout'", RelativeLayout.class);
        progressBarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentTryPlayTaskBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_bottom_btn_layout, "field 'fragmentTryPlayTaskBottomBtnLayout'", LinearLayout.class);
        target.fragmentTryPlayCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_count_down_time_tv, "field 'fragmentTryPlayCountDownTimeTv'", TextView.class);
        // The get-award and open-app buttons are wired identically, and clickEvent receives
        // whichever of them was clicked.
        view = Utils.findRequiredView(source, R.id.fragment_try_play_get_award_btn, "field 'fragmentTryPlayGetAwardBtn' and method 'clickEvent'");
        target.fragmentTryPlayGetAwardBtn = Utils.castView(view, R.id.fragment_try_play_get_award_btn, "field 'fragmentTryPlayGetAwardBtn'", Button.class);
        getAwardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_try_play_open_app_btn, "field 'fragmentTryPlayOpenAppBtn' and method 'clickEvent'");
        target.fragmentTryPlayOpenAppBtn = Utils.castView(view, R.id.fragment_try_play_open_app_btn, "field 'fragmentTryPlayOpenAppBtn'", Button.class);
        openAppBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentTryPlayGetAwardLl = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_get_award_ll, "field 'fragmentTryPlayGetAwardLl'", LinearLayout.class);
        target.fragmentTryPlayGiveUpGuideRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_give_up_guide_rl, "field 'fragmentTryPlayGiveUpGuideRelativeLayout'", RelativeLayout.class);
        target.fragmentTryPlayGiveUpTimeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_give_up_time_tv, "field 'fragmentTryPlayGiveUpTimeTextView'", TextView.class);
        target.fragmentTryPlayContentRv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_content_rv, "field 'fragmentTryPlayContentRv'", RecyclerView.class);
        // Bound as the custom MarqueTextView; the layout must use that class for this id.
        target.fragmentTryPlayTaskUsePacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_try_play_task_use_packet_card_tips_tv, "field 'fragmentTryPlayTaskUsePacketCardTipsTv'", MarqueTextView.class);
        target.fragmentCanUsePacketCardTipsIv = Utils.findRequiredViewAsType(source, R.id.fragment_can_use_packet_card_tips_iv, "field 'fragmentCanUsePacketCardTipsIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TryPlayTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding its old views after they are
        // gone. Any fragment code that reads these fields after unbind gets null, so such code
        // must check for it or run only while bound.
        target.fragmentTryPlayTaskAppNameTv = null;
        target.fragmentTryPlayTaskAppAllMoneyTv = null;
        target.fragmentTryPlayTaskAppTypeTv = null;
        target.fragmentTryPlayTaskAppSizeTv = null;
        target.fragmentTryPlayTaskAppStarIv = null;
        target.fragmentTryPlayTaskAppInfoLl = null;
        target.fragmentTryPlayTaskAppSubTitleTv = null;
        target.fragmentTryPlayTaskAppInfoRl = null;
        target.fragmentTryPlayTaskAppIconIv = null;
        target.fragmentTryPlayTaskStageRv = null;
        target.fragmentTryPlayTaskStep1Iv = null;
        target.fragmentTryPlayTaskStep1Tv = null;
        target.fragmentTryPlayTaskStep2Iv = null;
        target.fragmentTryPlayTaskStep2Tv = null;
        target.fragmentTryPlayTaskStep3Iv = null;
        target.fragmentTryPlayTaskStep3Tv = null;
        target.fragmentTryPlayTaskStepLl = null;
        target.fragmentTryPlayTimeRequireTv = null;
        target.fragmentTryPlayTaskContentLl = null;
        target.scrollView = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.fragmentTryPlayTaskInstallTipsTv = null;
        target.fragmentTryPlayTaskDownloadTipsTv = null;
        target.fragmentTryPlayTaskBtn = null;
        target.fragmentTryPlayTaskProgressBar = null;
        target.fragmentTryPlayTaskProgressTextTv = null;
        target.fragmentTryPlayTaskProgressBarLayout = null;
        target.fragmentTryPlayTaskBottomBtnLayout = null;
        target.fragmentTryPlayCountDownTimeTv = null;
        target.fragmentTryPlayGetAwardBtn = null;
        target.fragmentTryPlayOpenAppBtn = null;
        target.fragmentTryPlayGetAwardLl = null;
        target.fragmentTryPlayGiveUpGuideRelativeLayout = null;
        target.fragmentTryPlayGiveUpTimeTextView = null;
        target.fragmentTryPlayContentRv = null;
        target.fragmentTryPlayTaskUsePacketCardTipsTv = null;
        target.fragmentCanUsePacketCardTipsIv = null;

        // Listeners are removed through the kept View fields because the fragment's fields are
        // already null at this point. Setting the listener to null drops the anonymous listener
        // and with it the captured fragment reference; the View field is then nulled so this
        // binding no longer holds the view either.
        topNavigationBarBackIvView.setOnClickListener(null);
        topNavigationBarBackIvView = null;
        topNavigationBarRightIconIvView.setOnClickListener(null);
        topNavigationBarRightIconIvView = null;
        installTipsView.setOnClickListener(null);
        installTipsView = null;
        // The order of these pairs does not matter, but each View field must still be non-null
        // here, which holds because the constructor set all seven and the guard at the top blocks
        // a second pass.
        taskBtnView.setOnClickListener(null);
        taskBtnView = null;
        progressBarLayoutView.setOnClickListener(null);
        progressBarLayoutView = null;
        getAwardBtnView.setOnClickListener(null);
        getAwardBtnView = null;
        // The last pair; after this the binding holds no views and no fragment, and only the null
        // target remains as the marker for the guard.
        openAppBtnView.setOnClickListener(null);
        openAppBtnView = null;
    }
}
