/*
 * Shows the dialog for starting or returning to a task. It fills a subtitle and three guide lines
 * from the argument bundle, then loads the app icon into the subtitle. Its single button stays
 * disabled through a five-second countdown. The isBack argument, kept in mIsBack, chooses between
 * two sets of subtitle and button texts in initView, in the icon callback and on each countdown
 * tick. In start mode, a click refreshes the task fragments of the host activity before
 * dismissing. Destroying the view resets a static flag on CPATaskActivity.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.fragment.QuestionTaskFragment;
import com.briterex.zwyw.view.fragment.ScreenShotTaskFragment;
import com.briterex.zwyw.view.fragment.TryPlayTaskFragment;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CPATaskStartDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_sub_title_tv)
    TextView dialogSubTitleTv;//弹窗内容
    @BindView(R.id.dialog_guide_image_1)
    ImageView dialogGuideImage1;
    @BindView(R.id.dialog_guide_text_1)
    TextView dialogGuideText1;
    @BindView(R.id.dialog_guide_image_2)
    ImageView dialogGuideImage2;
    @BindView(R.id.dialog_guide_text_2)
    TextView dialogGuideText2;
    @BindView(R.id.dialog_guide_image_3)
    ImageView dialogGuideImage3;
    @BindView(R.id.dialog_guide_text_3)
    TextView dialogGuideText3;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    @BindView(R.id.dialog_packet_card_tips_tv)
    TextView dialogPacketCardTipsTv;
    @BindView(R.id.dialog_activity_tips_tv)
    TextView dialogActivityTipsTv;

    /**
     * This is set from "isBack" before loadBannerImage and startCountdown are called, because
     * their asynchronous callbacks read it later.
     */
    private boolean mIsBack = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_cpl_task_start;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initDialogSettings();
        Bundle bundle = getArguments();
        // If there are no arguments, none of the texts, the icon load, the countdown or the tip
        // visibility below is applied, and the layout's defaults stay.
        if (bundle != null) {
            String appName = bundle.getString("appName", "");
            String iconUrl = bundle.getString("iconUrl", "");

            dialogGuideText1.setText("安装【" + appName + "】");
            dialogGuideText2.setText("打开【" + appName + "】，按要求进行试玩");
            dialogGuideText3.setText("完成后，回到【左玩右玩】领取奖励");

            mIsBack = bundle.getBoolean("isBack", false);
            if (mIsBack) {
                dialogSubTitleTv.setText("【 " + appName + "】的赚钱之旅");
                // The "（5）" suffix stands for the first second, since the first countdown tick
                // only arrives one second later and shows 4.
                dialogBtn.setText("我再试试（5）");
            } else {
                dialogSubTitleTv.setText("您即将开始【 " + appName + "】的赚钱之旅");
                dialogBtn.setText("我知道啦（5）");
            }
            // Both calls start asynchronous work, and its callbacks reuse appName and mIsBack
            // after initView has returned.
            loadBannerImage(appName, iconUrl);
            startCountdown();

            int cardType = bundle.getInt("cardType",0); // 1=活动提示，2=卡包提示，其他不显示提示
            String tips = bundle.getString("tips","");
            // Type 2 with non-empty tips shows dialogPacketCardTipsTv and hides
            // dialogActivityTipsTv. With empty tips it hides only dialogPacketCardTipsTv and
            // leaves the other view as the layout set it.
            if(cardType == 2){
                if(!tips.equals("")){
                    dialogPacketCardTipsTv.setText(tips);
                    dialogPacketCardTipsTv.setVisibility(View.VISIBLE);
                    dialogActivityTipsTv.setVisibility(View.GONE);
                }else {
                    dialogPacketCardTipsTv.setVisibility(View.GONE);
                }
            }else if (cardType == 1){
                if(!tips.equals("")){
                    dialogActivityTipsTv.setText(tips);
                    dialogActivityTipsTv.setVisibility(View.VISIBLE);
                    dialogPacketCardTipsTv.setVisibility(View.GONE);
                }else {
                    dialogActivityTipsTv.setVisibility(View.GONE);
                }
            }else{
                dialogActivityTipsTv.setVisibility(View.GONE);
                dialogPacketCardTipsTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Downloads the image at imgUrl and, if that succeeds, replaces the plain subtitle from
     * initView with a subtitle text that carries the bitmap as an image span.
     */
    private void loadBannerImage(final String appName, String imgUrl) {
        ImageDataManager.getInstance().getImageFromInternet(imgUrl)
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

                    // A failed download or decode leaves the plain-text subtitle from initView in
                    // place.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The null check skips a bitmap that arrives after unbind has cleared the
                    // bound fields. Both index pairs point at the space right after 【: index 1 in
                    // the back text, and index 6 after the five-character prefix 您即将开始 plus 【.
                    void setBitmap(Bitmap bitmap) {
                        if (dialogSubTitleTv != null) {
                            if (mIsBack) {
                                dialogSubTitleTv.setText(SpanUtil.createImageSpan(getContext(), "【 " + appName + "】的赚钱之路", bitmap, 15, 1, 2));
                            } else {
                                dialogSubTitleTv.setText(SpanUtil.createImageSpan(getContext(), "您即将开始【 " + appName + "】的赚钱之路", bitmap, 15, 6, 7));
                            }
                        }
                    }
                });
    }

    /**
     * Disables the button, counts down once per second on its label, and enables the button again
     * when the count ends.
     */
    private void startCountdown() {
        dialogBtn.setEnabled(false);
        // intervalRange(1, 5, 1, 1, SECONDS) emits 1 through 5, the first one second after
        // subscribing and then one per second. The map turns these into 4, 3, 2, 1, 0, which
        // carries on from the "（5）" set in initView.
        Observable.intervalRange(1, 5, 1, 1, TimeUnit.SECONDS)
                .compose(RxSchedulerHelper.<Long>io2MainObservable())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 5 - aLong;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateCountdown(aLong);
                    }

                    // The button is re-enabled on error as well as on completion, so it never
                    // stays disabled. The null check skips this once the view is unbound.
                    @Override
                    public void onError(Throwable e) {
                        if (dialogBtn != null) {
                            dialogBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (dialogBtn != null) {
                            dialogBtn.setEnabled(true);
                        }
                    }

                    void updateCountdown(Long remaining) {
                        if (dialogBtn != null) {
                            // The value 0 comes with the fifth tick. It restores the label without
                            // a count and enables the button just before onComplete does the same.
                            if (remaining == 0) {
                                if (mIsBack) {
                                    dialogBtn.setText("我再试试");
                                } else {
                                    dialogBtn.setText("我知道啦");
                                }
                                dialogBtn.setEnabled(true);
                            } else {
                                if (mIsBack) {
                                    dialogBtn.setText("我再试试（" + remaining + "）");
                                } else {
                                    dialogBtn.setText("我知道啦（" + remaining + "）");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * In start mode, every task fragment held by the activity's fragment manager is refreshed
     * before the dialog dismisses. In back mode the click only dismisses.
     */
    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        if (!mIsBack) {
            if(getActivity() != null) {
                // Every fragment in the list is checked, so several matching fragments are each
                // refreshed. Each TryPlayTaskFragment match also posts its own
                // "scrollToBottomTryPlay" event.
                for(int i=0;i<getActivity().getSupportFragmentManager().getFragments().size();i++){
                    if(getActivity().getSupportFragmentManager().getFragments().get(i) instanceof TryPlayTaskFragment){
                        ((TryPlayTaskFragment)getActivity().getSupportFragmentManager().getFragments().get(i)).restoreTaskUi();
                        EventBus.getDefault().post(new EventBusEntity("scrollToBottomTryPlay",new Bundle()));
                    }else if(getActivity().getSupportFragmentManager().getFragments().get(i) instanceof QuestionTaskFragment){
                        ((QuestionTaskFragment)getActivity().getSupportFragmentManager().getFragments().get(i)).refreshTaskState();
                    }else if(getActivity().getSupportFragmentManager().getFragments().get(i) instanceof ScreenShotTaskFragment){
                        ((ScreenShotTaskFragment)getActivity().getSupportFragmentManager().getFragments().get(i)).refreshTaskState();
                    }
                }
            }
        }
        // dismissAllowingStateLoss lets the dismiss go through even after the activity has saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this static flag when the view goes away lets CPATaskActivity show another
        // start or back dialog afterwards.
        CPATaskActivity.sIsShowStartOrBackDialog = false;
    }

}
