package com.briterex.zwyw.view.dialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * Shown by CplTaskActivity (tag "startDialog") when a game task starts and its download begins:
 * the three steps of the task, with the app icon in the subtitle and the card or activity tip.
 * The button unlocks after five seconds; it closes the dialog and lets the activity take the next
 * step (show the download progress, or install once the download has finished).
 *
 * Arguments: appName, iconUrl, tips, cardType (1 activity tip, 2 card tip, else none).
 */
public class CPLTaskStartDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_sub_title_tv)
    TextView dialogSubTitleTv;
    @BindView(R.id.dialog_guide_text_1)
    TextView dialogGuideText1;
    @BindView(R.id.dialog_guide_text_2)
    TextView dialogGuideText2;
    @BindView(R.id.dialog_guide_text_3)
    TextView dialogGuideText3;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_packet_card_tips_tv)
    TextView dialogPacketCardTipsTv;
    @BindView(R.id.dialog_activity_tips_tv)
    TextView dialogActivityTipsTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_cpl_task_start;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initDialogSettings();
        Bundle bundle = getArguments();
        String appName = bundle.getString("appName", "");
        dialogGuideText1.setText("安装【" + appName + "】");
        dialogGuideText2.setText("打开【" + appName + "】，按要求进行试玩");
        dialogGuideText3.setText("完成后，回到【左玩右玩】领取奖励");
        dialogSubTitleTv.setText("您即将开始【 " + appName + "】的赚钱之旅");
        loadIcon(appName, bundle.getString("iconUrl", ""));
        startCountdown();

        int cardType = bundle.getInt("cardType", 0);
        String tips = bundle.getString("tips", "");
        dialogPacketCardTipsTv.setVisibility(View.GONE);
        dialogActivityTipsTv.setVisibility(View.GONE);
        if (!"".equals(tips)) {
            if (cardType == 2) {
                dialogPacketCardTipsTv.setText(tips);
                dialogPacketCardTipsTv.setVisibility(View.VISIBLE);
            } else if (cardType == 1) {
                dialogActivityTipsTv.setText(tips);
                dialogActivityTipsTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Puts the app icon into the subtitle, at the space after the opening bracket. */
    private void loadIcon(final String appName, String iconUrl) {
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
                        // The views are gone once the dialog has closed.
                        if (dialogSubTitleTv != null) {
                            dialogSubTitleTv.setText(SpanUtil.createImageSpan(getContext(), "您即将开始【 " + appName + "】的赚钱之旅", bitmap, 15, 6, 7));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The button stays disabled for five seconds, counting down on its label. */
    private void startCountdown() {
        dialogBtn.setEnabled(false);
        dialogBtn.setText("我知道啦（5）");
        Observable.intervalRange(1, 5, 1, 1, TimeUnit.SECONDS)
                .compose(RxSchedulerHelper.<Long>io2MainObservable())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long tick) {
                        if (dialogBtn != null) {
                            long remaining = 5 - tick;
                            if (remaining == 0) {
                                dialogBtn.setText("我知道啦");
                                dialogBtn.setEnabled(true);
                            } else {
                                dialogBtn.setText("我知道啦（" + remaining + "）");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialogBtn != null) {
                            dialogBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        if (getActivity() instanceof CplTaskActivity) {
            ((CplTaskActivity) getActivity()).doTaskStatusOperation();
        }
        dismissAllowingStateLoss();
    }
}
