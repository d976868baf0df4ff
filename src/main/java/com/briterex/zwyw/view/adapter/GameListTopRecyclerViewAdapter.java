/*
 * Feeds the top strip of recommended games. Each item shows an icon loaded through ImageLoaderUtil
 * and the app name, using the item_fragment_play_hot_recommend_recycler_view layout. Taps report
 * the item's current adapter position through an optional StatusCallback, and the caller looks up
 * the game in its own list.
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
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class GameListTopRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GameListBean.RecommendListBean> mList;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private StatusCallback itemClickListener;

    public GameListTopRecyclerViewAdapter(Context context, List<GameListBean.RecommendListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((GameListTopRecyclerViewAdapterViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public GameListTopRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_hot_recommend_recycler_view, viewGroup, false);
        return new GameListTopRecyclerViewAdapterViewHolder(view);
    }

    public void bindItem(@NonNull GameListTopRecyclerViewAdapterViewHolder holder, int i) {
        ImageLoaderUtil.loadImage(mContext, mList.get(i).getIconUrl(), holder.itemIconIv, 13);
        holder.itemNameTv.setText(mList.get(i).getAppName());
        // The listener reads getAdapterPosition() when tapped instead of using i, so it reports
        // the right index after items shift. A value of -1 marks a holder that is no longer bound
        // to an item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && holder.getAdapterPosition() != -1)
                    itemClickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList is the caller's own list, so this size changes with it. The caller must refresh
        // the adapter after changing the list.
        return mList.size();
    }

    class GameListTopRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;

        public GameListTopRecyclerViewAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(StatusCallback listener) {
        itemClickListener = listener;
    }
}
