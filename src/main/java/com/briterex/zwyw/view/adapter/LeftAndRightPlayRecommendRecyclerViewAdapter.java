/*
 * Shows at most three recommended apps. Each row has an icon, a name, a reward text, a
 * currency-prefixed reward label and a numbered badge. The badge depends on mNumber and the row
 * position modulo 3: mNumber 0 gives badges 1 to 3, mNumber 1 gives badges 4 to 6. Taps go to the
 * callback set through setItemClickListener.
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
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainBean;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

public class LeftAndRightPlayRecommendRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<LeftAndRightPlayMainBean.EveryoneplayBean> mList;
    /**
     * Selects the badge set in bindItem. As an int field it starts at 0.
     */
    private int mNumber;
    private com.bumptech.glide.request.RequestOptions requestOptions;
    private StatusCallback itemClickListener;

    public LeftAndRightPlayRecommendRecyclerViewAdapter(Context context, List<LeftAndRightPlayMainBean.EveryoneplayBean> list) {
        this.mContext = context;
        this.mList = list;
        // Empty options, so icons load with no placeholder or error image.
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder)viewHolder,i);
    }

    @NonNull
    public LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_center_view_pager_sub_recycler_view,parent,false));
    }

    /**
     * Fills every text from the entry at the bound position. The reward label is the entry's
     * amount after ￥, so an amount of 2.5 shows ￥2.5.
     */
    public void bindItem(@NonNull LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder holder, int position) {

        //图标
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(),holder.itemIconIv,requestOptions);
        //名称
        holder.itemNameTv.setText(mList.get(position).getAppName());
        //奖励说明文字
        holder.itemAwardTv.setText(mList.get(position).getMarkedWords());
        //奖励金额
        holder.itemBtn.setText("￥"+mList.get(position).getRewardMoney());
        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both a listener and a valid position. -1 occurs while the row is leaving
                // the adapter.
                if (itemClickListener!=null){
                    if (holder.getAdapterPosition()!=-1)
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });

        //设置数字
        switch (mNumber){
            case 0:
                // getItemCount never exceeds 3, so position % 3 equals the position itself.
                // Position 2 gives number_3.
                switch (position%3){
                    case 0:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_1);
                        break;
                    case 1:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_2);
                        break;
                    case 2:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_3);
                        break;
                        default:break;
                }
                break;
            case 1:
                // mNumber 1 shifts the badges by three, so position 0 shows number_4.
                switch (position%3){
                    case 0:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_4);
                        break;
                    case 1:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_5);
                        break;
                    case 2:
                        holder.itemNumberIconIv.setImageResource(R.drawable.number_6);
                        break;
                        default:break;
                }
                break;
                // Any other mNumber sets no badge, so a recycled row keeps its earlier image.
                default:break;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three. A list of 5 gives 3, a list of 2 gives 2 and an empty list gives
        // 0.
        return mList.size()>2?3:mList.size();
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        // Read at tap time, so setting it after binding still takes effect.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Bound in its constructor. The field names must match those assigned by the binding class.
     */
    class LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_number_icon_iv)
        ImageView itemNumberIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_award_tv)
        TextView itemAwardTv;
        @BindView(R.id.item_btn)
        TextView itemBtn;

        public LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
