/*
 * Shows the result screen after a CPL or CPA task. initListeners reads the task id from the intent
 * and asks NewPersonTaskPresenter to load the data. setCPATaskAfterData fills the header, the
 * total reward, the task list and a recommended-task card. For a peck task, a second request is
 * made only after that data is shown, and setPeckTaskData then rewrites the same card. The card's
 * task id and advert type are kept in fields and read by clickEvent to open the matching task
 * screen. showLoading, dismissLoading and showErrorUi switch the progress and error layouts.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskAfterBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.adapter.CPATaskAfterRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.CPATaskAfterView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.NewPersonTaskPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Cpl、Cpa任务成功页面（下面广告列表）
 */

public class CPATaskAfterActivity extends BaseActivity implements CPATaskAfterView
{

    // --- 第一行头部（导航栏） ---

    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRelativeLayout;      // 背景
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;                   // 返回按钮
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;                   // 标题

    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;             // 服务按钮
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;                      // 导航栏下面的线条

    // --- 顶部内容布局（logo、名字、简评） ---
    @BindView(R.id.activity_cpa_task_after_icon_iv)
    ImageView activityCpaTaskAfterIconIv;                       // logo
    @BindView(R.id.activity_cpa_task_after_name_tv)
    TextView activityCpaTaskAfterNameTv;                        // 名字
    @BindView(R.id.activity_cpa_task_after_sub_title_tv)
    TextView activityCpaTaskAfterSubTitleTv;                    // 简评
    @BindView(R.id.activity_cpa_task_after_all_award_tv)
    TextView activityCpaTaskAfterAllAwardTv;                    // 总奖励

    // --- 列表 ---
    @BindView(R.id.activity_cpa_task_after_rv)
    RecyclerView activityCpaTaskAfterRv;                        // RecyclerView

    // --- 推荐任务 ---
    @BindView(R.id.activity_cpa_task_after_recommend_task_icon_iv)
    ImageView activityCpaTaskAfterRecommendTaskIconIv;                      // logo
    @BindView(R.id.activity_cpa_task_after_recommend_task_stage_tv)
    TextView activityCpaTaskAfterRecommendTaskStageTv;                      // 当前阶段奖励
    @BindView(R.id.activity_cpa_task_after_recommend_task_all_award_tv)
    TextView activityCpaTaskAfterRecommendTaskAllAwardTv;                   // 总奖励
    @BindView(R.id.activity_cpa_task_after_recommend_task_time_tv)
    TextView activityCpaTaskAfterRecommendTaskTimeTv;                       // 时间
    @BindView(R.id.activity_cpa_task_after_recommend_view_1)
    View activityCpaTaskAfterRecommendView1;                                // 分割线
    @BindView(R.id.activity_cpa_task_after_recommend_view_2)
    View activityCpaTaskAfterRecommendView2;                                // 分割线
    @BindView(R.id.activity_cpa_task_after_recommend_task_rule_tv)
    TextView activityCpaTaskAfterRecommendTaskRuleTv;                       // 规则
    @BindView(R.id.activity_cpa_task_after_recommend_task_layout)
    ConstraintLayout activityCpaTaskAfterRecommendTaskLayout;               // 布局
    @BindView(R.id.activity_cpa_task_after_recommend_task_name_tv)
    TextView activityCpaTaskAfterRecommendTaskNameTv;                       // 推荐任务名
    @BindView(R.id.activity_cpa_task_after_recommend_task_btn)
    Button activityCpaTaskAfterRecommendTaskBtn;                            // 推荐任务的按钮

    @BindView(R.id.activity_cpa_task_after_button_tv)
    TextView activityCpaTaskAfterButtonTv;                                // 底部按钮

    // --- （进度条布局） ---
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;                     // （进度条布局）
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;             // （进度条布局）

    @BindView(R.id.loading_img)
    ImageView loadingImg;                              // 加载动画图片

    // --- （错误布局） ---
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;               // （错误布局）

    // --- （内容布局） ---

    @BindView(R.id.activity_cpa_task_after_content_layout)
    ConstraintLayout activityCpaTaskAfterContentLayout;                               // （内容布局）


