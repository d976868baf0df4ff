/*
 * Shows a tappable game-payment prompt. A tap anywhere on its layout opens NoTitleBrowserActivity
 * on the H5_GAME_PAY address with 'isOurUrl' set to true, then closes the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

public class GamePayDialogFragment extends BaseDialogFragment{

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_pay;
    }

    @OnClick(R.id.dialog_layout)
    public void clickEvent(){
        Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
        intent.putExtra("url", RetrofitInterface.H5_GAME_PAY);
        intent.putExtra("isOurUrl", true);
        // The browser is started before dismissing, while the fragment's context is still in use.
        startActivity(intent);
        dismissAllowingStateLoss();
    }
}
