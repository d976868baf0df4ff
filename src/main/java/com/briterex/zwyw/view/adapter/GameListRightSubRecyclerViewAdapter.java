/*
 * Feeds one section's nested list of games on the right-hand side. Each row shows the game icon,
 * the name, a subtitle from getLeftDayAndStageText, and a reward line with the amount in colour. A
 * tap reports the row's current adapter position through a StatusCallback.
 * GameListRightRecyclerViewAdapter turns that position into a section-and-game pair.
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
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class GameListRightSubRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GameListBean.ItemListBean.ListBean> mList;
    private StatusCallback itemClickListener;

    public GameListRightSubRecyclerViewAdapter(Context context, List<GameListBean.ItemListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((GameListRightSubRecyclerViewAdapterViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public GameListRightSubRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_list_right_sub_recycler_view, viewGroup, false);
        return new GameListRightSubRecyclerViewAdapterViewHolder(view);
    }

    public void bindItem(@NonNull GameListRightSubRecyclerViewAdapterViewHolder holder, int i) {
        ImageLoaderUtil.loadImage(mContext, mList.get(i).getIconUrl(), holder.itemIconIv, 13);
        holder.itemTitleTv.setText(mList.get(i).getAppName());
        holder.itemSubTitleTv.setText(mList.get(i).getLeftDayAndStageText());
        // The coloured span starts at index 4, just after the four-character prefix 任务奖励, and
        // extends by the length of the price. Example: for price "1.5" the text is 任务奖励1.5元 and
        // the span runs from 4 to 7, covering "1.5". getPrice() must not be null, since its length
        // is read.
        holder.itemPriceTv.setText(SpanUtil.applyColor("任务奖励" + mList.get(i).getPrice() + "元",
                Color.parseColor("#ff6d6b"), 4, 4 + mList.get(i).getPrice().length()));
        // The divider under the last row is set to INVISIBLE rather than GONE, so it keeps its
        // space. Every other row sets VISIBLE again because holders are reused.
        if (i == mList.size() - 1) {
            holder.itemLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemLineView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is read at tap time, so the reported index follows moved
                // rows. A value of -1 means the row is no longer bound, and the tap is dropped.
                if (itemClickListener != null && holder.getAdapterPosition() != -1)
                    itemClickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class GameListRightSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;

        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;

        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;

        @BindView(R.id.item_line_view)
        View itemLineView;

        @BindView(R.id.item_btn)
        TextView itemButton;

        public GameListRightSubRecyclerViewAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(StatusCallback listener) {
        itemClickListener = listener;
    }
}
