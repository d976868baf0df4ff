/*
 * Reward dialog for the newcomer task centre, showing the cash amount from the "price" argument
 * with that amount highlighted. Tapping close or the ad image dismisses the dialog, finishes the
 * host activity and posts "selectFragment1" over EventBus.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 新人任务中心 —— 领奖弹窗
 */
public class NewPeopleTaskGetAwardDialogFragment extends BaseDialogFragment {


    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        configureDialog();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The suffix " 元！" is 3 characters, so the span ends 3 before the end and starts
            // another price-length before that. For price "1.5", the text is 15 long and the span
            // runs 9 to 12. A missing price becomes "0".
            String text = "恭喜获得现金奖励 " + bundle.getString("price", "0") + " 元！";
            dialogPriceTv.setText(SpanUtil.applyColorAndSize(text, 18, Color.parseColor("#009cff"), text.length() - 3 - bundle.getString("price", "0").length(), text.length() - 3));

        }
    }

    @OnClick({R.id.dialog_close_iv, R.id.dialog_advert_iv})
    public void clickEvent(View view) {
        // Both ids share one path.
        switch (view.getId()) {
            case R.id.dialog_close_iv:
            case R.id.dialog_advert_iv:
                dismissAllowingStateLoss();
                // The host activity is finished before the tab event is posted.
                if (getActivity() != null)
                    getActivity().finish();
                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_new_people_task_get_award;
    }


}
