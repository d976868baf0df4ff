/*
 * Shows a list of H5 small-game entries. Each row has an icon, a name, a reward line, a
 * left-to-right gradient background and a corner flag image. RecyclerView calls onCreateViewHolder
 * and onBindViewHolder, which forward to createItemViewHolder and bindItem. The list given to the
 * constructor is stored by reference and read on every bind. The flag chosen in bindItem depends
 * on displayType, and setDisplayType rebinds every row when that type changes. Clicks report the
 * row's adapter position through the callback set with setItemClickListener.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

public class H5SmallGameRecyclerViewAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private StatusCallback itemClickListener;
    private List<H5SmallGameBean.GameListBean>mList;
    /**
     * Starts at -1, which falls into the last branch of bindItem until setDisplayType is called.
     * Only values 1 and 3 let the new-game flag appear.
     */
    private int displayType=-1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder comes from createItemViewHolder, which ignores the
        // view type.
        bindItem((H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder)viewHolder,i);
    }

    public H5SmallGameRecyclerViewAdapter(Context mContext, List<H5SmallGameBean.GameListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    public H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the row itself, while the parent's
        // layout params still apply to it.
        return new H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_limit_time_sub_recycler_view,parent,false));
    }

    public void bindItem(@NonNull H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder holder, int position) {

        // Built on each bind. The loading icon shows while the image loads and stays if loading
        // fails.
        com.bumptech.glide.request.RequestOptions options =new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.normal_loading_icon)
                .error(R.drawable.normal_loading_icon)
                ;

        //图片
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(),holder.itemIconIv,options);
        //游戏名称相关
        holder.itemNameTv.setText(mList.get(position).getName());
        //游戏奖励金额
        holder.itemNumberTv.setText("奖"+mList.get(position).getTotalRewardMoney()+"元");

        //获取背景主题色
        int colors[]=new int[2];
        // If either theme colour is missing, empty or unparseable, both ends fall back to the
        // default pair, so the gradient is never half default and half server colour.
        if (mList.get(position).getStartThemeColor()==null||mList.get(position).getEndThemeColor()==null
                ||"".equals(mList.get(position).getStartThemeColor())||"".equals(mList.get(position).getEndThemeColor())){
            // Default pair, used when either theme color is null or empty.
            colors[0]= Color.parseColor("#ff566c");
            colors[1]= Color.parseColor("#ff7889");
        }else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the catch below turns that into the default pair.
            try {
                colors[0]=Color.parseColor(mList.get(position).getStartThemeColor());
                colors[1]=Color.parseColor(mList.get(position).getEndThemeColor());
            } catch (IllegalArgumentException e) {
                colors[0]= Color.parseColor("#ff566c");
                colors[1]= Color.parseColor("#ff7889");
            }
        }

        //设置背景
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);//创建drawable
        // With LEFT_RIGHT orientation, colors[0] is drawn at the left edge and colors[1] at the
        // right.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A new drawable on each bind, so a recycled row never keeps a previous entry's
        // background.
        holder.itemContentLayout.setBackground(gradientDrawable);

        // For types 1 and 3, an entry with isNew equal to 1 shows the new flag in place of the
        // reward-type flag.
        if (this.displayType==1||this.displayType==3){
            if (mList.get(holder.getAdapterPosition()).getIsNew()==1){
                holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_new_flag);
            }else {
                // Reward type 1 selects the rank flag. Any other value selects the level flag.
                if (mList.get(holder.getAdapterPosition()).getRewardType()==1){
                    holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_rank_flag);
                }else {
                    holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_level_flag);
                }
            }

        }else if (this.displayType==0){
            // Type 0 picks the flag by reward type alone and ignores isNew.
            if (mList.get(holder.getAdapterPosition()).getRewardType()==1){
                holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_rank_flag);
            }else {
                holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_level_flag);
            }
        }else {
            // Every other type, including the initial -1, behaves like type 0.
            if (mList.get(holder.getAdapterPosition()).getRewardType()==1){
                holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_rank_flag);
            }else {
                holder.itemNewFlagIv.setBackgroundResource(R.drawable.h5_small_game_level_flag);
            }
        }


        //设置条目点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. A position of -1 means the row is no longer in the adapter, so the click
                // is dropped.
                if (itemClickListener!=null&&holder.getAdapterPosition()!=-1){
                    // Reports the current adapter position, not the bound one, so it stays right
                    // after inserts or removals above the row.
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size. After changing that list, the owner must call a
        // notify method for rows to match.
        return mList.size();
    }


    public void setDisplayType(int displayType) {
        this.displayType = displayType;
        // Rebinds all rows so their flags follow the new type at once.
        notifyDataSetChanged();
    }

    /**
     * Its field names must match the binding class, which assigns and clears them.
     * ButterKnife.bind in the constructor runs that binding.
     */
    class H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_number_tv)
        TextView itemNumberTv;
        @BindView(R.id.item_content_layout)
        LinearLayout itemContentLayout;
        @BindView(R.id.item_new_flag_iv)
        ImageView itemNewFlagIv;

        public H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be set before or after binding. Null stops click reports.
     */
    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
