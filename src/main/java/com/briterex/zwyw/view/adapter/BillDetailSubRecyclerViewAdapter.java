/*
 * Fills the entry rows inside one bill-detail group, one row per item of the list it is given.
 * onCreateViewHolder and onBindViewHolder only forward to createItemViewHolder and bindItem, which
 * inflate the single entry layout and set an icon, title, time, signed amount, an optional reward
 * block and an optional tag on it. Because rows are recycled, bindItem sets visibility, colors,
 * padding and margins in every branch, so nothing carries over from the row the holder showed
 * before.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.List;

/**
 * Declared with the raw Adapter type, so binding receives a plain ViewHolder and casts it.
 */
public class BillDetailSubRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BillDetailBean.WalletListBean.ListBean> mList;

    public BillDetailSubRecyclerViewAdapter(Context context, List<BillDetailBean.WalletListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BillDetailSubRecyclerViewAdapterViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is passed along but not used, because every row uses the same
        // layout.
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public BillDetailSubRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BillDetailSubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail_sub_recycler_view, viewGroup, false));
    }

    public void bindItem(@NonNull BillDetailSubRecyclerViewAdapterViewHolder holder, int position) {
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv);
        holder.itemTitleTv.setText(mList.get(position).getShowMark());
        holder.itemSubTitleTv.setText(mList.get(position).getCreatedTime());
        // Type 1 gets a plus sign and normal_blue; any other type gets a minus sign and
        // text_color_333. For example, a money value of 5 with type 1 shows +5, and with type 2
        // shows -5.
        if (mList.get(position).getType() == 1) {
            // 收入
            holder.itemPriceTv.setTextColor(mContext.getResources().getColor(R.color.normal_blue));
            holder.itemPriceTv.setText("+" + mList.get(position).getMoney());
        } else {
            // 支出
            holder.itemPriceTv.setTextColor(mContext.getResources().getColor(R.color.text_color_333));
            holder.itemPriceTv.setText("-" + mList.get(position).getMoney());
        }
        // Visibility of the reward block is decided by the extend reward and its activity reward
        // money alone; the balance value is written without being part of that check.
        if (mList.get(position).getExtendReward() == null || mList.get(position).getExtendReward().getActivityRewardMoney() == null) {
            holder.itemExtendLayout.setVisibility(View.GONE);
        } else {
            holder.itemExtendLayout.setVisibility(View.VISIBLE);
            holder.itemBalanceTv.setText("+" + mList.get(position).getExtendReward().getBanlanceRewardMoney());
            holder.itemWeCharTv.setText("+" + mList.get(position).getExtendReward().getActivityRewardMoney());
        }
        // Only an exactly empty string hides the tag; a null extend text takes the else branch.
        if ("".equals(mList.get(position).getExtendText())) {
            holder.itemRewardTypeTv.setVisibility(View.GONE);
            // With no tag the price moves down to a 23dp top margin, while both tag branches use
            // 12dp, so the price margin is rewritten on every bind.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemPriceTv.getLayoutParams();
            params.topMargin = DensityUtil.dpToPx(23.0f);
            holder.itemPriceTv.setLayoutParams(params);
        } else {
            // Remark type 1 uses no padding, the fragment_home_list_price_bg background and text
            // color #FF4F49; any other type gets 4.5dp side padding, the round_rect_fff1db_4dp
            // background and #FF7800.
            if (mList.get(position).getRemarkType() == 1) {
                holder.itemRewardTypeTv.setPadding(0, 0, 0, 0);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemPriceTv.getLayoutParams();
                params.topMargin = DensityUtil.dpToPx(12.0f);
                holder.itemPriceTv.setLayoutParams(params);
                holder.itemRewardTypeTv.setBackgroundResource(R.drawable.fragment_home_list_price_bg);
                holder.itemRewardTypeTv.setTextColor(Color.parseColor("#FF4F49"));
            } else {
                holder.itemRewardTypeTv.setPadding(DensityUtil.dpToPx(4.5f), 0, DensityUtil.dpToPx(4.5f), 0);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemPriceTv.getLayoutParams();
                params.topMargin = DensityUtil.dpToPx(12.0f);
                holder.itemPriceTv.setLayoutParams(params);
                holder.itemRewardTypeTv.setBackgroundResource(R.drawable.round_rect_fff1db_4dp);
                holder.itemRewardTypeTv.setTextColor(Color.parseColor("#FF7800"));
            }
            // Visibility is reset to VISIBLE here because the empty-text branch may have hidden
            // this recycled view.
            holder.itemRewardTypeTv.setVisibility(View.VISIBLE);
            holder.itemRewardTypeTv.setText(mList.get(position).getExtendText());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class BillDetailSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        CircleImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_balance_tv)
        TextView itemBalanceTv;
        @BindView(R.id.item_wechat_tv)
        TextView itemWeCharTv;
        @BindView(R.id.item_extend_layout)
        RelativeLayout itemExtendLayout;
        @BindView(R.id.item_reward_type_tv)
        TextView itemRewardTypeTv;

        public BillDetailSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
