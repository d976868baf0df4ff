/*
 * Feeds a RecyclerView with hot-recommend entries followed by one fixed footer row. getItemCount
 * reports the list size plus one, and getItemViewType marks the position just past the last entry
 * as the footer. onCreateViewHolder picks the row or footer layout from that type, and
 * onBindViewHolder tells the two apart by holder class. Row clicks go to an optional
 * StatusCallback with the row's current position. A footer click opens GameListActivity. The
 * adapter keeps the caller's list and reads it on every call, so the list must not shrink without
 * the adapter being notified.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.PlayMainBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.view.activity.GameListActivity;

import java.util.List;

public class PlayFragmentHotRecommendRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PlayMainBean.HotRecommendListBean> mList;
    private StatusCallback itemClickListener;
    /**
     * One default options object is shared by every icon load in this adapter.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public PlayFragmentHotRecommendRecyclerViewAdapter(Context context, List<PlayMainBean.HotRecommendListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
    }

    /**
     * Type 1 marks the footer; every other position gets the base type, which is 0. For example,
     * with 4 entries, positions 0 to 3 are rows and position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == position) {//最后一个是footer
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 0 inflates a regular row; any other type gets the footer layout.
        if (i == 0) {
            return new PlayFragmentHotRecommendRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_hot_recommend_recycler_view, viewGroup, false));
        } else {
            return new PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_hot_recommend_recycler_view_footer, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, decides which branch binds the row, so the cast in
        // the else branch relies on footers being the only other holder type.
        if (holder instanceof PlayFragmentHotRecommendRecyclerViewAdapterViewHolder) {
            PlayFragmentHotRecommendRecyclerViewAdapterViewHolder viewHolder = (PlayFragmentHotRecommendRecyclerViewAdapterViewHolder) holder;
            //图标
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), viewHolder.itemIconIv, requestOptions);
            viewHolder.itemNameTv.setText(mList.get(position).getAppName());
            // The listener reads the position when the row is clicked rather than using the bound
            // position, so it still reports the right index after items move. A result of -1 means
            // the holder is no longer laid out, and the click is ignored.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped until setItemClickListener has supplied a callback.
                    if (itemClickListener != null && viewHolder.getAdapterPosition() != -1) {
                        itemClickListener.onStatus(viewHolder.getAdapterPosition());
                    }
                }
            });
        } else {
            PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder footerHolder = (PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder) holder;
            footerHolder.itemFooterNameTv.setText("更多游戏");
            footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the adapter's own context.
                    Intent intent = new Intent(mContext, GameListActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, so an empty list still shows a single footer row.
        return mList.size() + 1;
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class PlayFragmentHotRecommendRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;

        public PlayFragmentHotRecommendRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_footer_name_tv)
        TextView itemFooterNameTv;

        public PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
