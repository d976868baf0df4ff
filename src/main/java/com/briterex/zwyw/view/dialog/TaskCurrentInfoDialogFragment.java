/*
 * Tells the user that a task is not yet finished, using a title, task name, reward amount,
 * optional sign-in badge and optional packet-card tips, all taken from the fragment arguments.
 * onCreateView inflates the layout and binds the views before it applies the arguments, so the
 * bound fields exist when applyArguments runs. The single button hands control back to the hosting
 * task activity and closes the dialog. The unbinder stored at bind time is released in
 * onDestroyView, before the base class tears the view down.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;

/**********************
 *任务详情：
 *继续任务提示框
 **********************/

public class TaskCurrentInfoDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_title_tv) TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv) TextView dialogContentTv;
    @BindView(R.id.dialog_price_tv) TextView dialogPriceTv;
    @BindView(R.id.dialog_sign_tips_iv) ImageView dialogSignTipsIv;
    @BindView(R.id.dialog_icon_iv) ImageView dialogIconIv;
    @BindView(R.id.dialog_content_ll) LinearLayout dialogContentLayout;
    @BindView(R.id.dialog_packet_card_tips_tv) TextView dialogPacketCardTipsTv;
    @BindView(R.id.dialog_btn) Button dialogBtn;

    @Override
    public void onStart() {
        super.onStart();
        // 透明化背景
        if(getDialog()!=null&&getDialog().getWindow()!=null)getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before content is added to the dialog window, so
        // this step comes first.
        getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_task_current_data,container,false);
        unbinder = ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        // With no arguments, the views keep the text and visibility set in the layout.
        if(bundle!=null)applyArguments(bundle);

        return view;
    }

    private void applyArguments(@NonNull Bundle bundle) {
        // Missing keys fall back to an empty string, and an empty value leaves the matching view
        // untouched.
        String title = bundle.getString("title","");
        String content = bundle.getString("content","");
        String price = bundle.getString("price","");
        String packetCardTips = bundle.getString("packetTips","");
        if(!"".equals(title))dialogTitleTv.setText(title);
        // The colour span is given offset 5 as its start and the full length of the built string
        // as its end.
        if(!"".equals(content))dialogContentTv.setText(SpanUtil.applyColor("您还未完成【"+content+"】",Color.parseColor("#009cff"),5,("您还未完成【"+content+"】").length()));
        // The span bounds are 6 and length minus 2. For price "1.5" the string is 12 characters
        // long, so the bounds passed are 6 and 10.
        if(!"".equals(price))dialogPriceTv.setText(SpanUtil.applyColor("完成后可领取"+price+"元奖励",Color.parseColor("#ff6d6b"),6,("完成后可领取"+price+"元奖励").length()-2));
        if(bundle.getBoolean("isSignTask",false)){
            dialogSignTipsIv.setVisibility(View.VISIBLE);
            // Only the sign-task case swaps the content background; otherwise the layout's own
            // background stays.
            dialogContentLayout.setBackgroundResource(R.drawable.round_rect_ffffff_10dp_left_top_5dp);
        }else{
            dialogSignTipsIv.setVisibility(View.GONE);
        }

        // The tips line is shown only when text was supplied; otherwise it is hidden rather than
        // left empty.
        if(!"".equals(packetCardTips)){
            dialogPacketCardTipsTv.setVisibility(View.VISIBLE);
            dialogPacketCardTipsTv.setText(packetCardTips);
        }else{
            dialogPacketCardTipsTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(){
        // If the host is not a CplTaskActivity, the tap does nothing and the dialog stays open.
        if(getActivity() instanceof CplTaskActivity){
            //点击做任务
            ((CplTaskActivity) getActivity()).doTaskStatusOperation();
            dismissAllowingStateLoss();
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so unbind runs at most once for each
     * created view.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unbinding before super drops the references to the views that are being destroyed.
        if(unbinder!=null){
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
