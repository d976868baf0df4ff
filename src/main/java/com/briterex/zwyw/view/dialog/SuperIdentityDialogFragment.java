/*
 * Shows the super-identity prompt. Its single button closes the dialog and then posts a
 * selectFragment2 event with an empty Bundle on the default EventBus, for subscribers elsewhere to
 * handle.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

/**********************
 *超级认证：
 *提示框
 **********************/

public class SuperIdentityDialogFragment extends BaseDialogFragment{

    @OnClick(R.id.dialog_btn)
    public void clickEvent(){
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state.
        dismissAllowingStateLoss();
        Bundle bundle = new Bundle();
        EventBus.getDefault().post(new EventBusEntity("selectFragment2",bundle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_super_identity;
    }

}
