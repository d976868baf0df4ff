/*
 * Shows a strip of activity icons from mList and routes taps on them. With exactly one entry the
 * adapter reports one row and binds it directly. With any other size it reports Integer.MAX_VALUE
 * rows and maps each position back onto the list with a modulo, so scrolling cycles through the
 * entries. A tap on an entry whose id is 1 opens a page through ActivityJumper. Any other id posts
 * a "selectFragment3" event with an empty Bundle on the default EventBus.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MineFragmentActivityRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the caller's list object itself, not a copy.
     */
    private List<ActivityListNewBean> mList;

    public MineFragmentActivityRecyclerViewAdapter(List<ActivityListNewBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((MineFragmentActivityRecyclerViewAdapterViewHolder) holder, i);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }


    @NonNull
    public MineFragmentActivityRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MineFragmentActivityRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_fragment_activity_recycler_view, viewGroup, false));
    }

    public void bindItem(@NonNull MineFragmentActivityRecyclerViewAdapterViewHolder mineFragmentActivityRecyclerViewAdapterViewHolder, final int position) {
        // With no entries there is nothing to show, so the row is left as it is.
        if (mList.size() == 0) {
            return;
        }
        if (mList.size() == 1) {
            // With a single entry getItemCount is 1, so position is always 0 here and indexes the
            // list directly.
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(), mineFragmentActivityRecyclerViewAdapterViewHolder.itemIconIv);
            mineFragmentActivityRecyclerViewAdapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the bind-time position; each bind replaces the row's
                    // previous listener.
                    if (mList.get(position).getId() == 1) {
                        ActivityJumper.jumpToActivityPage(mContext);
                    } else {
                        EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                    }
                }
            });
        } else {
            // The list repeats endlessly, so wrap the position around its size
            int newPos = position % mList.size();
            // For example, with three entries position 7 gives 7 % 3 = 1, the second entry. The
            // click listener below reuses the same newPos.
            Glide.with(mContext).load(mList.get(newPos).getIconPath()).into(mineFragmentActivityRecyclerViewAdapterViewHolder.itemIconIv);
            mineFragmentActivityRecyclerViewAdapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(newPos).getId() == 1) {
                        ActivityJumper.jumpToActivityPage(mContext);
                    } else {
                        EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows give an effectively endless list for any size other than one.
        return mList.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    class MineFragmentActivityRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public MineFragmentActivityRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
