package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one-button tips dialog, shared through DialogManager.getNormalTipsDialog(). Openers set
 * DialogManager.dialogShowing and the arguments; "type" picks the message and what the button
 * does:
 * <ul>
 * <li>6 another task (content = app name, taskId) is under way: the button opens it</li>
 * <li>7 the task timed out: back to the home tab</li>
 * <li>8 a task (content, taskId) passed review: the button opens it to claim the reward</li>
 * <li>9 a wrong answer (content = wrong answers so far)</li>
 * <li>13 the task cannot be taken now</li>
 * <li>14 a task of the daily task (content, packageName) is under way: the button opens the app</li>
 * <li>15 an activity task (content = app name, or "彩蛋") is under way</li>
 * <li>19 the calendar permission was refused for good: the button opens the app's settings</li>
 * <li>20 the withdrawal amount cannot be chosen</li>
 * <li>22 the daily task's time ran out: the button closes the daily task</li>
 * <li>23 a daily task is under way; 24 and 26 a task (content) is under way</li>
 * <li>18 a sign-in task is done: the button opens the sign-in task page</li>
 * <li>no type: title, content and button text come from the caller; on CplTaskActivity the
 * button does the task's next step (download or install)</li>
 * </ul>
 * "isSignTask" adds the sign-in mark. Closing the dialog clears DialogManager.dialogShowing.
 */
public class NormalTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_sign_tips_iv)
    ImageView dialogSignTipsIv;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLayout;

    private int mType = 0;

    private int mTaskId = 0;

    private String mPackageName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_tips;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        mType = bundle.getInt("type", 0);
        mTaskId = bundle.getInt("taskId", 0);
        mPackageName = bundle.getString("packageName", "");
        String content = bundle.getString("content", "");

        if (bundle.getBoolean("isSignTask", false)) {
            dialogSignTipsIv.setVisibility(View.VISIBLE);
            dialogContentLayout.setBackgroundResource(R.drawable.round_rect_ffffff_10dp_left_top_5dp);
        } else {
            dialogSignTipsIv.setVisibility(View.GONE);
        }
        dialogTipsTv.setVisibility(View.GONE);
        dialogTitleTv.setText("温馨提示");
        switch (mType) {
            case 6:
                dialogContentTv.setText("您有正在进行中的任务【" + content + "】\n完成后才能开始新任务");
                dialogBtn.setText("继续任务");
                break;
            case 7:
                dialogContentTv.setText("任务已超时，本次任务已失效\n去看看其他任务吧");
                dialogBtn.setText("看看其他任务");
                break;
            case 8:
                dialogContentTv.setText("您的任务【" + content + "】已审核通过\n快去领取奖励吧");
                dialogBtn.setText("去领取");
                break;
            case 9:
                dialogContentTv.setText("回答错误，已答错" + content + "次");
                dialogTipsTv.setText("答错两次将无法获得奖励");
                dialogTipsTv.setVisibility(View.VISIBLE);
                dialogBtn.setText("重新作答");
                break;
            case 13:
                dialogContentTv.setText("该任务暂时无法领取\n去看看其他任务吧");
                dialogBtn.setText("我知道了");
                break;
            case 14:
                dialogContentTv.setText("您有正在进行中的任务【" + content + "】\n请先打开应用完成试玩");
                dialogBtn.setText("打开应用");
                break;
            case 15:
                dialogContentTv.setText("您有正在进行中的活动任务【" + content + "】\n完成后才能开始新任务");
                dialogBtn.setText("我知道了");
                break;
            case 19:
                dialogContentTv.setText("签到提醒需要日历权限\n请在设置中打开日历权限");
                dialogBtn.setText("去设置");
                break;
            case 20:
                dialogContentTv.setText("暂不满足该档位的提现条件\n请选择其他提现金额");
                dialogBtn.setText("我知道了");
                break;
            case 22:
                dialogContentTv.setText("今日的每日任务已结束\n明天再来吧");
                dialogBtn.setText("我知道了");
                break;
            case 23:
                dialogContentTv.setText("您有正在进行中的每日任务\n完成后才能开始新任务");
                dialogBtn.setText("我知道了");
                break;
            case 24:
            case 26:
                dialogContentTv.setText("您有正在进行中的任务【" + content + "】\n完成后才能开始新任务");
                dialogBtn.setText("我知道了");
                break;
            default:
                dialogTitleTv.setText(bundle.getString("title", ""));
                dialogContentTv.setText(content);
                dialogBtn.setText(bundle.getString("btn", ""));
                break;
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        switch (mType) {
            case 6:
            case 8: {
                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                intent.putExtra("taskId", mTaskId);
                startActivity(intent);
                break;
            }
            case 7: {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                break;
            }
            case 14:
                if (!"".equals(mPackageName)) {
                    SystemHelper.launchApp(mPackageName);
                }
                break;
            case 18: {
                Intent intent = new Intent(getContext(), NewSignTaskDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case 19: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
                break;
            }
            case 22:
                getActivity().finish();
                break;
            case 0:
                if (getActivity() instanceof CplTaskActivity) {
                    ((CplTaskActivity) getActivity()).doTaskStatusOperation();
                }
                break;
            default:
                break;
        }
        dismissAllowingStateLoss();
    }
}
