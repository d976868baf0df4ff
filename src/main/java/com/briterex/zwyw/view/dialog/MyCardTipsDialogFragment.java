/*
 * Shows a tips dialog from the dialog_my_card_tips layout that closes itself when its close icon
 * is tapped.
 */
package com.briterex.zwyw.view.dialog;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;

public class MyCardTipsDialogFragment extends BaseDialogFragment {

    @OnClick(R.id.dialog_close_iv)
    public void clickEvent() {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_card_tips;
    }

}
