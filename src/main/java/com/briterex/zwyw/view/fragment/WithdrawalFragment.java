/*
 * Runs the withdrawal screen: it loads the account's balance, amount options and verification
 * state through WithdrawalPresenter, then lets the user pick an amount and a pay type, confirm
 * identity, request a code and submit. Loading starts from onResume or setUserVisibleHint, and the
 * presenter answers through the MainTaskView callbacks here, mainly setWithdrawalData, which fills
 * the shared fields that the click handlers and submitWithdrawal read later. Among these are
 * balance, payType, isFirstEncash, canWithdrawToday and the two amount lists, whose adapters are
 * kept to a single selection between them. Task taps go through loadCheckForce, and
 * setCheckForceData routes the reply to a task activity or a dialog. EventBus carries messages to
 * and from the rest of the app.
 */
package com.briterex.zwyw.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.MiniProgramTaskBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.response_bean.PlayMainListBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalSuccessBean;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.bean.utils_bean.H5ShareBean;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.CountDownButtonTimer;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.ImmersiveUtils;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.MiniProgramUtils;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.presenter.WithdrawalPresenter;
import com.briterex.zwyw.view.activity.BalanceNotEnoughActivity;
import com.briterex.zwyw.view.activity.BindAlipayActivity;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.adapter.MineFragmentActivityRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.PlayFragmentBottomRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.WithdrawalOptionAdapter;
import com.briterex.zwyw.view.adapter.WithdrawalAdapter;
import com.briterex.zwyw.view.contract.MainTaskView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.dialog.WithdrawalOpenMiniProgramDialogFragment;
import com.briterex.zwyw.view.dialog.WithdrawalSuccessDialogFragment;
import com.briterex.zwyw.view.dialog.WithdrawalTipsDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A pager page that is also the presenter's view: createView hands back this instance, so each
 * set*Data method below is a presenter callback that runs after a request started here.
 */
