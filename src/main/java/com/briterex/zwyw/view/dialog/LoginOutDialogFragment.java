/*
 * Shows a close-app or sign-out confirmation whose right button leads into a section of
 * MainActivity instead. onCreateView reads the "type", "subType" and "url" arguments. It picks the
 * title from type, and the message and right-button label from subType. clickEvent uses the same
 * two values: the left button exits the app or signs out, while the right one dismisses the
 * dialog, may bring MainActivity forward, and posts a "selectFragment2" or "selectFragment3"
 * EventBus event. onDestroyView unbinds the views and clears DialogManager.dialogShowing.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.view.activity.AccountInfoActivity;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 登出对话框
 */
public class LoginOutDialogFragment extends DialogFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_left_btn)
    Button dialogLeftBtn;
    @BindView(R.id.dialog_right_btn)
    Button dialogRightBtn;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;

    /**
     * 0-关闭应用
     * 非0-退出应用
     */
    private int mType = 0;

    private String url = "";

    /**
     * Selects the message: 1, 2, 4 and 5 have their own text, and any other value falls back to
     * the mini-game prompt. Values 4 and 5 also change where the right button leads.
     */
    private int subType = 0;

    @Override
    public void onStart() {
        super.onStart();
        //设置透明背景
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_login_out, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // Without arguments the layout's own texts stay and mType and subType keep 0, so the left
        // button exits the app.
        if (arguments != null) {
            mType = arguments.getInt("type", 0);
            subType = arguments.getInt("subType", 0);
            url = arguments.getString("url", "http://p2.app.example/activity/index?key=YOUR_KEY_HERE");
            if (mType == 0) {
                dialogTitleTv.setText("关闭应用");
            } else {
                dialogTitleTv.setText("退出应用");
            }
            if (subType == 1) {
                dialogContentTv.setText("您还有“红包”未领取\n最高可领取2元，快去领取吧~");
                dialogRightBtn.setText("领取红包");
            } else if (subType == 2) {
                dialogContentTv.setText("明天还有“福利红包”可领取\n最高可领取0.1元，不要忘记哦~");
                dialogRightBtn.setText("抽奖看看");
            } else if (subType == 4) {
                dialogContentTv.setText("您还有【签到奖励】未领取\n快去签到领取现金奖励吧~");
                dialogRightBtn.setText("前往签到");
            } else if (subType == 5) {
                dialogContentTv.setText("变大【每日红包】，红包金额无上限\n确定不去变大红包吗？");
                dialogRightBtn.setText("变大红包");
            } else {
                dialogContentTv.setText("小游戏不用下载直接就可以赚钱\n简单上手，快去试试吧~");
                dialogRightBtn.setText("去试试");
            }
        }
        return view;
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                // mType 0 exits at once. Otherwise sign-out only happens when the host is
                // AccountInfoActivity; with any other host this click neither signs out nor
                // dismisses the dialog.
                if (mType == 0) {
                    ActivityJumper.exitApp();
                } else {
                    if (getActivity() instanceof AccountInfoActivity) {
                        ((AccountInfoActivity) getActivity()).loginOut();
                        dismissAllowingStateLoss();
                    }
                }
                break;
            case R.id.dialog_right_btn:
                // Dismissed first so the dialog is closed before navigation starts.
                dismissAllowingStateLoss();
                // For example, subType 4 with mType 1 starts MainActivity and posts
                // selectFragment2. subType 1 with mType 0 only posts selectFragment3 and starts no
                // activity.
                if (subType == 4 || subType == 5) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                    // MainActivity in the task instead of stacking another copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                } else {
                    if (mType != 0) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled after unbinding so a second destroy pass skips unbind, which would throw if
            // called twice.
            unbinder = null;
        }
        // Cleared on every view destruction, whichever button or back press closed the dialog.
        DialogManager.dialogShowing = false;
        super.onDestroyView();
    }
}
