/*
 * Shows trial-app tasks, each with an icon, a name and one status button that also shows download
 * progress. A full bind loads the icon and name, applies the status and hooks up the button. A
 * bind with a non-empty payload only reapplies the status, so progress updates leave the icon and
 * name alone. Each holder records its button's default colours, background and bar visibility when
 * it is created. restoreDefaultStyle puts those back before any non-finished status is drawn,
 * undoing the restyle done for finished tasks. Taps on the button are reported with the holder's
 * current adapter position.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.EasterEggMainDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

public class EasterEggTaskListRecyclerViewAdapter extends RecyclerView.Adapter {

    private List<EasterEggMainDataBean.KeepTaskListBean> mList;
    private Context mContext;
    private com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * Public field with no setter. It must be assigned before taps are reported, and while it is
     * null taps are ignored.
     */
    public OnTaskClickListener taskClickListener;

    public interface OnTaskClickListener {
        void onTaskClick(int position);
    }

    public EasterEggTaskListRecyclerViewAdapter(Context context, List<EasterEggMainDataBean.KeepTaskListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((EasterEggTaskListRecyclerViewAdapterViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindPayloads((EasterEggTaskListRecyclerViewAdapterViewHolder) holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public EasterEggTaskListRecyclerViewAdapterViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates using the constructor context, with attachToRoot false so RecyclerView attaches
        // the row.
        return new EasterEggTaskListRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_easter_egg_task_list_recycler_view, parent, false));
    }

    public void bindPayloads(@NonNull final EasterEggTaskListRecyclerViewAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload contents are never inspected, so any non-empty payload triggers only
        // updateStatus. An empty payload goes to the base implementation, which forwards to the
        // two-argument onBindViewHolder and so to bindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            updateStatus(holder, position);
        }
    }

    public void bindItem(@NonNull final EasterEggTaskListRecyclerViewAdapterViewHolder holder, final int position) {
        // The icon URL and name are read through getAppData() of the entry at this position.
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getAppData().getIconUrl(), holder.itemIconIv, requestOptions);
        holder.itemNameTv.setText(mList.get(position).getAppData().getAppName());
        updateStatus(holder, position);
        // A new listener is set on each full bind. It reads getAdapterPosition() at tap time
        // rather than the bound position, so items that moved since binding are still reported
        // correctly.
        holder.itemProgressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    taskClickListener.onTaskClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private void updateStatus(EasterEggTaskListRecyclerViewAdapterViewHolder holder, final int position) {
        // Picks the button text and style from getStatus(), then for status 1 from getSubStatus().
        // Status values other than 0, 1 and 2 change nothing.
        switch (mList.get(position).getStatus()) {
            case 0:
                restoreDefaultStyle(holder);
                // Status 0 shows the open-to-try label with the default style. The bar's progress
                // is left as it was.
                holder.itemProgressTv.setText("打开试玩");
                break;
            case 1:
                restoreDefaultStyle(holder);
                // Within status 1, an unlisted sub-status restores the default style but leaves
                // the label and progress from the previous bind.
                switch (mList.get(position).getSubStatus()) {
                    case 0:
                        // While downloading, the bar and the label both follow getProgress(): a
                        // progress of 42 sets the bar to 42 and shows "下载中42%". When not
                        // downloading, only the continue-download label is set and the bar keeps
                        // its last value.
                        if (mList.get(position).isDownloading()) {
                            holder.itemProgressBar.setProgress(mList.get(position).getProgress());
                            holder.itemProgressTv.setText("下载中"+mList.get(position).getProgress()+"%");
                        } else {
                            holder.itemProgressTv.setText("继续下载");
                        }
                        break;
                    case 1:
                        // Sub-statuses 1, 2 and 3 all fill the bar to 100 and differ only in the
                        // label: install, open to try, or continue trying.
                        holder.itemProgressBar.setProgress(100);
                        holder.itemProgressTv.setText("安装");
                        break;
                    case 2:
                        holder.itemProgressBar.setProgress(100);
                        holder.itemProgressTv.setText("打开试玩");
                        break;
                    case 3:
                        holder.itemProgressBar.setProgress(100);
                        holder.itemProgressTv.setText("继续试玩");
                        break;
                }
                break;
            case 2://已完成
                // The done state hides the bar and restyles the text. Cases 0 and 1 restore the
                // holder's original style.
                holder.itemProgressBar.setVisibility(View.GONE);
                holder.itemProgressTv.setTextColor(Color.parseColor("#428bff"));
                holder.itemProgressTv.setText("已完成");
                holder.itemProgressTv.setBackgroundResource(R.drawable.circle_border_428bff);
                break;
        }
    }

    /**
     * Reapplies the values captured in the holder's constructor, undoing the hidden bar, the text
     * colour and the border background set for finished tasks.
     */
    private void restoreDefaultStyle(EasterEggTaskListRecyclerViewAdapterViewHolder holder) {
        holder.itemProgressBar.setVisibility(holder.defaultBarVisibility);
        holder.itemProgressTv.setTextColor(holder.defaultTextColors);
        holder.itemProgressTv.setBackgroundDrawable(holder.defaultBackground);
    }

    @Override
    public int getItemCount() {
        // The row count follows the task list, which is held by reference.
        return mList.size();
    }

    class EasterEggTaskListRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_progress_bar)
        ProgressBar itemProgressBar;
        @BindView(R.id.item_progress_tv)
        TextView itemProgressTv;
        @BindView(R.id.item_progress_rl)
        RelativeLayout itemProgressRl;
        /**
         * Taken from the progress text and bar right after view binding, before any bind changes
         * them, so they hold the layout's own look.
         */
        ColorStateList defaultTextColors;
        Drawable defaultBackground;
        int defaultBarVisibility;

        public EasterEggTaskListRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This capture must come after ButterKnife.bind, since the fields are null until then.
            defaultTextColors = itemProgressTv.getTextColors();
            defaultBackground = itemProgressTv.getBackground();
            defaultBarVisibility = itemProgressBar.getVisibility();
        }
    }

}
