/*
 * Shows a fixed new-user gift prompt. Its button opens SignTaskActivity and dismisses the dialog,
 * and tearing down the view clears DialogManager.dialogShowing.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.SignTaskActivity;

public class EveryDayRedPackageNewPeopleGiftTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_get_price_tv)
    TextView dialogGetPriceTv;
    @BindView(R.id.dialog_new_people_gift_tv)
    TextView dialogNewPeopleGiftTv;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_new_people_gift_tips;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        dialogTitleTv.setText("3元待领取");
        // The span range 0 to 1 covers only the leading ￥ sign, not the amount after it.
        dialogGetPriceTv.setText(SpanUtil.applySize("￥0.5", 10, 0, 1));
        dialogNewPeopleGiftTv.setText(SpanUtil.applySize("￥2.5", 10, 0, 1));
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn:
                // Starts the activity from the fragment's context before dismissing, while the
                // fragment is still attached.
                startActivity(new Intent(getContext(), SignTaskActivity.class));
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the shared flag on every teardown, including when the button dismissed the
        // dialog.
        super.onDestroyView();
        DialogManager.dialogShowing = false;
    }
}
