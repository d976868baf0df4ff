/*
 * Shows a list of power entries in one row layout. Each row shows an icon, four text fields, an
 * action button styled by the entry's status, and a divider that is hidden on the last row. The
 * RecyclerView callbacks onCreateViewHolder and onBindViewHolder simply forward to
 * createItemViewHolder and bindItemViewHolder. A StatusCallback is fixed at construction and
 * receives the clicked row's position. The caller's list is read directly on every bind and count,
 * so any change to it must be followed by a notify call.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.briterex.zwyw.bean.response_bean.PowerBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

/**
 * This is a raw Adapter, so the base callbacks pass a plain ViewHolder, and onBindViewHolder casts
 * it before binding.
 */
public class PopupPowerRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<PowerBean.ListBean> mList;
    private StatusCallback itemClickListener;

    /**
     * There is no setter, so the click callback can only be chosen here.
     */
    public PopupPowerRecyclerViewAdapter(Context context, List<PowerBean.ListBean> list, StatusCallback itemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    public PopupPowerRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopupPowerRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_power_recycler_view, parent, false));
    }

    public void bindItemViewHolder(@NonNull PopupPowerRecyclerViewAdapterViewHolder holder, int position) {
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIcon(), holder.itemIconIv);

        holder.itemTitleTv.setText(mList.get(position).getTitle());
        holder.itemSubTitleTv.setText(mList.get(position).getSubTitle());
        holder.itemActionTv.setText(mList.get(position).getButtonText());
        holder.itemTipsTv.setText(mList.get(position).getSubButtonText());
        // Status 0 and 1 both use white text, each on its own background drawable. Status 2 uses a
        // gray background drawable with dark gray #666666 text.
        switch (mList.get(position).getStatus()) {
            case 0:
                holder.itemActionTv.setTextColor(Color.WHITE);
                holder.itemActionTv.setBackgroundResource(R.drawable.circle_rect_4da761_75d18a);
                break;
            case 1:
                holder.itemActionTv.setBackgroundResource(R.drawable.circle_rect_ff5a59_ff8784);
                holder.itemActionTv.setTextColor(Color.WHITE);
                break;
            case 2:
                holder.itemActionTv.setBackgroundResource(R.drawable.circle_rect_dcdcdc);
                holder.itemActionTv.setTextColor(Color.parseColor("#666666"));
                break;
        }
        // Only the final entry hides its divider. For example, with 3 entries, position 2 is GONE
        // and positions 0 and 1 are VISIBLE. Both states are set explicitly because recycled rows
        // keep their previous visibility.
        if (position == mList.size() - 1) {
            holder.itemLineView.setVisibility(View.GONE);
        } else {
            holder.itemLineView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is clicked. A value of -1 means the row is
                // being removed, so the click is skipped.
                if (itemClickListener != null && holder.getAdapterPosition() != -1) {
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // No header or footer is added, so the count equals the list size.
        return mList.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((PopupPowerRecyclerViewAdapterViewHolder) holder, position);
    }

    class PopupPowerRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_action_tv)
        TextView itemActionTv;
        @BindView(R.id.item_tips_tv)
        TextView itemTipsTv;
        @BindView(R.id.item_line_view)
        View itemLineView;

        public PopupPowerRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
