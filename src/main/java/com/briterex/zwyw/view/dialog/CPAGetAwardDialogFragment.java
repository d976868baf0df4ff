/*
 * Shows the reward just credited after a CPA task step or a game step: the amount, how it was
 * credited and, on the game path, an optional weekly-ranking panel and a recommended next task.
 * initView reads every setting from the fragment arguments once and configures the views.
 * loadRecommendTask then fills the recommended-task card asynchronously, replaces taskId and hides
 * the progress bar. clickEvent drops clicks while that progress bar is not GONE. After that it
 * dismisses the dialog and, depending on mType and the optional pop-up beans, opens a follow-up
 * dialog, starts another activity or posts an EventBus message.
 */
package com.briterex.zwyw.view.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.TaskGetAwardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CPATaskAfterActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.SignTaskActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @decs ：获取游戏的奖励，且可以看到游戏周榜进行的排名
 */
public class CPAGetAwardDialogFragment extends BaseDialogFragment
{
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_balance_tv)
    TextView dialogBalanceTv;
    @BindView(R.id.dialog_bottom_tips_tv)//底部提示
    TextView dialogBottomTipsTv;
    @BindView(R.id.dialog_invite_activity_layout)
    LinearLayout dialogInviteActivityLayout;
    @BindView(R.id.dialog_invite_activity_title_tv)
    TextView dialogInviteActivityTitleTv;
    @BindView(R.id.dialog_invite_activity_price_tv)
    TextView dialogInviteActivityPriceTv;
    @BindView(R.id.dialog_recommend_task_layout)
    RelativeLayout dialogRecommendTaskLayout;
    @BindView(R.id.dialog_recommend_task_icon_iv)
    ImageView dialogRecommendTaskIconIv;
    @BindView(R.id.dialog_recommend_task_name_tv)
    TextView dialogRecommendTaskNameTv;
    @BindView(R.id.dialog_recommend_task_btn)
    TextView dialogRecommendTaskBtn;
    @BindView(R.id.dialog_progress_bar)
    ProgressBar dialogProgressBar;

    /**
     * Any value other than 0 takes the game path in both initView and clickEvent.
     */
    private int mType = 0;          //0任务结束，1游戏结束
    /**
     * taskId starts as the argument value, but loadRecommendTask overwrites it with the
     * recommended task's id, which the recommend-card click then opens. isPeck 1 enables the
     * recommended card and the bottom-tip link.
     */
    private int taskId = 0,isPeck = 0;//为跳转到CPATaskAfterActivity界面准备的
    private ObjectAnimator priceAnimator;
    /**
     * Chooses the credited-message text and size, and whether the used-card flag image is shown.
     */
    private boolean isUsedRealTimeCard = false;
    @BindView(R.id.dialog_used_card_flag_iv)
    ImageView dialogUsedCardFlagIv;
    /**
     * Offered as a follow-up dialog from the main button only when its title is non-null and
     * non-empty, and it takes priority over newUserUnLimitPop.
     */
    private QuestionAnswerBean.RealTimeCardPopBean realTimeCard;
    /**
     * Second-choice follow-up dialog, used when realTimeCard has no usable title and this bean has
     * a non-empty title.
     */
    private QuestionAnswerBean.NewUserUnLimitPop newUserUnLimitPop;

    @Override
    protected int getLayoutId()
    {
        return R.layout.dialog_fragment_cpa_get_award;
    }

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        initDialog();
        // Without arguments nothing below runs, so none of these views are configured here.
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            mType = bundle.getInt("type",0);
            taskId = bundle.getInt("taskId",0);
            isPeck = bundle.getInt("isPeck",0);
            realTimeCard = bundle.getParcelable("realTimeCard");
            isUsedRealTimeCard = bundle.getBoolean("isUsedRealTimeCard",false);
            newUserUnLimitPop = bundle.getParcelable("newUserUnLimitPop");
            // Task path: the ranking panel is hidden and the recommended-task card is never
            // loaded.
            if (mType == 0)
            {
                dialogBottomTipsTv.setText("请不要卸载应用，明天也许还有奖励可领");
                dialogInviteActivityLayout.setVisibility(View.GONE);
            }
            else
            {
                dialogBtn.setText("收下奖励 查看更多");
                dialogBottomTipsTv.setText("完成游戏的任务越多，可领取的奖励就越多");

                //处理游戏排行榜活动数据
                int activityStatus = bundle.getInt("activityStatus", 0),isFirstCpl = bundle.getInt("isFirstCpl", 0);
                // May be null; in that case the panel shows only its title and the amount text is
                // left as it was.
                TaskGetAwardBean.RankTextBean rankText = bundle.getParcelable("activityData");
                // Only status 1 shows the panel; any other value, including the default 0, hides
                // it.
                if(activityStatus == 1)//显示游戏排行榜的活动
                {
                    dialogInviteActivityLayout.setVisibility(View.VISIBLE);
                    if(isFirstCpl == 0)//金额文字颜色为#ff8400
                    {
                        dialogInviteActivityTitleTv.setText("该游戏奖励计入周榜活动");
                        if(rankText != null)
                        {
                            // The coloured ranges come from the fixed prefix length and the amount
                            // lengths. With first 1.5 and last 2 the text is 再赚：1.5元/奖励：2元 (13
                            // chars), so indices 3 to 6 cover 1.5 and 11 to 12 cover 2, stopping
                            // before the final 元.
                            String priceText = "再赚：" + rankText.getFirtMoney() + "元/" + "奖励：" + rankText.getLastMoney() + "元";
                            dialogInviteActivityPriceTv.setText(SpanUtil.applyColor(SpanUtil.applyColor(priceText, Color.parseColor("#ff8400"),3, 3 + rankText.getFirtMoney().length()),
                                    Color.parseColor("#ff8400"),priceText.length() - 1 - rankText.getLastMoney().length(), priceText.length() - 1));
                        }
                    }
                    else
                    {
                        dialogInviteActivityTitleTv.setText("游戏周榜进行中，累赚第一名得400元");
                        if(rankText != null)
                        {
                            // The prefix 第1名已赚： is 6 chars, so the leader's amount starts at index
                            // 6. The player's amount is located from the end, exactly as in the
                            // other branch.
                            String priceText = "第1名已赚：" + rankText.getFirtMoney() + "元/我已赚：" + rankText.getLastMoney() + "元";
                            dialogInviteActivityPriceTv.setText(SpanUtil.applyColor(SpanUtil.applyColor(priceText, Color.parseColor("#ff8400"),6, 6 + rankText.getFirtMoney().length()),
                                    Color.parseColor("#ff8400"),priceText.length() - 1 - rankText.getLastMoney().length(), priceText.length() - 1));
                        }
                    }
                }
                else
                {
                    dialogInviteActivityLayout.setVisibility(View.GONE);
                }

                // The progress bar is made visible before the request, so clickEvent rejects every
                // click until handleResponse hides it again.
                if(isPeck == 1)
                {
                    dialogProgressBar.setVisibility(View.VISIBLE);
                    dialogRecommendTaskLayout.setVisibility(View.VISIBLE);
                    loadRecommendTask();
                }
            }

            //是否使用实时卡
            if(isUsedRealTimeCard)
            {
                dialogBalanceTv.setText("已使用红包奖励卡，入账微信红包");
                dialogBalanceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
            else
            {
                dialogBalanceTv.setText("已入账余额，注意查收哦！");
                dialogBalanceTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }

            //金额显示
            dialogPriceTv.setText(SpanUtils.applyLastCharSize(bundle.getString("content","0") + "元", 13));

            if(isUsedRealTimeCard)
                dialogUsedCardFlagIv.setVisibility(View.VISIBLE);
            else
                dialogUsedCardFlagIv.setVisibility(View.GONE);
        }
    }

    /**
     * 加载一个CPA任务
     * */
    private void loadRecommendTask()
    {
        // onSubscribe keeps no Disposable, so a response can arrive after unbind has nulled the
        // view fields. That is why handleResponse null-checks each view before touching it.
        DataManager.getInstance().getNewPeoplePeckTaskData()
                .compose(RxSchedulerHelper.<BaseResponse<PeckTaskNewPersonBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<PeckTaskNewPersonBean>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(BaseResponse<PeckTaskNewPersonBean> newPersonBeanBaseResponse)
                    {
                        handleResponse(newPersonBeanBaseResponse);
                    }

                    // On error the card is handled as a missing response, which hides the
                    // progress bar so clickEvent accepts clicks again.
                    @Override
                    public void onError(Throwable e)
                    {
                        handleResponse(null);
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    // A missing response, missing data or a null app name hides the card and
                    // relabels the main button. Otherwise taskId is replaced and the card is
                    // filled. In both cases the progress bar is hidden last, which lets clickEvent
                    // accept clicks again.
                    public void handleResponse(BaseResponse<PeckTaskNewPersonBean> taskBaseResponse)
                    {
                        if(taskBaseResponse == null || taskBaseResponse.getData() == null || taskBaseResponse.getData().getAppName() == null)
                        {
                            if(dialogRecommendTaskLayout != null)
                                dialogRecommendTaskLayout.setVisibility(View.GONE);
                            if(dialogBtn != null)
                                dialogBtn.setText("好 哒");
                        }
                        else
                        {
                            // This id is what the recommended-card click later passes to
                            // CPATaskActivity.
                            taskId = taskBaseResponse.getData().getTaskId();
                            if(dialogRecommendTaskIconIv != null)
                            {
                                // Placeholder and error use the same drawable, and the icon gets
                                // 13dp rounded corners converted to pixels.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.normal_loading_header_icon)
                                        .error(R.drawable.normal_loading_header_icon)
                                        .transform(new RoundedCorners(DensityUtil.dpToPx(13)));
                                Glide.with(getContext()).load(taskBaseResponse.getData().getIconUrl()).apply(options).into(dialogRecommendTaskIconIv);
                            }
                            if(dialogRecommendTaskNameTv != null)
                                dialogRecommendTaskNameTv.setText(taskBaseResponse.getData().getAppName());
                            // Without a reward list the button keeps the text it already had.
                            if(dialogRecommendTaskBtn != null && taskBaseResponse.getData().getRewardList() != null)
                                dialogRecommendTaskBtn.setText("继续赚" + taskBaseResponse.getData().getRewardList().getCardRewardMoney() + "元");
                        }
                        if(dialogProgressBar != null)
                            dialogProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Each case dismisses the dialog before navigating. The one exception is the bottom tip when
     * isPeck is not 1: there the click does nothing.
     */
    @OnClick({R.id.dialog_btn,R.id.dialog_recommend_task_layout,R.id.dialog_invite_activity_layout,R.id.dialog_bottom_tips_tv})
    public void clickEvent(View v)
    {
        // A null bar means the views were already unbound. A visible or invisible bar means the
        // recommended task is still loading. In either case the click is dropped.
        if(dialogProgressBar == null || dialogProgressBar.getVisibility() != View.GONE)
            return;
        switch (v.getId())
        {
            case R.id.dialog_btn:
                // Dismissed first, so this dialog closes whichever branch runs, including the task
                // branch that ends with no further action when taskId is 0.
                dismissAllowingStateLoss();
                if(mType == 0)
                {
                    // When CPATaskActivity.mFromType is 2, the follow-up pop-ups are skipped. The
                    // host activity is replaced by SignTaskActivity; with no host, MainActivity is
                    // brought forward and told through EventBus to select a fragment.
                    if(CPATaskActivity.mFromType == 2)
                    {
                        if(getActivity() != null)
                        {
                            getActivity().finish();
                            startActivity(new Intent(getContext(), SignTaskActivity.class));
                        }
                        else
                        {
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            // CLEAR_TOP removes the activities above an existing MainActivity in
                            // the task instead of stacking a new copy on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
                        }
                        return;
                    }

                    //任务,领取实时卡
                    if(realTimeCard != null && realTimeCard.getTitle() != null && !"".equals(realTimeCard.getTitle()))
                    {
                        // The second argument 0 marks the task path; the game path passes 1.
                        RealTimePacketCardDialogFragment realTimePacketCardDialogFragment =
                                RealTimePacketCardDialogFragment.Companion.newInstance(realTimeCard,0);
                        // Added through the host activity's fragment manager, so it stays
                        // independent of this dismissed dialog. commitAllowingStateLoss lets the
                        // commit go through even after the activity has saved its state.
                        getActivity().getSupportFragmentManager().beginTransaction().add(realTimePacketCardDialogFragment, "")
                                .commitAllowingStateLoss();
                    }
                    else if(newUserUnLimitPop != null && newUserUnLimitPop.getTitle() != null && !"".equals(newUserUnLimitPop.getTitle()))
                    {
                        NewUserFirstWithdrawalGuideDialogFragment newUserFirstWithdrawalGuideDialogFragment =
                                NewUserFirstWithdrawalGuideDialogFragment.Companion.newInstance(newUserUnLimitPop);
                        getActivity().getSupportFragmentManager().beginTransaction().add(newUserFirstWithdrawalGuideDialogFragment, "")
                                .commitAllowingStateLoss();
                    }
                    else if(taskId != 0)
                    {
                        if(getActivity() != null)
                            getActivity().finish();
                        // Passes taskId and isPeck on to CPATaskAfterActivity. When taskId is 0
                        // this branch is skipped and the click only closes the dialog.
                        Intent intent = new Intent(getContext(), CPATaskAfterActivity.class);
                        intent.putExtra("taskId",taskId);
                        intent.putExtra("isPeck",isPeck);
                        startActivity(intent);
                    }
                }
                else
                {
                    //游戏,领取实时卡
                    if(realTimeCard != null && realTimeCard.getTitle() != null && !"".equals(realTimeCard.getTitle()))
                    {
                        // Same pop-up priority as the task path, but the card receives 1 as its
                        // second argument.
                        RealTimePacketCardDialogFragment realTimePacketCardDialogFragment =
                                RealTimePacketCardDialogFragment.Companion.newInstance(realTimeCard,1);
                        getActivity().getSupportFragmentManager().beginTransaction().add(realTimePacketCardDialogFragment, "")
                                .commitAllowingStateLoss();
                    }
                    else if(newUserUnLimitPop != null && newUserUnLimitPop.getTitle() != null && !"".equals(newUserUnLimitPop.getTitle()))
                    {
                        NewUserFirstWithdrawalGuideDialogFragment newUserFirstWithdrawalGuideDialogFragment =
                                NewUserFirstWithdrawalGuideDialogFragment.Companion.newInstance(newUserUnLimitPop);
                        getActivity().getSupportFragmentManager().beginTransaction().add(newUserFirstWithdrawalGuideDialogFragment, "")
                                .commitAllowingStateLoss();
                    }
                    else
                    {
                        // With no pop-up to show, the game path posts refreshCurrentUI instead of
                        // navigating, and the host activity stays open.
                        EventBus.getDefault().post(new EventBusEntity("refreshCurrentUI",new Bundle()));
                    }
                }
                break;
            case R.id.dialog_bottom_tips_tv:
                // The tip navigates only for isPeck 1; otherwise the click is ignored and the
                // dialog stays open.
                if(isPeck == 1)
                {
                    dismissAllowingStateLoss();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventBusEntity("selectFragment4",new Bundle()));
                }
                break;
            case R.id.dialog_invite_activity_layout:
            {
                dismissAllowingStateLoss();
                if(getActivity() != null)
                    getActivity().finish();

                // The host activity is finished before the browser starts. The browser receives
                // the RetrofitInterface.H5_RANK_SPRINT address together with isOurUrl set to true.
                Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
                intent.putExtra("isOurUrl",true);
                intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                startActivity(intent);
                break;
            }
            case R.id.dialog_recommend_task_layout:
            {
                dismissAllowingStateLoss();
                if(getActivity() != null)
                    getActivity().finish();
                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                // After a successful load, taskId holds the recommended task's id written by
                // handleResponse.
                intent.putExtra("taskId",taskId);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if(priceAnimator != null)
        {
            priceAnimator.cancel();
            priceAnimator = null;
        }
    }
}
