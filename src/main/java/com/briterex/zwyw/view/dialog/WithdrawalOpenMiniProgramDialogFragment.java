/*
 * Shows a withdrawal prompt that asks the user to open a mini program. Once the view exists, it
 * fills the icon, rule text and name from the arguments. Its button posts a startMiniProgramTask
 * event with an empty Bundle on the default EventBus and then closes the dialog, leaving the
 * actual launch to whichever subscriber handles that event.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;

import org.greenrobot.eventbus.EventBus;

/**********************
 *提现：
 *打开小程序提示框
 **********************/

public class WithdrawalOpenMiniProgramDialogFragment extends BaseDialogFragment{

    @BindView(R.id.dialog_icon_iv) ImageView dialogIconIv;
    @BindView(R.id.dialog_rule_tv) TextView dialogRuleTv;
    @BindView(R.id.dialog_name_tv) TextView dialogNameTv;

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and the views keep their layout content.
        if(bundle!=null){
            // The same drawable is shown while loading and after a failed load. Corners are
            // rounded by 12 dp converted to pixels.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .error(R.drawable.normal_loading_header_icon)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(12.0F))) ;
            // Glide.with(this) ties the request to the fragment's lifecycle; a missing iconUrl is
            // passed as an empty string.
            Glide.with(this).load(bundle.getString("iconUrl","")).apply(options).into(dialogIconIv);
            dialogRuleTv.setText(bundle.getString("tips",""));
            dialogNameTv.setText(bundle.getString("name",""));
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(){
        //点击做任务
        EventBus.getDefault().post(new EventBusEntity("startMiniProgramTask",new Bundle()));
        // The event is posted before dismissal. Dismissing with state loss allowed avoids an
        // exception after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdrawal_open_mini_program;
    }
}
