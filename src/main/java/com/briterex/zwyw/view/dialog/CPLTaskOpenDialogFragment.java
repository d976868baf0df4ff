/*
 * Shows a task-reward dialog whose contents come entirely from its arguments Bundle, read once in
 * initViews: "type" picks the trial binding (1) or the next-reward binding (2), "data" supplies
 * the rule rows, and "activityStatus" and "packetTips" toggle two optional tip lines. initViews
 * stores mType and taskId, and clickEvent later reads them to decide whether to open
 * CplTaskActivity, call back into it, or just close. In trial mode an app icon is also fetched
 * asynchronously and spliced into the subtitle once it arrives, and the button always dismisses
 * the dialog afterwards.
 */
package com.briterex.zwyw.view.dialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.net.api.ImageDataManager;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;

import okhttp3.ResponseBody;

public class CPLTaskOpenDialogFragment extends BaseDialogFragment {


    @BindView(R.id.dialog_sub_title_tv)
    TextView dialogSubTitleTv;
    @BindView(R.id.dialog_item_price_1)
    TextView dialogItemPrice1;
    @BindView(R.id.dialog_item_content_1)
    TextView dialogItemContent1;
    @BindView(R.id.dialog_item_gold_1)
    TextView dialogItemGold1;
    @BindView(R.id.dialog_item_1)
    LinearLayout dialogItem1;
    @BindView(R.id.dialog_item_price_2)
    TextView dialogItemPrice2;
    @BindView(R.id.dialog_item_content_2)
    TextView dialogItemContent2;
    @BindView(R.id.dialog_item_gold_2)
    TextView dialogItemGold2;
    @BindView(R.id.dialog_item_2)
    LinearLayout dialogItem2;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    @BindView(R.id.dialog_card_used_tv)
    TextView dialogCardUsedTv;
    @BindView(R.id.dialog_game_tips_tv)
    TextView dialogGameTipsTv;
    @BindView(R.id.dialog_packet_card_tips_tv)
    TextView dialogPacketCardTipsTv;
    /**
     * 1 selects the trial view and 2 the next-reward view; it stays 0 when there are no arguments,
     * which clickEvent treats like any value other than 1.
     */
    private int mType = 0;
    /**
     * Copied from the parcelable "data" and sent as the "taskId" extra when clickEvent opens
     * CplTaskActivity; it stays 0 if "data" is absent.
     */
    private int taskId = 0;
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Without arguments no view is configured and the layout shows its own defaults.
        Bundle bundle = getArguments();
        if(bundle!=null){
            mType = bundle.getInt("type",0);
            CheckForceBean.ForceItemBean forceItemBean = bundle.getParcelable("data");
            if(forceItemBean!=null){
                taskId = forceItemBean.getTaskId();
                // Any type other than 1 or 2 leaves the reward rows unbound, although the tip
                // lines below are still set.
                switch (mType){
                    case 1:
                        bindTrialView(forceItemBean);
                        break;
                    case 2:
                        bindNextRewardView(forceItemBean);
                        break;
                }
            }
            int activityStatus = bundle.getInt("activityStatus",0);
            // Only 0, which is also the default when the key is missing, hides the tip; any other
            // value shows it.
            if(activityStatus == 0){
                dialogGameTipsTv.setVisibility(View.GONE);
            }else{
                dialogGameTipsTv.setVisibility(View.VISIBLE);
                dialogGameTipsTv.setText(SpanUtil.applyColor("该游戏奖励计入周榜活动，可获最高400元额外奖励！", Color.parseColor("#009cff"),16,20));
            }
            // A missing key and an explicitly empty string both hide the line, because the default
            // is "".
            String packetTips = bundle.getString("packetTips", "");
            if(!"".equals(packetTips)){
                dialogPacketCardTipsTv.setVisibility(View.VISIBLE);
                dialogPacketCardTipsTv.setText(packetTips);
            }else {
                dialogPacketCardTipsTv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.dialog_btn})
    public void clickEvent() {
        // Starts CplTaskActivity with taskId and fromType 14 only when the host is not already
        // that activity; when it is, the dialog just closes and the user stays on that screen.
        if(mType == 1){//试玩 并返回试玩继续试玩
            if(!(getActivity() instanceof CplTaskActivity)){
                Intent cplIntent = new Intent(getContext(), CplTaskActivity.class);
                cplIntent.putExtra("taskId",taskId);
                cplIntent.putExtra("fromType",14);
                startActivity(cplIntent);
            }

        }else{
            // For every type other than 1, the click does something beyond closing only when the
            // host is CplTaskActivity.
            if(getActivity() instanceof CplTaskActivity){
                ((CplTaskActivity)getActivity()).doTaskStatusOperation();
            }
        }
        // Runs on every branch, and unlike dismiss() it does not fail when the host's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    /**
     * Fills the first row from the task rule and the optional second row from the recharge rule;
     * it differs from bindTrialView only in the subtitle and button texts and in not loading an
     * icon.
     */
    private void bindNextRewardView(CheckForceBean.ForceItemBean forceItemBean){
        dialogSubTitleTv.setText("下一个领取奖励条件如下，记得完成后回到左玩右玩领取哦~");
        if(forceItemBean.getTaskRule()!=null){
            try{
                // 金额不是数字时走 catch，显示新人礼包
                if(forceItemBean.getTaskRule().getHasCardLabel()==1){
                    // The parsed value is discarded, so the call serves purely as a validity
                    // check; a null amount also throws and ends in the catch. For example "12.5"
                    // shows as ￥12.5.
                    Float.parseFloat(forceItemBean.getTaskRule().getCardRewardMoney());
                    dialogItemPrice1.setText(SpanUtil.applySize("￥"+  forceItemBean.getTaskRule().getCardRewardMoney(),11,0,1));
                    dialogCardUsedTv.setVisibility(View.VISIBLE);
                }else{
                    Float.parseFloat(forceItemBean.getTaskRule().getPrice());
                    dialogItemPrice1.setText(SpanUtil.applySize("￥"+  forceItemBean.getTaskRule().getPrice(),11,0,1));
                    dialogCardUsedTv.setVisibility(View.GONE);
                }
            }catch (Exception e){
                dialogItemPrice1.setText("新人礼包");
                dialogCardUsedTv.setVisibility(View.GONE);
            }
            // These lines run whether or not the price parsed, so the row's text is always filled
            // when taskRule is non-null.
            dialogItemContent1.setText(forceItemBean.getTaskRule().getMarkedWords());
            dialogItemGold1.setText(  "当前：" +forceItemBean.getTaskRule().getNowValue() + forceItemBean.getTaskRule().getNowValueUnit());
        }

        dialogBtn.setText("好哒，打开【" + forceItemBean.getAppName() + "】");

        // The second row appears only when a recharge rule exists and has a price.
        if(forceItemBean.getRechargeRule()==null || forceItemBean.getRechargeRule().getPrice()==null){
            dialogItem2.setVisibility(View.GONE);
        }else{
            dialogItem2.setVisibility(View.VISIBLE);
            dialogItemContent2.setText(forceItemBean.getRechargeRule().getMarkedWords());
            dialogItemGold2.setText("当前：" +forceItemBean.getRechargeRule().getNowValue() + forceItemBean.getRechargeRule().getNowValueUnit());
            // newPrice replaces price only when it is present and different. With price "6" and
            // newPrice "3" the row shows ￥3; with newPrice null or "6" it shows ￥6.
            if(forceItemBean.getRechargeRule().getNewPrice()==null || forceItemBean.getRechargeRule().getPrice().equals(forceItemBean.getRechargeRule().getNewPrice())) {
                dialogItemPrice2.setText(SpanUtil.applySize("￥"+ forceItemBean.getRechargeRule().getPrice(),11,0,1));
            }else{
                dialogItemPrice2.setText(SpanUtil.applySize("￥"+ forceItemBean.getRechargeRule().getNewPrice(),11,0,1));
            }
        }
    }
    /**
     * Binds the same rows as bindNextRewardView, then requests the app icon. subTitle is captured
     * so the icon callback can rebuild the same sentence with the image inserted.
     */
    private void bindTrialView(CheckForceBean.ForceItemBean forceItemBean){
        String subTitle = "您已开始【 "+forceItemBean.getAppName()+"】的试玩，请继续体验领取奖励！";
        dialogSubTitleTv.setText(subTitle);
        if(forceItemBean.getTaskRule()!=null){
            try{
                // 金额不是数字时走 catch，显示新人礼包
                if(forceItemBean.getTaskRule().getHasCardLabel()==1){
                    Float.parseFloat(forceItemBean.getTaskRule().getCardRewardMoney());
                    dialogItemPrice1.setText(SpanUtil.applySize("￥"+  forceItemBean.getTaskRule().getCardRewardMoney(),11,0,1));
                    dialogCardUsedTv.setVisibility(View.VISIBLE);
                }else{
                    Float.parseFloat(forceItemBean.getTaskRule().getPrice());
                    dialogItemPrice1.setText(SpanUtil.applySize("￥"+  forceItemBean.getTaskRule().getPrice(),11,0,1));
                    dialogCardUsedTv.setVisibility(View.GONE);
                }
            }catch (Exception e){
                dialogItemPrice1.setText("新人礼包");
                dialogCardUsedTv.setVisibility(View.GONE);
            }
            dialogItemContent1.setText(forceItemBean.getTaskRule().getMarkedWords());
            dialogItemGold1.setText(  "当前：" +forceItemBean.getTaskRule().getNowValue() + forceItemBean.getTaskRule().getNowValueUnit());
        }

        dialogBtn.setText("好哒，继续试玩");
        if(forceItemBean.getRechargeRule() == null || forceItemBean.getRechargeRule().getPrice() == null){
            //没有付费奖励
            dialogItem2.setVisibility(View.GONE);
        }else{
            dialogItem2.setVisibility(View.VISIBLE);
            dialogItemContent2.setText(forceItemBean.getRechargeRule().getMarkedWords());
            dialogItemGold2.setText("当前：" +forceItemBean.getRechargeRule().getNowValue() + forceItemBean.getRechargeRule().getNowValueUnit());
            if(forceItemBean.getRechargeRule().getNewPrice() == null || forceItemBean.getRechargeRule().getPrice().equals(forceItemBean.getRechargeRule().getNewPrice())) {
                dialogItemPrice2.setText(SpanUtil.applySize("￥"+ forceItemBean.getRechargeRule().getPrice(),11,0,1));
            }else{
                dialogItemPrice2.setText(SpanUtil.applySize("￥"+ forceItemBean.getRechargeRule().getNewPrice(),11,0,1));
            }
        }

        // map comes after compose, so decoding runs on whichever thread the composed transformer
        // delivers on, not on the thread that made the request.
        ImageDataManager.getInstance().getImageFromInternet(forceItemBean.getAppIconUrl())
                .compose(RxSchedulerHelper.io2MainObservable())
                .map(new Function<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap apply(ResponseBody responseBody) throws Exception {
                        return decodeBitmap(responseBody);
                    }

                    public Bitmap decodeBitmap(ResponseBody responseBody){
                        // BitmapFactory returns null for undecodable data, and RxJava 2 turns a
                        // null from map into an error, so an unreadable icon ends in the empty
                        // onError.
                        return BitmapFactory.decodeStream(responseBody.byteStream());
                    }
                })
                .subscribe(new Observer<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        showSubtitleIcon(bitmap);
                    }

                    // A failed download or decode is ignored, and the subtitle keeps the plain
                    // text set earlier.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void showSubtitleIcon(Bitmap bitmap) {
                        // The view binding's unbind nulls this field, so an icon that arrives
                        // after the views are released is dropped.
                        if(dialogSubTitleTv !=null){
                            // Rebuilt from the captured subTitle rather than from the view's
                            // current text, so the icon is placed into the original sentence.
                            dialogSubTitleTv.setText(SpanUtil.createImageSpan(getContext(),subTitle,bitmap,15,5,6));
                        }

                    }
                });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_cpl_task_open;
    }
}
