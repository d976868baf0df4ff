/*
 * Shows a ranking dialog with an optional time line read from the "time" argument. Tapping the
 * layout opens NoTitleBrowserActivity on RetrofitInterface.H5_RANK_SPRINT with "isOurUrl" set
 * true, then closes the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

public class MainListDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_time_tv)
    TextView dialogTimeTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_main_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key and an empty value both give "", which hides the time line; with no
            // arguments at all the view keeps its layout state.
            String time = bundle.getString("time","");
            if ("".equals(time)) {
                dialogTimeTv.setVisibility(View.GONE);
            } else {
                dialogTimeTv.setText(time);
            }
        }
    }

    @OnClick(R.id.dialog_layout)
    public void clickEvent() {
        Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
        intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
        intent.putExtra("isOurUrl", true);
        // startActivity needs the fragment still attached, so it runs before
        // dismissAllowingStateLoss.
        startActivity(intent);
        dismissAllowingStateLoss();
    }
}
