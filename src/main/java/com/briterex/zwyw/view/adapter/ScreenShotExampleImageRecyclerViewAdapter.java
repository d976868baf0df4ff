/*
 * Shows a list of example screenshots for a task: each row loads an image from the item's file
 * path, shows a text label only for items flagged as the user's own screenshot, and reports taps
 * to an optional callback with the row's position. Rows are built by newViewHolder and filled by
 * bindItem, and the first row gets a 44dp left margin while all others get none.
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
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.customview.RoundImageView;

import java.util.List;

/********************************************************************************
 *   功能描述：刷赚任务截图示例图片RecyclerView适配器*
 ********************************************************************************/
public class ScreenShotExampleImageRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> mList;
    /**
     * Optional; it is read at click time, so a callback set after binding still receives taps, and
     * a null one makes taps do nothing.
     */
    private StatusCallback itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    public ScreenShotExampleImageRecyclerViewAdapter(Context mContext, List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    public ScreenShotExampleImageRecyclerViewAdapterViewHolder newViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ScreenShotExampleImageRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_screen_shot_task_example_image_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ScreenShotExampleImageRecyclerViewAdapterViewHolder) holder, position);
    }

    public void bindItem(@NonNull final ScreenShotExampleImageRecyclerViewAdapterViewHolder holder, final int position) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getScreenshotFilePath(), holder.itemIconIv);
            // Only a flag of exactly 1 shows the label; any other value hides it, and setting both
            // states keeps a reused row from carrying the label of an earlier item.
            if (mList.get(position).getIsUserScreenshot() == 1) {
                holder.itemTextTv.setVisibility(View.VISIBLE);
            } else {
                holder.itemTextTv.setVisibility(View.GONE);
            }
            // A new listener replaces the earlier one on every bind; it asks for the adapter
            // position when tapped, so the callback gets the row's current index, or NO_POSITION
            // (-1) if the row was removed in the meantime.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)  itemClickListener.onStatus(holder.getAdapterPosition());
                }
            });
            // Both branches write the margin because rows are reused: a holder first shown at
            // index 0 with 44dp would keep that margin at a later index without the reset to 0.
            if (holder.getAdapterPosition() == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // dpToPx turns 44dp into pixels for the screen, and the params are set back on the
                // row so the new margin takes effect.
                layoutParams.leftMargin = DensityUtil.dpToPx(44.0F);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = DensityUtil.dpToPx(0.0F);
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor is null; an empty list gives no rows.
        return mList.size();
    }

    class ScreenShotExampleImageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        RoundImageView itemIconIv;
        @BindView(R.id.item_text_tv)
        TextView itemTextTv;

        public ScreenShotExampleImageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
