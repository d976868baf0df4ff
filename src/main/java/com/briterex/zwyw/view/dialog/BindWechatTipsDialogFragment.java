/*
 * Tips dialog whose text is coloured in setupViews. Its button opens NoTitleBrowserActivity with
 * the H5_BIND_WX address in "url" and "isOurUrl" set to true, then dismisses the dialog while
 * allowing state loss.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

public class BindWechatTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // The colour range 11 to 15 depends on this exact text: the first 11 characters,
        // 充值奖励的部分金额将以, come before the highlight. Editing the string means recomputing both
        // indexes.
        String content = "充值奖励的部分金额将以微信红包\n的形式发放给您";
        // highlights "微信红包"
        dialogContentTv.setText(SpanUtil.applyColor(content, Color.parseColor("#009cff"), 11, 15));
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
        intent.putExtra("isOurUrl", true);
        intent.putExtra("url", RetrofitInterface.H5_BIND_WX);
        startActivity(intent);

        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_bind_wechat_tips;
    }
}
