/*
 * Shows a list of reward tiers in a RecyclerView, drawing each item as either a plain row or, when
 * getIsExtraRule() is 1, a card that flips between a front and a back. getItemViewType picks the
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Plain rows
 * get their status-dependent styling from bindReceiveStatus and bindRedPackage, and cards are
 * turned over by flipCard. The canReceive flag from the constructor gates all receive styling.
 * isFirstSelectable and selectedPosition persist across binds and mark one highlighted row. Taps
 * are reported through the optional onItemClickListener, which is set separately.
 */
package com.briterex.zwyw.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;

import java.util.List;

public class CplTaskActivityContentSubRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays true until the first bind of a plain row whose status is not 2. From then on, binding
     * never moves the selection.
     */
    private boolean isFirstSelectable=true;
    /**
     * Adapter position of the highlighted plain row. -1 means none has been chosen yet, and it
     * matches no real position.
     */
    private int selectedPosition=-1;
    private Context mContext;
    /**
     * Held as passed in, so changes to the caller's list show up on the next bind or count.
     */
    private List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean> mList;
    /**
     * When false, every plain row is drawn as not receivable and every card button reads 不可领取,
     * whatever the item's status.
     */
    private boolean canReceive = true;
    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the flip-card holder. Every other item falls back to the default type 0
        // and gets the plain holder.
        if(mList.get(position).getIsExtraRule() == 1){
            return 1;
        }
        return super.getItemViewType(position);
    }

    class CplTaskActivityContentSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_get_btn)
        TextView itemGetBtn;
        @BindView(R.id.item_current_gold_tv)
        TextView itemCurrentGoldTv;
        @BindView(R.id.item_red_package_iv)
        ImageView itemRedPackageIv;
        @BindView(R.id.item_red_package_tv)
        TextView itemRedPackageTv;
        @BindView(R.id.item_red_package_ll)
        LinearLayout itemRedPackageLayout;
        @BindView(R.id.item_new_people_card_iv)
        ImageView itemNewPeopleCardIv;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.item_old_price_tv)
        TextView itemOldPriceTv;
        @BindView(R.id.item_reward_wechat_flag_iv)
        ImageView itemRewardWechatFlagIv;
        @BindView(R.id.item_sign_tips_iv)
        ImageView itemSignTipsIv;
        @BindView(R.id.item_sign_title_iv)
        ImageView itemSignTitleIv;

        public CplTaskActivityContentSubRecyclerViewAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_layout_front)
        ConstraintLayout itemLayoutFront;
        @BindView(R.id.item_layout_reverse)
        ConstraintLayout itemLayoutReverse;
        @BindView(R.id.item_reverse_rule1_iv)
        ImageView itemReverseRule1Iv;
        @BindView(R.id.item_reverse_rule2_iv)
        ImageView itemReverseRule2Iv;
        @BindView(R.id.item_reverse_rule2_tv)
        TextView itemReverseRule2Tv;
        @BindView(R.id.item_reverse_rule1_tv)
        TextView itemReverseRule1Tv;
        @BindView(R.id.item_reverse_change_iv)
        ImageView itemReverseChangeIv;

        @BindView(R.id.item_front_price_tv)
        TextView itemFrontPriceTv;
        @BindView(R.id.item_front_current_gold_tv)
        TextView itemFrontCurrentGoldTv;
        @BindView(R.id.item_front_button_tv)
        TextView itemFrontButtonTv;

        public CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * canReceive is fixed for the life of the adapter. No method changes it afterwards.
     */
    public CplTaskActivityContentSubRecyclerViewAdapter(Context context, List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean> list, boolean canReceive) {
        mContext = context;
        mList = list;
        this.canReceive = canReceive;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType 1 comes from getItemViewType, and every other value gets the plain row layout.
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        if(viewType == 1){
            viewHolder = new CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_cpl_task_content_sub_recycler_view_special,parent,false));
        }else{
            viewHolder = new CplTaskActivityContentSubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_cpl_task_content_sub_recycler_view, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This is the plain-row branch. Any other holder must be the flip-card holder, which the
        // else branch casts.
        if(holder instanceof CplTaskActivityContentSubRecyclerViewAdapterViewHolder){
            final CplTaskActivityContentSubRecyclerViewAdapterViewHolder viewHolder = (CplTaskActivityContentSubRecyclerViewAdapterViewHolder) holder;

            try{
                // The parse result is discarded; the call only tests whether the reward money is
                // numeric. A numeric value gets a ￥ prefix, using the card amount instead when
                // getHasCardLabel() is 1. A non-numeric or null value makes the parse throw, and
                // the raw text is shown without the prefix. For example, "2.5" shows ￥2.5, while a
                // word is shown as it is.
                Float.parseFloat(mList.get(position).getRewardMoney());
                if(mList.get(position).getHasCardLabel()==1){
                    viewHolder.itemPriceTv.setText("￥"+mList.get(position).getCardRewardMoney());
                }else{
                    viewHolder.itemPriceTv.setText("￥"+mList.get(position).getRewardMoney());
                }
            }catch (Exception e) {
                viewHolder.itemPriceTv.setText(mList.get(position).getRewardMoney());
            }
            viewHolder.itemContentTv.setText(mList.get(position).getMarkedWords());
            // An empty unit-less value shows 当前：--. Otherwise the value and unit are joined, so 30
            // with a unit of 分钟 gives 当前：30分钟.
            String text = "".equals(mList.get(position).getNowCplRuleMyDataNotUnit()) ? "当前：--" : ("当前：" + mList.get(position).getNowCplRuleMyDataNotUnit() + mList.get(position).getNowCplRuleUnit());
            viewHolder.itemCurrentGoldTv.setText(text);

            //满足条件可以领取
            if (canReceive){
                // Status styles are applied first so that the selected-row styles below can
                // override colors and backgrounds for the highlighted row.
                bindReceiveStatus(viewHolder, position);
                //从上往下第一个可领取的是选中
                if(isFirstSelectable && mList.get(position).getReciveStatus() !=2){
                    selectedPosition = position;
                    isFirstSelectable=false;
                }
                // This is re-checked on every bind, so a recycled holder gets the highlight only
                // while it shows the selected position and that item is still not received.
                if(position == selectedPosition && mList.get(position).getReciveStatus() != 2){
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_278ffb_6cb4ff_10dp);
                    //金额文字变白色
                    viewHolder.itemPriceTv.setTextColor(Color.WHITE);
                    viewHolder.itemContentTv.setTextColor(Color.WHITE);
                    viewHolder.itemGetBtn.setTextColor(Color.parseColor("#b55900"));
                    viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_ffa800_ffde44);
                    viewHolder.itemCurrentGoldTv.setTextColor(Color.parseColor("#a7d2ff"));
                    //红包变为透明色
                    bindRedPackage(3,mList.get(position).getDailyRewardMoney(),viewHolder);
                    // With a subtitle present, it is shown in the highlight color and the price is
                    // replaced by the new reward money.
                    if("".equals(mList.get(position).getSubTitle())){
                        viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
                    }else{
                        viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                        viewHolder.itemOldPriceTv.setTextColor(Color.parseColor("#0048bf"));
                        viewHolder.itemOldPriceTv.setText(mList.get(position).getSubTitle());
                        viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getNewRewardMoney(),15,0,1));
                    }

                }
                // The listener reports the position captured when this holder was bound, not one
                // read at tap time.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClickListener!=null){
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
            }else{
                //不能领取
                viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_dcdcdc_10dp);
                viewHolder.itemPriceTv.setTextColor(Color.WHITE);
                viewHolder.itemContentTv.setTextColor(Color.parseColor("#888888"));
                viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_ffffff);
                viewHolder.itemGetBtn.setText("不可领取");
                viewHolder.itemGetBtn.setTextColor(Color.parseColor("#999999"));
                // Progress is masked as -- here whatever the item data holds.
                viewHolder.itemCurrentGoldTv.setText("当前：--");
                // Taps on non-receivable rows only show a toast and never reach
                // onItemClickListener.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToastWithContext(mContext, "您无法领取该奖励");
                    }
                });
                //红包
                bindRedPackage(2,mList.get(position).getDailyRewardMoney(),viewHolder);
            }
            //实时红包旗帜
            if(mList.get(position).getHasRealTimeCard()==1) {
                // The flag is visible only when getHasRealTimeCard() is 1. Otherwise it is GONE
                // and takes no space.
                viewHolder.itemRewardWechatFlagIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemRewardWechatFlagIv.setVisibility(View.GONE);
            }

        } else {
            // Cards are always bound front side up, so a recycled holder left showing its back is
            // reset here.
            final CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder specialHolder = (CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder)holder;
            specialHolder.itemLayoutFront.setVisibility(View.VISIBLE);
            specialHolder.itemLayoutReverse.setVisibility(View.GONE);
            specialHolder.itemFrontPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getRewardMoney(),15,0,1));
            // Emptiness is tested on getNowCplRuleMyData, while the text shown is built from the
            // unit-less value and the unit.
            if("".equals(mList.get(position).getNowCplRuleMyData())){
                specialHolder.itemFrontCurrentGoldTv.setText("当前：--");
            }else{
                specialHolder.itemFrontCurrentGoldTv.setText("当前：" + mList.get(position).getNowCplRuleMyDataNotUnit() + mList.get(position).getNowCplRuleUnit());
            }

            // The back shows up to two extra rules. Index 0 fills the first row only when the list
            // exists and its first entry is non-null.
            if (mList.get(position).getExtraRule()!=null &&  mList.get(position).getExtraRule().size() >0 && mList.get(position).getExtraRule().get(0)!=null){
                TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean.ExtraRuleBean extraRuleBean = mList.get(position).getExtraRule().get(0);
                // Statuses 1 and 2 both count as finished for the icon. Any other value shows the
                // unfinished icon.
                if (extraRuleBean.getReciveStatus() == 2 || extraRuleBean.getReciveStatus() == 1){
                    specialHolder.itemReverseRule1Iv.setImageResource(R.drawable.item_cpl_recycler_view_special_finish_icon);
                }else{
                    specialHolder.itemReverseRule1Iv.setImageResource(R.drawable.item_cpl_recycler_view_special_unfinish_icon);
                }
                String content = "";
                if("".equals(extraRuleBean.getNowCplRuleMyDataNotUnit())){
                    // With no current data the progress shows 0. For example, marked words of 4
                    // characters, a start value of 3 and a one-character unit give the words
                    // followed by (当前：0/3, the unit and ), which is 13 characters in all.
                    content = extraRuleBean.getMarkedWords()+ "(当前：" + 0 + "/" + extraRuleBean.getStartValue()+extraRuleBean.getNowCplRuleUnit() + ")";
                } else {
                    content = extraRuleBean.getMarkedWords()+ "(当前：" + extraRuleBean.getNowCplRuleMyDataNotUnit() + "/" + extraRuleBean.getStartValue()+extraRuleBean.getNowCplRuleUnit() + ")";
                }
                // The offsets are the length of the marked words and the length of the whole
                // content, so they bound the bracketed progress text. In the example above they
                // are 4 and 13, and SpanUtil receives size 9 and the orange color for that range.
                specialHolder.itemReverseRule1Tv.setText(SpanUtil.applyColorAndSize(content,9,Color.parseColor("#ff9000"),extraRuleBean.getMarkedWords().length(),content.length()));
            }
            // Same handling for the second rule, which needs at least two entries and a non-null
            // entry at index 1.
            if (mList.get(position).getExtraRule()!=null && mList.get(position).getExtraRule().size() >1 && mList.get(position).getExtraRule().get(1)!=null){
                TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean.ExtraRuleBean extraRuleBean = mList.get(position).getExtraRule().get(1);
                if (extraRuleBean.getReciveStatus() == 2 || extraRuleBean.getReciveStatus() == 1){
                    specialHolder.itemReverseRule2Iv.setImageResource(R.drawable.item_cpl_recycler_view_special_finish_icon);
                }else{
                    specialHolder.itemReverseRule2Iv.setImageResource(R.drawable.item_cpl_recycler_view_special_unfinish_icon);
                }
                String content = "";
                if("".equals(extraRuleBean.getNowCplRuleMyDataNotUnit())){
                    content = extraRuleBean.getMarkedWords()+ "(当前：" + 0 + "/" + extraRuleBean.getStartValue()+extraRuleBean.getNowCplRuleUnit() + ")";
                } else {
                    content = extraRuleBean.getMarkedWords()+ "(当前：" + extraRuleBean.getNowCplRuleMyDataNotUnit() + "/" + extraRuleBean.getStartValue()+extraRuleBean.getNowCplRuleUnit() + ")";
                }
                specialHolder.itemReverseRule2Tv.setText(SpanUtil.applyColorAndSize(content,9,Color.parseColor("#ff9000"),extraRuleBean.getMarkedWords().length(),content.length()));
            }
            //可领取判定
            if(canReceive){
                // The codes match the plain rows: 0 and 1 are unclaimed, 2 is received, and any
                // other value is not receivable.
                switch (mList.get(position).getReciveStatus()){
                    case 0:
                        specialHolder.itemFrontButtonTv.setText("点击领取");
                        break;
                    case 1:
                        specialHolder.itemFrontButtonTv.setText("待领取");
                        break;
                    case 2:
                        specialHolder.itemFrontButtonTv.setText("已领取");
                        break;
                    default:
                        specialHolder.itemFrontButtonTv.setText("不可领取");
                }
            }else{
                specialHolder.itemFrontButtonTv.setText("不可领取");
            }
            // Tapping the card itself or the change icon on its back flips it. Only the front
            // button reports to onItemClickListener.
            specialHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipCard(specialHolder);
                }
            });
            specialHolder.itemReverseChangeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipCard(specialHolder);
                }
            });
            specialHolder.itemFrontButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) when the holder
                    // is not tied to an item, such as during a removal, and such taps are ignored.
                    // Unlike the plain rows, the position is read at tap time.
                    if(onItemClickListener!=null &&specialHolder.getAdapterPosition()!= -1){
                        onItemClickListener.onItemClick(specialHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Styles a plain row from getReciveStatus(): 2 is received and drawn grey, 1 and 0 are
     * receivable with the blue button, and any other value is not receivable. Each branch also
     * sets the red package and the subtitle, and the first three set itemNewPeopleCardIv. The
     * sign-in block at the end may then replace the price with a title image.
     */
    private void bindReceiveStatus(CplTaskActivityContentSubRecyclerViewAdapterViewHolder viewHolder, int position) {
        //已领取
        if (mList.get(position).getReciveStatus() == 2) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_dcdcdc_10dp);
            viewHolder.itemPriceTv.setTextColor(Color.WHITE);
            viewHolder.itemContentTv.setTextColor(Color.parseColor("#888888"));
            viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_ffffff);
            viewHolder.itemGetBtn.setText("已领取");
            viewHolder.itemGetBtn.setTextColor(Color.parseColor("#999999"));
            // For received rows, the progress text is replaced by the receive time.
            viewHolder.itemCurrentGoldTv.setText(mList.get(position).getReciveTime());
            //红包
            bindRedPackage(2,mList.get(position).getDailyRewardMoney(),viewHolder);
            //新人卡
            if (mList.get(position).getHasCardLabel() == 1) {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the subtitle's space when it is empty. A non-empty subtitle also
            // swaps the price for the new reward money.
            if ("".equals(mList.get(position).getSubTitle())) {
                viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                viewHolder.itemOldPriceTv.setTextColor(Color.parseColor("#999999"));
                viewHolder.itemOldPriceTv.setText(mList.get(position).getSubTitle());
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getNewRewardMoney(), 15, 0, 1));
            }

            //待领取
        } else if (mList.get(position).getReciveStatus() == 1) {
            viewHolder.itemGetBtn.setText("待领取");
            viewHolder.itemPriceTv.setTextColor(Color.parseColor("#ff6d5b"));
            viewHolder.itemContentTv.setTextColor(Color.parseColor("#666666"));
            viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
            viewHolder.itemGetBtn.setTextColor(Color.WHITE);
            viewHolder.itemCurrentGoldTv.setTextColor(Color.parseColor("#999999"));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_f6f6f6_10dp);
            //红包
            bindRedPackage(1, mList.get(position).getDailyRewardMoney(), viewHolder);
            //新人卡
            if (mList.get(position).getHasCardLabel() == 1) {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.GONE);
            }
            // Same subtitle rule as the received case, but in the red tone used for receivable
            // rows.
            if ("".equals(mList.get(position).getSubTitle())) {
                viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                viewHolder.itemOldPriceTv.setTextColor(Color.parseColor("#ff6d6b"));
                viewHolder.itemOldPriceTv.setText(mList.get(position).getSubTitle());
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getNewRewardMoney(), 15, 0, 1));
            }
        } else if(mList.get(position).getReciveStatus() == 0){//点击领取
            viewHolder.itemGetBtn.setText("点击领取");
            viewHolder.itemPriceTv.setTextColor(Color.parseColor("#ff6d5b"));
            viewHolder.itemContentTv.setTextColor(Color.parseColor("#666666"));
            viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_278ffb_6cb4ff);
            viewHolder.itemGetBtn.setTextColor(Color.WHITE);
            viewHolder.itemCurrentGoldTv.setTextColor(Color.parseColor("#999999"));
            viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_f6f6f6_10dp);
            //红包
            bindRedPackage(0, mList.get(position).getDailyRewardMoney(), viewHolder);
            //新人卡
            if (mList.get(position).getHasCardLabel() == 1) {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemNewPeopleCardIv.setVisibility(View.GONE);
            }
            // Same subtitle rule as the 待领取 case, since status 0 shares its look apart from the
            // button text.
            if ("".equals(mList.get(position).getSubTitle())) {
                viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                viewHolder.itemOldPriceTv.setTextColor(Color.parseColor("#ff6d6b"));
                viewHolder.itemOldPriceTv.setText(mList.get(position).getSubTitle());
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getNewRewardMoney(), 15, 0, 1));
            }
        } else { //当后台返回的领取状态既没有2也没有1也没有0的时候是不可领取状态
            viewHolder.itemLayout.setBackgroundResource(R.drawable.round_rect_dcdcdc_10dp);
            viewHolder.itemPriceTv.setTextColor(Color.WHITE);
            viewHolder.itemContentTv.setTextColor(Color.parseColor("#888888"));
            viewHolder.itemGetBtn.setBackgroundResource(R.drawable.circle_rect_ffffff);
            viewHolder.itemGetBtn.setText("不可领取");
            viewHolder.itemGetBtn.setTextColor(Color.parseColor("#999999"));
            // Unknown statuses hide the progress just like rows that cannot be received.
            viewHolder.itemCurrentGoldTv.setText("当前：--");
            if ("".equals(mList.get(position).getSubTitle())) {
                viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                viewHolder.itemOldPriceTv.setTextColor(Color.parseColor("#999999"));
                viewHolder.itemOldPriceTv.setText(mList.get(position).getSubTitle());
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getNewRewardMoney(), 15, 0, 1));
            }
        }
        //签到规则
        if (mList.get(position).getIsSignInTask()==1){
            viewHolder.itemSignTipsIv.setVisibility(View.VISIBLE);
            if (mList.get(position).getCplRewardDimensionId()==1){
                if (mList.get(position).getReciveStatus()==2){
                    viewHolder.itemSignTitleIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_white);
                }else {
                    viewHolder.itemSignTitleIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_red);
                }
                viewHolder.itemPriceTv.setVisibility(View.INVISIBLE);
                viewHolder.itemOldPriceTv.setVisibility(View.INVISIBLE);
                viewHolder.itemSignTitleIv.setVisibility(View.VISIBLE);
            }else {
                viewHolder.itemPriceTv.setVisibility(View.VISIBLE);
                // This sets the subtitle view VISIBLE even where an empty subtitle made it
                // INVISIBLE above.
                viewHolder.itemOldPriceTv.setVisibility(View.VISIBLE);
                viewHolder.itemSignTitleIv.setVisibility(View.INVISIBLE);
            }
            // Statuses 0 and 1 show the unfinished tips. Status 2 and any other value show the
            // finished tips.
            switch (mList.get(position).getReciveStatus()) {
                case 0:
                    viewHolder.itemSignTipsIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_unfinish_tips);
                    break;
                case 1:
                    viewHolder.itemSignTipsIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_unfinish_tips);
                    break;
                case 2:
                    viewHolder.itemSignTipsIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_finish_tips);
                    break;
                default:
                    viewHolder.itemSignTipsIv.setImageResource(R.drawable.activity_cpl_task_sign_rule_finish_tips);
            }
        }else {
            // Non-sign-in rows hide both sign-in images with GONE and restore the price, which a
            // recycled sign-in row may have hidden.
            viewHolder.itemSignTitleIv.setVisibility(View.GONE);
            viewHolder.itemSignTipsIv.setVisibility(View.GONE);
            viewHolder.itemPriceTv.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Turns a card over in two halves. First itemView rotates about the Y axis from 0 to 90
     * degrees, and front and back visibility are swapped while the view is edge-on. Then it
     * rotates from 270 to 360, so the new face ends facing forward and is never shown mirrored, as
     * it would be between 90 and 180.
     */
    private void flipCard(final CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder holder) {
        // Disabled so that the item's own click cannot start another flip mid-animation. The set's
        // end listener enables it again.
        holder.itemView.setEnabled(false);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofObject(holder.itemView,"rotationY",new FloatEvaluator(),0,90);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The toggle is based on current visibility, so the same method turns the card
                // from front to back and back again.
                if(holder.itemLayoutFront.getVisibility() == View.VISIBLE){
                    holder.itemLayoutFront.setVisibility(View.GONE);
                    holder.itemLayoutReverse.setVisibility(View.VISIBLE);
                }else{
                    holder.itemLayoutFront.setVisibility(View.VISIBLE);
                    holder.itemLayoutReverse.setVisibility(View.GONE);
                }
            }
        });
        ObjectAnimator animator2 = ObjectAnimator.ofObject(holder.itemView,"rotationY",new FloatEvaluator(),270,360);
        animator2.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                holder.itemView.setEnabled(true);
            }
        });
        animatorSet.playSequentially(animator1,animator2);
        // AnimatorSet.setDuration applies to each child animation, so each half takes 500 ms and a
        // full flip takes 1000 ms.
        animatorSet.setDuration(500);
        animatorSet.start();

    }

    /**
     *
     * @param status 状态 0-未领取 1-待领取 2-已领取 3-激活（选中状态）
     * @param money 当天红包数额
     * @param viewHolder viewHolder
     */
    private void bindRedPackage(int status, String money, CplTaskActivityContentSubRecyclerViewAdapterViewHolder viewHolder) {
        // The package is hidden only when money is "" or exactly "0.00"; other spellings of zero,
        // such as "0", still show. INVISIBLE keeps the row's layout stable. For example, "1.50" is
        // shown as 1.50元.
        if(!"".equals(money) && !"0.00".equals(money)){
            viewHolder.itemRedPackageLayout.setVisibility(View.VISIBLE);
            viewHolder.itemRedPackageTv.setText(money+"元");
            // A status outside 0 to 3 leaves the layout visible with the new text but keeps the
            // colors and images from its previous bind.
            switch (status){
                case 0:
                case 1: //未领取、待领取为红色
                    viewHolder.itemRedPackageLayout.setBackgroundResource(R.drawable.round_rect_bottom_26ff6d6b_7dp);
                    viewHolder.itemRedPackageIv.setImageResource(R.drawable.activity_cpl_reward_list_item_top_normal);
                    viewHolder.itemRedPackageTv.setTextColor(Color.parseColor("#ff6d6b"));
                    break;
                case 2: //已领取为白色
                    viewHolder.itemRedPackageLayout.setBackgroundResource(R.drawable.round_rect_bottom_99ffffff_7dp);
                    viewHolder.itemRedPackageIv.setImageResource(R.drawable.activity_cpl_reward_list_item_top_icon_used);
                    viewHolder.itemRedPackageTv.setTextColor(Color.parseColor("#bcbcbc"));
                    break;
                case 3: //被选中为透明色
                    viewHolder.itemRedPackageLayout.setBackgroundResource(R.drawable.round_rect_bottom_66ffffff_7dp);
                    viewHolder.itemRedPackageIv.setImageResource(R.drawable.activity_cpl_reward_list_item_top_normal);
                    viewHolder.itemRedPackageTv.setTextColor(Color.WHITE);
                    break;
            }
        }else {
            viewHolder.itemRedPackageLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list passed to the constructor must not
        // be null.
        return mList.size();
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    /**
     * Public and optional. While it is null, taps on receivable plain rows and on card buttons
     * change nothing beyond what binding has drawn.
     */
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
}
