/*
 * Shows a daily sign-in dialog built from a DailyBean passed as the "data" argument. initView
 * writes the sign-in day count and a reward line, both with colored spans, then lays the sign list
 * out in a 12-column grid. The button posts a "selectFragment2" event on the default EventBus and
 * closes the dialog. Nothing is filled in when the argument or the bean is missing.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.adapter.EveryDayRedPackageMainDialogRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class MainEveryDayRedPackageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_sign_rv)
    RecyclerView dialogSignRv;
    @BindView(R.id.dialog_time_tv)
    TextView dialogTimeTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_every_day_red_package;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed because the dialog and its window can be absent, and
        // setAttributes writes the edited params back so the change takes effect.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // 0.8 dims the screen behind the dialog by 80 percent.
            params.dimAmount = 0.8f;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initDialogStyle();
        Bundle bundle = getArguments();
        if (bundle != null) {
            DialogBean.ExtendDataBean.DailyBean data = bundle.getParcelable("data");
            if (data != null) {
                String str1 = "已累计签到 ";
                String str2 = " 天";
                String str = str1 + data.getSignDays() + str2;
                // The span covers only the number: with 12 days the text is the 6-character prefix
                // plus "12", so the range is 6 to 8.
                dialogTimeTv.setText(SpanUtil.applyColorAndSize(str, 45, Color.parseColor("#ffe34a"),
                        str1.length(), str1.length() + String.valueOf(data.getSignDays()).length()));

                // Type 1 and every other value differ only in the two-character suffix, and the
                // span always covers exactly it: 16 prefix characters plus 2 gives 16 to 18.
                if (data.getToAccountType() == 1) {
                    str1 = "今日签到可得现金奖励，直接入账 ";
                    str2 = "余额";
                    str = str1 + str2;
                    dialogTipsTv.setText(SpanUtil.applyColor(str1 + str2,
                            Color.parseColor("#ffe34a"),
                            str.length() - str2.length(),
                            str.length()));
                } else {
                    str1 = "今日签到可得现金奖励，直接入账 ";
                    str2 = "微信";
                    str = str1 + str2;
                    dialogTipsTv.setText(SpanUtil.applyColor(str1 + str2,
                            Color.parseColor("#ffe34a"),
                            str.length() - str2.length(),
                            str.length()));
                }
                // With 12 columns, positions 0 to 3 take 3 spans each (four per row) and later
                // positions take 4 (three per row), so 7 items give rows of 4 and 3.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 12);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position > 3) {
                            return 4;
                        }
                        return 3;
                    }
                });
                dialogSignRv.setLayoutManager(layoutManager);
                dialogSignRv.setAdapter(new EveryDayRedPackageMainDialogRecyclerViewAdapter(getContext(), data.getSignList()));
            }
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
        dismissAllowingStateLoss();
    }
}
