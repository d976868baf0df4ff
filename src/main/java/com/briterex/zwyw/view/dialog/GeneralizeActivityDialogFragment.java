/*
 * Shows a fixed promotional price line. When the layout is tapped, it closes itself and hands
 * navigation to ActivityJumper with the fragment's context.
 */
package com.briterex.zwyw.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.ActivityJumper;

public class GeneralizeActivityDialogFragment extends BaseDialogFragment{

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_generalize_activity_layout;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // The text is fixed here rather than read from arguments, so every instance shows the same
        // line.
        dialogPriceTv.setText("* 好友首次签到奖3元 *");
    }

    @OnClick(R.id.dialog_layout)
    public void clickEvent(){
        dismissAllowingStateLoss();
        ActivityJumper.jump(getContext());
    }
}
