/*
 * Shows a list of level rewards, one row per reward rule, and reports row taps to a callback.
 * onCreateViewHolder and onBindViewHolder delegate to typed helpers that inflate the row layout
 * and fill it from the rule at that position. A receive status of "1" draws the row in gray and
 * any other value in red. The same status value also switches between the status text and the
 * special-status view. The list is kept by reference, not copied.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class H5SmallGameLevelAwardRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Same list object the caller passed in. getItemCount and every bind read it directly, so the
     * caller's later edits show once the adapter is notified.
     */
    private List<H5SmallGameLevelBean.RewardRuleBean> mList;
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private StatusCallback listener;

    public H5SmallGameLevelAwardRecyclerViewAdapter(Context context, List<H5SmallGameLevelBean.RewardRuleBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    public H5SmallGameLevelAwardRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new H5SmallGameLevelAwardRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_level_award_recycler_view, parent, false));
    }

    public void bindItemViewHolder(@NonNull final H5SmallGameLevelAwardRecyclerViewAdapterViewHolder holder, int position) {
        // Both branches set the background, icon and all three text colors, so a recycled row
        // never keeps the style of its previous item.
        if ("1".equals(mList.get(position).getReceiveStatus())) {
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_f3f3f3_7dp);
            holder.itemIconIv.setBackgroundResource(R.drawable.item_h5_small_game_level_award_icon_gray);
            holder.itemScoreTv.setTextColor(Color.parseColor("#888888"));
            holder.itemAwardTv.setTextColor(Color.parseColor("#888888"));
            holder.itemStatusTv.setTextColor(Color.parseColor("#888888"));
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_fff2f4_7dp);
            holder.itemIconIv.setBackgroundResource(R.drawable.item_h5_small_game_level_award_icon);
            holder.itemScoreTv.setTextColor(Color.parseColor("#ff4664"));
            holder.itemAwardTv.setTextColor(Color.parseColor("#ff4664"));
            holder.itemStatusTv.setTextColor(Color.parseColor("#ff4664"));
        }
        // A null receive status becomes "null" here and takes the default branch, as the check
        // above accepts null.
        switch (String.valueOf(mList.get(position).getReceiveStatus())) {
            case "0":
                holder.itemSpecialStatusTv.setVisibility(View.GONE);
                holder.itemStatusTv.setVisibility(View.VISIBLE);
                holder.itemStatusTv.setText("点击领取 · ");
                break;
            case "1":
                holder.itemSpecialStatusTv.setVisibility(View.GONE);
                holder.itemStatusTv.setVisibility(View.VISIBLE);
                holder.itemStatusTv.setText("已领取 · ");
                break;
            case "2":
                // Status "2" hides the normal status text and shows the separate special-status
                // view instead. Its text is not set here.
                holder.itemSpecialStatusTv.setVisibility(View.VISIBLE);
                holder.itemStatusTv.setVisibility(View.GONE);

                break;
            // Any other status leaves both views' visibility as a previous bind set it.
            default:
        }
        // For example, a condition score of 500 and reward money 1.5 give "到达500分" and "1.5元".
        holder.itemScoreTv.setText("到达" + mList.get(position).getConditionScore() + "分");
        holder.itemAwardTv.setText(mList.get(position).getRewardMoney() + "元");
        //首项未领取时加描边
        if (position == 0 && !"1".equals(mList.get(position).getReceiveStatus())) {
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_fff2f4_7dp_border_ffb0bd_2dp);
        }
        //单独设置回调，以getAdapterPosition()为准
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is RecyclerView's NO_POSITION, returned while the row is being removed or not
                // yet laid out. Skipping it avoids reporting an invalid index.
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onStatus(holder.getAdapterPosition());
                }
            }

        });

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        bindItemViewHolder((H5SmallGameLevelAwardRecyclerViewAdapterViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    //设置回调
    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    class H5SmallGameLevelAwardRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_score_tv)
        TextView itemScoreTv;
        @BindView(R.id.item_award_tv)
        TextView itemAwardTv;
        @BindView(R.id.item_status_tv)
        TextView itemStatusTv;
        @BindView(R.id.item_special_status_tv)
        TextView itemSpecialStatusTv;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public H5SmallGameLevelAwardRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
