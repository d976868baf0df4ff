/*
 * Shows a row of friend icons. Each item inflates a small layout holding one image view and loads
 * the entry's icon URL into it. onCreateViewHolder and onBindViewHolder only delegate to the
 * public createSubViewHolder and bindItem, which take and return the concrete holder type.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.MyFriendListBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

/**
 * The adapter is declared with the raw Adapter type, so holders arrive as the base class and are
 * cast before binding.
 */
public class MyFriendListSubRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MyFriendListBean.ItemListBean> mList;

    public MyFriendListSubRecyclerViewAdapter(Context context, List<MyFriendListBean.ItemListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        bindItem((MyFriendListSubRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSubViewHolder(parent, viewType);
    }

    @NonNull
    public MyFriendListSubRecyclerViewAdapterViewHolder createSubViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the same single-icon layout.
        MyFriendListSubRecyclerViewAdapterViewHolder holder = new MyFriendListSubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_friend_sub_recycler_view, parent, false));
        return holder;
    }

    public void bindItem(@NonNull MyFriendListSubRecyclerViewAdapterViewHolder holder, int position) {
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so such an adapter shows no rows and never reaches
        // bindItem.
        return mList == null ? 0 : mList.size();
    }

    class MyFriendListSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public MyFriendListSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills itemIconIv through the matching binding class in this
            // package.
            ButterKnife.bind(this, itemView);
        }
    }
}
