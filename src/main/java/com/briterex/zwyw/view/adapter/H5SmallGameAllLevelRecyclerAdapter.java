/*
 * Shows one row per game level, with an icon, a name, a "new" flag, up to four reward amounts, a
 * total, a received-money text and a progress bar image. onBindViewHolder reads the
 * H5SmallGameAllLevelBean at the row's position and fills the holder views that ButterKnife found.
 * The progress image depends on how many rewards, counted from the start, are already received.
 * Row taps go to the StatusCallback set through setItemClickListener, as the row's current adapter
 * position.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameAllLevelBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class H5SmallGameAllLevelRecyclerAdapter extends RecyclerView.Adapter<H5SmallGameAllLevelRecyclerAdapter.H5SmallGameAllLevelRecyclerAdapterViewHolder> {

    private StatusCallback itemClickListener;
    /**
     * Kept as given, with no copy. Every bind and getItemCount read it directly, so changes show
     * only after the caller notifies the adapter.
     */
    private List<H5SmallGameAllLevelBean> mList;
    private Context mContext;

    public H5SmallGameAllLevelRecyclerAdapter(Context mContext, List<H5SmallGameAllLevelBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    @NonNull
    @Override
    public H5SmallGameAllLevelRecyclerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves RecyclerView to add it.
        return new H5SmallGameAllLevelRecyclerAdapterViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_h5_small_game_level_sub_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H5SmallGameAllLevelRecyclerAdapterViewHolder holder, int position) {
        H5SmallGameAllLevelBean bean = mList.get(position);
        // Built on every bind. The icon's corners are rounded by 11 dp converted to pixels, and
        // the same loading drawable is shown while loading and on failure.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dpToPx(11.0F)))
                .placeholder(R.drawable.normal_loading_header_icon)
                .error(R.drawable.normal_loading_header_icon);
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(), holder.itemIconIv, options);

        // Both branches set visibility because holders are reused. Without the else, a flag shown
        // for one level would stay on a later row.
        if (bean.getIsNew() == 1) {
            holder.itemNewFlagTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemNewFlagTv.setVisibility(View.GONE);
        }

        holder.itemNameTv.setText(mList.get(position).getName());
        // Each of the four price views is set only when the reward list reaches that index; a
        // shorter list leaves the rest empty.
        holder.itemPriceTv1.setText("");
        holder.itemPriceTv2.setText("");
        holder.itemPriceTv3.setText("");
        holder.itemPriceTv4.setText("");
        // Amounts are shown as the ￥ sign followed by getRewardMoney as it converts to text.
        // Rewards past the fourth are not shown in these views.
        if (bean.getRewardList().size() > 0) {
            holder.itemPriceTv1.setText("￥" + bean.getRewardList().get(0).getRewardMoney() + "");
        }
        if (bean.getRewardList().size() > 1) {
            holder.itemPriceTv2.setText("￥" + bean.getRewardList().get(1).getRewardMoney() + "");
        }
        if (bean.getRewardList().size() > 2) {
            holder.itemPriceTv3.setText("￥" + bean.getRewardList().get(2).getRewardMoney() + "");
        }
        if (bean.getRewardList().size() > 3) {
            holder.itemPriceTv4.setText("￥" + bean.getRewardList().get(3).getRewardMoney() + "");
        }
        holder.itemAllPriceTv.setText(SpanUtil.applySize("￥" + bean.getTotalRewardMoney(), 13, 0, 1));
        holder.itemCurrentPriceTv.setText(bean.getTotalReceiveMoneyText());

        // count the leading rewards that have already been received
        int totalRewardReceivedNum = 0;
        // Counting stops at the first reward whose status is not "1", so a received reward after a
        // gap is not counted: statuses "1", "1", "0", "1" give 2.
        for (int i = 0; i < bean.getRewardList().size(); i++) {
            if ("1".equals(bean.getRewardList().get(i).getReceiveStatus())) {
                totalRewardReceivedNum++;
            } else {
                break;
            }
        }

        // Counts 0 to 4 pick bar images bg0 to bg4. A larger count, possible when the list has
        // more than four rewards, falls to default and also uses bg4.
        switch (totalRewardReceivedNum) {
            case 0:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg0);
                break;
            case 1:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg1);
                break;
            case 2:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg2);
                break;
            case 3:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg3);
                break;
            case 4:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg4);
                break;
            default:
                holder.itemProgressIv.setBackgroundResource(R.drawable.item_h5_small_game_level_progress_bar_bg4);
                break;
        }

        // A new listener is set on each bind and replaces the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, so it stays correct
                // after items move. NO_POSITION, reported when the holder no longer maps to an
                // item, is ignored.
                if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals list size, so an empty list shows no rows.
        return mList.size();
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills them in the constructor, before any bind call.
     */
    class H5SmallGameAllLevelRecyclerAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_progress_iv)
        ImageView itemProgressIv;
        @BindView(R.id.item_price_tv1)
        TextView itemPriceTv1;
        @BindView(R.id.item_price_tv2)
        TextView itemPriceTv2;
        @BindView(R.id.item_price_tv3)
        TextView itemPriceTv3;
        @BindView(R.id.item_price_tv4)
        TextView itemPriceTv4;
        @BindView(R.id.item_all_price_tv)
        TextView itemAllPriceTv;
        @BindView(R.id.item_current_price_tv)
        TextView itemCurrentPriceTv;
        @BindView(R.id.item_new_flag_tv)
        TextView itemNewFlagTv;

        public H5SmallGameAllLevelRecyclerAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
