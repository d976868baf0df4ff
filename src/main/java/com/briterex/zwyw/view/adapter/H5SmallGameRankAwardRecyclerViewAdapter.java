/*
 * Shows rank-reward rows, each built from one entry of the list with a rank label, a reward text
 * followed by " · " and a reward amount. onCreateViewHolder inflates the row layout into a holder
 * whose views are bound by id, and onBindViewHolder fills that holder from the entry at the same
 * position. The rows have no click handling.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;

import java.util.List;

public class H5SmallGameRankAwardRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference as passed in. A null list fails as soon as getItemCount calls size().
     */
    private List<H5SmallGameRankDataBean.FourToOneHundredRewardBean> mList;

    public H5SmallGameRankAwardRecyclerViewAdapter(Context context, List<H5SmallGameRankDataBean.FourToOneHundredRewardBean> list) {
        mContext = context;
        mList = list;

    }

    @NonNull
    public H5SmallGameRankAwardRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new H5SmallGameRankAwardRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_rank_award_recycler_view, parent, false));
    }

    public void bindItemViewHolder(@NonNull final H5SmallGameRankAwardRecyclerViewAdapterViewHolder holder, int position) {
        // All three views are set on every bind, so a recycled row shows only the current entry.
        holder.itemRankTv.setText(mList.get(position).getRank());
        holder.itemTipsTv.setText(mList.get(position).getRewardText() + " · ");
        holder.itemPriceTv.setText(mList.get(position).getRewardMoney());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes this holder type.
        bindItemViewHolder((H5SmallGameRankAwardRecyclerViewAdapterViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class H5SmallGameRankAwardRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rank_tv)
        TextView itemRankTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_tips_tv)
        TextView itemTipsTv;

        public H5SmallGameRankAwardRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView. A missing id throws here, when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }


    }
}
