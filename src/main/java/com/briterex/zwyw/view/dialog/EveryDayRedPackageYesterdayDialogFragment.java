/*
 * Shows a dialog with the red-package amount taken from the 'price' argument. Tapping its layout
 * posts a 'getYesterdaySignRedPackage' event on the default EventBus and then closes the dialog,
 * so the claim itself is handled by whichever subscriber receives that event.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageYesterdayDialogFragment extends BaseDialogFragment{

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_yesterday;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing key falls back to "0.00", so the text then reads 0.00 followed by the
            // currency character. With no arguments at all the text view keeps its layout default.
            String price = bundle.getString("price", "0.00");
            price += "元";
            dialogPriceTv.setText(price);
        }

        initDialogStyle();
    }

    @OnClick(R.id.dialog_ll)
    public void clickEvent(){
        EventBusEntity busEntity = new EventBusEntity("getYesterdaySignRedPackage", new Bundle());
        EventBus.getDefault().post(busEntity);

        // Allowing state loss lets a tap that arrives after the host has saved its state still
        // close the dialog instead of throwing.
        dismissAllowingStateLoss();
    }
}
