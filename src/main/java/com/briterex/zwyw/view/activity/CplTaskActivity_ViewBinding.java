/*
 * Connects the views of an already inflated layout to fields of a CplTaskActivity, and wires
 * fifteen of those views so that a click calls the activity's clickEvent with the clicked view.
 * The constructor does every lookup in one pass. Each lookup is required, and each view is cast to
 * the field's declared type. The clickable views are also kept in this object's own fields. unbind
 * reverses this: it clears every field it set on the activity, then strips the listeners from the
 * fifteen kept views. The constructor must run before unbind, and unbind may run only once.
 */
package com.briterex.zwyw.view.activity;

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
import com.briterex.zwyw.utils.customview.MyFloatView;
import com.briterex.zwyw.utils.customview.MyScrollView;

public class CplTaskActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are assigned. unbind sets this to null, and that null is what
	 * makes a second unbind call throw instead of silently doing nothing.
	 */
	private CplTaskActivity target;

	/**
	 * This field and the fourteen View fields below it hold the clickable views only so that
	 * unbind can remove their listeners later. unbind nulls the activity's references first, so
	 * these copies are how it still reaches the views.
	 */
	private View topNavigationBarBackView;

	private View topNavigationBarRightIconView;

	private View topCoverView;

	private View hiddenShowView;

	private View hiddenInfoOpenView;

	private View progressTextView;

	private View taskButtonView;

	private View installTipsView;

	private View gameTipsShowView;

	private View hiddenInfoCloseView;

	private View gameRefreshView;

	private View disallowStartButtonView;

	private View internetErrorView;

	private View appStrategyView;

	private View floatingView;

	/**
	 * Must be called on the main thread, with source being a root that contains every id used
	 * below. Each lookup is required. With ButterKnife's Utils, a missing id or a view of the
	 * wrong class raises an exception whose message includes the quoted description. The
	 * constructor therefore either binds every field or fails partway, with the fields before the
	 * failure already assigned.
	 */
	@UiThread
	public CplTaskActivity_ViewBinding(final CplTaskActivity target, View source) {
		this.target = target;

		// Views without clicks go through findRequiredViewAsType, which finds and casts in one
		// call. The clickable views below are split into findRequiredView plus castView, because
		// the raw View is also needed for the listener and for unbind.
		target.topNavigationBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRelativeLayout'", RelativeLayout.class);
		// A reused scratch variable. Each clickable block reassigns it before copying it into its
		// own field, so its value after a block means nothing to later lines.
		View view;
		// The description names both the field and clickEvent, so a failure message points at both
		// uses of this id.
		view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackImageView' and method 'clickEvent'");
		target.topNavigationBarBackImageView = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackImageView'", ImageView.class);
		// Kept here instead of read back from the activity, because unbind nulls the activity
		// field first and still needs this view afterwards to detach the listener.
		topNavigationBarBackView = view;
		// Every clickable view gets its own listener, and all of them forward to the same
		// clickEvent. The View passed in is the only thing clickEvent receives to tell the sources
		// apart. The debouncing base class ignores a click that arrives before the main thread has
		// run the re-enable step posted by the previously accepted click, so a fast double tap
		// produces one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// target is the final constructor parameter, captured by this anonymous class.
				// This capture is why unbind must clear the listener: otherwise the view keeps a
				// path to the activity.
				target.clickEvent(v);
			}
		});
		target.topNavigationBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconImageView' and method 'clickEvent'");
		target.topNavigationBarRightIconImageView = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconImageView'", ImageView.class);
		topNavigationBarRightIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// Bound as a plain View with no cast, so any view class at this id is accepted.
		target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
		target.activityCplTaskTopImageView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_top_iv, "field 'activityCplTaskTopImageView'", ImageView.class);
		// Only the cover image receives clicks. The top image bound on the line above has no
		// listener.
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_top_cover_iv, "field 'activityCplTaskTopCoverImageView' and method 'clickEvent'");
		target.activityCplTaskTopCoverImageView = Utils.castView(view, R.id.activity_cpl_task_top_cover_iv, "field 'activityCplTaskTopCoverImageView'", ImageView.class);
		topCoverView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// The three hidden-info images and the content text are bound without listeners. In this
		// group, only the show, open and close text views forward clicks.
		target.activityCplTaskHiddenInfoImageView1 = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_iv1, "field 'activityCplTaskHiddenInfoImageView1'", ImageView.class);
		target.activityCplTaskHiddenInfoImageView2 = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_iv2, "field 'activityCplTaskHiddenInfoImageView2'", ImageView.class);
		target.activityCplTaskHiddenInfoImageView3 = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_iv3, "field 'activityCplTaskHiddenInfoImageView3'", ImageView.class);
		target.activityCplTaskHiddenInfoContentTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_content, "field 'activityCplTaskHiddenInfoContentTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_hidden_show_tv, "field 'activityCplTaskHiddenShowTextView' and method 'clickEvent'");
		target.activityCplTaskHiddenShowTextView = Utils.castView(view, R.id.activity_cpl_task_hidden_show_tv, "field 'activityCplTaskHiddenShowTextView'", TextView.class);
		hiddenShowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskAppIconImageView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_icon_iv, "field 'activityCplTaskAppIconImageView'", ImageView.class);
		target.activityCplTaskAppNameTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_name_tv, "field 'activityCplTaskAppNameTextView'", TextView.class);
		target.activityCplTaskAppTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_type_tv, "field 'activityCplTaskAppTypeTextView'", TextView.class);
		target.activityCplTaskAppSizeTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_size_tv, "field 'activityCplTaskAppSizeTextView'", TextView.class);
		target.activityCplTaskAppStarImageView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_star_iv, "field 'activityCplTaskAppStarImageView'", ImageView.class);
		target.activityCplTaskAppSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_app_sub_title_tv, "field 'activityCplTaskAppSubTitleTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_hidden_info_open_tv, "field 'activityCplTaskHiddenInfoOpenTextView' and method 'clickEvent'");
		target.activityCplTaskHiddenInfoOpenTextView = Utils.castView(view, R.id.activity_cpl_task_hidden_info_open_tv, "field 'activityCplTaskHiddenInfoOpenTextView'", TextView.class);
		hiddenInfoOpenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// The step views are bound out of order. Step 1's image and all three step texts are bound
		// here, while the images for steps 2 and 3 come further down. All six are required, so all
		// six ids must exist in the layout.
		target.activityCplTaskStepLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step_layout, "field 'activityCplTaskStepLayout'", LinearLayout.class);
		target.activityCplTaskStep1ImageView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step1_iv, "field 'activityCplTaskStep1ImageView'", ImageView.class);
		target.activityCplTaskStep1TextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step1_tv, "field 'activityCplTaskStep1TextView'", TextView.class);
		target.activityCplTaskStep2TextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step2_tv, "field 'activityCplTaskStep2TextView'", TextView.class);
		target.activityCplTaskStep3TextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step3_tv, "field 'activityCplTaskStep3TextView'", TextView.class);
		target.activityCplTaskGameAwardStageTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_award_stage_tv, "field 'activityCplTaskGameAwardStageTextView'", TextView.class);
		target.activityCplTaskGameRequireTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_require_title_tv, "field 'activityCplTaskGameRequireTitleTextView'", TextView.class);
		target.activityCplTaskGamePlayTimeContent = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_play_time_content, "field 'activityCplTaskGamePlayTimeContent'", TextView.class);
		target.activityCplTaskGamePlayRangeContent = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_play_range_content, "field 'activityCplTaskGamePlayRangeContent'", TextView.class);
		target.activityCplTaskGameTips = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_tips, "field 'activityCplTaskGameTips'", TextView.class);
		target.activityCplTaskGamePlayTipsContent = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_tips_content, "field 'activityCplTaskGamePlayTipsContent'", TextView.class);
		target.activityCplTaskGameRequireRelativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_require_rl, "field 'activityCplTaskGameRequireRelativeLayout'", RelativeLayout.class);
		target.activityCplTaskGameRequireRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_require_rv, "field 'activityCplTaskGameRequireRecyclerView'", RecyclerView.class);
		target.activityCplTaskContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_content_rv, "field 'activityCplTaskContentRecyclerView'", RecyclerView.class);
		target.activityCplTaskHiddenInfoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_rl, "field 'activityCplTaskHiddenInfoRelativeLayout'", RelativeLayout.class);
		target.activityCplTaskContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_content_ll, "field 'activityCplTaskContentLinearLayout'", LinearLayout.class);
		// The cast targets the custom MyScrollView class, so a plain ScrollView at this id makes
		// the binding fail instead of succeed.
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'scrollView'", MyScrollView.class);
		target.activityCplTaskProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_progress_bar, "field 'activityCplTaskProgressBar'", ProgressBar.class);
		// The progress text beside the bar is clickable, while the ProgressBar bound on the line
		// above is not.
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_progress_text_tv, "field 'activityCplTaskProgressTextView' and method 'clickEvent'");
		target.activityCplTaskProgressTextView = Utils.castView(view, R.id.activity_cpl_task_progress_text_tv, "field 'activityCplTaskProgressTextView'", TextView.class);
		progressTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// activityCplTaskButton is cast to TextView, so the layout may hold a TextView or any
		// subclass of it, such as Button, at this id.
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_btn, "field 'activityCplTaskButton' and method 'clickEvent'");
		target.activityCplTaskButton = Utils.castView(view, R.id.activity_cpl_task_btn, "field 'activityCplTaskButton'", TextView.class);
		taskButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskDownloadTipsTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_download_tips_tv, "field 'activityCplTaskDownloadTipsTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_install_tips_tv, "field 'activityCplTaskInstallTipsTextView' and method 'clickEvent'");
		target.activityCplTaskInstallTipsTextView = Utils.castView(view, R.id.activity_cpl_task_install_tips_tv, "field 'activityCplTaskInstallTipsTextView'", TextView.class);
		installTipsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_game_tips_show_tv, "field 'activityCplTaskGameTipsShowTextView' and method 'clickEvent'");
		target.activityCplTaskGameTipsShowTextView = Utils.castView(view, R.id.activity_cpl_task_game_tips_show_tv, "field 'activityCplTaskGameTipsShowTextView'", TextView.class);
		gameTipsShowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskHiddenInfoIcon = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_hidden_info_icon, "field 'activityCplTaskHiddenInfoIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_hidden_info_close_tv, "field 'activityCplTaskHiddenInfoCloseTv' and method 'clickEvent'");
		target.activityCplTaskHiddenInfoCloseTv = Utils.castView(view, R.id.activity_cpl_task_hidden_info_close_tv, "field 'activityCplTaskHiddenInfoCloseTv'", TextView.class);
		hiddenInfoCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskGameAwardIv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_award_iv, "field 'activityCplTaskGameAwardIv'", ImageView.class);
		target.activityCplTaskStep2Iv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step2_iv, "field 'activityCplTaskStep2Iv'", ImageView.class);
		target.activityCplTaskStep3Iv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_step3_iv, "field 'activityCplTaskStep3Iv'", ImageView.class);
		// A whole LinearLayout is the click target here, so clicks anywhere inside it that its
		// children do not consume reach clickEvent.
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_game_refresh_layout, "field 'activityCplTaskGameRefreshLayout' and method 'clickEvent'");
		target.activityCplTaskGameRefreshLayout = Utils.castView(view, R.id.activity_cpl_task_game_refresh_layout, "field 'activityCplTaskGameRefreshLayout'", LinearLayout.class);
		gameRefreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskGamePlayTime = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_play_time, "field 'activityCplTaskGamePlayTime'", TextView.class);
		target.activityCplTaskGamePlayRange = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_play_range, "field 'activityCplTaskGamePlayRange'", TextView.class);
		target.activityCplTaskAllowUninstallTv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_allow_uninstall_tv, "field 'activityCplTaskAllowUninstallTv'", TextView.class);
		target.activityCplTaskDisallowStartTv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_disallow_start_tv, "field 'activityCplTaskDisallowStartTv'", TextView.class);
		// Unlike activityCplTaskButton, this view is cast to Button, so a plain TextView at this
		// id would fail the cast.
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_disallow_start_btn, "field 'activityCplTaskDisallowStartBtn' and method 'clickEvent'");
		target.activityCplTaskDisallowStartBtn = Utils.castView(view, R.id.activity_cpl_task_disallow_start_btn, "field 'activityCplTaskDisallowStartBtn'", Button.class);
		disallowStartButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.activityCplTaskDisallowStartLl = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_disallow_start_ll, "field 'activityCplTaskDisallowStartLl'", LinearLayout.class);
		target.activityCplTaskGameRequireLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_game_require_layout, "field 'activityCplTaskGameRequireLayout'", RelativeLayout.class);
		// The error layout as a whole is clickable. It is bound next to the loading views that
		// follow, but of these only the error layout forwards clicks.
		view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
		target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
		internetErrorView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
		target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImage'", ImageView.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
		target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
		target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
		target.activityCplTaskStatusNormal = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_status_normal, "field 'activityCplTaskStatusNormal'", RelativeLayout.class);
		target.activityCplTaskGetAwardLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_get_award_ll, "field 'activityCplTaskGetAwardLinearLayout'", LinearLayout.class);
		target.activityCplTaskGetAwardTextView = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_get_award_tv, "field 'activityCplTaskGetAwardTextView'", TextView.class);
		target.activityCplTaskProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_progress_bar_layout, "field 'activityCplTaskProgressBarLayout'", RelativeLayout.class);
		target.unstartTipsTextView = Utils.findRequiredViewAsType(source, R.id.unstart_tips_tv, "field 'unstartTipsTextView'", TextView.class);
		target.syncTipsTextView = Utils.findRequiredViewAsType(source, R.id.sync_tips_tv, "field 'syncTipsTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.activity_cpl_task_app_strategy_ll, "field 'activityCplTaskAppStrategyLayout' and method 'clickEvent'");
		target.activityCplTaskAppStrategyLayout = Utils.castView(view, R.id.activity_cpl_task_app_strategy_ll, "field 'activityCplTaskAppStrategyLayout'", LinearLayout.class);
		appStrategyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// Another untyped View binding, like topNavigationBarLineView, so no class check applies.
		target.activityCplTaskAppLine = Utils.findRequiredView(source, R.id.activity_cpl_task_app_line, "field 'activityCplTaskAppLine'");
		view = Utils.findRequiredView(source, R.id.activity_cpl_floating_view, "field 'activityCplFloatingView' and method 'clickEvent'");
		// Cast to the custom MyFloatView. The listener is then set on the same instance through
		// the raw view variable, so both refer to one object.
		target.activityCplFloatingView = Utils.castView(view, R.id.activity_cpl_floating_view, "field 'activityCplFloatingView'", MyFloatView.class);
		floatingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickEvent(v);
			}
		});
		// The last binding. Any field added here must also be nulled in unbind; otherwise the
		// activity keeps that view after unbinding.
		target.activityCplTaskUsePacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_cpl_task_use_packet_card_tips_tv, "field 'activityCplTaskUsePacketCardTipsTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied into a local so that this.target can be cleared before any of the activity's
		// fields are touched.
		CplTaskActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the field resets. If a later line threw, a retry would report the
		// bindings as already cleared instead of running again.
		this.target = null;

		// Each view field set in the constructor is reset to null on the activity, in the same
		// order it was bound, so the activity drops every view reference this binder gave it.
		target.topNavigationBarRelativeLayout = null;
		target.topNavigationBarBackImageView = null;
		target.topNavigationBarTitleTextView = null;
		target.topNavigationBarRightIconImageView = null;
		target.topNavigationBarLineView = null;
		target.activityCplTaskTopImageView = null;
		target.activityCplTaskTopCoverImageView = null;
		target.activityCplTaskHiddenInfoImageView1 = null;
		target.activityCplTaskHiddenInfoImageView2 = null;
		target.activityCplTaskHiddenInfoImageView3 = null;
		target.activityCplTaskHiddenInfoContentTextView = null;
		target.activityCplTaskHiddenShowTextView = null;
		target.activityCplTaskAppIconImageView = null;
		target.activityCplTaskAppNameTextView = null;
		target.activityCplTaskAppTypeTextView = null;
		target.activityCplTaskAppSizeTextView = null;
		target.activityCplTaskAppStarImageView = null;
		target.activityCplTaskAppSubTitleTextView = null;
		target.activityCplTaskHiddenInfoOpenTextView = null;
		target.activityCplTaskStepLayout = null;
		target.activityCplTaskStep1ImageView = null;
		target.activityCplTaskStep1TextView = null;
		target.activityCplTaskStep2TextView = null;
		target.activityCplTaskStep3TextView = null;
		target.activityCplTaskGameAwardStageTextView = null;
		target.activityCplTaskGameRequireTitleTextView = null;
		target.activityCplTaskGamePlayTimeContent = null;
		target.activityCplTaskGamePlayRangeContent = null;
		target.activityCplTaskGameTips = null;
		target.activityCplTaskGamePlayTipsContent = null;
		target.activityCplTaskGameRequireRelativeLayout = null;
		target.activityCplTaskGameRequireRecyclerView = null;
		target.activityCplTaskContentRecyclerView = null;
		target.activityCplTaskHiddenInfoRelativeLayout = null;
		target.activityCplTaskContentLinearLayout = null;
		target.scrollView = null;
		target.activityCplTaskProgressBar = null;
		target.activityCplTaskProgressTextView = null;
		target.activityCplTaskButton = null;
		target.activityCplTaskDownloadTipsTextView = null;
		target.activityCplTaskInstallTipsTextView = null;
		target.activityCplTaskGameTipsShowTextView = null;
		target.activityCplTaskHiddenInfoIcon = null;
		target.activityCplTaskHiddenInfoCloseTv = null;
		target.activityCplTaskGameAwardIv = null;
		target.activityCplTaskStep2Iv = null;
		target.activityCplTaskStep3Iv = null;
		target.activityCplTaskGameRefreshLayout = null;
		target.activityCplTaskGamePlayTime = null;
		target.activityCplTaskGamePlayRange = null;
		target.activityCplTaskAllowUninstallTv = null;
		target.activityCplTaskDisallowStartTv = null;
		target.activityCplTaskDisallowStartBtn = null;
		target.activityCplTaskDisallowStartLl = null;
		target.activityCplTaskGameRequireLayout = null;
		target.internetErrorLayout = null;
		target.loadingProgressLayout = null;
		target.loadingImage = null;
		target.loadingLayout = null;
		target.topNavigationBarLeftTv = null;
		target.topNavigationBarRightTv = null;
		target.activityCplTaskStatusNormal = null;
		target.activityCplTaskGetAwardLinearLayout = null;
		target.activityCplTaskGetAwardTextView = null;
		target.activityCplTaskProgressBarLayout = null;
		target.unstartTipsTextView = null;
		target.syncTipsTextView = null;
		target.activityCplTaskAppStrategyLayout = null;
		target.activityCplTaskAppLine = null;
		target.activityCplFloatingView = null;
		target.activityCplTaskUsePacketCardTipsTv = null;

		// Only the fifteen views that got listeners need this step. Passing null removes the
		// anonymous listener, which holds target, and the field is then cleared so this binder
		// drops the view as well. These fields are not null-checked. That works because a
		// constructor that fails partway throws, so no binder exists with some of them unset.
		topNavigationBarBackView.setOnClickListener(null);
		topNavigationBarBackView = null;
		topNavigationBarRightIconView.setOnClickListener(null);
		topNavigationBarRightIconView = null;
		topCoverView.setOnClickListener(null);
		topCoverView = null;
		hiddenShowView.setOnClickListener(null);
		hiddenShowView = null;
		hiddenInfoOpenView.setOnClickListener(null);
		hiddenInfoOpenView = null;
		progressTextView.setOnClickListener(null);
		progressTextView = null;
		taskButtonView.setOnClickListener(null);
		taskButtonView = null;
		installTipsView.setOnClickListener(null);
		installTipsView = null;
		gameTipsShowView.setOnClickListener(null);
		gameTipsShowView = null;
		hiddenInfoCloseView.setOnClickListener(null);
		hiddenInfoCloseView = null;
		gameRefreshView.setOnClickListener(null);
		gameRefreshView = null;
		disallowStartButtonView.setOnClickListener(null);
		disallowStartButtonView = null;
		internetErrorView.setOnClickListener(null);
		internetErrorView = null;
		appStrategyView.setOnClickListener(null);
		appStrategyView = null;
		// The last listener pair. Any new clickable binding needs both a field at the top of the
		// class and a matching detach-and-clear pair here.
		floatingView.setOnClickListener(null);
		floatingView = null;
	}
}
