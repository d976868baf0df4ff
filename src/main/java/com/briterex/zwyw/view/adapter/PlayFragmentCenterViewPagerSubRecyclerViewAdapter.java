/*
 * Shows up to three ranked app entries on one page, each with an icon, a name, a reward line with
 * the amount colored blue, and a rank badge. mNumber selects the page: 0 gives badges 1 to 3, 1
 * gives badges 4 to 6, and any other value leaves the badge image as the layout or a recycled row
 * left it. Clicks report the holder's current adapter position to a StatusCallback set through
 * setItemClickListener, read at click time.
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

import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.PlayMainBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class PlayFragmentCenterViewPagerSubRecyclerViewAdapter extends RecyclerView.Adapter<PlayFragmentCenterViewPagerSubRecyclerViewAdapter.PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder> {

    private Context mContext;
    private List<PlayMainBean.PlayMostListBean> mList;
    private int mNumber;
    private RequestOptions requestOptions;

    public PlayFragmentCenterViewPagerSubRecyclerViewAdapter(Context context,List<PlayMainBean.PlayMostListBean> mList, int mNumber) {
        this.mContext = context;
        this.mList = mList;
        this.mNumber = mNumber;
        // One empty options object is built here and reused for every icon load.
        this.requestOptions = new RequestOptions();

    }

    @NonNull
    @Override
    public PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_center_view_pager_sub_recycler_view, parent, false);
        return new PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder holder, int position) {
        //图片
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv,requestOptions);
        //文字
        holder.itemNameTv.setText(mList.get(position).getAppName());
        // With reward "5" the text is "任务奖励5元起", 7 characters long. Start 4 is just past the
        // four-character prefix, and end length - 1 = 6 is the index of the final character.
        String contentData = "任务奖励" + mList.get(position).getRewardMoney() + "元起";
        holder.itemAwardTv.setText(SpanUtil.applyColor(contentData,Color.parseColor("#009cff"),4,contentData.length()-1));
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks on these rows do nothing.
                if (clickListener!=null&&holder.getAdapterPosition() != -1){
                    clickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
        //设置序号
        switch (mNumber){
            // First page: row positions 0, 1 and 2 map to badges 1, 2 and 3.
            case 0:
                // getItemCount caps rows at three, so position % 3 equals the position itself
                // here.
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
                }
                break;
            // Second page: the same three positions map to badges 4, 5 and 6.
            case 1:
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
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most three rows, e.g. 5 entries give 3, 2 give 2 and an empty list gives 0.
        return mList.size()>2?3:mList.size();
    }

    /**
     * Can be set after rows are bound, because the row click handler reads the field when the
     * click happens.
     */
    public void setItemClickListener(StatusCallback clickListener) {
        this.clickListener = clickListener;
    }

    class PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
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
        public PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Stays null until setItemClickListener is called.
     */
    private StatusCallback clickListener;
}
