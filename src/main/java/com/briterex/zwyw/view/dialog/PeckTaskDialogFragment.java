/*
 * Shows a task-detail dialog built from a PeckTaskBean passed in the arguments under "data";
 * fillData fills the icon, name, reward rules, labels and buttons. fillData can run again on the
 * same instance: it reuses the rule list and adapter, replaces any countdown, keeps a single
 * bobbing animator, and ends by hiding the progress bar. That progress bar also works as a busy
 * flag, because clickEvent ignores both buttons while it is visible. The left button posts an
 * EventBus request, and the right button opens a task screen chosen by taskTypeId and then
 * dismisses the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.adapter.PeckTaskDialogRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeckTaskDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;
    @BindView(R.id.dialog_name_tv)
    TextView dialogNameTv;
    @BindView(R.id.dialog_rule_rv)
    RecyclerView dialogRuleRv;
    @BindView(R.id.dialog_size_tv)
    TextView dialogSizeTv;
    @BindView(R.id.dialog_line1_view)
    View dialogLine1View;
    @BindView(R.id.dialog_line2_view)
    View dialogLine2View;
    @BindView(R.id.dialog_time_tv)
    TextView dialogTimeTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_app_content_layout)
    LinearLayout dialogAppContentLayout;
    @BindView(R.id.dialog_flag_game_tv)
    TextView dialogFlagGameTv;
    @BindView(R.id.dialog_flag_new_tv)
    TextView dialogFlagNewTv;
    @BindView(R.id.dialog_flag_high_tv)
    TextView dialogFlagHighTv;
    @BindView(R.id.dialog_flag_limit_tv)
    TextView dialogFlagLimitTv;
    @BindView(R.id.dialog_flag_install_tv)
    TextView dialogFlagInstallTv;
    @BindView(R.id.dialog_app_flag_layout)
    LinearLayout dialogAppFlagLayout;
    @BindView(R.id.dialog_left_btn)
    Button dialogLeftBtn;
    @BindView(R.id.dialog_right_btn)
    Button dialogRightBtn;
    @BindView(R.id.dialog_flag_app_tv)
    TextView dialogFlagAppTv;
    @BindView(R.id.dialog_new_people_gift_card_iv)
    ImageView dialogNewPeopleGiftCardIv;
    @BindView(R.id.dialog_progress_bar)
    ProgressBar dialogProgressBar;
    @BindView(R.id.dialog_game_tips_tv)
    TextView dialogGameTipsTv;

    /**
     * Reward rows for the rule list. The same list object is cleared and refilled on each fillData
     * call instead of being replaced, and onDestroyView sets it to null.
     */
    private List<PeckTaskBean.RewardListBean> mList;

    private PeckTaskDialogRecyclerViewAdapter ruleAdapter;

    /**
     * Both are set from the bean in fillData and stay 0 until then, so a right-button click before
     * any fill opens CPATaskActivity with taskId 0.
     */
    private int taskId = 0;
    private int taskTypeId = 0;

    /**
     * Time of the last accepted left-button press, used for a 1000 ms guard on top of the click
     * listener's own debouncing.
     */
    private long lastClickTime = 0;
    /**
     * At most one countdown runs. fillData cancels the old one before starting another or when
     * switching away from type 70, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created once while the first reward row carries the card label, and kept running across
     * later fillData calls; it is cancelled and cleared when the label goes away or the view is
     * destroyed.
     */
    private ObjectAnimator giftCardAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_peck_task;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // If the arguments are absent or lack "data", fillData is not called, so the progress bar
        // is not hidden here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            PeckTaskBean peckTaskBean = bundle.getParcelable("data");
            if (peckTaskBean != null) {
                fillData(peckTaskBean);
            }
        }
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        // A visible progress bar means a left-button request is pending, so both buttons are
        // ignored until the next fillData hides it.
        if (dialogProgressBar != null && dialogProgressBar.getVisibility() == View.GONE) {
            switch (view.getId()) {
                case R.id.dialog_left_btn:
                    // A press within 1000 ms of the last accepted one is dropped; for example, a
                    // press at 5400 after one at 5000 does nothing. The timestamp is updated even
                    // when no activity is attached.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        if (getActivity() != null) {
                            // Only under MainActivity is the progress bar shown, which blocks
                            // further clicks. The other event is posted without it, so clicks stay
                            // enabled there.
                            if (getActivity() instanceof MainActivity) {
                                dialogProgressBar.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new EventBusEntity("getTask", new Bundle()));
                            } else {
                                EventBus.getDefault().post(new EventBusEntity("getTaskFromNewPeopleGift", new Bundle()));
                            }
                        }
                    }
                    break;
                case R.id.dialog_right_btn:
                    // taskTypeId picks the screen: 10 opens CplTaskActivity, 70 opens
                    // EveryDayTaskActivity, and any other value opens CPATaskActivity. The dialog
                    // is dismissed right after the start.
                    Intent intent = new Intent();
                    intent.putExtra("taskId", taskId);
                    if (taskTypeId == 10) {
                        intent.setClass(getContext(), CplTaskActivity.class);
                    } else if (taskTypeId == 70) {
                        intent.setClass(getContext(), EveryDayTaskActivity.class);
                    } else {
                        intent.setClass(getContext(), CPATaskActivity.class);
                    }
                    startActivity(intent);
                    dismissAllowingStateLoss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Public so the dialog can be refreshed with a new bean. Each visibility choice below sets
     * both states explicitly, because a later call must undo what an earlier one did.
     */
    public void fillData(PeckTaskBean bean) {
        if (bean != null) {
            taskId = bean.getTaskId();
            taskTypeId = bean.getTaskTypeId();
            if (dialogLeftBtn != null) {
                // Hidden when a type 70 task has isChange 0, or when status is non-zero for an
                // advert type other than 10. Example: taskTypeId 10, status 1 and advert type 10
                // fail both tests, so the button stays visible.
                if ((taskTypeId == 70 && bean.getIsChange() == 0) || (bean.getStatus() != 0 && bean.getAdvertTypeId() != 10)) {
                    dialogLeftBtn.setVisibility(View.GONE);
                } else {
                    dialogLeftBtn.setVisibility(View.VISIBLE);
                }
            }
            if (dialogGameTipsTv != null) {
                if (bean.getAdvertTypeId() == 10) {
                    // The tip appears only for advert type 10 with rewardRandActivityStatus 1. The
                    // indices 16 and 20 refer to positions within this fixed string.
                    if (bean.getRewardRandActivityStatus() == 1) {
                        dialogGameTipsTv.setVisibility(View.VISIBLE);
                        dialogGameTipsTv.setText(SpanUtil.applyColor("该游戏奖励计入周榜活动，可获最高400元额外奖励！", Color.parseColor("#009cff"), 16, 20));
                    } else {
                        dialogGameTipsTv.setVisibility(View.GONE);
                    }
                } else {
                    dialogGameTipsTv.setVisibility(View.GONE);
                }
            }
            if (dialogIconIv != null) {
                //载入图片
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.normal_loading_header_icon)
                        .placeholder(R.drawable.normal_loading_header_icon)
                        .transform(new RoundedCorners(DensityUtil.dpToPx(14.0F)));

                Glide.with(getContext())
                        .load(bean.getIconUrl())
                        .apply(requestOptions)
                        .into(dialogIconIv);
            }
            if (dialogNameTv != null) {
                dialogNameTv.setText(bean.getAppName());
            }
            // Type 70 shows a live countdown in place of the size, the price and both separators.
            if (taskTypeId == 70) {
                if (dialogSizeTv != null) {
                    dialogSizeTv.setVisibility(View.GONE);
                }
                if (dialogLine1View != null) {
                    dialogLine1View.setVisibility(View.GONE);
                }
                if (dialogLine2View != null) {
                    dialogLine2View.setVisibility(View.GONE);
                }
                if (dialogPriceTv != null) {
                    dialogPriceTv.setVisibility(View.GONE);
                }
                if (dialogTimeTv != null) {
                    // The margin is zeroed here and set back to 6 dp in the other branch, since
                    // the same view may be filled by either branch in turn.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogTimeTv.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    dialogTimeTv.setLayoutParams(layoutParams);

                    dialogTimeTv.setVisibility(View.VISIBLE);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // getLeftDaysText must hold whole seconds here: "90" gives a 90000 ms
                    // countdown that ticks each second. A null, empty or non-numeric value makes
                    // Long.parseLong throw NumberFormatException, and nothing here catches it.
                    countDownTimer = new CountDownTimer(Long.parseLong(bean.getLeftDaysText()) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (dialogTimeTv != null) {
                                String str = "剩余时间：" + DurationFormatUtil.formatDuration(millisUntilFinished);
                                // Index 5 is the length of the five-character label prefix, so the
                                // range passed to applyColor covers only the formatted duration.
                                dialogTimeTv.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"), 5, str.length()));
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown reaches zero, the dialog closes itself.
                            dismissAllowingStateLoss();
                        }
                    }.start();
                }
            } else {
                // Switching from a type 70 bean stops its countdown; otherwise onTick would keep
                // overwriting the time text set below.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (dialogSizeTv != null) {
                    dialogSizeTv.setVisibility(View.VISIBLE);
                }
                if (dialogLine1View != null) {
                    dialogLine1View.setVisibility(View.VISIBLE);
                }
                if (dialogLine2View != null) {
                    dialogLine2View.setVisibility(View.VISIBLE);
                }
                if (dialogPriceTv != null) {
                    dialogPriceTv.setVisibility(View.VISIBLE);
                }
                if (dialogSizeTv != null) {
                    try {
                        // The parse only tests the text. A number such as "35.5" becomes "35.5M",
                        // while other text such as "unknown" is shown as is.
                        Float.parseFloat(bean.getPackageSize());
                        dialogSizeTv.setText(bean.getPackageSize() + "M");
                    } catch (Exception e) {
                        dialogSizeTv.setText(bean.getPackageSize());
                    }
                }
                if (dialogTimeTv != null && dialogLine1View != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogTimeTv.getLayoutParams();
                    layoutParams.leftMargin = DensityUtil.dpToPx(6.0F);
                    dialogTimeTv.setLayoutParams(layoutParams);
                    // Empty text hides both the time and its separator, undoing the visibility set
                    // a few steps above. A null value is not equal to "" and takes the else
                    // branch.
                    if ("".equals(bean.getLeftDaysText())) {
                        dialogTimeTv.setVisibility(View.GONE);
                        dialogLine1View.setVisibility(View.GONE);
                    } else {
                        dialogTimeTv.setVisibility(View.VISIBLE);
                        dialogLine1View.setVisibility(View.VISIBLE);
                        dialogTimeTv.setText(bean.getLeftDaysText());
                    }
                }
                if (dialogPriceTv != null) {
                    dialogPriceTv.setText("总·" + bean.getTotalRewardMoney() + "元");
                }
                if (dialogFlagInstallTv != null) {
                    // The flag is refreshed only in this branch; for type 70 it keeps whatever
                    // visibility it already had.
                    if (SystemHelper.isAppInstalled(bean.getPackageName())) {
                        dialogFlagInstallTv.setVisibility(View.VISIBLE);
                    } else {
                        dialogFlagInstallTv.setVisibility(View.GONE);
                    }
                }
            }

            if (dialogRuleRv != null) {
                // The list is created lazily because onDestroyView sets it to null.
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.clear();
                // addAll needs a non-null reward list from the bean.
                mList.addAll(bean.getRewardList());
                // The adapter is built once, so the advert type it receives comes from the first
                // bean; later calls only pass the task type to setSelectedPosition.
                if (ruleAdapter == null) {
                    ruleAdapter = new PeckTaskDialogRecyclerViewAdapter(getContext(), mList, bean.getAdvertTypeId());

                    dialogRuleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    dialogRuleRv.setAdapter(ruleAdapter);
                } else {
                    ruleAdapter.setSelectedPosition(bean.getTaskTypeId());
                }
                // Only the first reward row decides whether the card is shown; an empty list hides
                // it.
                if (mList.size() > 0 && mList.get(0).getHasCardLabel() == 1) {
                    dialogNewPeopleGiftCardIv.setVisibility(View.VISIBLE);
                    if (giftCardAnimator == null) {
                        // Moves the card between -10 and 10 pixels on Y, 500 ms each way,
                        // reversing forever. It is started only when created, so refills do not
                        // restart it.
                        giftCardAnimator = ObjectAnimator.ofFloat(dialogNewPeopleGiftCardIv, "translationY", -10f, 10f);

                        giftCardAnimator.setDuration(500);
                        // 无限循环
                        giftCardAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        giftCardAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        giftCardAnimator.start();
                    }
                } else {
                    dialogNewPeopleGiftCardIv.setVisibility(View.GONE);
                    if (giftCardAnimator != null) {
                        giftCardAnimator.cancel();
                        giftCardAnimator = null;
                    }
                }
            }

            if (dialogFlagHighTv != null && dialogRightBtn != null) {
                // Task type 10 shows the high flag and its own caption. Other types get one of two
                // captions, chosen by status 1 versus any other status.
                if (bean.getTaskTypeId() == 10) {
                    dialogFlagHighTv.setVisibility(View.VISIBLE);
                    dialogRightBtn.setText("查看详情");
                } else {
                    dialogFlagHighTv.setVisibility(View.GONE);
                    if (bean.getStatus() == 1) {
                        dialogRightBtn.setText("继续试玩");
                    } else {
                        dialogRightBtn.setText("开始试玩");
                    }
                }
            }

            if (dialogFlagLimitTv != null && dialogFlagAppTv != null && dialogFlagGameTv != null && dialogFlagNewTv != null) {
                // All four flags are cleared first, so a refill never keeps labels from the
                // previous bean. Each known label then turns its flag on, unknown labels are
                // skipped, and repeats are harmless; getLabels must not be null.
                dialogFlagLimitTv.setVisibility(View.GONE);
                dialogFlagAppTv.setVisibility(View.GONE);
                dialogFlagGameTv.setVisibility(View.GONE);
                dialogFlagNewTv.setVisibility(View.GONE);
                for (int i = 0; i < bean.getLabels().size(); i++) {
                    if ("限时任务".equals(bean.getLabels().get(i))) {
                        dialogFlagLimitTv.setVisibility(View.VISIBLE);
                    } else if ("最新上线".equals(bean.getLabels().get(i))) {
                        dialogFlagNewTv.setVisibility(View.VISIBLE);
                    } else if ("游戏任务".equals(bean.getLabels().get(i))) {
                        dialogFlagGameTv.setVisibility(View.VISIBLE);
                    } else if ("应用任务".equals(bean.getLabels().get(i))) {
                        dialogFlagAppTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs even for a null bean, so every fillData call re-enables the buttons that clickEvent
        // blocks while the bar is visible.
        if (dialogProgressBar != null) {
            dialogProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the global dialog lock so the next dialog can be shown. The animator and any
        // running countdown are cancelled here.
        DialogManager.dialogLocked = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // With the list and adapter dropped, a later fillData on a new view rebuilds both from
        // scratch.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (ruleAdapter != null) {
            ruleAdapter = null;
        }
        if (giftCardAnimator != null) {
            giftCardAnimator.cancel();
            giftCardAnimator = null;
        }
    }
}
