/*
 * Lists task entries, each with an app icon and name, a fixed subtitle and a status button, and
 * passes button taps to a StatusCallback by adapter position. A full bind loads the whole row and
 * then calls updateStatus. A bind with any payload reruns only updateStatus, so
 * notifyItemChanged(position, payload) can refresh download progress without reloading the icon.
 * updateStatus first restores the holder's saved defaults for the bar and status label, then
 * applies the state chosen by the entry's status and subStatus.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class EveryDayTaskRecyclerViewAdapter extends RecyclerView.Adapter<EveryDayTaskRecyclerViewAdapter.EveryDayTaskRecyclerViewAdapterViewHolder> {
    private Context                                    mContext;
    private List<EveryDayTaskBean.KeepTaskListBean>        mList;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private StatusCallback             actionListener;

    public EveryDayTaskRecyclerViewAdapter(Context context, List<EveryDayTaskBean.KeepTaskListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public EveryDayTaskRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EveryDayTaskRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_every_day_task_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayTaskRecyclerViewAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the superclass sends to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            updateStatus(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayTaskRecyclerViewAdapterViewHolder holder, int position) {
        // The icon gets corners rounded by 10 dp and uses the same drawable as placeholder and on
        // error.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new RoundedCorners(DensityUtil.dpToPx(10.0F)))
                .placeholder(R.drawable.normal_loading_header_icon).error(R.drawable.normal_loading_header_icon);

        ImageLoaderUtil.loadImage(mContext, mList.get(position).getAppData().getIconUrl(), holder.itemIconIv, requestOptions);
        holder.itemNameTv.setText(mList.get(position).getAppData().getAppName());
        // Colours the fixed subtitle in #009cff from index 0 to 5.
        holder.itemSubTitleTv.setText(SpanUtil.applyColor("限时 · 打开应用 试玩指定时间即可", Color.parseColor("#009cff"), 0, 5));
        updateStatus(holder, position);

        // The position is read at tap time, not captured at bind, because rows can move. -1,
        // meaning no current position, is ignored.
        holder.itemStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (actionListener != null && holder.getAdapterPosition() != -1) {
                actionListener.onStatus(holder.getAdapterPosition());
              }
            }
        });
    }

    /**
     * The bar visibility, text colour and background are first restored to the layout's values;
     * each branch then changes only the properties it sets.
     */
    private void updateStatus(EveryDayTaskRecyclerViewAdapterViewHolder holder, int position) {
        // Without this restore, a holder reused from a completed row would keep the hidden bar,
        // blue text and border.
        holder.itemProgressBar.setVisibility(holder.defaultProgressVisibility);
        holder.itemStatusTv.setTextColor(holder.defaultStatusColors);
        ViewCompat.setBackground(holder.itemStatusTv, holder.defaultStatusBackground);
        switch (mList.get(position).getStatus()) {
            // Status 0 sets only the label, and the restored defaults stay.
            case 0:
                //可打开
                holder.itemStatusTv.setText("打开试玩");
                break;
            case 1:
                // Status 1 branches on subStatus. Values outside 0 to 3 leave the label from an
                // earlier bind.
                switch (mList.get(position).getSubStatus()) {
                    case 0:
                        //未下载
                        if (mList.get(position).isDownloading()) {
                            if (mList.get(position).isStartDownload() || mList.get(position).getProgress() != 0) {
                                holder.itemProgressBar.setProgress(mList.get(position).getProgress());
                                holder.itemStatusTv.setText("下载中" + mList.get(position).getProgress() + "%");
                            } else {
                                holder.itemStatusTv.setText("继续下载");
                            }
                        } else {
                            holder.itemStatusTv.setText("继续下载");
                        }
                        break;
                    case 1:
                        //下载完成
                        holder.itemProgressBar.setProgress(100);
                        holder.itemStatusTv.setText("安装");
                        break;
                    case 2:
                        //已安装
                        holder.itemProgressBar.setProgress(100);
                        holder.itemStatusTv.setText("打开试玩");
                        break;
                    case 3:
                        //暂停
                        holder.itemProgressBar.setProgress(100);
                        holder.itemStatusTv.setText("继续试玩");
                        break;
                }
                break;
            // The done state hides the bar and uses #428bff text with a border drawable. The
            // restore at the top undoes this when the holder is reused.
            case 2:
                holder.itemProgressBar.setVisibility(View.GONE);
                holder.itemStatusTv.setTextColor(Color.parseColor("#428bff"));
                holder.itemStatusTv.setText("已完成");
                holder.itemStatusTv.setBackgroundResource(R.drawable.circle_border_428bff);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class EveryDayTaskRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView   itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView    itemNameTv;
        @BindView(R.id.item_sub_title_tv)
        TextView    itemSubTitleTv;
        @BindView(R.id.item_progress_bar)
        ProgressBar itemProgressBar;
        @BindView(R.id.item_status_tv)
        TextView    itemStatusTv;
        /**
         * These three are taken once in the constructor, before any bind changes the views, so
         * they hold the layout's own values for updateStatus to restore.
         */
        int            defaultProgressVisibility;
        ColorStateList defaultStatusColors;
        Drawable       defaultStatusBackground;

        public EveryDayTaskRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the snapshot below reads the bound views.
            ButterKnife.bind(this, itemView);
            defaultProgressVisibility = itemProgressBar.getVisibility();
            defaultStatusColors = itemStatusTv.getTextColors();
            defaultStatusBackground = itemStatusTv.getBackground();
        }
    }

    /**
     * Can be set or replaced at any time, because taps read the field when they happen.
     */
    public void setActionListener(StatusCallback actionListener) {
        this.actionListener = actionListener;
    }
}
