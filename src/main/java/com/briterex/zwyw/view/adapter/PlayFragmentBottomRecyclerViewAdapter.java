/*
 * Fills a staggered grid of app entries. Each cell has a cover image sized to half the usable
 * screen width, an avatar, a name, an optional reward and optional marker words. Binding scales
 * the cover height from the entry's stored image width and height, loads both images through
 * ImageLoaderUtil, and hides text views whose value is an empty string. Clicks pass the holder's
 * current adapter position to a StatusCallback set with setOnItemClickListener.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.PlayMainListBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.ScreenUtils;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.List;

public class PlayFragmentBottomRecyclerViewAdapter extends RecyclerView.Adapter<PlayFragmentBottomRecyclerViewAdapter.PlayFragmentBottomRecyclerViewAdapterViewHolder> {

    private Context mContext;
    private List<PlayMainListBean> mList;
    /**
     * Rebuilt on every bind for that row's size, so it only holds the options of the last bound
     * row.
     */
    private RequestOptions requestOptions;

    public PlayFragmentBottomRecyclerViewAdapter(Context mContext, List<PlayMainListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    @NonNull
    @Override
    public PlayFragmentBottomRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_bottom_recycler_view, parent, false);
        return new PlayFragmentBottomRecyclerViewAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlayFragmentBottomRecyclerViewAdapterViewHolder holder, int position) {
        //瀑布流第一行去掉上间距
        if (position==0||position==1){
            // The cast works only while this adapter sits in a RecyclerView using
            // StaggeredGridLayoutManager; any other layout manager throws ClassCastException here.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.topMargin=0;
            holder.itemView.setLayoutParams(params);
        }
        // Integer math: a 1080 px screen with 40 dp equal to 120 px gives (1080 - 120) / 2 = 480
        // px per column.
        int imageWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtil.dpToPx(40f)) / 2;
        // Scale from the stored image width to the column width, e.g. 480 / 960 = 0.5, so a stored
        // height of 1280 gives a view height of 640. A stored width of 0 makes the factor
        // infinite.
        float w2h = (float)imageWidth/(float)mList.get(position).getBigIconUrlWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.itemIv .getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = (int) (w2h*mList.get(position).getBigIconUrlHeight());
        holder.itemIv.setLayoutParams(layoutParams);
        // override matches the decoded bitmap to the computed view size. The load runs at low
        // priority with a placeholder and corners rounded to 3 dp.
        requestOptions = new RequestOptions().priority(Priority.LOW).placeholder(R.drawable.recycler_view_loading_icon).override(layoutParams.width,layoutParams.height).transform(new RoundedCorners(DensityUtil.dpToPx(3f)));

        //最外层图片
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getBigIconUrl(), holder.itemIv,requestOptions);
        //头像
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemHeaderIv);
        //app名
        holder.itemNameTv.setText(mList.get(position).getAppName());
        //奖励（为空时不显示）
        if ("".equals(mList.get(position).getRewardMoney())){
            holder.itemPriceTv.setVisibility(View.GONE);
        }else {
            // Set back to visible explicitly because a recycled holder may have been hidden for an
            // earlier empty reward.
            holder.itemPriceTv.setVisibility(View.VISIBLE);
            holder.itemPriceTv.setText(SpanUtil.applySize("￥"+mList.get(position).getRewardMoney(),13,0,1));
        }
        //标词
        if ("".equals(mList.get(position).getMarkedWords())){
            holder.itemContent.setVisibility(View.GONE);
        }else {
            holder.itemContent.setVisibility(View.VISIBLE);
            holder.itemContent .setText(mList.get(position).getMarkedWords());
        }
        // The position is read when the click happens, not captured at bind time, so it stays
        // correct after items move. A value of -1 means the holder is no longer in the adapter,
        // and such clicks are dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null&&holder.getAdapterPosition() != -1){
                    clickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PlayFragmentBottomRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_header_iv)
        CircleImageView itemHeaderIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_content)
        TextView itemContent;

        public PlayFragmentBottomRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Read only at click time, so it may be set after rows are bound; while null, clicks do
     * nothing.
     */
    private StatusCallback clickListener;
    public void setOnItemClickListener(StatusCallback clickListener){
        this.clickListener = clickListener;
    }
}