    // --- 列表 ---
    private List<CPATaskAfterBean.AllTaskListBean> mList;
    /**
     * mList is the list handed to this adapter in initData. setCPATaskAfterData refills it in
     * place and then notifies the adapter.
     */
    private CPATaskAfterRecyclerViewAdapter recyclerAdapter;

    // --- 推荐任务信息 ---
    private int recommendTaskId = 0;
    /**
     * Zero in recommendTaskId means no recommended task, and clickEvent then does nothing. Both
     * fields are written by setCPATaskAfterData, and again by setPeckTaskData when peck data
     * arrives later, so the last writer wins.
     */
    private int recommendAdvertTypeId = 0;

    // --- 是否为Peck任务 ---
    private boolean isPeck = false;

    // --- 初始化数据 ---

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_cpatask_after;
    }

    @Override
    protected void initData()
    {
        // The base class runs first, so the bound views used below are expected to be set by the
        // time this body runs.
        super.initData();

        // --- 第一行头部（导航栏） ---
        Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);
        // The bar is made transparent with white icons and title, and its divider is hidden, so it
        // sits over the page's own header.
        topNavigationBarRelativeLayout.setBackgroundColor(Color.TRANSPARENT);                                   // 背景
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);                 // 返回按钮
        topNavigationBarTitleTv.setTextColor(Color.WHITE);                                                      // 标题
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);              // 服务按钮
        topNavigationBarLineView.setVisibility(View.GONE);                                                      // 导航栏下面的线条

        // --- 列表 ---
        activityCpaTaskAfterRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));         // RecyclerView
        // The list starts empty and is created once here. setCPATaskAfterData relies on it being
        // non-null when it clears and refills it.
        mList = new ArrayList<>();
        recyclerAdapter = new CPATaskAfterRecyclerViewAdapter(this, mList);
        activityCpaTaskAfterRv.setAdapter(recyclerAdapter);

    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // The extras read here are taskId and isPeck, each as an int with default 0.
        Intent intent = getIntent();
        if (intent != null)
        {
            // The int id is turned into a string for the presenter call. A missing extra gives 0,
            // which becomes "0".
            String taskId = String.valueOf(intent.getIntExtra("taskId", 0));
            // A task id of 0 (missing or zero) ends the activity.
            if ("0".equals(taskId))
            {
                finish();   // 结束Activity
            }
            // Only the value 1 marks a peck task, and any other value, including a missing extra,
            // counts as false. setCPATaskAfterData and the back button both read this flag.
            isPeck = intent.getIntExtra("isPeck", 0) == 1;

            ((NewPersonTaskPresenter) getPresenter()).loadCPATaskAfter(taskId);
        }
    }

    @OnClick(
            {
                    R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv,
                    R.id.activity_cpa_task_after_recommend_task_layout, R.id.activity_cpa_task_after_recommend_task_btn, R.id.activity_cpa_task_after_button_tv,
            })
    public void clickEvent(View view)
    {
        switch (view.getId())
        {
            case R.id.top_navigation_bar_back_iv:           // 返回按钮
                // For a peck task, back does not simply close this screen. It brings MainActivity
                // forward with CLEAR_TOP, which removes the activities above it in the task, and
                // then posts a "selectFragment4" event with an empty bundle on the default
                // EventBus.
                if (isPeck)
                {
                    Intent intent = new Intent(CPATaskAfterActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                }
                // finish runs on both paths, so this screen always closes on back.
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:     // 服务按钮

                ServiceDialogFragment serviceDialogFragment = new ServiceDialogFragment();
                // The dialog is added with an empty tag. commitAllowingStateLoss does not throw if
                // the activity state was already saved, but the transaction may then be lost on
                // restore.
                getSupportFragmentManager().beginTransaction().add(serviceDialogFragment, "").commitAllowingStateLoss();

                break;
            // The card, its button and the bottom button all share one action and act only once a
            // recommended task id has been stored.
            case R.id.activity_cpa_task_after_recommend_task_layout:    // 推荐任务布局
            case R.id.activity_cpa_task_after_recommend_task_btn:       // 推荐任务的按钮
            case R.id.activity_cpa_task_after_button_tv:                // 底部按钮
                // 跳转到推荐任务页面（CPL、CPA任务页面）
                if (0 != recommendTaskId)
                {
                    // An advert type of 10 opens CplTaskActivity, and every other type opens
                    // CPATaskActivity. Both receive the stored id as the "taskId" int extra.
                    if (recommendAdvertTypeId == 10)        // CPL
                    {
                        Intent intent = new Intent(this, CplTaskActivity.class);
                        intent.putExtra("taskId", recommendTaskId);
                        startActivity(intent);
                    }
                    else    // CPA
                    {
                        Intent intent = new Intent(this, CPATaskActivity.class);
                        intent.putExtra("taskId", recommendTaskId);
                        startActivity(intent);
                    }
                    // This screen closes after launching the next task, so back from that task
                    // does not return here.
                    finish();
                }
                break;
        }
    }

    // --- MVP --- 初始化 ---

    protected NewPersonTaskPresenter newPresenter()
    {
        return new NewPersonTaskPresenter();
    }

    protected CPATaskAfterView newView()
    {
        return this;
    }

    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override
    protected BaseView createView()
    {
        return newView();
    }

    // --- IView --- 初始化 ---

    @Override
    public void showLoading()
    {
        super.showLoading();

        // The views can be null if binding has not happened yet or has been cleared, hence the
        // checks. Loading shows the progress part and hides the error part inside the same
        // container.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null)
        {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading()
    {
        super.dismissLoading();
        // Only the outer container is hidden, so whatever the progress and error parts were set to
        // stays as it was.
        if (loadingLayout != null)
        {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi()
    {
        super.showErrorUi();
        // On error the outer loading container stays visible, and its progress part is swapped for
        // the error part.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null)
        {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bean's app data and recommended task are read without null checks, so both must be
     * present. Whether the recommended card shows depends only on getTotalRewardMoney being
     * non-null.
     */
    @Override
    public void setCPATaskAfterData(CPATaskAfterBean bean)
    {
        // （导航栏）
        topNavigationBarTitleTv.setText(bean.getAppData().getAppName());

        // （软件图标、名字、简评信息）
        RequestOptions mImageOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dpToPx(15.0F)));                  // 圆角
        Glide.with(this).load(bean.getAppData().getIconUrl()).apply(mImageOptions).into(activityCpaTaskAfterIconIv);     // 加载图片
        activityCpaTaskAfterNameTv.setText(bean.getAppData().getAppName());                                 // 名字
        activityCpaTaskAfterSubTitleTv.setText("-- " + bean.getAppData().getSubtitle() + " --");          // 简评

        // （总奖励）
        String allAwardText = "总奖励：" + bean.getTotalPrice() + "元";
        // With a total price of 12.5 the text is "总奖励：12.5元". The 0 and 4 passed here match the
        // length of the four-character prefix "总奖励：".
        activityCpaTaskAfterAllAwardTv.setText(SpanUtil.applyColorAndSize(allAwardText, 11,
                Color.parseColor("#333333"), 0, 4));

        // （列表）
        mList.clear();
        // The old items are cleared before the new ones are added, so a repeated load replaces the
        // list instead of appending to it.
        mList.addAll(bean.getAllTaskList());
        recyclerAdapter.notifyDataSetChanged();

        // （推荐任务）
        if (bean.getRecommonTask().getTotalRewardMoney() != null)                // 有数据
        {

            // The recommended card reuses the rounded-corner options built for the header icon.
            activityCpaTaskAfterRecommendTaskLayout.setVisibility(View.VISIBLE);

            Glide.with(this).load(bean.getRecommonTask().getAppData().getIconUrl()).apply(mImageOptions).into(activityCpaTaskAfterRecommendTaskIconIv);
            activityCpaTaskAfterRecommendTaskNameTv.setText(bean.getRecommonTask().getAppData().getAppName());
            activityCpaTaskAfterRecommendTaskTimeTv.setText(bean.getRecommonTask().getLeftDays());
            activityCpaTaskAfterRecommendTaskAllAwardTv.setText("总·" + bean.getRecommonTask().getTotalRewardMoney() + "元");
            activityCpaTaskAfterRecommendTaskStageTv.setText(bean.getRecommonTask().getStageText());
            activityCpaTaskAfterRecommendTaskRuleTv.setText(bean.getRecommonTask().getMarkedWords());

            // （保存任务id跟type）
            recommendTaskId = bean.getRecommonTask().getTaskId();
            // These two values are stored so clickEvent can open the recommended task later.
            recommendAdvertTypeId = bean.getRecommonTask().getAdvertTypeId();
        }
        else                                                                    // 没有数据
        {
            // With no recommendation, the card is hidden and the layout heights are changed on a
            // later pass.
            activityCpaTaskAfterRecommendTaskLayout.setVisibility(View.GONE);    // 推荐任务布局
            // Posting to the view runs the resize on the UI thread after the current work is done,
            // not inside this call.
            activityCpaTaskAfterContentLayout.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // 设置动态高度
                    RelativeLayout.LayoutParams relativeLayoutParams;
                    // The cast requires the content layout's parent to be a RelativeLayout, and
                    // the content then fills that parent.
                    relativeLayoutParams = (RelativeLayout.LayoutParams) activityCpaTaskAfterContentLayout.getLayoutParams();
                    relativeLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    activityCpaTaskAfterContentLayout.setLayoutParams(relativeLayoutParams);

                    // 设置动态高度
                    ConstraintLayout.LayoutParams layoutParams;
                    // The cast requires the RecyclerView's parent to be a ConstraintLayout, and
                    // the list then takes only the height its items need.
                    layoutParams = (ConstraintLayout.LayoutParams) activityCpaTaskAfterRv.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    activityCpaTaskAfterRv.setLayoutParams(layoutParams);
                }
            });
        }

        // The peck-task request starts only after the main data has been applied. A peck result
        // can therefore overwrite the recommended card just filled above.
        if (isPeck)
        {
            ((NewPersonTaskPresenter) getPresenter()).loadNewPeoplePeckTask();
        }
    }

    /**
     * A null bean, or one with a null app name, leaves the card exactly as setCPATaskAfterData
     * left it. getRewardList is used without a check whenever the app name is present.
     */
    @Override
    public void setPeckTaskData(PeckTaskNewPersonBean bean)
    {
        if (bean != null)
        {
            if (bean.getAppName() != null)
            {
                activityCpaTaskAfterRecommendTaskLayout.setVisibility(View.VISIBLE);

                RequestOptions mImageOptions = new RequestOptions()
                        .transform(new RoundedCorners(DensityUtil.dpToPx(15.0F)));                  // 圆角
                Glide.with(this).load(bean.getIconUrl()).apply(mImageOptions).into(activityCpaTaskAfterRecommendTaskIconIv);

                activityCpaTaskAfterRecommendTaskNameTv.setText(bean.getAppName());
                // In peck mode the stage line shows the reward list's mark words instead of a
                // stage text.
                activityCpaTaskAfterRecommendTaskStageTv.setText(bean.getRewardList().getMarkwords());

                // The time, total award, rule and both dividers are hidden, leaving only the icon,
                // name, stage line and button.
                activityCpaTaskAfterRecommendView1.setVisibility(View.GONE);
                activityCpaTaskAfterRecommendTaskTimeTv.setVisibility(View.GONE);
                activityCpaTaskAfterRecommendTaskAllAwardTv.setVisibility(View.GONE);
                activityCpaTaskAfterRecommendView2.setVisibility(View.GONE);
                activityCpaTaskAfterRecommendTaskRuleTv.setVisibility(View.GONE);

                // Overwriting the stored id and type makes the three recommendation clicks open
                // the peck task.
                recommendTaskId = bean.getTaskId();
                recommendAdvertTypeId = bean.getAdvertTypeId();

                // With a card reward of 3 the bottom button reads "开始新任务赚3元" and the card button
                // reads "继续赚3元".
                activityCpaTaskAfterButtonTv.setText("开始新任务赚" + bean.getRewardList().getCardRewardMoney() + "元");
                activityCpaTaskAfterRecommendTaskBtn.setText("继续赚" + bean.getRewardList().getCardRewardMoney() + "元");
            }
        }
    }

}
