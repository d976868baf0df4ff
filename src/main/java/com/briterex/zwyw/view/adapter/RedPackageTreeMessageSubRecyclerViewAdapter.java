/*
 * Shows one group's message entries as a vertical timeline, where each row has a nickname, a
 * reward amount, a time, and line segments above and below it. onCreateViewHolder and
 * onBindViewHolder forward to typed helpers, because the adapter is declared without a holder
 * type. The first row hides its top line and the last row hides its bottom line, so the segments
 * join only between entries.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.RedPackageTreeMessageBean;

import java.util.List;

public class RedPackageTreeMessageSubRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<RedPackageTreeMessageBean.ListBean> mList;

    public RedPackageTreeMessageSubRecyclerViewAdapter(Context mContext, List<RedPackageTreeMessageBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        bindItem((RedPackageTreeMessageSubRecyclerViewAdapterViewHolder) holder, position);
    }

    public @NonNull RedPackageTreeMessageSubRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedPackageTreeMessageSubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sub_red_package_tree_message_recycler_view, parent, false));
    }

    public void bindItem(@NonNull RedPackageTreeMessageSubRecyclerViewAdapterViewHolder holder, int position) {
        holder.itemNickNameTv.setText(mList.get(position).getNickName());
        // The amount is placed between two fixed strings exactly as the bean returns it, with no
        // formatting.
        holder.itemPriceTv.setText("领取" + mList.get(position).getRewardMoney() + "元");
        holder.itemTimeTv.setText(mList.get(position).getCreateTime());
        // Both visibility branches are set because a recycled holder may still carry GONE from an
        // end row.
        if (position == 0) {
            holder.itemTopLineView.setVisibility(View.GONE);
        } else {
            holder.itemTopLineView.setVisibility(View.VISIBLE);
        }
        // With 3 entries, position 2 hides its bottom line; with 1 entry, position 0 hides both
        // lines. Appending entries leaves the old last row without its bottom line until that row
        // is bound again.
        if (position == mList.size() - 1) {
            holder.itemBottomLineView.setVisibility(View.GONE);
        } else {
            holder.itemBottomLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class RedPackageTreeMessageSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_top_line_view)
        View itemTopLineView;

        @BindView(R.id.item_bottom_line_view)
        View itemBottomLineView;

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        @BindView(R.id.item_nick_name_tv)
        TextView itemNickNameTv;

        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;

        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;

        public RedPackageTreeMessageSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
