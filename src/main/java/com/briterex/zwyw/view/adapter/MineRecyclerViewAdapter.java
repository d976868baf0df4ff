/*
 * Lists the entries of mList, one row each, showing an icon loaded through ImageLoaderUtil, the
 * app name and the play-case text. Taps are reported to an optional StatusCallback with the row's
 * current adapter position, not the position it was bound at. The list object is kept as given,
 * and getItemCount reads its size on each call.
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
import com.briterex.zwyw.bean.response_bean.MineBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class MineRecyclerViewAdapter extends RecyclerView.Adapter {
    private List<MineBean.MyUnderWayBean> mList;
    private Context mContext;
    private StatusCallback itemClickListener;

    public MineRecyclerViewAdapter(Context context, List<MineBean.MyUnderWayBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MineRecyclerViewAdapterViewHolder) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @NonNull
    public MineRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_recycler_view, parent, false));
    }

    public void bindItem(@NonNull final MineRecyclerViewAdapterViewHolder holder, final int position) {
        // Each bind reloads the icon and both texts from the entry at position, so a recycled row
        // shows its new data.
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv);
        holder.itemTitleTv.setText(mList.get(position).getAppName());
        holder.itemPriceTv.setText(mList.get(position).getPlayCase());
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 is RecyclerView.NO_POSITION, returned while the holder is not tied to
                        // a current position, such as after removal; such taps are dropped. The
                        // listener field is read at click time, so setting it after binding still
                        // takes effect.
                        if (itemClickListener != null && holder.getAdapterPosition() != -1) {
                            itemClickListener.onStatus(holder.getAdapterPosition());
                        }
                    }
                }
        );
        // Extra right padding after the last item
        if (mList.size() - 1 == position) {
            // dpToPx converts 15 dp to pixels for this screen. With four entries, only position 3
            // meets 4 - 1 == position and gets this padding.
            holder.itemView.setPadding(0, 0, DensityUtil.dpToPx(15.0F), 0);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passing null stops click reports, since onClick checks for it.
     */
    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MineRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;

        public MineRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
