/*
 * Shows a dialog that tells the user how to log in to an app. The argument bundle supplies the app
 * name, a login type and an icon URL. showLoginHint writes a plain hint at once, then downloads
 * the icon; if the icon arrives, it rewrites the hint with the icon embedded and the login type
 * coloured. The button text names the app, and a click asks the host CplTaskActivity to advance
 * the task without dismissing the dialog.
 */
package com.briterex.zwyw.view.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;

import okhttp3.ResponseBody;

public class CPLTaskInstallDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_cpl_task_install;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String appName = bundle.getString("appName", "");
            // The "loginType" value is held as subString here and passed on to showLoginHint as
            // its loginType parameter.
            String subString = bundle.getString("loginType", "");
            String iconUrl = bundle.getString("iconUrl", "");

            showLoginHint(appName, iconUrl, subString);

            String btnText = "打开【" + appName + "】";
            dialogBtn.setText(btnText);

        }
    }

    private void showLoginHint(final String appName, String iconUrl, final String loginType) {
        // This plain text stays visible until the icon loads, and it remains for good if the
        // download or decode fails.
        final String content = "登录【 " + appName + "】的时候请选择\n“" + loginType + "”";
        dialogContentTv.setText(content);

        ImageDataManager.getInstance().getImageFromInternet(iconUrl)
                .compose(RxSchedulerHelper.<ResponseBody>io2MainObservable())
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) throws Exception {
                        return BitmapFactory.decodeStream(responseBody.byteStream());
                    }
                })
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        setBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //暂不显示图片
                    }

                    @Override
                    public void onComplete() {

                    }

                    void setBitmap(Bitmap bitmap) {
                        if (dialogContentTv != null) {
                            // For app "A" and login type "手机号", content is 18 characters and the
                            // colour range is 18 - 3 - 2 = 13 to 18, which covers “手机号” with both
                            // quote marks. The image span indices 3 and 4 land on the space after
                            // 【. The null check skips this if the view is already unbound.
                            dialogContentTv.setText(SpanUtil.applyColor(SpanUtil.createImageSpan(getContext(), content, bitmap, 15, 3, 4), Color.parseColor("#ff4f49"), content.length() - loginType.length() - 2, content.length()));
                        }
                    }
                });


    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // Only a CplTaskActivity host reacts. Under any other host the button does nothing, and
        // the dialog stays open either way.
        if (getActivity() instanceof CplTaskActivity) {
            ((CplTaskActivity) getActivity()).doTaskStatusOperation();
        }
    }

}
