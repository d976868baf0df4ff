/*
 * Shows up to six game tiles for one page. Each tile loads the game's icon with rounded corners,
 * sets its name and picks a flag image from the reward type. onBindViewHolder reads the
 * NewGameBean at the position from the list passed in, which the page adapter supplies as one
 * slice of its full list. Tile taps reach the StatusCallback set through setItemClickListener as
 * the tile's position within this slice.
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
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class H5SmallGameHaveNewSubRecyclerViewAdapter extends RecyclerView.Adapter<H5SmallGameHaveNewSubRecyclerViewAdapter.H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder> {

    private StatusCallback itemClickListener;
    private List<H5SmallGameBean.NewGameBean> mList;
    private Context mContext;

    public H5SmallGameHaveNewSubRecyclerViewAdapter(Context mContext, List<H5SmallGameBean.NewGameBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    @NonNull
    @Override
    public H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_h5_small_game_have_new_sub_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder holder, int position) {
        // Icon corners are rounded by 10 dp converted to pixels. One loading drawable is used both
        // while loading and on error.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.normal_loading_header_icon)
                .error(R.drawable.normal_loading_header_icon)
                .transform(new RoundedCorners(DensityUtil.dpToPx(10.0F)));
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(), holder.itemIconIv, options);
        holder.itemNameTv.setText(mList.get(position).getName());
        // Reward type 1 gets the rank flag, and every other value gets the level flag. Both
        // branches set an image, so a reused tile never keeps the previous one.
        if (mList.get(position).getRewardType() == 1) {
            holder.itemFlagIv.setBackgroundResource(R.drawable.h5_small_game_rank_flag);
        } else {
            holder.itemFlagIv.setBackgroundResource(R.drawable.h5_small_game_level_flag);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. NO_POSITION, reported when the holder no
                // longer maps to an item, is ignored.
                if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the tile count at six: a list of 4 shows 4, and a list of 9 shows only the first 6.
        return (mList.size() <= 6) ? mList.size() : 6;
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_flag_iv)
        ImageView itemFlagIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;

        public H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
