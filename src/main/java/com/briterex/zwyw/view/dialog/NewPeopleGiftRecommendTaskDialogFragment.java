/*
 * Shows one recommended task in the newcomer gift flow, read from the "data" Parcelable in the
 * arguments, and lets the user start it or ask for another. bindTask stores the task id and ad
 * type and fills the icon, name and price. Its null checks let it run before the views are bound
 * or after they are cleared. The main button picks the task screen by ad type, and the change icon
 * posts "changeRecommendTask" over EventBus.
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

import org.greenrobot.eventbus.EventBus;

/**
 * 新人特权礼包 —— 推荐任务弹窗
 */
public class NewPeopleGiftRecommendTaskDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_icon_iv)
    CircleImageView dialogIconIv;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;

    /**
     * Defaults to 1, so with no bound task the button opens CPATaskActivity with taskId 0.
     */
    private int advertTypeId = 1;
    /**
     * Only the value 1 is passed on to the task screen as "fromType".
     */
    private int mFromType = 0;
    private int taskId;
    /**
     * Starts at 0, so the first tap on the change icon always passes the one-second check.
     */
    private long lastClickTime = 0;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            NewPeopleTaskBean bean = bundle.getParcelable("data");
            if (bean != null)
                bindTask(bean);
            mFromType = bundle.getInt("fromType", 0);
        }
    }

    @OnClick({R.id.dialog_btn, R.id.dialog_change_iv})
    public void clickEvent(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.dialog_btn:
                intent = new Intent();

                // Types 1 and 2 open CPATaskActivity and type 10 opens CplTaskActivity. Any other
                // type starts nothing, but the dialog is still dismissed below.
                if (advertTypeId == 1
                        || advertTypeId == 2) {
                    intent.setClass(getContext(), CPATaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    if (mFromType == 1)
                        intent.putExtra("fromType", 1);
                    startActivity(intent);
                } else if (advertTypeId == 10) {
                    intent.setClass(getContext(), CplTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    if (mFromType == 1)
                        intent.putExtra("fromType", 1);
                    startActivity(intent);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_change_iv:
                // This one-second throttle adds to the binding's own debounce. With a tap at 5000
                // ms, a tap at 5800 ms gives a gap of 800 and is ignored, while one at 6100 ms
                // gives 1100 and posts again.
                if (System.currentTimeMillis() - lastClickTime > 1000) {//防连点
                    lastClickTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new EventBusEntity("changeRecommendTask", new Bundle()));
                }
                break;
        }
    }

    public void bindTask(NewPeopleTaskBean bean) {
        if (bean != null) {
            // The id and type are stored even when the views are null, so the button uses them
            // once pressed.
            taskId = bean.getTaskId();
            advertTypeId = bean.getAdvertTypeId();

            // The default header image shows while the icon loads and stays if the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.normal_header_image_98)
                    .error(R.drawable.normal_header_image_98);

            if (dialogIconIv != null) {
                // Glide.with(this fragment) ties the image request to the fragment's lifecycle, so
                // it stops when the fragment does.
                Glide.with(NewPeopleGiftRecommendTaskDialogFragment.this)
                        .load(bean.getIconUrl())
                        .apply(options)
                        .into(dialogIconIv);
            }
            if (dialogTitleTv != null)
                dialogTitleTv.setText(bean.getAppName());
            if (dialogPriceTv != null)
                dialogPriceTv.setText(bean.getLprpPrice());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_recommend_task;
    }

}
