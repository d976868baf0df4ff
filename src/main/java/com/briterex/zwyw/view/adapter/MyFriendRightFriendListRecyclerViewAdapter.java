/*
 * Shows at most four friends, each with an avatar, a nickname and a marker chosen by the friend's
 * reward status. onCreateViewHolder and onBindViewHolder delegate to the public
 * createItemViewHolder and bindItem. Taps report the row's position through the StatusCallback
 * given to setItemClickListener.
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
import com.briterex.zwyw.bean.response_bean.MyFriendListBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class MyFriendRightFriendListRecyclerViewAdapter extends RecyclerView.Adapter {
    private List<MyFriendListBean> mList;
    private Context mContext;

    private StatusCallback listener;

    public MyFriendRightFriendListRecyclerViewAdapter(Context context, List<MyFriendListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast holds because createItemViewHolder is the only source of holders here
        // and always builds this type.
        bindItem((MyFriendRightFriendListRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    public MyFriendRightFriendListRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFriendRightFriendListRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_friend_right_recycler_view, parent, false));
    }

    public void bindItem(@NonNull final MyFriendRightFriendListRecyclerViewAdapterViewHolder holder, int position) {
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getHeadimgUrl(), holder.itemHeaderIv);
        holder.itemNickNameTv.setText(mList.get(position).getNickName());

        // Status 0 shows the remaining-time text and hides the flag. Statuses 1 and 2 show the
        // flag only, and 3 or any other value hides both. Each case sets both views because
        // recycled rows carry over their previous visibility.
        switch (mList.get(position).getRewardStatus()){
            case 0:
                holder.itemGetFlag.setVisibility(View.GONE);
                holder.itemTimeFlagTv.setVisibility(View.VISIBLE);
                holder.itemTimeFlagTv.setText(mList.get(position).getLeftTimeText());
                break;
            case 1:
            case 2:
                holder.itemGetFlag.setVisibility(View.VISIBLE);
                holder.itemTimeFlagTv.setVisibility(View.GONE);
                break;
            case 3:
                holder.itemGetFlag.setVisibility(View.GONE);
                holder.itemTimeFlagTv.setVisibility(View.GONE);
                break;
            default:
                holder.itemGetFlag.setVisibility(View.GONE);
                holder.itemTimeFlagTv.setVisibility(View.GONE);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives whatever getAdapterPosition returns at click time. That
                // value is RecyclerView.NO_POSITION when the row is no longer tied to an item.
                if (listener != null) {
                    listener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: 7 friends give 4 rows, 3 give 3, and an empty list gives 0.
        // bindItem therefore never sees an index above 3.
        return mList.size() <= 4 ? mList.size() : 4;
    }

    public void setItemClickListener(StatusCallback listener) {
        this.listener = listener;
    }

    class MyFriendRightFriendListRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_header_iv)
        ImageView itemHeaderIv;
        @BindView(R.id.item_get_flag)
        ImageView itemGetFlag;
        @BindView(R.id.item_time_flag_tv)
        TextView itemTimeFlagTv;
        @BindView(R.id.item_nick_name_tv)
        TextView itemNickNameTv;

        public MyFriendRightFriendListRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
