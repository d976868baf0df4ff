/*
 * A customer-service dialog that reads a stored encrypted contact record and shows its name
 * underlined and its QQ account. On tap it opens the record's link if a QQ client is installed.
 * Unlike the other dialogs here it extends DialogFragment directly, so it binds views itself in
 * onCreateView and unbinds them in onDestroyView. serviceBean links the steps: it is filled in
 * onCreateView and read in clickEvent. Destroying the view resets the static
 * DialogManager.dialogShowing flag.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.AccountServiceBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * description：客服对话框Dialog
 */
public class ServiceDialogFragment extends DialogFragment {

    @BindView(R.id.activity_service_left_name_tv)
    TextView activityServiceLeftNameTv;
    @BindView(R.id.activity_service_left_number_tv)
    TextView activityServiceLeftNumberTv;
    @BindView(R.id.activity_service_left_ll)
    LinearLayout activityServiceLeftLl;
    /**
     * Returned by ButterKnife.bind. It is released once in onDestroyView and then nulled so it is
     * never unbound twice.
     */
    private Unbinder unbinder;//Dialog断开绑定解绑
    /**
     * Null until a non-empty "service1" preference has been decoded. While it is null, clickEvent
     * skips opening the link.
     */
    private AccountServiceBean serviceBean;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this call comes
        // before the view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        View view = inflater.inflate(R.layout.dialog_fragment_service, container, false);
        unbinder = ButterKnife.bind(this, view);

        String serviceStr1 = (String) PrefsUtil.getData("service1", "");
        String serviceStr2 = (String) PrefsUtil.getData("service2", "");
        // An empty string means no stored record. The layout's default texts stay and serviceBean
        // stays null.
        if (!"".equals(serviceStr1)) {
            serviceBean = EncryptedJsonUtils.fromEncryptedJson(serviceStr1, AccountServiceBean.class);
            // The underline spans from 0 to the name's length, which covers the whole name.
            activityServiceLeftNameTv.setText(SpanUtil.underline(serviceBean.getName(), 0, serviceBean.getName().length()));
            activityServiceLeftNumberTv.setText("(QQ：" + serviceBean.getAccount() + ")");
        }

        MobclickAgent.onEvent(getContext(), "dialog_fragment_service");
        return view;
    }

    @OnClick(R.id.activity_service_left_ll)
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_service_left_ll:
                // Without QQ a toast is shown instead. On every path the dialog is dismissed below
                // and the tap is logged to analytics.
                if (isQqInstalled(getContext())) {
                    if (serviceBean != null) {
                        String link = serviceBean.getLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);
                        dismissAllowingStateLoss();
                    }
                } else {
                    ToastUtil.showToastWithContext(getContext(), "您还没有安装QQ客户端，请安装后再次尝试...");
                }
                dismissAllowingStateLoss();
                MobclickAgent.onEvent(getContext(), "dialog_fragment_service_left_item");
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
        // This is reset after unbinding, so the flag is cleared whichever way the dialog closes.
        DialogManager.dialogShowing = false;
    }

    public boolean isQqInstalled(Context mContext) {
        // Flags 0 requests only basic package info. The loop returns true at the first package
        // named after either QQ client, compared without regard to case, and returns false when
        // the list is null or nothing matches.
        List<PackageInfo> packageInfos = mContext.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equalsIgnoreCase("com.tencent.qqlite")
                        || packageName.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

}
