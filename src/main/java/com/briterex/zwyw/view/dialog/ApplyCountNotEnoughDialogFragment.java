/*
 * Dialog fragment whose layout comes from getLayoutId. Its single button closes it with
 * dismissAllowingStateLoss, which still works after the host's state is saved.
 */
package com.briterex.zwyw.view.dialog;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;

public class ApplyCountNotEnoughDialogFragment extends BaseDialogFragment {

    @OnClick(R.id.dialog_btn)
    public void clickEvent(){dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_apply_count_not_enough_layout;
    }
}
