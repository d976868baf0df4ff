/*
 * Feeds a looping marquee of invite rewards. The adapter reports Integer.MAX_VALUE rows and maps
 * each row onto the list by remainder, so scrolling keeps cycling through the same entries. Each
 * row shows an avatar, loaded with shared request options, and a line built from the entry's
 * nickname and reward.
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

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

public class InviteFragmentMarqueeRecyclerViewAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<InviteMainBean.PaomadengBean> mList;
    /**
     * Built once in the constructor and reused for every row. The default avatar serves as both
     * placeholder and error image.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((InviteFragmentMarqueeRecyclerViewAdapterViewHolder)viewHolder,i);
    }

    public InviteFragmentMarqueeRecyclerViewAdapter(Context mContext, List<InviteMainBean.PaomadengBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.normal_header_image_98)
                .error(R.drawable.normal_header_image_98);
    }

    @NonNull
    public InviteFragmentMarqueeRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteFragmentMarqueeRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_fragment_marquee_recycler_view,parent,false));
    }

    public void bindItem(@NonNull InviteFragmentMarqueeRecyclerViewAdapterViewHolder holder, int position) {
        // Skips binding when the position is -1, and when the list is empty, where the modulo
        // would divide by zero; in those cases the row keeps what it showed before. Example: with
        // 4 entries, adapter position 9 gives 9 % 4 = 1, the second entry.
        if (holder.getAdapterPosition()!=-1 && mList.size()!=0){
            // the list repeats endlessly, so wrap the position around
            int realPosition=holder.getAdapterPosition()%mList.size();
            //头像
            ImageLoaderUtil.loadImage(mContext, mList.get(realPosition).getHeadimgUrl(),holder.itemIconIv,requestOptions);

            //内容
            holder.itemContentTv.setText("“"+mList.get(realPosition).getNickName()+"”邀请好友奖励"+mList.get(realPosition).getRewardMoney()+"元");
        }
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on the list, so it stays the same even when the list is
        // empty; bindItem guards that case.
        return Integer.MAX_VALUE;
    }

    /**
     * Bound by ButterKnife in the constructor. Fields are package-visible so the binding class can
     * set them.
     */
    class InviteFragmentMarqueeRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        CircleImageView itemIconIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public InviteFragmentMarqueeRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
