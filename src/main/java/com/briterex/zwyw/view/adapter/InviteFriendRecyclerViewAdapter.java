/*
 * Lists invite-friend options, each with an icon, title and subtitle from the given list. Taps are
 * reported through the callback passed to the constructor. RecyclerView's create and bind calls
 * forward to createItemViewHolder and bindItem, and the row count follows the list's size.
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
import com.briterex.zwyw.bean.response_bean.InviteFriendListBean;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

public class InviteFriendRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<InviteFriendListBean.ShareListBean> mList;
    /**
     * Fixed at construction, with no setter. A null value means taps are ignored.
     */
    private StatusCallback itemClickListener;

    public InviteFriendRecyclerViewAdapter(Context context, List<InviteFriendListBean.ShareListBean> list, StatusCallback itemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Safe cast, since createItemViewHolder builds every holder.
        bindItem((InviteFriendRecyclerViewAdapterViewHolder)viewHolder,i);
    }

    @NonNull
    public InviteFriendRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteFriendRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_friend_recycler_view,parent,false));
    }

    /**
     * Reads the entry at the bound position. The icon uses the three-argument loadImage call,
     * which passes no request options.
     */
    public void bindItem(@NonNull InviteFriendRecyclerViewAdapterViewHolder holder, int position) {
        //图标
        ImageLoaderUtil.loadImage(mContext,mList.get(position).getIcon(),holder.itemIconIv);
        //标题
        holder.itemTitleTv.setText(mList.get(position).getTitle());
        //子标题
        holder.itemSubTitleTv.setText(mList.get(position).getSunTitle());
        //设置条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, so it reflects moves made since binding.
                if (itemClickListener!=null){
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must match the list the rows are read from. The list is not copied, so changes to it
        // need a notify call.
        return mList.size();
    }

    /**
     * Holds the four views bound by the binding class in its constructor.
     */
    class InviteFriendRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_right_iv)
        ImageView itemRightIv;

        public InviteFriendRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
