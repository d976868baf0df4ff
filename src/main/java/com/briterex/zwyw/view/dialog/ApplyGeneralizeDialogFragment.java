/*
 * Shows an untitled dialog with a transparent background that reports how many friends were
 * invited, read from the "inviteCount" argument. The left button dismisses it, and the right one
 * opens a fixed chat URL by an ACTION_VIEW intent when a QQ package is installed, or shows a toast
 * otherwise. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;

import java.util.List;

public class ApplyGeneralizeDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTextView;
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // The window background is cleared in onStart, once the dialog window exists, so only the
        // inflated layout's own background shows.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must come before the content is inflated, because a window feature cannot be
        // requested after content has been added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_apply_geberalize, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives 0. The last 7 characters, 【成为推广者】 with both brackets, get the
            // blue colour through the range length-7 to length, whatever the count's digit width
            // is.
            String contentTxt = "恭喜您已成功邀请好友" + bundle.getInt("inviteCount", 0) + "人\n您可联系运营申请【成为推广者】";
            dialogContentTextView.setText(SpanUtil.applyColor(contentTxt, Color.parseColor("#009cff"), contentTxt.length() - 7, contentTxt.length()));
        }
        return view;
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_right_btn:
                // Without QQ, the right button only shows a toast and the dialog stays open.
                if (isQqInstalled(getContext())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://support.example/chat?_type=wpa&qidian=true"));
                    startActivity(intent);
                    dismissAllowingStateLoss();
                } else {
                    ToastUtil.showToastWithContext(getContext(), "您还没有安装QQ客户端，请安装后再次尝试...");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断qq是否可用
     */
    public boolean isQqInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Scans every installed package, requested with flags 0, and matches either of two QQ
        // package names case-insensitively. A null list counts as not installed.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // unbind clears the bound field and the listeners. Nulling unbinder keeps a repeated
        // onDestroyView from calling unbind again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
