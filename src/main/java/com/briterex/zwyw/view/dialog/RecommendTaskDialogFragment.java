/*
 * Presents a recommended task (icon, name and price) read from a Parcelable argument, and lets the
 * user open the matching task screen or ask for another recommendation. initView passes the "data"
 * argument to showTaskInfo, which stores taskId and advertTypeId for clickEvent to use later. The
 * change icon only posts an EventBus tag, at most once per second, and leaves the dialog open.
 * Destroying the view clears a static flag on LeftAndRightPlayFragment.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.fragment.LeftAndRightPlayFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * description：指定任务dialog
 */
public class RecommendTaskDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_icon_iv)
    CircleImageView dialogIconIv;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;


    /**
     * Stays 0 until showTaskInfo receives a non-null bean.
     */
    private int taskId;
    //任务类型：1、2打开CPA任务页，10打开CPL任务页
    private int advertTypeId = 1;
    private long lastClickTime = 0;//上次更换指定任务的时间

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle data = getArguments();
        if (data != null) {
            NewPeopleTaskBean taskInfo = data.getParcelable("data");
            showTaskInfo(taskInfo);
        }
    }


    @OnClick({R.id.dialog_btn, R.id.dialog_change_iv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn:
                Intent intent = new Intent();
                // advertTypeId defaults to 1, so without task data the button opens
                // CPATaskActivity with taskId 0. A type other than 1, 2 or 10 opens nothing, but
                // the dialog is still dismissed.
                if (advertTypeId == 1 || advertTypeId == 2) {
                    intent.setClass(getContext(), CPATaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                }  else if (advertTypeId == 10) {
                    intent.setClass(getContext(), CplTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_change_iv:
                // With lastClickTime at 5000, a tap at 5800 is ignored (800 is not above 1000) and
                // a tap at 6001 posts. The initial value of 0 lets the first tap through.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs however the dialog closes, so the static flag is cleared on every exit path.
        LeftAndRightPlayFragment.isTaskListVisible = false;
    }

    /**
     * Each view is null-checked, so a call made before the views are bound only records taskId and
     * advertTypeId. A null bean changes nothing.
     */
    public void showTaskInfo(NewPeopleTaskBean taskInfo) {
        if (taskInfo != null) {
            taskId = taskInfo.getTaskId();
            advertTypeId = taskInfo.getAdvertTypeId();
            // The same default image is the placeholder while the icon loads and the fallback when
            // loading the icon URL fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.normal_header_image_98)
                    .error(R.drawable.normal_header_image_98);
            if (dialogIconIv != null) {
                Glide.with(this)
                        .load(taskInfo.getIconUrl())
                        .apply(requestOptions)
                        .into(dialogIconIv);
            }
            if (dialogTitleTv != null) {
                dialogTitleTv.setText(taskInfo.getAppName());
            }
            if (dialogPriceTv != null) {
                dialogPriceTv.setText(taskInfo.getLprpPrice());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_recommend_task;
    }
}
