/*
 * Shows a score ranking built from the list, one row per entry. Each row holds a rank number, an
 * avatar loaded from a URL, a nickname and a score followed by "分". onCreateViewHolder inflates
 * the row layout into a holder bound by id, and onBindViewHolder fills that holder from the entry
 * at the same position. The avatar is loaded through ImageLoaderUtil with Glide request options.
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

import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankListDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.List;

public class H5SmallGameRankListRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference, not copied. Every bind and getItemCount read it directly.
     */
    private List<H5SmallGameRankListDataBean.MyScoreBean> mList;

    public H5SmallGameRankListRecyclerViewAdapter(Context context, List<H5SmallGameRankListDataBean.MyScoreBean> list) {
        mContext = context;
        mList = list;

    }

    @NonNull
    public H5SmallGameRankListRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new H5SmallGameRankListRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_rank_list_recycler_view, parent, false));
    }

    public void bindItemViewHolder(@NonNull final H5SmallGameRankListRecyclerViewAdapterViewHolder holder, int position) {
        // Glide shows the placeholder while loading and the error drawable on failure, and both
        // are the same image here. A new options object is built on every bind.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.activity_withdrawal_alipay_normal_icon)
                .error(R.drawable.activity_withdrawal_alipay_normal_icon);
        holder.itemRankTv.setText(mList.get(position).getRankNum());
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getHeadImgUrl(), holder.itemHeaderIv, options);
        holder.itemNameTv.setText(mList.get(position).getNickName());
        // For example, a score of 1200 shows as "1200分".
        holder.itemGradeTv.setText(mList.get(position).getScore() + "分");
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        bindItemViewHolder((H5SmallGameRankListRecyclerViewAdapterViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class H5SmallGameRankListRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rank_tv)
        TextView itemRankTv;
        @BindView(R.id.item_header_iv)
        CircleImageView itemHeaderIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_grade_tv)
        TextView itemGradeTv;


        public H5SmallGameRankListRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields once, when the holder is created, so no lookups
            // repeat for each item.
            ButterKnife.bind(this, itemView);
        }


    }
}
