/*
 * Feeds a marquee list that seems endless. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position back into the data list with a modulo, so the entries repeat
 * in order as the list scrolls. Each row loads the user's avatar through ImageLoaderUtil with a
 * shared default image. It also shows a sentence built from the user's nickname followed by fixed
 * text.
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

import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 新人礼包活动页面跑马灯适配器
 */

public class NewPeopleGiftMarqueeRecyclerViewAdapter extends RecyclerView.Adapter<NewPeopleGiftMarqueeRecyclerViewAdapter.NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, because its size is read on every bind. It may be empty.
     */
    private List<NewPeopleGiftMainBean.PaomadengBean> mList;
    private RequestOptions requestOptions;

    public NewPeopleGiftMarqueeRecyclerViewAdapter(Context mContext, List<NewPeopleGiftMainBean.PaomadengBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The placeholder and error drawables are the same, so an avatar that fails to load looks
        // like one still loading.
        requestOptions = new RequestOptions().placeholder(R.drawable.normal_header_image_98).error(R.drawable.normal_header_image_98);
    }

    @NonNull
    @Override
    public NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_people_gift_marquee_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder holder, int position) {
        // An empty list returns before the modulo, which avoids an ArithmeticException from
        // dividing by zero. The row keeps whatever content it had before.
        if (mList.size() == 0) return;
        // Example: with 3 entries, position 7 maps to 7 % 3 = 1, the second entry. Positions 0, 3
        // and 6 all show the first entry.
        ImageLoaderUtil.loadImage(mContext, mList.get(position % mList.size()).getHeadimgUrl(), holder.itemIconIv, requestOptions);
        holder.itemContentTv.setText(mList.get(position % mList.size()).getNickName() + "获得新人礼包" + "，内含5元现金");
    }

    @Override
    public int getItemCount() {
        // The count is fixed whatever the data size, so the list can scroll in practice without
        // ending.
        return Integer.MAX_VALUE;
    }

    class NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        CircleImageView itemIconIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
