/*
 * Feeds a scrolling notice marquee that seems to never end. getItemCount reports
 * Integer.MAX_VALUE, and each position is mapped back into the notice list with a modulo, so the
 * entries repeat in a cycle. Each row loads the notice's avatar through ImageLoaderUtil, using
 * shared Glide options with a default head image, and shows the notice text.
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
import com.briterex.zwyw.bean.response_bean.EasterEggMainDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EasterEggMarqueeRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The empty ArrayList is replaced by the constructor's argument, so a null argument leaves
     * this null.
     */
    private List<EasterEggMainDataBean.NoticeDataBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Built once and reused for every avatar load. The same drawable serves as both the
     * placeholder and the error image.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public EasterEggMarqueeRecyclerViewAdapter(Context context, List<EasterEggMainDataBean.NoticeDataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.normal_header_image_98)
                .error(R.drawable.normal_header_image_98);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((EasterEggMarqueeRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public EasterEggMarqueeRecyclerViewAdapterViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the stored context with the parent's context, so later avatar loads use the
        // RecyclerView's context.
        mContext = parent.getContext();
        return new EasterEggMarqueeRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_people_gift_marquee_recycler_view, parent, false));
    }

    public void bindItem(@NonNull final EasterEggMarqueeRecyclerViewAdapterViewHolder holder, int position) {
        // With an empty list, nothing is bound and the row keeps its inflated or previous content,
        // which also avoids a modulo by zero.
        if (mList.size() != 0) {
            // The modulo wraps positions into the list: with 3 notices, position 7 gives 7 % 3 =
            // 1, the second notice.
            ImageLoaderUtil.loadImage(mContext, mList.get(position % mList.size()).getHeadImg(), holder.itemIconIv, requestOptions);
            holder.itemContentTv.setText(mList.get(position % mList.size()).getOptText());
        }
    }

    @Override
    public int getItemCount() {
        // Reports the largest int as the count so scrolling can go on, with the modulo above
        // cycling the real entries.
        return Integer.MAX_VALUE;
    }

    class EasterEggMarqueeRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        CircleImageView itemIconIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;


        public EasterEggMarqueeRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
