/*
 * Lets the user pick one of two sign-in task options, shown as a left image and a right image, and
 * reports the pick when the confirm button is tapped. initView reads the price from the arguments
 * and marks its digits in the prompt. Tapping an image only changes choiceType and swaps both
 * images. The confirm tap posts a chooseSignTask event carrying that type on the default EventBus,
 * then dismisses. Tearing down the view clears DialogManager.dialogShowing.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageChooseTaskDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_center_line_view)
    View dialogCenterLineView;
    @BindView(R.id.dialog_choose_left_iv)
    ImageView dialogChooseLeftIv;
    @BindView(R.id.dialog_choose_left_title_tv)
    TextView dialogChooseLeftTitleTv;
    @BindView(R.id.dialog_choose_left_content_tv)
    TextView dialogChooseLeftContentTv;
    @BindView(R.id.dialog_choose_right_iv)
    ImageView dialogChooseRightIv;
    @BindView(R.id.dialog_choose_right_title_tv)
    TextView dialogChooseRightTitleTv;
    @BindView(R.id.dialog_choose_right_content_tv)
    TextView dialogChooseRightContentTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;

    /**
     * Starts at 1, so confirming without tapping either image reports the left option.
     */
    private int choiceType = 1; //1 左边    2 右边

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_choose_task;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String money = "完成签到，即可获得" + bundle.getString("price", "0") + "元";
            // The span runs from length - 1 - price length to length - 1, which covers only the
            // price digits before the final 元. For price "5" the text has 11 characters and the
            // range is 9 to 10. Both getString calls fall back to "0" when the price is missing,
            // so the text and the range stay in step.
            dialogPriceTv.setText(SpanUtil.applySize(money, 13, money.length() - 1 - bundle.getString("price", "0").length(), money.length() - 1));
        }
    }

    @OnClick({R.id.dialog_choose_left_iv, R.id.dialog_choose_right_iv, R.id.dialog_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_choose_left_iv:
                setChoice(1);
                break;
            case R.id.dialog_choose_right_iv:
                setChoice(2);
                break;
            // Both branches post the same event name and differ only in the type value, which
            // equals choiceType.
            case R.id.dialog_btn:
                Bundle bundle = new Bundle();
                if (1 == choiceType) {
                    bundle.putInt("type", 1);
                    EventBus.getDefault().post(new EventBusEntity("chooseSignTask", bundle));
                    dismissAllowingStateLoss();
                } else {
                    bundle.putInt("type", 2);
                    EventBus.getDefault().post(new EventBusEntity("chooseSignTask", bundle));
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * Any value other than 1 shows the right image as selected; clickEvent passes only 1 or 2.
     */
    private void setChoice(int i) {
        choiceType = i;
        if (1 == i) {
            dialogChooseLeftIv.setImageResource(R.drawable.dialog_every_day_red_package_choose_left_icon_select);
            dialogChooseRightIv.setImageResource(R.drawable.dialog_every_day_red_package_choose_right_icon_normal);
        } else {
            dialogChooseLeftIv.setImageResource(R.drawable.dialog_every_day_red_package_choose_left_icon_normal);
            dialogChooseRightIv.setImageResource(R.drawable.dialog_every_day_red_package_choose_right_icon_select);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs on every teardown, whether the confirm button or something else closed the dialog.
        super.onDestroyView();
        DialogManager.dialogShowing = false;
    }
}