public class WithdrawalFragment extends BaseFragment implements MainTaskView {
    /**
     * ButterKnife fills these fields from the activity_withdrawal layout by id; until binding has
     * run they are null, which is why several methods below null-check views before touching them.
     */
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_text_view)
    TextView topNavigationBarTitleTextView;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.loading_image)
    ImageView loadingImage;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.activity_balance_not_enough_title_tv)
    TextView activityBalanceNotEnoughTitleTv;
    @BindView(R.id.balance_not_enough_text_view)
    TextView balanceNotEnoughTextView;
    @BindView(R.id.balance_not_enough_min_money_text_view)
    TextView balanceNotEnoughMinMoneyTextView;
    @BindView(R.id.balance_text_view)
    TextView balanceTextView;
    @BindView(R.id.real_name_edit_text)
    EditText realNameEditText;
    @BindView(R.id.bind_name_relative_layout)
    RelativeLayout bindNameRelativeLayout;
    @BindView(R.id.identity_edit_text)
    EditText identityEditText;
    @BindView(R.id.bind_identity_relative_layout)
    RelativeLayout bindIdentityRelativeLayout;
    @BindView(R.id.activity_withdrawal_verify_layout)
    LinearLayout activityWithdrawalVerifyLayout;
    @BindView(R.id.options_recycler_view)
    RecyclerView optionsRecyclerView;
    @BindView(R.id.auth_code_edit_text)
    EditText authCodeEditText;
    @BindView(R.id.activity_withdrawal_get_code_btn)
    Button getCodeButton;
    @BindView(R.id.activity_withdrawal_get_voice_code_tv)
    TextView getVoiceCodeTextView;
    @BindView(R.id.activity_withdrawal_select_item_tips_tv)
    TextView activityWithdrawalSelectItemTipsTv;
    @BindView(R.id.activity_withdrawal_select_item_action_tv)
    TextView activityWithdrawalSelectItemActionTv;
    @BindView(R.id.fragment_withdrawal_btn)
    Button fragmentWithdrawalBtn;
    @BindView(R.id.fragment_withdrawal_mobile_rl)
    RelativeLayout fragmentWithdrawalMobileRl;
    @BindView(R.id.fragment_withdrawal_wx_icon_iv)
    ImageView fragmentWithdrawalWxIconIv;
    @BindView(R.id.fragment_withdrawal_wx_account_tv)
    TextView fragmentWithdrawalWxAccountTv;
    @BindView(R.id.fragment_withdrawal_wx_status_iv)
    ImageView fragmentWithdrawalWxStatusIv;
    @BindView(R.id.fragment_withdrawal_alipay_icon_iv)
    ImageView fragmentWithdrawalAlipayIconIv;
    @BindView(R.id.fragment_withdrawal_alipay_account_tv)
    TextView fragmentWithdrawalAlipayAccountTv;
    @BindView(R.id.fragment_withdrawal_go_bind_alipay_tv)
    TextView fragmentWithdrawalGoBindAlipayTv;
    @BindView(R.id.fragment_withdrawal_alipay_status_iv)
    ImageView fragmentWithdrawalAlipayStatusIv;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_layout)
    ConstraintLayout fragmentWithdrawalNewPeopleRecommendTaskLayout;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_title_view)
    View fragmentWithdrawalNewPeopleRecommendTaskTitleView;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_tv)
    TextView fragmentWithdrawalNewPeopleRecommendTaskTv;
    @BindView(R.id.fragment_withdrawal_explain_title_tv)
    TextView fragmentWithdrawalExplainTitleTv;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_name_tv)
    TextView fragmentWithdrawalNewPeopleRecommendTaskNameTv;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_price_tv)
    TextView fragmentWithdrawalNewPeopleRecommendTaskPriceTv;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_icon_iv)
    ImageView fragmentWithdrawalNewPeopleRecommendTaskIconIv;
    @BindView(R.id.fragment_withdrawal_new_people_recommend_task_rule_tv)
    TextView fragmentWithdrawalNewPeopleRecommendTaskRuleTv;
    @BindView(R.id.fragment_withdrawal_explain1_title_tv)
    TextView fragmentWithdrawalExplain1TitleTv;
    @BindView(R.id.fragment_withdrawal_explain1_content_tv)
    TextView fragmentWithdrawalExplain1ContentTv;
    @BindView(R.id.fragment_withdrawal_explain2_title_tv)
    TextView fragmentWithdrawalExplain2TitleTv;
    @BindView(R.id.fragment_withdrawal_explain2_content_tv)
    TextView fragmentWithdrawalExplain2ContentTv;
    @BindView(R.id.fragment_withdrawal_explain3_title_tv)
    TextView fragmentWithdrawalExplain3TitleTv;
    @BindView(R.id.fragment_withdrawal_explain3_content_tv)
    TextView fragmentWithdrawalExplain3ContentTv;
    @BindView(R.id.fragment_withdrawal_explain_title_view)
    View fragmentWithdrawalExplainTitleView;
    @BindView(R.id.fragment_withdrawal_explain_layout)
    ConstraintLayout fragmentWithdrawalExplainLayout;
    @BindView(R.id.fragment_withdrawal_code_rl)
    RelativeLayout fragmentWithdrawalCodeRl;
    @BindView(R.id.fragment_withdrawal_wx_layout)
    RelativeLayout fragmentWithdrawalWxLayout;
    @BindView(R.id.fragment_withdrawal_alipay_layout)
    RelativeLayout fragmentWithdrawalAlipayLayout;
    @BindView(R.id.fragment_withdrawal_change_task_iv)
    ImageView fragmentWithdrawalChangeTaskIv;
    @BindView(R.id.activity_withdrawal_title_tv)
    TextView activityWithdrawalTitleTv;
    @BindView(R.id.fragment_withdrawal_balance_enough_header_layout)
    RelativeLayout fragmentWithdrawalBalanceEnoughHeaderLayout;
    @BindView(R.id.fragment_withdrawal_balance_not_enough_special_constraint_layout)
    ConstraintLayout fragmentWithdrawalBalanceNotEnoughSpecialConstraintLayout;
    @BindView(R.id.fragment_withdrawal_invite_friend_tv)
    TextView fragmentWithdrawalInviteFriendTv;
    @BindView(R.id.fragment_withdrawal_invite_circle_tv)
    TextView fragmentWithdrawalInviteCircleTv;
    @BindView(R.id.fragment_withdrawal_invite_qq_tv)
    TextView fragmentWithdrawalInviteQqTv;
    @BindView(R.id.fragment_withdrawal_invite_qrcode_tv)
    TextView fragmentWithdrawalInviteQrcodeTv;
    @BindView(R.id.activity_withdrawal_rv)
    RecyclerView activityWithdrawalRv;
    @BindView(R.id.fragment_withdrawal_invite_content_layout)
    ConstraintLayout fragmentWithdrawalInviteContentLayout;
    @BindView(R.id.fragment_withdrawal_invite_title_tv)
    TextView fragmentWithdrawalInviteTitleTv;
    @BindView(R.id.fragment_withdrawal_invite_title_view)
    View fragmentWithdrawalInviteTitleView;
    @BindView(R.id.fragment_withdrawal_invite_tips_tv)
    TextView fragmentWithdrawalInviteTipsTv;
    @BindView(R.id.fragment_withdrawal_invite_code_btn)
    Button fragmentWithdrawalInviteCodeBtn;
    @BindView(R.id.fragment_withdrawal_invite_copy_tv)
    TextView fragmentWithdrawalInviteCopyTv;
    @BindView(R.id.fragment_withdrawal_sign_money_tv)
    TextView fragmentWithdrawalSignMoneyTv;
    @BindView(R.id.fragment_withdrawal_sign_tips_tv)
    TextView fragmentWithdrawalSignTipsTv;
    @BindView(R.id.fragment_withdrawal_sign_content_layout)
    ConstraintLayout fragmentWithdrawalSignContentLayout;
    @BindView(R.id.item_footer_tv)
    TextView itemFooterTv;
    @BindView(R.id.activity_withdrawal_mobile_et)
    EditText activityWithdrawalMobileEt;
    @BindView(R.id.fragment_withdrawal_balance_not_enough_header_layout)
    RelativeLayout fragmentWithdrawalBalanceNotEnoughHeaderLayout;
    @BindView(R.id.fragment_withdrawal_balance_not_enough_activity_recycler_view)
    RecyclerView fragmentWithdrawalBalanceNotEnoughActivityRecyclerView;
    @BindView(R.id.fragment_withdrawal_balance_not_enough_normal_linear_layout)
    LinearLayout fragmentWithdrawalBalanceNotEnoughNormalLinearLayout;
    @BindView(R.id.fragment_withdrawal_balance_not_enough_new_person_linear_layout)
    LinearLayout fragmentWithdrawalBalanceNotEnoughNewPersonLinearLayout;
    @BindView(R.id.fragment_withdrawal_new_people_withdrawal_layout)
    ConstraintLayout fragmentWithdrawalNewPeopleWithdrawalLayout;
    @BindView(R.id.fragment_withdrawal_new_people_withdrawal_rv)
    RecyclerView fragmentWithdrawalNewPeopleWithdrawalRv;
    @BindView(R.id.fragment_withdrawal_new_people_way_layout)
    ConstraintLayout fragmentWithdrawalNewPeopleWayLayout;
    @BindView(R.id.fragment_withdrawal_new_people_way_title_view)
    View fragmentWithdrawalNewPeopleWayTitleView;
    /**
     * No shown code ever makes this layout visible, and updateBalanceViews sets it to GONE on
     * every load, so the balance-enough layout is the one the user sees.
     */
    @BindView(R.id.balance_not_enough_layout)
    MyScrollView balanceNotEnoughLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_withdrawal_balance_enough_tips_tv)
    TextView fragmentWithdrawalBalanceEnoughTipsTv;
    @BindView(R.id.fragment_withdrawal_balance_enough_activity_recycler_view)
    RecyclerView fragmentWithdrawalBalanceEnoughActivityRecyclerView;
    /**
     * fullScroll on this view is used by the scrollToWithdrawalBottom event to bring the
     * recommended-task card into view.
     */
    @BindView(R.id.balance_enough_layout)
    NestedScrollView balanceEnoughLayout;
    /**
     * Adapter for the regular amount options in mList; its selected position is -1 when nothing is
     * picked, and submitWithdrawal reads it to find the cash id.
     */
    private WithdrawalOptionAdapter optionAdapter;
    /**
     * Created in initListeners and refilled by updateBalanceViews; indexes match optionAdapter
     * positions, so the click handler's position is used directly as an index into it.
     */
    private List<WithdrawalDataBean.MoneyDataBean> mList;
    /**
     * Three-column grid for the options; updateBalanceViews resets the span count to 3 on each
     * load in case it was changed.
     */
    private GridLayoutManager optionLayoutManager;
    //轮询View
    private ExecutorService carouselExecutor;
    /**
     * A single list backs both carousel adapters, so filling it once feeds both the balance-enough
     * and the balance-not-enough carousels.
     */
    private List<ActivityListNewBean> activityList;
    private MineFragmentActivityRecyclerViewAdapter balanceEnoughAdapter;
    /**
     * Rows of the bottom task grid: a refresh replaces them and a load-more appends to them in
     * setPlayMainListData.
     */
    private List<PlayMainListBean> bottomList;
    private PlayFragmentBottomRecyclerViewAdapter bottomAdapter;
    /**
     * Kept as a field because the handler reads its first visible position to work out the next
     * page of the carousel.
     */
    private LinearLayoutManager balanceEnoughLayoutManager;
    private LinearLayoutManager balanceNotEnoughLayoutManager;
    /**
     * Adapter for the new-user amounts; its selection and optionAdapter's are cleared against each
     * other, so at most one of the two has a pick at a time.
     */
    private WithdrawalAdapter newUserAdapter;
    /**
     * Created once and only cleared and refilled, never reassigned, because newUserAdapter holds
     * this same instance; while it is non-empty submitWithdrawal accepts a pick from either
     * adapter.
     */
    private List<WithdrawalDataBean.NewUserMoneyDataBean> newUserMoneyList=new ArrayList<>();
    /**
     * Shares activityList with balanceEnoughAdapter but is never notified in the code shown.
     */
    private MineFragmentActivityRecyclerViewAdapter balanceNotEnoughAdapter;


    /**
     * Read by the carousel worker thread as its loop condition; it changes only when
     * updateBalanceViews rebuilds the activity list.
     */
    private int activityCount = 0;





    /**
     * Balance text from the server, starting as "0" so a tap before the first load compares
     * against zero; it is parsed with Float.parseFloat in the click handlers and with BigDecimal
     * in setWithdrawalData.
     */
    private String balance = "0";
    /**
     * A fresh 120-second countdown is made each time a code is sent; the endCodeTime event
     * finishes and cancels the current one.
     */
    private CountDownButtonTimer codeCountDownTimer;

    /**
     * Target and path saved by setMiniProgramTaskData, and used later when the
     * startMiniProgramTask event or setCPATaskStartData launches the mini program.
     */
    private String miniProgramUserName = "";
    private String miniProgramPath = "";
    /**
     * Task id sent to the presenter's startMiniProgramTask when no task record exists yet.
     */
    private int peckId = 0;
    /**
     * One-second debounce stamp shared by the type-9 option tap and the change-task button, so a
     * tap on either blocks both for a second.
     */
    private long lastClickTime = 0;
    /**
     * Zero means the server has no task record yet; the startMiniProgramTask event then asks the
     * presenter to start one instead of launching directly.
     */
    private int userTaskDataId = 0;
    /**
     * Task count from the last load, passed as "times" to the tips dialog shown for a type-2
     * option with condition type 3.
     */
    private int taskCount = 0;

    /**
     * Zero means no recommended task is loaded, and a tap on the cover view is then ignored.
     */
    private int peckTaskId = 0;
    /**
     * One Intent reused by clickEvent for several targets; setClass switches the target each time,
     * and extras from earlier uses stay on it.
     */
    private Intent mIntent;

    private boolean isWxBound = false;
    /**
     * Set by updateAlipayInfo; selectPayType only lets the user pick the second pay type when it
     * is true.
     */
    private boolean isAlipayBound = false;
    /**
     * Mirrors the server's isTodayEncash flag; the main button submits only when it is true.
     */
    private boolean canWithdrawToday = false;

    /**
     * Empty until the user picks a method, then "wechat" or "alipay"; submitWithdrawal refuses
     * while it is empty, and the success dialog receives it.
     */
    private String payType = "";
    /**
     * True means the server reports no earlier withdrawal, so submitWithdrawal always asks for a
     * code instead of checking the identity row.
     */
    private boolean isFirstEncash = true;

    /**
     * Set in onResume and cleared in onPause; setCheckForceData drops replies that arrive while
     * the page is paused.
     */
    private boolean isPageActive = true;
    /**
     * Lets showRankReward skip posting the reward dialog on the first load that carries a reward.
     */
    private boolean rankRewardShown = false;
    /**
     * setUserVisibleHint can be called before the view is bound, so it loads only after initView
     * has set this.
     */
    private boolean viewReady = false;

    /**
     * Five-second throttle stamp for submitWithdrawal, shared by the SMS, voice and submit paths.
     */
    private long lastSendCodeTime = 0;

    /**
     * Share data from the last load; each invite button checks the fields it needs for null before
     * using them.
     */
    private H5ShareBean shareInfo;

    private String mobile = "";
    /**
     * A new dialog is made for each request; setWithdrawalData, setAuthCodeData,
     * setWithdrawalSuccessData, dismissLoading and showErrorUi close the latest one.
     */
    private LoadingDialog loadingDialog;

    /**
     * BaseFragment takes the presenter from here; newPresenter builds a WithdrawalPresenter, which
     * every (WithdrawalPresenter) cast in this class relies on.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Hands the presenter this fragment through newView so that its replies reach the callbacks
     * below.
     */
    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Moves a carousel one page forward when a message arrives from the carousel worker thread:
     * what 1 moves the balance-enough list and what 2 moves the balance-not-enough list.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler handler=new ActivityHandler(getActivity()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Scrolls only when the views exist and there are at least two items; the
                    // target is the first visible item plus one, for example page 0 to page 1.
                    if(balanceEnoughLayoutManager!=null&&fragmentWithdrawalBalanceEnoughActivityRecyclerView!=null&&activityList!=null&&activityList.size()>1){
                        fragmentWithdrawalBalanceEnoughActivityRecyclerView.smoothScrollToPosition(balanceEnoughLayoutManager.findFirstVisibleItemPosition() + 1);
                    }
                    break;
                case 2:
                    if (balanceNotEnoughLayoutManager!=null&&fragmentWithdrawalBalanceNotEnoughActivityRecyclerView!=null&&activityList!=null&&activityList.size()>1) {
                        fragmentWithdrawalBalanceNotEnoughActivityRecyclerView.smoothScrollToPosition(balanceNotEnoughLayoutManager.findFirstVisibleItemPosition() + 1);
                    }
                    break;
                default:break;
            }
        }
    };

    /**
     * Runs when the view is bound: it sets viewReady, the title, the loading GIF, the name filter
     * and the layout managers and adapters of the four lists.
     */
    @Override
    protected void initView(View root) {
        super.initView(root);
        // setUserVisibleHint checks this before loading, so loads asked for before binding are
        // skipped.
        viewReady = true;
        if (getActivity() != null) {
            // Panning instead of resizing keeps the form in place when the keyboard opens over the
            // edit fields.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Loads the loading GIF through the application context, so the request does not depend on
        // this fragment's lifecycle.
        Glide.with(MyApplicationLike.getContext())
                .asGif()
                .load(R.drawable.loading_animation)
                .into(loadingImage);


        topNavigationBarBackIv.setVisibility(View.GONE);
        topNavigationBarTitleTextView.setText("申请提现");
        // Underlines the prompt from index 2 to the end and colours it from index 6 to the end, so
        // the leading marker stays plain and only the action part of the text is tinted.
        getVoiceCodeTextView.setText(SpanUtil.applyColor(
                SpanUtil.underline("* 未收到？点击获取语音验证码", 2, "* 未收到？点击获取语音验证码".length()),
                Color.parseColor("#0b9df8"),
                6, "* 未收到？点击获取语音验证码".length()
        ));
        bottomList=new ArrayList<>();
        // The bottom task grid has two columns and uses staggered rows, so items of differing
        // height pack without gaps.
        activityWithdrawalRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bottomAdapter=new PlayFragmentBottomRecyclerViewAdapter(getContext(),bottomList);
        activityWithdrawalRv.setAdapter(bottomAdapter);
        // Nested scrolling is turned off so the grid scrolls with the outer scroll view rather
        // than by itself; the same is done for the other lists below.
        activityWithdrawalRv.setNestedScrollingEnabled(false);
        activityWithdrawalRv.setFocusableInTouchMode(false);
        // A tap checks the position against bottomList and then asks the presenter whether the
        // task can open, with source type 3 and the row's item id; the answer comes back to
        // setCheckForceData.
        bottomAdapter.setOnItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                if(bottomList!=null&&bottomList.size()>position){
                    ((WithdrawalPresenter) getPresenter()).loadCheckForce(bottomList.get(position).getTaskId(),
                            bottomList.get(position).getAdvertTypeId(),3,bottomList.get(position).getItemId());
                }
            }
        });
        // Footer text shown under the bottom task grid.
        itemFooterTv.setText("人家也是有底线的");

        //真实姓名输入限制
        realNameEditText.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Checks each inserted piece of text character by character: a middle dot '·'
                    // accepts the whole insertion at once, and any character for which
                    // isChineseChar is false rejects all of it; for example, typing "李四" is kept
                    // while "Li" inserts nothing.
                    @Override
                    public CharSequence filter(CharSequence source, int start,
                                               int end, Spanned dest, int dstart, int dend) {

                        for (int i = start; i < end; i++) {
                            // The middle dot sits in the Latin-1 Supplement block, which
                            // isChineseChar does not accept, so it needs this separate check.
                            if (source.charAt(i) == '·') {
                                return null;
                            }
                            if (!isChineseChar(source.charAt(i))) {
                                return "";
                            }
                        }
                        // Returning null keeps the insertion unchanged; the LengthFilter that
                        // follows then caps the field at 18 characters in total.
                        return null;
                    }
                },
                new InputFilter.LengthFilter(18)
        });
        // Created before both carousel adapters so that each one holds the same list instance.
        activityList=new ArrayList<>();
        balanceEnoughAdapter=new MineFragmentActivityRecyclerViewAdapter(activityList,getContext());
        balanceEnoughLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        fragmentWithdrawalBalanceEnoughActivityRecyclerView.setLayoutManager(balanceEnoughLayoutManager);
        fragmentWithdrawalBalanceEnoughActivityRecyclerView.setAdapter(balanceEnoughAdapter);
        fragmentWithdrawalBalanceEnoughActivityRecyclerView.setNestedScrollingEnabled(false);
        fragmentWithdrawalBalanceEnoughActivityRecyclerView.setFocusableInTouchMode(false);
        // Snaps the horizontal list to one item per page, so moving from the first visible item to
        // the next step through pages.
        new PagerSnapHelper().attachToRecyclerView(fragmentWithdrawalBalanceEnoughActivityRecyclerView);

        // A second adapter over the same activityList for the balance-not-enough layout, which
        // message 2 of the handler scrolls.
        balanceNotEnoughAdapter=new MineFragmentActivityRecyclerViewAdapter(activityList,getContext());
        balanceNotEnoughLayoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        fragmentWithdrawalBalanceNotEnoughActivityRecyclerView.setLayoutManager(balanceNotEnoughLayoutManager);
        fragmentWithdrawalBalanceNotEnoughActivityRecyclerView.setAdapter(balanceNotEnoughAdapter);
        fragmentWithdrawalBalanceNotEnoughActivityRecyclerView.setNestedScrollingEnabled(false);
        fragmentWithdrawalBalanceNotEnoughActivityRecyclerView.setFocusableInTouchMode(false);
        new PagerSnapHelper().attachToRecyclerView(fragmentWithdrawalBalanceNotEnoughActivityRecyclerView);

        // Two-column grid for the new-user amounts, fed by newUserMoneyList, which
        // setWithdrawalData fills.
        newUserAdapter = new WithdrawalAdapter(newUserMoneyList, getContext());
        fragmentWithdrawalNewPeopleWithdrawalRv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        fragmentWithdrawalNewPeopleWithdrawalRv.setNestedScrollingEnabled(false);
        fragmentWithdrawalNewPeopleWithdrawalRv.setFocusableInTouchMode(false);
        fragmentWithdrawalNewPeopleWithdrawalRv.setAdapter(newUserAdapter);
    }

    /**
     * Builds the option list and adapter; initEvents calls optionAdapter.setOnItemClickListener,
     * so this must run before initEvents.
     */
    @Override
    protected void initListeners() {
        // Created here so clickEvent can reuse it; clickEvent also recreates it if it is still
        // null.
        mIntent = new Intent();

        mList = new ArrayList<>();
        optionAdapter = new WithdrawalOptionAdapter(getContext(), mList);
        // Three options per row; updateBalanceViews restores this count on each load.
        optionLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        optionsRecyclerView.setLayoutManager(optionLayoutManager);
        optionsRecyclerView.setNestedScrollingEnabled(false);
        optionsRecyclerView.setFocusableInTouchMode(false);
        // The adapter is set here and set again on every load in updateBalanceViews, and those
        // later calls are what rebind the grid after mList is refilled.
        optionsRecyclerView.setAdapter(optionAdapter);
    }

    /**
     * Wires pull-to-refresh and load-more, and the click handling of both amount grids.
     */
    @Override
    protected void initEvents() {
        // A refresh passes true so the list is replaced, load-more passes false so rows are
        // appended; setPlayMainListData stops both indicators when the data arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((WithdrawalPresenter) getPresenter()).loadPlayMainList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((WithdrawalPresenter) getPresenter()).loadPlayMainList(true);
            }
        });

        optionAdapter.setOnItemClickListener(new WithdrawalOptionAdapter.OptionClickListener() {
            // Handles a tap on a regular amount: the balance is checked first, then the option's
            // isTrue code picks the response, and only code 1 selects the option.
            @SuppressLint({"SetTextI18n", "CheckResult"})
            @Override
            public void onOptionClick(int position) {
                // Compares the amount with the balance as floats; for example an amount of "10"
                // with a balance of "5.5" shows a toast and opens BalanceNotEnoughActivity with
                // both values, and the isTrue checks are skipped.
                if (Float.parseFloat(mList.get(position).getMoney()) > Float.parseFloat(balance)) {
                    ToastUtil.showToastWithContext(getContext(), "可提现余额不足" + mList.get(position).getLabel());
                    Intent intent = new Intent(getContext(), BalanceNotEnoughActivity.class);
                    intent.putExtra("balance", balance);
                    intent.putExtra("minMoney", mList.get(position).getMoney());
                    startActivity(intent);
                } else if (mList.get(position).getIsTrue() == 0) {
                    // Code 0 means today's withdrawal limit is reached, so only a toast is shown.
                    ToastUtil.showToastWithContext(getContext(), "今日提现次数已达上限");
                } else if (mList.get(position).getIsTrue() == 2) {
                    // Code 2 opens the tips dialog with taskCount only when the condition type is
                    // 3; other condition types do nothing.
                    if (mList.get(position).getConditionType() == 3) {
                        if (getActivity() != null) {
                            WithdrawalTipsDialogFragment withdrawalTipsToMyGame = new WithdrawalTipsDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("times", taskCount);
                            withdrawalTipsToMyGame.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction().add(withdrawalTipsToMyGame, "withdrawalTipsToMyGame").commitAllowingStateLoss();
                        }
                    }
                } else if (mList.get(position).getIsTrue() == 1) {
                    // Code 1 is the only selectable case; clearing newUserAdapter here keeps a
                    // single amount picked across the two grids.
                    optionAdapter.setSelectedPosition(position);
                    newUserAdapter.setSelectedPosition(-1);

                    // Shows the option's condition text, then sets the action link by condition
                    // type: 2 opens the invite screen, 3 posts two events to move to the task tab,
                    // and any other type hides the link.
                    activityWithdrawalSelectItemTipsTv.setText(mList.get(position).getConditionDes());
                    switch (mList.get(position).getConditionType()) {
                        case 2:
                            activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                                    "去邀请>>", 0, "去邀请>>".length()));
                            activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                            activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityJumper.toInvite(getContext());
                                }
                            });
                            break;
                        case 3:
                            activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                                    " 快去试玩领奖吧>>", 1, " 快去试玩领奖吧>>".length()));
                            activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                            activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
                                    EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                                }
                            });
                            break;
                        default:
                            activityWithdrawalSelectItemActionTv.setVisibility(View.GONE);
                            break;
                    }
                } else if (mList.get(position).getIsTrue() == 3) {
                    // Code 3 shows tips dialog type 20; the shared DialogManager.dialogShowing
                    // flag stops a second tips dialog from stacking on one already open.
                    if (!DialogManager.dialogShowing) {
                        NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 20);
                        dialog.setArguments(bundle);
                        if (getActivity() != null) {
                            // The flag is set only when the dialog is really added, so a missing
                            // activity does not leave it stuck at true.
                            DialogManager.dialogShowing = true;
                            getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                        }
                    }
                } else if (mList.get(position).getIsTrue() == 9) {
                    // Code 9 requests a mini-program task, at most once per second; the reply
                    // arrives in setMiniProgramTaskData.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        ((WithdrawalPresenter) getPresenter()).loadMiniProgramTask();
                    }
                }
            }
        });
        // Handles a tap on a new-user amount, whose money is already numeric: it is rejected if it
        // is above the balance or already used (isFinished 1), otherwise it is selected and the
        // regular grid's pick is cleared.
        newUserAdapter.setOnStatusListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                if (newUserMoneyList.get(position).getMoney() > Float.parseFloat(balance)) {
                    ToastUtil.showToastWithContext(getContext(), "可提现余额不足" + newUserMoneyList.get(position).getLabel());
                } else {
                    if (newUserMoneyList.get(position).getIsFinished() == 1) {
                        ToastUtil.showToastWithContext(getContext(), "您已提现过该金额，请选择其他金额进行提现");
                    } else {
                        newUserAdapter.setSelectedPosition(position);
                        optionAdapter.setSelectedPosition(-1);
                    }
                }
            }
        });
    }

    /**
     * Reloads only when this page is the visible one; pages that are created but not shown wait
     * for setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            ((WithdrawalPresenter) getPresenter()).loadWithdrawal();
        }
        // Set after the reload request so that replies arriving from now on are handled by
        // setCheckForceData.
        isPageActive = true;
    }

    /**
     * Called by the pager as pages change: becoming visible reloads the data and resets the
     * immersive status bar, and becoming hidden drops focus from the edit fields.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without viewReady the presenter would be asked to load before the bound views exist.
        if (viewReady && isVisibleToUser) {
            ((WithdrawalPresenter) getPresenter()).loadWithdrawal();
            ImmersiveUtils.setImmersiveStatusBar(mActivity);
        }
        if (!isVisibleToUser) {
            clearFocus();
        }
    }

    /**
     * Marks the page inactive so that check-force replies arriving while paused open nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPageActive = false;
    }

    /**
     * shutdownNow interrupts the carousel thread's sleep, and the loop returns on that interrupt;
     * clearing the field stops a later rebuild from shutting it down twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (carouselExecutor != null) {
            carouselExecutor.shutdownNow();
            carouselExecutor = null;
        }
    }

    /**
     * One ButterKnife click handler for all the listed views; it dispatches on the view id, and
     * ids without a case fall to default and do nothing.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.fragment_withdrawal_invite_friend_tv,
            R.id.fragment_withdrawal_invite_circle_tv, R.id.fragment_withdrawal_invite_qq_tv,
            R.id.fragment_withdrawal_invite_qrcode_tv, R.id.fragment_withdrawal_invite_copy_tv,
            R.id.fragment_withdrawal_invite_code_btn, R.id.fragment_withdrawal_btn,
            R.id.activity_withdrawal_get_code_btn, R.id.activity_withdrawal_get_voice_code_tv,
            R.id.fragment_withdrawal_wx_layout, R.id.fragment_withdrawal_alipay_layout,
            R.id.fragment_withdrawal_change_task_iv, R.id.fragment_withdrawal_new_people_recommend_cover_view,
            R.id.fragment_withdrawal_sign_content_layout, R.id.fragment_withdrawal_go_bind_alipay_tv,
            R.id.internet_error_layout})
    public void clickEvent(View view) {
        // clickEvent reuses one Intent and creates it here if initListeners has not yet done so.
        if (mIntent == null) {
            mIntent = new Intent();
        }
        switch (view.getId()) {
            // Opens the service dialog; commitAllowingStateLoss lets the add go through even after
            // the activity state has been saved.
            case R.id.top_navigation_bar_right_icon_iv:
                if (getActivity() != null) {
                    ServiceDialogFragment serviceDialogFragment = new ServiceDialogFragment();
                    getActivity().getSupportFragmentManager().beginTransaction().add(serviceDialogFragment, "service").commitAllowingStateLoss();
                }
                break;
            case R.id.fragment_withdrawal_invite_friend_tv:
                // Both share buttons need share data with an icon URL, and each passes its own
                // link (friend or circle) with the same title and description.
                if (shareInfo != null && shareInfo.getIconUrl() != null) {
                    ShareHelper.shareWebToWeChat("分享至好友", shareInfo.getLinkUrlFrend(), shareInfo.getTitle(), shareInfo.getDescription(), shareInfo.getIconUrl());
                }
                break;
            case R.id.fragment_withdrawal_invite_circle_tv:
                if (shareInfo != null && shareInfo.getIconUrl() != null) {
                    ShareHelper.shareWebToWeChat("分享至朋友圈", shareInfo.getLinkUrlCircle(), shareInfo.getTitle(), shareInfo.getDescription(), shareInfo.getIconUrl());
                }
                break;
            case R.id.fragment_withdrawal_invite_qq_tv:
                if (shareInfo != null && shareInfo.getIconUrl() != null) {
                    ShareHelper.shareWebToQQ(getActivity(), shareInfo.getTitle(), shareInfo.getDescription(), shareInfo.getIconUrl(), shareInfo.getLinkUrlQQ());
                }
                break;
            case R.id.fragment_withdrawal_invite_qrcode_tv:
                // Opens the QR invite screen with the QR image URL and the invite code.
                if (shareInfo != null && shareInfo.getQrcode() != null) {
                    mIntent.setClass(getContext(), QrCodeInviteActivity.class);
                    mIntent.putExtra("iconUrl", shareInfo.getQrcode());
                    mIntent.putExtra("inviteCode", shareInfo.getInviteCode());
                    startActivity(mIntent);
                }
                break;
            case R.id.fragment_withdrawal_invite_copy_tv:
                // Copies the invite link to the clipboard and confirms with a toast.
                if (shareInfo != null && shareInfo.getLinkCopy() != null) {
                    SystemHelper.copyToClipboard(shareInfo.getLinkCopy());
                    ToastUtil.showToastWithContext(getContext(), "复制成功");
                }
                break;
            case R.id.fragment_withdrawal_invite_code_btn:
                // Copies only the invite code, not the full link.
                if (shareInfo != null && shareInfo.getInviteCode() != null) {
                    SystemHelper.copyToClipboard(shareInfo.getInviteCode());
                    ToastUtil.showToastWithContext(getContext(), "邀请码复制成功");
                }
                break;
            case R.id.fragment_withdrawal_btn:
                // Flag 2 means submit; it is sent only while canWithdrawToday is true, which is
                // set from isTodayEncash on each load.
                if (canWithdrawToday) {
                    submitWithdrawal(2);
                } else {
                    ToastUtil.showToastWithContext(getContext(), "今日提现次数已用完，请明日再试");
                }
                break;
            case R.id.activity_withdrawal_get_code_btn:
                // Flag 0 asks for an SMS code.
                submitWithdrawal(0);
                break;
            case R.id.activity_withdrawal_get_voice_code_tv:
                // The voice code path is open only while the get-code button is clickable;
                // setAuthCodeData and the daily-limit branch of updateBalanceViews both turn that
                // off.
                if (getCodeButton.isClickable()) {
                    submitWithdrawal(1);
                } else {
                    ToastUtil.showToastWithContext(getContext(), "验证码已发送，请倒计时结束后重新获取");
                }
                break;
            case R.id.fragment_withdrawal_wx_layout:
                // Types 1 and 2 are the two payout rows; selectPayType sets payType and the radio
                // icons.
                selectPayType(1);
                break;
            case R.id.fragment_withdrawal_alipay_layout:
                selectPayType(2);
                break;
            case R.id.fragment_withdrawal_change_task_iv:
                // Asks for another recommended task at most once per second; the reply arrives in
                // setPeckTaskData.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    ((WithdrawalPresenter) getPresenter()).loadPeckTaskNewPerson();
                }
                break;
            case R.id.fragment_withdrawal_new_people_recommend_cover_view:
                // Does nothing until setPeckTaskData has saved a task id; zero is passed for the
                // advert type, source and item id.
                if (peckTaskId != 0) {
                    ((WithdrawalPresenter) getPresenter()).loadCheckForce(peckTaskId, 0, 0, 0);
                }
                break;
            case R.id.fragment_withdrawal_sign_content_layout:
                // Posted for any subscriber; this fragment does not handle selectFragment2 itself.
                EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                break;
            case R.id.fragment_withdrawal_go_bind_alipay_tv:
                // Passes the typed name to the bind screen only when the field is not empty.
                mIntent.setClass(getContext(), BindAlipayActivity.class);
                if (realNameEditText != null && realNameEditText.getText() != null && !"".equals(realNameEditText.getText().toString())) {
                    mIntent.putExtra("name", realNameEditText.getText().toString());
                }
                startActivity(mIntent);
                break;
            // Retries the page load after a network error.
            case R.id.internet_error_layout:
                ((WithdrawalPresenter) getPresenter()).loadWithdrawal();
            default:break;
        }
    }

    /**
     * Type 1 always selects "wechat" and, only when the second method is bound, resets its radio;
     * any other type selects "alipay" only if bound, otherwise it shows a toast and leaves payType
     * unchanged.
     */
    private void selectPayType(int type) {
        if (type == 1) {
            payType = "wechat";
            fragmentWithdrawalWxStatusIv.setBackgroundResource(R.drawable.activity_login_radio_button_checked);
            // The second row's status icon is hidden while unbound (see updateAlipayInfo), so its
            // radio is reset only when it can be seen.
            if (isAlipayBound) {
                fragmentWithdrawalAlipayStatusIv.setBackgroundResource(R.drawable.circle_999999);
            }
        } else if (isAlipayBound) {
            payType = "alipay";
            fragmentWithdrawalAlipayStatusIv.setBackgroundResource(R.drawable.activity_login_radio_button_checked);
            fragmentWithdrawalWxStatusIv.setBackgroundResource(R.drawable.circle_999999);
        } else {
            ToastUtil.showToastWithContext(getContext(), "还未绑定支付宝");
        }
    }

    /**
     * Flag 0 requests an SMS code, 1 a voice code, and any other value submits the withdrawal. It
     * throttles, reads the four fields, finds the cash id, checks the amount, pay type, name, id
     * number and mobile in that order, and then calls the presenter. Its two halves differ only in
     * where the cash id comes from.
     */
    public void submitWithdrawal(int flag) {
        // The stamp is taken before any check, so a rejected attempt also starts the window; for
        // example a tap at 0 s with an empty name shows that toast, and a tap at 3 s shows the
        // too-frequent toast.
        if (System.currentTimeMillis() - lastSendCodeTime > 5000) {
            lastSendCodeTime = System.currentTimeMillis();
            // Each field defaults to an empty string, so a missing view counts as empty input
            // rather than throwing.
            String realName = "";
            String idNumber = "";
            String code = "";
            String mobileNumber = "";
            if (realNameEditText != null && realNameEditText.getText() != null) {
                realName = realNameEditText.getText().toString();
            }
            if (identityEditText != null && identityEditText.getText() != null) {
                idNumber = identityEditText.getText().toString();
            }
            if (authCodeEditText != null && authCodeEditText.getText() != null) {
                code = authCodeEditText.getText().toString();
            }
            if (activityWithdrawalMobileEt != null && activityWithdrawalMobileEt.getText() != null) {
                mobileNumber = activityWithdrawalMobileEt.getText().toString();
            }
            // With no new-user amounts, only the regular grid can supply the amount.
            if (newUserMoneyList.size() == 0) {
                int itemPosition = optionAdapter.getSelectedPosition();
                if (itemPosition == -1) {
                    ToastUtil.showToastWithContext(getContext(), "请选择提现金额");
                } else if ("".equals(payType)) {
                    ToastUtil.showToastWithContext(getContext(), "请选择提现方式");
                } else {
                    // The cash id sent to the server is the option's id as a string, not its
                    // position.
                    String cashId = String.valueOf(mList.get(itemPosition).getId());
                    if (isFirstEncash) {
                        if ("".equals(realName)) {
                            ToastUtil.showToastWithContext(getContext(), "真实姓名不能为空");
                        } else if ("".equals(idNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "身份证号不能为空");
                        } else if ("".equals(mobileNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "手机号码不能为空");
                        } else if (mobileNumber.startsWith("1") && mobileNumber.length() == 11) {
                            // For code requests the SMS or voice channel is named in the call;
                            // setAuthCodeData then closes the dialog and starts the countdown.
                            if (flag == 0) {
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "sms", realName, idNumber, cashId, mobileNumber);
                            } else if (flag == 1) {
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "voice", realName, idNumber, cashId, mobileNumber);
                            } else if ("".equals(code)) {
                                ToastUtil.showToastWithContext(getContext(), "验证码不能为空");
                            } else {
                                // A code shorter than 4 characters is rejected before submitting.
                                if (code.length() < 4) {
                                    ToastUtil.showToastWithContext(getContext(), "请输入正确的验证码");
                                } else {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                                }
                            }
                        } else {
                            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
                        }
                    } else {
                        //若不是第一次提现
                        if ("".equals(realName)) {
                            // Repeat withdrawals run the same field checks, but whether a code is
                            // needed depends on the identity row.
                            ToastUtil.showToastWithContext(getContext(), "真实姓名不能为空");
                        } else if ("".equals(idNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "身份证号不能为空");
                        } else if ("".equals(mobileNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "手机号码不能为空");
                        } else if (mobileNumber.startsWith("1") && mobileNumber.length() == 11) {
                            // A visible identity row means the server has no id number on file, so
                            // the code is handled as on a first withdrawal.
                            if (bindIdentityRelativeLayout.getVisibility() == View.VISIBLE) {
                                if (flag == 0) {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "sms", realName, idNumber, cashId, mobileNumber);
                                } else if (flag == 1) {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "voice", realName, idNumber, cashId, mobileNumber);
                                } else if ("".equals(code)) {
                                    ToastUtil.showToastWithContext(getContext(), "验证码不能为空");
                                } else {
                                    if (code.length() < 4) {
                                        ToastUtil.showToastWithContext(getContext(), "请输入正确的验证码");
                                    } else {
                                        loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                        loadingDialog.show();
                                        ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                                    }
                                }
                            } else {
                                // The identity is already on file and updateBalanceViews has
                                // hidden the verify section, so this path submits for every flag
                                // with whatever the code field holds.
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                            }

                        } else {
                            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
                        }

                    }
                }
            } else {
                // With new-user amounts present, a pick in either grid is enough; both are read
                // here.
                int newUserItemPosition = newUserAdapter.getSelectedPosition();
                int itemPosition = optionAdapter.getSelectedPosition();
                if (itemPosition == -1 && newUserItemPosition == -1) {
                    ToastUtil.showToastWithContext(getContext(), "请选择提现金额");
                } else if ("".equals(payType)) {
                    ToastUtil.showToastWithContext(getContext(), "请选择提现方式");
                } else {
                    // If both grids held a pick, the regular option would win because its id is
                    // assigned last; the click handlers clear the other grid, so normally only one
                    // is set.
                    String cashId = "";
                    if (newUserItemPosition != -1) {
                        cashId = String.valueOf(newUserMoneyList.get(newUserItemPosition).getId());
                    }
                    if (itemPosition != -1) {
                        cashId = String.valueOf(mList.get(itemPosition).getId());
                    }

                    // From here the checks and calls are the same as the regular-only half above.
                    if (isFirstEncash) {
                        if ("".equals(realName)) {
                            ToastUtil.showToastWithContext(getContext(), "真实姓名不能为空");
                        } else if ("".equals(idNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "身份证号不能为空");
                        } else if ("".equals(mobileNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "手机号码不能为空");
                        } else if (mobileNumber.startsWith("1") && mobileNumber.length() == 11) {
                            if (flag == 0) {
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "sms", realName, idNumber, cashId, mobileNumber);
                            } else if (flag == 1) {
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "voice", realName, idNumber, cashId, mobileNumber);
                            } else if ("".equals(code)) {
                                ToastUtil.showToastWithContext(getContext(), "验证码不能为空");
                            } else {
                                if (code.length() < 4) {
                                    ToastUtil.showToastWithContext(getContext(), "请输入正确的验证码");
                                } else {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                                }
                            }
                        } else {
                            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
                        }
                    } else {
                        //若不是第一次提现
                        if ("".equals(realName)) {
                            ToastUtil.showToastWithContext(getContext(), "真实姓名不能为空");
                        } else if ("".equals(idNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "身份证号不能为空");
                        } else if ("".equals(mobileNumber)) {
                            ToastUtil.showToastWithContext(getContext(), "手机号码不能为空");
                        } else if (mobileNumber.startsWith("1") && mobileNumber.length() == 11) {
                            // As in the first half, a visible identity row asks for a code and a
                            // hidden one submits directly.
                            if (bindIdentityRelativeLayout.getVisibility() == View.VISIBLE) {
                                if (flag == 0) {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "sms", realName, idNumber, cashId, mobileNumber);
                                } else if (flag == 1) {
                                    loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                    loadingDialog.show();
                                    ((WithdrawalPresenter) getPresenter()).loadAuthCode(payType, "voice", realName, idNumber, cashId, mobileNumber);
                                } else if ("".equals(code)) {
                                    ToastUtil.showToastWithContext(getContext(), "验证码不能为空");
                                } else {
                                    if (code.length() < 4) {
                                        ToastUtil.showToastWithContext(getContext(), "请输入正确的验证码");
                                    } else {
                                        loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                        loadingDialog.show();
                                        ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                                    }
                                }
                            } else {
                                loadingDialog = new LoadingDialog(getContext(), "数据加载中...");
                                loadingDialog.show();
                                ((WithdrawalPresenter) getPresenter()).submitWithdrawal(payType, realName, idNumber, cashId, code, mobileNumber);
                            }

                        } else {
                            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
                        }
                    }


                }
            }
        } else {
            // Shown for any call within five seconds of the previous one, whatever its flag.
            ToastUtil.showToastWithContext(getContext(), "点击太频繁，请五秒后再点击");
        }
    }

    /**
     * The presenter type every cast in this class expects.
     */
    protected WithdrawalPresenter newPresenter() {
        return new WithdrawalPresenter();
    }

    /**
     * Drops focus from the edit fields when the page is hidden; the null checks cover calls that
     * come before binding.
     */
    private void clearFocus() {
        if (realNameEditText != null) {
            realNameEditText.clearFocus();
        }
        if (authCodeEditText != null) {
            authCodeEditText.clearFocus();
        }
        if (identityEditText != null) {
            identityEditText.clearFocus();
        }
    }

    /**
     * Main load reply: it stores the balance, mobile and share data, renders the form, then the
     * total, new-user amounts, floating window, invite popup and sign-in card.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setWithdrawalData(WithdrawalDataBean body) {
        // Closes a loading dialog from an earlier code or submit request, because a successful
        // submit triggers this reload.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        balance = body.getBalance();
        mobile = body.getMobile();
        shareInfo = body.getShareData();
        // The displayed total is the cash balance plus the activity reward, for example "1.5" +
        // "0.3" gives 1.8. Both strings must parse as numbers, or this method throws.
        String limit = new BigDecimal(balance).add(new BigDecimal(body.getActivityRewardMoney())).toPlainString();

        // updateBalanceViews writes the plain balance into balanceTextView, so the total must be
        // written after it, as below, or the plain balance would stay on screen.
        updateBalanceViews(body);//更新余额页面UI
        showRankReward(body.getIsHasRankReward());//排行领奖
        // Stored for the tips dialog opened from the option grid.
        taskCount = body.getNowTaskCount();//任务数

        balanceNotEnoughTextView.setText(limit + "");
        // Overwrites the plain balance set in updateBalanceViews with the combined total.
        balanceTextView.setText(limit + "");

        // 新人提现
        if (body.getNewUserMoneyData().size() == 0) {
            // An empty new-user list hides the section.
            fragmentWithdrawalNewPeopleWithdrawalLayout.setVisibility(View.GONE);
        } else {
            // Replaces the list in place and notifies the adapter that holds it.
            fragmentWithdrawalNewPeopleWithdrawalLayout.setVisibility(View.VISIBLE);
            newUserMoneyList.clear();
            newUserMoneyList.addAll(body.getNewUserMoneyData());
            newUserAdapter.notifyDataSetChanged();
        }

        //悬浮窗
        if (body.getFloatingWindow() == 1) {
            // A flag of 1 asks for the floating window with the card count, and any other value
            // asks to hide it.
            Bundle bundle = new Bundle();
            bundle.putInt("data", body.getFloatingWindowCardNum());
            EventBus.getDefault().post(new EventBusEntity("showMainFloat1", bundle));
        } else {
            EventBus.getDefault().post(new EventBusEntity("notShowMainFloat", new Bundle()));
        }
        // Role 1 also asks for the invite popup.
        if (body.getRole() == 1) {
            EventBus.getDefault().post(new EventBusEntity("showInviteActivityPopupWindow", new Bundle()));
        }

        //签到
        if (body.getSignData().getIsSignEnd() == 1) {
            // isSignEnd 1 hides the sign-in card; otherwise it shows the server's amount and
            // description.
            fragmentWithdrawalSignContentLayout.setVisibility(View.GONE);
        } else {
            fragmentWithdrawalSignContentLayout.setVisibility(View.VISIBLE);
            fragmentWithdrawalSignMoneyTv.setText(body.getSignData().getSignMoney());
            fragmentWithdrawalSignTipsTv.setText(body.getSignData().getSignMoneyDesc());
        }
    }

    /**
     * Does nothing when the reward amount is null; the first load with a reward only sets
     * rankRewardShown, and each later load with one posts the rank dialog data.
     */
    private void showRankReward(WithdrawalDataBean.IsHasRankRewardBean rankReward) {
        if (rankReward.getRewardMoney() != null) {
            if (rankRewardShown) {
                Bundle bundle = new Bundle();
                bundle.putString("rankNum", String.valueOf(rankReward.getRandNum()));
                bundle.putString("rewardMoney", rankReward.getRewardMoney());
                bundle.putString("stage", rankReward.getStageText());
                EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", bundle));
            }
            rankRewardShown = true;
        }
    }

    /**
     * Renders everything that depends on the load: the visible layout, the amount options, both
     * payout rows, the activity carousel, the verify form, the daily limit, the tips and the
     * explanation texts. The order matters because later blocks override the row visibility set by
     * earlier ones.
     */
    private void updateBalanceViews(WithdrawalDataBean bean) {
        //balance enough
        balanceEnoughLayout.setVisibility(View.VISIBLE);
        balanceNotEnoughLayout.setVisibility(View.GONE);
        fragmentWithdrawalBtn.setVisibility(View.VISIBLE);

        // Interim value only; setWithdrawalData replaces it with the combined total after this
        // method returns.
        balanceTextView.setText(bean.getBalance());
        // The code field is emptied on each reload, including the one after a successful
        // withdrawal.
        authCodeEditText.setText("");
        // Refilled without notifying the adapter here; the setAdapter calls near the end of this
        // method rebind the grid.
        mList.clear();
        mList.addAll(bean.getMoneyData());

        //昵称
        setWxNickname(bean);

        //同步支付宝信息
        updateAlipayInfo(bean);

        // An empty list hides the carousel but leaves the old list and worker thread as they are.
        if (bean.getActivityListNew().size() == 0) {
            fragmentWithdrawalBalanceEnoughActivityRecyclerView.setVisibility(View.GONE);
        } else {
            fragmentWithdrawalBalanceEnoughActivityRecyclerView.setVisibility(View.VISIBLE);
            // The list and thread are rebuilt only when the item count changes; for example 3
            // items before and 3 now leaves both untouched.
            if (!(bean.getActivityListNew().size() == activityList.size())) {
                activityList.clear();
                activityCount = bean.getActivityListNew().size();
                activityList.addAll(bean.getActivityListNew());
                balanceEnoughAdapter.notifyDataSetChanged();
                // The old worker is stopped before a new one starts, so at most one thread posts
                // scroll messages.
                if (carouselExecutor != null) {
                    carouselExecutor.shutdownNow();
                    carouselExecutor = null;
                }
                // One item or fewer starts no thread, since there is nothing to rotate.
                if(activityCount>1){
                    carouselExecutor = Executors.newSingleThreadExecutor();
                    carouselExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Loops while activityCount stays above 1, posting message 1 to the
                            // main thread every 3 s. The only other exit is the interrupt from
                            // shutdownNow; when it arrives, the interrupt is caught here and
                            // the loop ends.
                            while (activityCount > 1) {
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    return;
                                }
                                // Sent after each three-second sleep, so the first scroll comes
                                // three seconds after the list is shown.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    });
                }
            }
        }

        //提现表单更新  isFirstEncash  是否首次提现 0否
        if (bean.getIsFirstEncash() == 0) {
            // isFirstEncash 0 means an earlier withdrawal exists: the name row shows only if the
            // server has no name, and without an id number the identity, mobile and code rows and
            // the voice link are shown; otherwise the whole verify section is hidden.
            isFirstEncash = false;
            if ("".equals(bean.getRealName())) {
                bindNameRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                bindNameRelativeLayout.setVisibility(View.GONE);
            }
            if ("".equals(bean.getIdentityNumber())) {
                bindIdentityRelativeLayout.setVisibility(View.VISIBLE);
                fragmentWithdrawalMobileRl.setVisibility(View.VISIBLE);
                fragmentWithdrawalCodeRl.setVisibility(View.VISIBLE);
                getVoiceCodeTextView.setVisibility(View.VISIBLE);
            } else {
                activityWithdrawalVerifyLayout.setVisibility(View.GONE);
            }
        } else {
            // A first withdrawal always shows the verify section.
            isFirstEncash = true;
            activityWithdrawalVerifyLayout.setVisibility(View.VISIBLE);
        }
        //真实姓名是否需要重新填写
        if (!"".equals(bean.getRealName())) {
            // A known name is filled in and locked, and its row is hidden; this block runs after
            // the one above, so the server name alone decides the row's final visibility.
            bindNameRelativeLayout.setVisibility(View.GONE);
            realNameEditText.setText(bean.getRealName());
            realNameEditText.setEnabled(false);
            realNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            bindNameRelativeLayout.setVisibility(View.VISIBLE);
        }
        //身份证号是否需要重新填写
        if (!"".equals(bean.getIdentityNumber())) {
            // The same applies to the id number; locking the field stops the user changing a value
            // the server already holds.
            bindIdentityRelativeLayout.setVisibility(View.GONE);
            identityEditText.setText(bean.getIdentityNumber());
            identityEditText.setEnabled(false);
            identityEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            bindIdentityRelativeLayout.setVisibility(View.VISIBLE);
        }

        // A known mobile is filled in and locked; an empty one leaves the field as it is.
        if(!"".equals(bean.getMobile())){
            activityWithdrawalMobileEt.setText(bean.getMobile());
            activityWithdrawalMobileEt.setEnabled(false);
            activityWithdrawalMobileEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        //提现次数是否用完 isTodayEncash 0允许提现
        if (bean.getIsTodayEncash() != 0) {
            // A used-up daily limit greys the button, blocks both code controls and locks the
            // code, id and name fields; canWithdrawToday then stops clickEvent from submitting.
            canWithdrawToday = false;
            fragmentWithdrawalBtn.setText("今日提现次数已用完");
            fragmentWithdrawalBtn.setBackgroundResource(R.drawable.fragment_withdrawal_new_button_fail);
            getVoiceCodeTextView.setClickable(false);
            getCodeButton.setClickable(false);
            authCodeEditText.setEnabled(false);
            identityEditText.setEnabled(false);
            realNameEditText.setEnabled(false);
        } else {
            // Only the flag and the button background are reset here; the controls disabled above
            // are not re-enabled by this branch.
            canWithdrawToday = true;
            fragmentWithdrawalBtn.setBackgroundResource(R.drawable.fragment_withdrawal_new_button_normal);
        }

        // Shows the first option's condition text without selecting it.
        updateSelectItem(bean);

        // The tip quotes the label of the first option, taken as the minimum amount.
        if (bean.getMoneyData().size() >= 1) {
            fragmentWithdrawalBalanceEnoughTipsTv.setText("提现金额需≥" + bean.getMoneyData().get(0).getLabel() + "，每天可提现1次");
        }

        // Both role branches set the same explanation texts and show the second pay row; role 1
        // also clears the new-user selection, so each reload deselects the amount.
        if (bean.getRole() == 1) {
            fragmentWithdrawalNewPeopleRecommendTaskLayout.setVisibility(View.GONE);
            fragmentWithdrawalExplainTitleTv.setText("提现说明");
            fragmentWithdrawalExplain1ContentTv.setText("提现验证信息与微信账号一致。");
            fragmentWithdrawalExplain2ContentTv.setText("提现后可在【我的-账单明细】处查看。");
            fragmentWithdrawalExplain3TitleTv.setVisibility(View.GONE);
            fragmentWithdrawalExplain3ContentTv.setVisibility(View.GONE);
            fragmentWithdrawalAlipayLayout.setVisibility(View.VISIBLE);

            if (optionLayoutManager.getSpanCount() != 3) {
                optionLayoutManager.setSpanCount(3);
            }
            // Setting the adapter again rebinds every cell, which is how the refilled mList
            // reaches the screen.
            optionsRecyclerView.setAdapter(optionAdapter);

            optionAdapter.setSelectedPosition(-1);
            newUserAdapter.setSelectedPosition(-1);

            // Keeps the verify section visible whenever the identity row is, even if an earlier
            // block hid the section.
            if (bindIdentityRelativeLayout.getVisibility() == View.VISIBLE) {
                activityWithdrawalVerifyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragmentWithdrawalExplainTitleTv.setText("提现说明");
            fragmentWithdrawalExplain1ContentTv.setText("提现验证信息与微信账号一致。");
            fragmentWithdrawalExplain2ContentTv.setText("提现后可在【我的-账单明细】处查看。");
            fragmentWithdrawalExplain3TitleTv.setVisibility(View.GONE);
            fragmentWithdrawalExplain3ContentTv.setVisibility(View.GONE);
            if (optionLayoutManager.getSpanCount() != 3) {
                optionLayoutManager.setSpanCount(3);
            }
            optionsRecyclerView.setAdapter(optionAdapter);
            optionAdapter.setSelectedPosition(-1);
            fragmentWithdrawalAlipayLayout.setVisibility(View.VISIBLE);
            fragmentWithdrawalNewPeopleRecommendTaskLayout.setVisibility(View.GONE);

            // Same rule as in the role-1 branch.
            if (bindIdentityRelativeLayout.getVisibility() == View.VISIBLE) {
                activityWithdrawalVerifyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the tip and action link from the first option only; an empty mList leaves both as they
     * were. The labels differ slightly from those set by the click handler.
     */
    private void updateSelectItem(WithdrawalDataBean bean) {
        if (mList.size() > 0) {
            activityWithdrawalSelectItemTipsTv.setText(mList.get(0).getConditionDes());
            // Type 2 links to the invite screen and type 3 posts the two events that switch to the
            // task tab.
            if (mList.get(0).getConditionType() == 2) {
                activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                        "去邀请>>", 0, "去邀请>>".length()));
                activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityJumper.toInvite(getContext());
                    }
                });
            } else if (mList.get(0).getConditionType() == 3) {
                activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                        "去试玩领奖>>", 0, "去试玩领奖>>".length()));
                activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
                        EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                    }
                });
            } else {
                activityWithdrawalSelectItemActionTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound (isBindAli 1) shows the name, when known, with the account, hides the bind link and
     * shows the radio; unbound shows the default label and the link. It also sets isAlipayBound
     * for selectPayType.
     */
    private void updateAlipayInfo(WithdrawalDataBean bean) {
        if (bean.getIsBindAli() == 1) {
            if ("".equals(bean.getRealName())) {
                fragmentWithdrawalAlipayAccountTv.setText(bean.getAlipay());
            } else {
                fragmentWithdrawalAlipayAccountTv.setText(bean.getRealName() + "  " + bean.getAlipay());
            }
            fragmentWithdrawalGoBindAlipayTv.setVisibility(View.GONE);
            fragmentWithdrawalAlipayStatusIv.setVisibility(View.VISIBLE);
            isAlipayBound = true;
        } else {
            fragmentWithdrawalAlipayAccountTv.setText("支付宝提现");
            fragmentWithdrawalGoBindAlipayTv.setVisibility(View.VISIBLE);
            fragmentWithdrawalAlipayStatusIv.setVisibility(View.GONE);
            isAlipayBound = false;
        }
    }

    /**
     * Labels the first payout row with the account nickname.
     */
    private void setWxNickname(WithdrawalDataBean bean) {
        fragmentWithdrawalWxAccountTv.setText(bean.getNickName() + " 的微信钱包");
    }

    /**
     * True for characters in the CJK ideograph blocks, CJK symbols and punctuation, general
     * punctuation, and halfwidth and fullwidth forms; for example the fullwidth comma passes,
     * while ASCII letters and digits do not.
     */
    private boolean isChineseChar(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                || (ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                || (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                || (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION)
                || (ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                || (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
    }

    /**
     * Reply to a successful code request: closes the dialog, confirms with a toast, greys the
     * button and starts a 120 000 ms countdown that ticks every 1000 ms.
     */
    @Override
    public void setAuthCodeData() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        ToastUtil.showToastWithContext(getContext(), "验证码已发送");
        // The timer gets both the button and the voice link; the endCodeTime event can end it
        // early.
        codeCountDownTimer = new CountDownButtonTimer(getCodeButton, getVoiceCodeTextView, 120000, 1000);
        getCodeButton.setTextColor(getResources().getColor(R.color.text_color_999));
        getCodeButton.setClickable(false);
        codeCountDownTimer.start();
    }

    /**
     * After a successful withdrawal both selections are cleared, the page reloads, and the success
     * dialog gets payType and the server's count text.
     */
    @Override
    public void setWithdrawalSuccessData(WithdrawalSuccessBean body) {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        newUserAdapter.setSelectedPosition(-1);
        optionAdapter.setSelectedPosition(-1);
        ((WithdrawalPresenter) getPresenter()).loadWithdrawal();
        // Added without a tag and with commitAllowingStateLoss, so the add goes through even after
        // the state has been saved.
        WithdrawalSuccessDialogFragment dialog = new WithdrawalSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", payType);
        bundle.putString("tips", body.getEncashCountText());
        dialog.setArguments(bundle);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
    }

    /**
     * Shows the mini-program dialog with the app's name, icon and play text, then saves the
     * target, path, task id and task record id that the startMiniProgramTask event uses.
     */
    @Override
    public void setMiniProgramTaskData(MiniProgramTaskBean body) {
        WithdrawalOpenMiniProgramDialogFragment dialog = new WithdrawalOpenMiniProgramDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", body.getContentData().getApp().getAppName());
        bundle.putString("iconUrl", body.getContentData().getApp().getIconUrl());
        bundle.putString("tips", body.getContentData().getMiniprogram().getPlayTxt());
        dialog.setArguments(bundle);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
        // Saved after the dialog is queued; the commit is posted, not run now, so the values are
        // stored before the dialog can be shown.
        miniProgramUserName = body.getContentData().getApp().getMiniprogramTransferId().getUserName();
        miniProgramPath = body.getContentData().getApp().getMiniprogramTransferId().getPath();
        peckId = body.getContentData().getPeckId();
        userTaskDataId = body.getContentData().getUserTaskDataId();
    }

    /**
     * Reply to startMiniProgramTask: launches the saved mini program with the new task record id
     * appended as a taskDataId query parameter.
     */
    @Override
    public void setCPATaskStartData(CPATaskStartBean bean) {
        MiniProgramUtils.launchMiniProgram(miniProgramUserName, miniProgramPath + "?taskDataId=" + bean.getUserTaskDataId());
    }

    //领钱和试玩跳转拦截
    @Override
    public void setCheckForceData(CheckForceBean body, int taskId, int advertTypeId, int itemId) {
        // Routes a check-force reply by isHasForce: 0 opens a task screen, 1 the CPL open dialog,
        // 2 to 7 tips dialogs of various types, and any other value a toast. Replies that arrive
        // while the page is inactive are dropped.
        if (isPageActive) {
            if (body.getIsHasForce() == 0) {
                //直接进入任务中心，进入具体任务item
                if (body.getIsDailyTask() == 1) {
                    // With no block, a daily task opens the daily task screen, advert type 10 the
                    // CPL screen, and any other type the CPA screen; the last two also get the
                    // source item id as fromType.
                    Intent intent_every_day = new Intent(getContext(), EveryDayTaskActivity.class);
                    intent_every_day.putExtra("taskId", taskId);
                    startActivity(intent_every_day);
                } else {
                    if (advertTypeId == 10) {
                        Intent intent_cpl = new Intent(getContext(), CplTaskActivity.class);
                        intent_cpl.putExtra("taskId", taskId);
                        intent_cpl.putExtra("fromType", itemId);
                        startActivity(intent_cpl);
                    } else {
                        Intent intent_cpa = new Intent(getContext(), CPATaskActivity.class);
                        intent_cpa.putExtra("taskId", taskId);
                        intent_cpa.putExtra("fromType", itemId);
                        startActivity(intent_cpa);
                    }
                }

            } else if (body.getIsHasForce() == 1) {
                // commitNowAllowingStateLoss adds the dialog at once, so a second reply that comes
                // right after sees isAdded as true and does not add it again.
                if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                    CPLTaskOpenDialogFragment dialog = DialogManager.getCplTaskOpenDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putParcelable("data", body.getForceItem());
                    dialog.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                    }
                }

            } else if (body.getIsHasForce() == 2) {
                // Type 6 tips name the task already under way, by its id and app name.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6);
                    bundle.putInt("taskId", body.getUnderwayTask().getTaskId());
                    bundle.putString("content", body.getUnderwayTask().getAppName());
                    dialog.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                    }
                }
            } else if (body.getIsHasForce() == 3) {
                // Type 13 tips need no extra arguments.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 13);
                    dialog.setArguments(bundle);
                    if (getActivity() != null) {
                         getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                    }
                }
            } else if (body.getIsHasForce() == 4) {
                // Type 15 tips carry the task under way, like type 6.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 15);
                    bundle.putInt("taskId", body.getUnderwayTask().getTaskId());
                    bundle.putString("content", body.getUnderwayTask().getAppName());
                    dialog.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                    }
                }
            } else if (body.getIsHasForce() == 5) {
                // Also type 15, but with fixed content text in place of a task.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 15);
                    bundle.putString("content", "彩蛋");
                    dialog.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                    }
                }
            } else if (body.getIsHasForce() == 6 || body.getIsHasForce() == 7) {
                // Codes 6 and 7 share tips dialog type 23.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 23);
                    dialog.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
            } else {
                // Any unlisted code shows an error toast.
                ToastUtil.showToastWithContext(getContext(), "任务类型错误，请联系客服");
            }
        }
    }


    //广告列表
    @Override
    public void setPlayMainListData(List<PlayMainListBean> body, boolean isClearData) {
        // Both indicators are stopped whichever way the load began, since the reply does not say
        // whether it was a refresh or a load-more.
        if(refreshLayout !=null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Treats exactly 6 items as a full page that may have more; any other count marks
            // loading as finished. A refresh replaces the list; loading more appends to it.
            if(body.size()!=0&&body.size()==6){
                refreshLayout.setNoMoreData(false);
            }else {
                refreshLayout.setNoMoreData(true);
            }
        }
        if (isClearData)
            bottomList.clear();
        // Appends to the list the adapter holds, so one notify redraws every row.
        bottomList.addAll(body);
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the recommended task card when the reply has a reward list and hides it otherwise; the
     * saved task id lets the cover view open the task.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setPeckTaskData(PeckTaskNewPersonBean body) {
        if (body != null) {
            if (body.getRewardList() != null) {
                fragmentWithdrawalNewPeopleRecommendTaskLayout.setVisibility(View.VISIBLE);

                // Rounds the icon's corners by 14 dp converted to pixels; loading through this
                // fragment ties the request to its lifecycle.
                RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtil.dpToPx(14.0F)));
                Glide.with(this).load(body.getIconUrl()).apply(options).into(fragmentWithdrawalNewPeopleRecommendTaskIconIv);

                fragmentWithdrawalNewPeopleRecommendTaskNameTv.setText(body.getAppName());
                fragmentWithdrawalNewPeopleRecommendTaskPriceTv.setText("￥" + body.getRewardList().getCardRewardMoney());
                fragmentWithdrawalNewPeopleRecommendTaskRuleTv.setText(body.getRewardList().getMarkwords());
                // Read by the cover view's click case in clickEvent.
                peckTaskId = body.getTaskId();
            } else {
                fragmentWithdrawalNewPeopleRecommendTaskLayout.setVisibility(View.GONE);
            }
        } else {
            fragmentWithdrawalNewPeopleRecommendTaskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the full-page overlay with the progress bar and hides the error view; the null checks
     * cover calls made before binding.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if(loadingLayout!=null&&internetErrorLayout!=null&&loadingProgressLayout!=null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes any request dialog and hides the whole overlay, covering both the progress and the
     * error views.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the overlay but swaps the progress bar for the error view, whose tap retries
     * loadWithdrawal through clickEvent.
     */
    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if(loadingLayout!=null&&internetErrorLayout!=null&&loadingProgressLayout!=null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For code 1228999 it selects the first regular option, clears the new-user pick and shows
     * that option's condition text and link; this relies on mList holding at least one option.
     */
    @Override
    public void getDataFail(int code) {
        super.getDataFail(code);
        if (1228999 == code) {
            newUserAdapter.setSelectedPosition(-1);
            optionAdapter.setSelectedPosition(0);
            activityWithdrawalSelectItemTipsTv.setText(mList.get(0).getConditionDes());
            switch (mList.get(0).getConditionType()) {
                case 2:
                    activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                            "去邀请>>", 0, "去邀请>>".length()));
                    activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                    activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumper.toInvite(getContext());
                        }
                    });
                    break;
                case 3:
                    activityWithdrawalSelectItemActionTv.setText(SpanUtil.underline(
                            "去试玩领奖>>", 0, "去试玩领奖>>".length()));
                    activityWithdrawalSelectItemActionTv.setVisibility(View.VISIBLE);
                    activityWithdrawalSelectItemActionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
                            EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                        }
                    });
                    break;
                default:
                    activityWithdrawalSelectItemActionTv.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Clears all loading UI once the failure handling is done.
     */
    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        dismissLoading();
    }

    /**
     * EventBus delivers these on the main thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        switch (event.getMsg()) {
            // Runs onResume again, which reloads only if this page is visible.
            case "refreshCurrentUI":
                onResume();
                break;
            case "scrollToWithdrawalBottom":
                // A hidden recommended card leaves nothing to scroll to, so the request goes on to
                // switch tabs instead.
                if (fragmentWithdrawalNewPeopleRecommendTaskLayout.getVisibility() == View.GONE) {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1",new Bundle()));
                } else {
                    balanceEnoughLayout.fullScroll(View.FOCUS_DOWN);
                }
                break;
            case "startMiniProgramTask":
                // A saved task record id launches the mini program right away; without one the
                // presenter starts the task and setCPATaskStartData launches it.
                if (userTaskDataId != 0) {
                    MiniProgramUtils.launchMiniProgram(miniProgramUserName, miniProgramPath + "?taskDataId=" + userTaskDataId);
                } else {
                    ((WithdrawalPresenter) getPresenter()).startMiniProgramTask(peckId);
                }
                break;
            // Ends the code countdown early; onFinish runs its end state first, and cancel then
            // stops any further ticks.
            case "endCodeTime":
                if (codeCountDownTimer != null) {
                    codeCountDownTimer.onFinish();
                    codeCountDownTimer.cancel();
                }
                break;
        }
    }

    /**
     * Returns this fragment as the presenter's MainTaskView.
     */
    protected MainTaskView newView() {
        return this;
    }
}
