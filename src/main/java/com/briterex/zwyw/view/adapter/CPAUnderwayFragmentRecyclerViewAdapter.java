/*
 * Feeds a RecyclerView of underway tasks: row 0 is a header with the total reward and an optional
 * icon, and each later row maps to the mList entry at position - 1. getItemViewType picks type 1
 * for the header, 2 for entries flagged as daily tasks, and the default for the rest;
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the holder
 * class to fill it. Ordinary rows host a nested sub-adapter, daily rows run a countdown timer per
 * holder, and clicks from both reach the single ItemActionListener as list indices rather than
 * adapter positions.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.customview.EveryDayTaskMultiIconView;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import java.util.List;

public class CPAUnderwayFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Header reward text and icon URL; updateHeader replaces both together, and an empty URL hides
     * the icon.
     */
    private String headerReward;
    private String headerIconUrl = "";
    /**
     * Task entries shown after the header; the list is kept as passed in, so the row count and
     * binding read whatever it holds at call time.
     */
    private List<UnderwayCPATaskBean.MyUnderwayItemBean> mList;

    private ItemActionListener itemClickListener;

    // Position 0 is the header, list items are shifted by one
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // Entries whose daily flag equals 1 get the countdown layout; any other value falls
        // through to the default.
        if (mList.get(position - 1).getIsDailyTask() == 1) {
            return 2;
        }
        // The base adapter returns 0 here, which onCreateViewHolder treats as the ordinary task
        // row.
        return super.getItemViewType(position);
    }

    public CPAUnderwayFragmentRecyclerViewAdapter(Context mContext,String headerReward, List<UnderwayCPATaskBean.MyUnderwayItemBean> mList,String url) {
        this.mContext = mContext;
        this.headerReward = headerReward;
        this.mList = mList;
        this.headerIconUrl = url;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types 1 and 2 must match getItemViewType; any other value, including the default 0,
        // inflates the ordinary row.
        if (viewType == 1) {
            return new CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_game_underway_list_recycler_view_header, viewGroup, false));
        }
        if (viewType == 2) {
            return new CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_every_day_task_underway_recycler_view, viewGroup, false));
        }
        return new CPAUnderwayFragmentRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cpa_underway_fragment_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Index into mList for this row; for the header it is -1 and is never used, since that
        // branch reads only the header fields.
        final int m = position - 1;
        if (holder instanceof CPAUnderwayFragmentRecyclerViewAdapterViewHolder) {
            CPAUnderwayFragmentRecyclerViewAdapterViewHolder h = (CPAUnderwayFragmentRecyclerViewAdapterViewHolder) holder;
            ImageLoaderUtil.loadImage(mContext, mList.get(m).getIconUrl(), h.itemIconIv, 13);
            h.itemNameTv.setText(mList.get(m).getAppName());
            h.itemSubTitleTv.setText("任务总奖励" + mList.get(m).getTotalPrice() + "元");
            String str = "已获得每日任务之外的奖励" + mList.get(m).getRewardMoney() + "元";
            // Index 12 is just past the twelve-character prefix, and length - 1 stops before the
            // trailing currency character. For a reward of 3.5 the 16-character string is colored
            // from 12 up to 15, which covers the amount alone.
            h.itemTimeTv.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"), 12, str.length() - 1));
            // A fresh layout manager and sub-adapter are created on every bind, because a recycled
            // holder may have shown another entry's sub-list.
            h.itemRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            CPAUnderwaySubRecyclerViweAdapter subRvAdapter = new CPAUnderwaySubRecyclerViweAdapter(mContext, mList.get(m).getList());
            h.itemRv.setAdapter(subRvAdapter);
            subRvAdapter.setSubItemClickListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    // The parent row's list index is the holder's current adapter position minus
                    // the header, read at click time so it stays correct after rows move. A value
                    // of -1 means the row is no longer in the adapter, and the click is dropped.
                    if (itemClickListener != null && holder.getAdapterPosition() != -1) {
                        itemClickListener.onSubItemClick(holder.getAdapterPosition() - 1, status);
                    }
                }
            });
            h.itemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && holder.getAdapterPosition() != -1) {
                        itemClickListener.onItemClick(holder.getAdapterPosition() - 1);
                    }
                }
            });
            // Only the last row gets a 20dp bottom margin. With the header at 0 and three entries,
            // the rows sit at 1..3 and position 3 equals mList.size(). The else branch resets the
            // margin to 0 because holders are reused for other positions.
            if (holder.getAdapterPosition() != -1){
                if (holder.getAdapterPosition() == mList.size()){
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
                    params.bottomMargin = DensityUtil.dpToPx(20.0F);
                    holder.itemView.setLayoutParams(params);
                }else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
                    params.bottomMargin = DensityUtil.dpToPx(0.0F);
                    holder.itemView.setLayoutParams(params);
                }
            }

        } else if (holder instanceof CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder) {
            CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder h = (CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder) holder;
            h.itemIconIv.setIconUrl(mList.get(m).getIconList());
            h.itemPriceTv.setText("奖·" + mList.get(m).getRewardMoney() + "元");
            String str = "今日已有" + mList.get(m).getTodayFinishedNum() + "人完成该任务！";
            // Index 4 follows the four-character prefix, and length - 7 cuts off the
            // seven-character suffix, so only the count is colored. With 25 people the
            // 13-character string is colored from 4 up to 6.
            h.itemSubTitleTv.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"), 4, str.length() - 7));
            // Each holder runs at most one countdown; on every bind the timer kept in the time
            // view's tag is cancelled and a new one is started for the current item.
            if (h.itemTimeTv.getTag() instanceof CountDownTimer){
                ((CountDownTimer) h.itemTimeTv.getTag()).cancel();
            }
            if (h.itemTimeTv.getVisibility() == View.GONE){
                h.itemTimeTv.setVisibility(View.VISIBLE);
            }
                // The entry's left time is multiplied by 1000, so it is read as seconds. The timer
                // ticks once a second, and each tick rewrites the text with the remaining
                // duration.
                CountDownTimer timer = new CountDownTimer(mList.get(m).getLeftTime() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (h.itemTimeTv != null){
                            String timeStr = DurationFormatUtil.formatDuration(millisUntilFinished);
                            h.itemTimeTv.setText(timeStr);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
                // Storing the timer on the view lets the next bind of this holder find and cancel
                // it before starting another.
                h.itemTimeTv.setTag(timer);
            // A click anywhere on a daily row reports its list index, not its adapter position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && holder.getAdapterPosition() != -1) {
                        itemClickListener.onItemClick(holder.getAdapterPosition() - 1);
                    }
                }
            });
        } else {
            CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder h = (CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder) holder;
            String str = "已获得应用任务奖励 " + headerReward + " 元";
            // Index 10 skips the nine-character prefix and its space, and length - 1 stops before
            // the final unit character. A reward of 8 makes a 13-character string colored from 10
            // up to 12, which covers the amount and the space after it.
            h.itemPriceTv.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"), 10, str.length() - 1));

            // Only an exact empty string hides the icon; a null URL does not equal it and goes to
            // the loading branch.
            if ("".equals(headerIconUrl)){
                h.itemIconIv.setVisibility(View.GONE);
            }else {
                h.itemIconIv.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImage(mContext,headerIconUrl,h.itemIconIv);
            }
            // Tapping the header icon opens the fixed rank page in the browser activity, whatever
            // image the icon shows.
            h.itemIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, NoTitleBrowserActivity.class);
                    intent.putExtra("isOurUrl", true);
                    intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows it.
        return mList.size() + 1;
    }

    public interface ItemActionListener {
        void onItemClick(int position);

        /**
         * status carries the sub-list row position reported by the nested adapter, and position
         * carries the parent entry's list index.
         */
        void onSubItemClick(int position, int status);
    }

    class CPAUnderwayFragmentRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;

        public CPAUnderwayFragmentRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for daily rows; its time view's tag carries the running CountDownTimer between binds.
     */
    class CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        EveryDayTaskMultiIconView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_time_title_tv)
        TextView itemTimeTitleTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_button_tv)
        TextView itemButtonTv;

        public CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces both header values and rebinds every row, which also cancels and restarts each
     * visible daily countdown.
     */
    public void updateHeader(String reward,String iconUrl) {
        headerReward = reward;
        headerIconUrl = iconUrl;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
