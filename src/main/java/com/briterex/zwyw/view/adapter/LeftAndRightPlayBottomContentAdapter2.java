/*
 * Shows a task list in a RecyclerView with one extra footer row after the last item, using five
 * row layouts chosen from fields of each item. getItemViewType maps an item to a type number,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks a branch by the
 * holder's class. Normal and CPL rows go to bindNormalHolder and bindCplTaskHolder. The list,
 * click callback, footer flag, sourceType and lock tip are shared fields read at bind or click
 * time. setUnlockInfo rebinds all rows, while setHasNextPeriod takes effect only when the footer
 * is next bound.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainTaskListBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.EveryDayTaskMultiIconView;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LeftAndRightPlayBottomContentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so the caller's later edits are read here directly.
     * Positions 0 to size-1 index it, and position size is the footer.
     */
    private List<LeftAndRightPlayMainTaskListBean.ItemListBean> mList;
    /**
     * Receives the adapter position of a clicked daily, normal or CPL row; while it is null those
     * clicks are ignored.
     */
    private StatusCallback itemClickListener;
    //为4时普通列表项显示已安装标签
    private int sourceType=1;
    /**
     * Toast text for locked rows; setUnlockInfo builds it from the recharge amount.
     */
    private String closeTipText="";
    /**
     * Selects the footer message; it is read only when the footer row is bound.
     */
    private boolean hasNextPeriod=false;
    public LeftAndRightPlayBottomContentAdapter2(Context context, List<LeftAndRightPlayMainTaskListBean.ItemListBean> data){
        this.mContext=context;
        this.mList=data;
    }

    /**
     * Returns 1 for the footer, 2 for hasCaidan from 1 to 6, 3 for a daily task, 4 for
     * advertTypeId 10, and otherwise the base adapter's default of 0. The checks run in this
     * order, so an item with hasCaidan 2 and isDailyTask 1 gets type 2, not 3.
     */
    @Override
    public int getItemViewType(int position) {
        // Position size is the extra row added by getItemCount. It must be tested before
        // mList.get, which would throw for that index.
        if (position==mList.size()){
            return 1;
        }
        if (mList.get(position).getHasCaidan()==1||mList.get(position).getHasCaidan()==2||mList.get(position).getHasCaidan()==3||mList.get(position).getHasCaidan()==4||mList.get(position).getHasCaidan()==5||mList.get(position).getHasCaidan()==6){
            return 2;
        }else if (mList.get(position).getIsDailyTask()==1){
            return 3;
        }else if (mList.get(position).getAdvertTypeId()==10){
            return 4;
        }else {
            return super.getItemViewType(position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1){
            return new LeftAndRightPlayBottomContentAdapterFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_footer_view_normal,parent,false));
        }else if (viewType==2){
            return new LeftAndRightPlayBottomContentAdapterAdvertViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_and_right_play_bottom_content_advert_layout,parent,false));
        }else if (viewType==3){
            return new LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_and_right_play_bottom_content_every_day_task_layout,parent,false));
        }else if (viewType==4){
            return new HomeTaskListAdapterCPLTaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_task_list_cpl_task_list_layout,parent,false));
        }else {
            return new LeftAndRightPlayBottomContentAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_and_right_play_bottom_content_layout,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeftAndRightPlayBottomContentAdapterFooterViewHolder){
            LeftAndRightPlayBottomContentAdapterFooterViewHolder viewHolder=(LeftAndRightPlayBottomContentAdapterFooterViewHolder)holder;
            if (hasNextPeriod){
                viewHolder.itemFooterTv.setText("下个时段来看看吧");
            }else {
                viewHolder.itemFooterTv.setText("上拉加载更多");
            }
        }else if (holder instanceof  LeftAndRightPlayBottomContentAdapterAdvertViewHolder){
            LeftAndRightPlayBottomContentAdapterAdvertViewHolder advertViewHolder=(LeftAndRightPlayBottomContentAdapterAdvertViewHolder)holder;
            // The background is chosen by hasCaidan. Value 5 has no image of its own, so its
            // background is cleared and a recycled holder does not keep an earlier one.
            switch (mList.get(holder.getAdapterPosition()).getHasCaidan()) {
                case 1:
                    advertViewHolder.itemContentIv.setBackgroundResource(R.drawable.left_and_right_fragment_list_advert_bg);
                    break;
                case 2:
                    advertViewHolder.itemContentIv.setBackgroundResource(R.drawable.game_pay_item_bg);
                    break;
                case 3:
                    advertViewHolder.itemContentIv.setBackgroundResource(R.drawable.fragment_left_and_right_center_banner_rank_bg);
                    break;
                case 4:
                    advertViewHolder.itemContentIv.setBackgroundResource(R.drawable.fragment_left_and_right_center_banner_withdrawal_bg);
                    break;
                case 6:
                    advertViewHolder.itemContentIv.setBackgroundResource(R.drawable.fragment_left_and_right_center_banner_small_game_bg);
                    break;
                default:
                    advertViewHolder.itemContentIv.setBackgroundResource(0);
                    break;
            }
            // The listener reads the adapter position again at click time, because the row may
            // have moved since binding. A value of -1 means the holder is no longer in the data.
            advertViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() != -1) {
                        // Only hasCaidan 2, 3, 4 and 6 act on click. Values 2 and 3 open
                        // NoTitleBrowserActivity with an address constant and isOurUrl true.
                        // Values 4 and 6 post an EventBus event with the named key and an empty
                        // Bundle. Values 1 and 5 do nothing.
                        switch (mList.get(holder.getAdapterPosition()).getHasCaidan()) {
                            case 2: {
                                Intent intent = new Intent(mContext, NoTitleBrowserActivity.class);
                                intent.putExtra("url", RetrofitInterface.H5_GAME_PAY);
                                intent.putExtra("isOurUrl", true);
                                mContext.startActivity(intent);
                                break;
                            }
                            case 3: {
                                Intent intent = new Intent(mContext, NoTitleBrowserActivity.class);
                                intent.putExtra("isOurUrl", true);
                                intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                                mContext.startActivity(intent);
                                break;
                            }
                            case 4:
                                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                                break;
                            case 6:
                                EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                                break;
                        }
                    }
                }
            });
        }else if (holder instanceof  LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder){
            LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder viewHolder=(LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder)holder;
            // Daily rows read every value from mList at the bind position, with no helper method.
            viewHolder.itemIconIv.setIconUrl(mList.get(position).getIconList());
            // The reward amount goes both into the sentence and, separately, to
            // SpanUtils.applyEscapedSize with size 14. For a reward of 1.5 the full text is "奖 1.5
            // 元".
            viewHolder.itemPriceTv.setText(SpanUtils.applyEscapedSize("奖 " + mList.get(position).getRewardMoney() + " 元",mList.get(position).getRewardMoney(),14));
            viewHolder.itemTitleTv.setText(mList.get(position).getAppName());
            viewHolder.itemBtn.setText(mList.get(position).getBtnDesc());
            viewHolder.itemRuleTv.setText(mList.get(position).getSubtitle());
            // Title label types 1, 3 and 4 each show their own badge and cap the title at 115dp;
            // any other type hides the badge and allows 155dp.
            if (mList.get(position).getTitleLabelType()==1){
                viewHolder.itemPacketCardIv.setVisibility(View.VISIBLE);
                viewHolder.itemPacketCardIv.setBackgroundResource(R.drawable.packet_card_ic);
                viewHolder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
            }else if (mList.get(position).getTitleLabelType()==3){
                viewHolder.itemPacketCardIv.setVisibility(View.VISIBLE);
                viewHolder.itemPacketCardIv.setBackgroundResource(R.drawable.task_reward_card_ic);
                viewHolder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
            }else if (mList.get(position).getTitleLabelType()==4){
                viewHolder.itemPacketCardIv.setVisibility(View.VISIBLE);
                viewHolder.itemPacketCardIv.setBackgroundResource(R.drawable.home_list_reward_card_ic);
                viewHolder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
            }else {
                // Hiding the badge here matters, because a recycled holder may still show one from
                // an earlier item.
                viewHolder.itemPacketCardIv.setVisibility(View.GONE);
                viewHolder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(155));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks are needed: without a callback the click is dropped, and a -1
                    // position would not match any row.
                    if (itemClickListener!=null&&viewHolder.getAdapterPosition()!=-1) {
                        itemClickListener.onStatus(viewHolder.getAdapterPosition());
                    }
                }
            });
        }else if (holder instanceof  HomeTaskListAdapterCPLTaskViewHolder) {
                bindCplTaskHolder((HomeTaskListAdapterCPLTaskViewHolder) holder, mList.get(position));
        }else {
            // This cast is unchecked, so every holder not matched above must be the normal holder
            // created for the default view type.
            bindNormalHolder((LeftAndRightPlayBottomContentAdapterViewHolder) holder, mList.get(position));
        }
    }


    /**
     * Fills a normal task row: rounded icon, app name, reward, hint, size, total reward, button
     * label, remaining days, install tag, title badge and lock overlay. Both the row and its
     * button report the same position to itemClickListener. itemBean.getAppData() must be
     * non-null, since each call site dereferences it.
     */
    private void bindNormalHolder(LeftAndRightPlayBottomContentAdapterViewHolder holder, LeftAndRightPlayMainTaskListBean.ItemListBean itemBean) {
        // A new option set is built on every bind. The icon gets 14dp rounded corners and shows
        // the same loading icon while loading and when loading fails.
        RequestOptions requestOptions= new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dpToPx(14)))
                .error(R.drawable.normal_loading_header_icon)
                .placeholder(R.drawable.normal_loading_header_icon)
                ;

        ImageLoaderUtil.loadImage(mContext,itemBean.getAppData().getIconUrl(),holder.itemIconIv,requestOptions);
        holder.itemTitleTv.setText(itemBean.getAppData().getAppName());
        holder.itemRulePriceTv.setText("￥"+itemBean.getRewardMoney());
        holder.itemRuleTv.setText(itemBean.getMarkedWords());
        holder.itemSizeTv.setText(itemBean.getAppData().getPackageSize());
        holder.itemPriceTv.setText(SpanUtils.applyEscapedSize("总奖 " + itemBean.getTotalRewardMoney() + " 元",itemBean.getTotalRewardMoney(),14));
        // Status 0 gets one button label and any other status the second label, so a new status
        // value also gets the second label.
        if (itemBean.getStatus()==0){
            holder.itemBtn.setText("立即试玩");
        }else {
            holder.itemBtn.setText("继续试玩");
        }
        // Only an empty leftDays hides the time text and its divider together. Any other value,
        // null included, makes both visible and is passed to setText.
        if ("".equals(itemBean.getLeftDays())){
            holder.itemTimeTv.setVisibility(View.GONE);
            holder.itemLine1.setVisibility(View.GONE);
        }else {
            holder.itemTimeTv.setVisibility(View.VISIBLE);
            holder.itemLine1.setVisibility(View.VISIBLE);
            holder.itemTimeTv.setText(itemBean.getLeftDays());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != -1 && itemClickListener != null) {
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
        // The button gets its own listener with the same logic, because a clickable Button handles
        // its own clicks instead of passing them to the row.
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != -1 && itemClickListener != null) {
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
        // The installed check runs only when sourceType is 4. It uses the package of the item at
        // the holder's current adapter position, and in every other case the tag is hidden.
        if (sourceType==4){
            if (SystemHelper.isAppInstalled(mList.get(holder.getAdapterPosition()).getAppData().getPackageName())) {
                holder.itemInstallTv.setText("已安装");
                holder.itemInstallTv.setTextColor(Color.parseColor("#009cff"));
                holder.itemInstallTv.setBackgroundResource(R.drawable.round_rect_e5f4ff_left_top_right_bottom_5dp);
                holder.itemInstallTv.setVisibility(View.VISIBLE);
            }else {
                holder.itemInstallTv.setVisibility(View.GONE);
            }
        }else {
            holder.itemInstallTv.setVisibility(View.GONE);
        }
        // Badge types 1, 3 and 4 cap the title at 110dp, narrower than the 115dp used by the daily
        // and CPL rows. Other types hide the badge and allow 155dp.
        if (itemBean.getTitleLabelType()==1){
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(110));
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.packet_card_ic);
        }else if (itemBean.getTitleLabelType()==3){
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(110));
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.task_reward_card_ic);
        }else if (itemBean.getTitleLabelType()==4){
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(110));
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.home_list_reward_card_ic);
        }else {
            holder.itemPacketCardIv.setVisibility(View.GONE);
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(155));
        }
        // Lock status 1 shows the overlay, and a click on it toasts closeTipText as it is at click
        // time. The listener is attached only in this branch, and an overlay set to GONE receives
        // no clicks.
        if (itemBean.getLockStatus()==1){
            holder.itemCloseLayout.setVisibility(View.VISIBLE);
            holder.itemCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToastWithContext(mContext,closeTipText);
                }
            });
        }else {
            holder.itemCloseLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Fills a CPL task row like bindNormalHolder, but spreads rewards and labels over fixed view
     * slots and always shows the install tag. getAppData, getRewardList and getLabelCard must all
     * be non-null, because methods are called on each.
     */
    private void bindCplTaskHolder(HomeTaskListAdapterCPLTaskViewHolder holder, LeftAndRightPlayMainTaskListBean.ItemListBean itemBean) {
        RequestOptions requestOptions= new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dpToPx(14)))
                .error(R.drawable.normal_loading_header_icon)
                .placeholder(R.drawable.normal_loading_header_icon)
                ;
        ImageLoaderUtil.loadImage(mContext,itemBean.getAppData().getIconUrl(),holder.itemIconIv,requestOptions);
        holder.itemTitleTv.setText(itemBean.getAppData().getAppName());
        // All four reward views start hidden and the loop reveals only the pairs it fills, so a
        // recycled row does not keep a pair from a previous item. An empty reward list leaves all
        // four hidden.
        holder.itemRulePriceTv.setVisibility(View.GONE);
        holder.itemRuleTv.setVisibility(View.GONE);
        holder.itemRechargeRulePriceTv.setVisibility(View.GONE);
        holder.itemRechargeRuleTv.setVisibility(View.GONE);
        for (int i = 0; i < itemBean.getRewardList().size(); i++) {
            // Dimension 1 fills the first pair and every other dimension fills the recharge pair;
            // a later entry of the same kind overwrites an earlier one. For rewards dim 1 ¥2, dim
            // 2 ¥10, dim 3 ¥5, the first pair shows ￥2 and the recharge pair ￥5.
            if (itemBean.getRewardList().get(i).getRewardDimensionId()==1){
                holder.itemRulePriceTv.setVisibility(View.VISIBLE);
                holder.itemRuleTv.setVisibility(View.VISIBLE);
                holder.itemRulePriceTv.setText("￥" + itemBean.getRewardList().get(i).getRewardMoney());
                holder.itemRuleTv.setText(itemBean.getRewardList().get(i).getMarkedWords());
            }else {
                holder.itemRechargeRulePriceTv.setVisibility(View.VISIBLE);
                holder.itemRechargeRuleTv.setVisibility(View.VISIBLE);
                holder.itemRechargeRulePriceTv.setText("￥" + itemBean.getRewardList().get(i).getRewardMoney());
                holder.itemRechargeRuleTv.setText(itemBean.getRewardList().get(i).getMarkedWords());
            }
        }

        // Labels follow the same reset-then-reveal pattern. Type 1 goes to the first view, type 2
        // to the second, and any other type to the third, with the last match winning for each
        // view.
        holder.itemLabelTv1.setVisibility(View.GONE);
        holder.itemLabelTv2.setVisibility(View.GONE);
        holder.itemLabelTv3.setVisibility(View.GONE);
        for (int i = 0; i < itemBean.getLabelCard().size(); i++) {
            if (itemBean.getLabelCard().get(i).getLabelType()==1){
                holder.itemLabelTv1.setVisibility(View.VISIBLE);
                holder.itemLabelTv1.setText(itemBean.getLabelCard().get(i).getLabelName());
            }else if (itemBean.getLabelCard().get(i).getLabelType()==2){
                holder.itemLabelTv2.setVisibility(View.VISIBLE);
                holder.itemLabelTv2.setText(itemBean.getLabelCard().get(i).getLabelName());
            }else {
                holder.itemLabelTv3.setVisibility(View.VISIBLE);
                holder.itemLabelTv3.setText(itemBean.getLabelCard().get(i).getLabelName());
            }
        }
        holder.itemSizeTv.setText(itemBean.getAppData().getPackageSize());
        // The total reward uses the same SpanUtils call as the normal row's price, but writes into
        // itemAllPriceTv.
        holder.itemAllPriceTv.setText(SpanUtils.applyEscapedSize("总奖 " + itemBean.getTotalRewardMoney() + " 元",itemBean.getTotalRewardMoney(),14));
        if (itemBean.getStatus()==0){
            holder.itemBtn.setText("立即试玩");
        }else {
            holder.itemBtn.setText("继续试玩");
        }
        // Same leftDays rule as the normal row, applied here to itemLineView.
        if ("".equals(itemBean.getLeftDays())){
            holder.itemTimeTv.setVisibility(View.GONE);
            holder.itemLineView.setVisibility(View.GONE);
        }else {
            holder.itemTimeTv.setVisibility(View.VISIBLE);
            holder.itemLineView.setVisibility(View.VISIBLE);
            holder.itemTimeTv.setText(itemBean.getLeftDays());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != -1 && itemClickListener != null) {
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != -1 && itemClickListener != null) {
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
        // Unlike the normal row, this tag ignores sourceType and install state: every CPL row
        // shows it with fixed text, orange color and its own background.
        holder.itemInstallTv.setVisibility(View.VISIBLE);
        holder.itemInstallTv.setText("高补贴");
        holder.itemInstallTv.setTextColor(Color.parseColor("#ff8100"));
        holder.itemInstallTv.setBackgroundResource(R.drawable.round_rect_fff3e3_left_top_right_bottom_5dp);
        // Badge rules match the daily row: 115dp with a badge for types 1, 3 and 4, and 155dp
        // without one.
        if (itemBean.getTitleLabelType()==1){
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.packet_card_ic);
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
        }else if (itemBean.getTitleLabelType()==3){
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.task_reward_card_ic);
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
        }else if (itemBean.getTitleLabelType()==4){
            holder.itemPacketCardIv.setVisibility(View.VISIBLE);
            holder.itemPacketCardIv.setBackgroundResource(R.drawable.home_list_reward_card_ic);
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(115));
        }else {
            holder.itemPacketCardIv.setVisibility(View.GONE);
            holder.itemTitleTv.setMaxWidth(DensityUtil.dpToPx(155));
        }
        // The lock overlay behaves as in bindNormalHolder, toasting closeTipText when clicked.
        if (itemBean.getLockStatus()==1){
            holder.itemCloseLayout.setVisibility(View.VISIBLE);
            holder.itemCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToastWithContext(mContext,closeTipText);
                }
            });
        }else {
            holder.itemCloseLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Only stores the flag, with no notify call, so the footer keeps its current text until it is
     * bound again.
     */
    public void setHasNextPeriod(boolean hasNextPeriod){
        this.hasNextPeriod=hasNextPeriod;
    }
    /**
     * Returns one more than the list size for the trailing footer, so an empty list yields a
     * single footer row.
     */
    @Override
    public int getItemCount() {
        return mList.size()+1;
    }
    /**
     * Stores sourceType and builds the lock tip around the recharge amount. For amount 30 the tip
     * is the first phrase, 30, then 元, a line break and the second phrase. notifyDataSetChanged
     * rebinds every row so install tags follow the new sourceType.
     */
    public void setUnlockInfo(int sourceType,String unLockRechargeMoney){
        this.sourceType=sourceType;
        closeTipText = "只要任意游戏内再累计充值" + unLockRechargeMoney + "元\n" + "自动解锁所有限量任务";
        notifyDataSetChanged();
    }

    /**
     * The callback receives adapter positions, which index mList directly, because the footer is
     * always the last row.
     */
    public void setItemClickListener(StatusCallback listener){
        this.itemClickListener=listener;
    }
    /**
     * Advert row holder; the constructor's ButterKnife.bind fills both fields through the advert
     * binding class and throws if the layout lacks either id.
     */
    class LeftAndRightPlayBottomContentAdapterAdvertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.item_content_iv)
        ImageView itemContentIv;
        public LeftAndRightPlayBottomContentAdapterAdvertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Footer row holder; it holds only the text view that shows one of the two footer messages.
     */
    class LeftAndRightPlayBottomContentAdapterFooterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_footer_tv)
        TextView itemFooterTv;
        public LeftAndRightPlayBottomContentAdapterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Normal row holder, created for view type 0 and any other unhandled type; its fourteen fields
     * are filled by ButterKnife.bind in the constructor.
     */
    class  LeftAndRightPlayBottomContentAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_size_tv)
        TextView itemSizeTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_content_ll)
        LinearLayout itemContentLl;
        @BindView(R.id.item_rule_price_tv)
        TextView itemRulePriceTv;
        @BindView(R.id.item_rule_tv)
        TextView itemRuleTv;
        @BindView(R.id.item_btn)
        Button itemBtn;
        @BindView(R.id.item_line1)
        View itemLine1;
        @BindView(R.id.item_install_tv)
        TextView itemInstallTv;
        @BindView(R.id.item_close_layout)
        RelativeLayout itemCloseLayout;
        @BindView(R.id.item_close_tv)
        TextView itemCloseTv;
        @BindView(R.id.item_packet_card_iv)
        ImageView itemPacketCardIv;
        public LeftAndRightPlayBottomContentAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Daily task row holder; itemBtn is declared as TextView here, not Button, and itemIconIv is
     * the custom multi-icon view.
     */
    class LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_packet_card_iv)
        ImageView itemPacketCardIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_rule_tv)
        TextView itemRuleTv;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_icon_iv)
        EveryDayTaskMultiIconView itemIconIv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        public LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * CPL row holder; itemLineView is bound to item_line1, the same id the normal holder stores as
     * itemLine1.
     */
    class HomeTaskListAdapterCPLTaskViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_install_tv)
        TextView itemInstallTv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_packet_card_iv)
        ImageView itemPacketCardIv;
        @BindView(R.id.item_size_tv)
        TextView itemSizeTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_rule_price_tv)
        TextView itemRulePriceTv;
        @BindView(R.id.item_rule_tv)
        TextView itemRuleTv;
        @BindView(R.id.item_recharge_rule_price_tv)
        TextView itemRechargeRulePriceTv;
        @BindView(R.id.item_recharge_rule_tv)
        TextView itemRechargeRuleTv;
        @BindView(R.id.item_label_tv1)
        TextView itemLabelTv1;
        @BindView(R.id.item_label_tv2)
        TextView itemLabelTv2;
        @BindView(R.id.item_label_tv3)
        TextView itemLabelTv3;
        @BindView(R.id.item_all_price_tv)
        TextView itemAllPriceTv;
        @BindView(R.id.item_btn)
        Button itemBtn;
        @BindView(R.id.item_close_layout)
        RelativeLayout itemCloseLayout;
        @BindView(R.id.item_close_tv)
        TextView itemCloseTv;
        @BindView(R.id.item_line1)
        View itemLineView;

        public HomeTaskListAdapterCPLTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
