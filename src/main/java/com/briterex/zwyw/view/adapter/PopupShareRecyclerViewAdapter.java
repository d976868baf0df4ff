/*
 * Lists share targets in a RecyclerView, each row showing an icon and a title from a share-list
 * entry. onCreateViewHolder and onBindViewHolder forward to createItemViewHolder and
 * bindItemViewHolder. The click callback is optional and is set after construction through
 * setItemClickListener. When a row is clicked, the callback receives that row's adapter position
 * at that moment.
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
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageShareDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

/**
 * This is a raw Adapter, so the holder arrives untyped and is cast before binding.
 */
public class PopupShareRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<EveryDayRedPackageShareDataBean.ShareListBean> mList;
    private StatusCallback itemClickListener;

    /**
     * The adapter keeps the caller's list and reads it directly, so later changes to it need a
     * notify call.
     */
    public PopupShareRecyclerViewAdapter(Context mContext, List<EveryDayRedPackageShareDataBean.ShareListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Can be called at any time; until it is set, row clicks do nothing.
     */
    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    public PopupShareRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored because all rows share a single layout.
        return new PopupShareRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_popup_share, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((PopupShareRecyclerViewAdapterViewHolder) holder, position);
    }

    public void bindItemViewHolder(@NonNull PopupShareRecyclerViewAdapter.PopupShareRecyclerViewAdapterViewHolder homeTaskFragmentRecyclerViewAdapterViewHolder, int position) {
        // Binding reads the holder's adapter position instead of the position parameter. If it is
        // -1, the row is left as it was and gets no new click listener.
        if (homeTaskFragmentRecyclerViewAdapterViewHolder.getAdapterPosition() != -1) {
            ImageLoaderUtil.loadImage(mContext, mList.get(homeTaskFragmentRecyclerViewAdapterViewHolder.getAdapterPosition()).getIcon(), homeTaskFragmentRecyclerViewAdapterViewHolder.itemIconIv);
            homeTaskFragmentRecyclerViewAdapterViewHolder.itemContentTv.setText(mList.get(homeTaskFragmentRecyclerViewAdapterViewHolder.getAdapterPosition()).getTitle());
            homeTaskFragmentRecyclerViewAdapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again when the row is clicked, so it follows any moves
                    // made after binding.
                    if (itemClickListener != null) {
                        itemClickListener.onStatus(homeTaskFragmentRecyclerViewAdapterViewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // The count equals the entry count, with no extra rows.
        return mList.size();
    }


    class PopupShareRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public PopupShareRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
