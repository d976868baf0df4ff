/*
 * Shows the daily sign-in reward days of a dialog, one cell per entry of a list the caller
 * supplies. onCreateViewHolder inflates the cell layout and onBindViewHolder passes each holder to
 * bindItemView. bindItemView reads the entry at that position for its date, reward amount, reward
 * props text and sign status. An unsigned day is styled by whether any earlier entry is also
 * unsigned, so each bind of such a day scans the list from index 0. The list is kept by reference,
 * so changes to it show only after the adapter is notified.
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

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;

import java.util.List;

public class EveryDayRedPackageMainDialogRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Position in the RecyclerView is the index into this list, and getItemCount returns its size.
     */
    private List<DialogBean.ExtendDataBean.DailyBean.SignListBean> mList;
    // True when an unsigned day comes before the day being bound; such days are styled as upcoming
    private boolean seenUnsignedDay = false;

    /**
     * The context is used only to get a LayoutInflater when cells are created.
     */
    public EveryDayRedPackageMainDialogRecyclerViewAdapter(Context context, List<DialogBean.ExtendDataBean.DailyBean.SignListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder builds every holder this adapter returns,
        // whatever the viewType.
        bindItemView((EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    public EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the view itself while parent still
        // supplies the layout params.
        return new EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_every_day_red_package_main_dialog_recycler_view, parent, false));
    }

    /**
     * Cells are styled by sign status: signed days get the flag and dark date text, the first
     * unsigned day in the list gets the current style in red, and every unsigned day after it gets
     * the upcoming style in grey.
     */
    public void bindItemView(@NonNull EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder holder, int position) {
        // Positions 4, 5 and 6 get fixed left margins of 33dp, 12dp and -10dp, which DensityUtil
        // converts to pixels. The negative value pulls the seventh cell to the left.
        if (position == 4) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = DensityUtil.dpToPx(33.0F);
            holder.itemView.setLayoutParams(lp);
        }
        if (position == 5) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = DensityUtil.dpToPx(12.0F);
            holder.itemView.setLayoutParams(lp);
        }
        if (position == 6) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = DensityUtil.dpToPx(-10.0F);
            holder.itemView.setLayoutParams(lp);
        }
        holder.itemTimeTv.setText(mList.get(position).getStartDate());
        // Only status 1 counts as signed. Every other value goes to the unsigned branch.
        if (mList.get(position).getSignStatus() == 1) {
            // A null props text also selects the card background, because "".equals(null) is
            // false.
            if (!"".equals(mList.get(position).getRewardPropsText())) {
                holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_current_card_bg);
            } else {
                holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_current_bg);

            }
            holder.itemFlagIv.setVisibility(View.VISIBLE);
            // The amount is shown with a leading "+", and SpanUtil sizes the 0..1 range, which
            // covers that sign, at 8.
            holder.itemPriceTv.setText(SpanUtil.applySize("+" + mList.get(position).getRewardMoney(), 8, 0, 1));
            holder.itemTimeTv.setTextColor(Color.parseColor("#333333"));
        } else {
            // seenUnsignedDay is worked out from the earlier entries, so bind order does not matter.
            seenUnsignedDay = false;
            // Example with statuses [1,1,0,0]: position 2 finds no unsigned entry at 0 or 1 and
            // gets the red current style. Position 3 finds position 2 unsigned and gets the grey
            // upcoming style.
            for (int i = 0; i < position; i++) {
                if (mList.get(i).getSignStatus() != 1) {
                    seenUnsignedDay = true;
                    break;
                }
            }
            if (seenUnsignedDay) {
                if (!"".equals(mList.get(position).getRewardPropsText())) {
                    holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_next_card_bg);
                } else {
                    holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_pre_bg);

                }
                holder.itemPriceTv.setText(SpanUtil.applySize("+" + mList.get(position).getRewardMoney(), 8, 0, 1));
                holder.itemTimeTv.setTextColor(Color.parseColor("#999999"));
            } else {
                if (!"".equals(mList.get(position).getRewardPropsText())) {
                    holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_current_card_bg);
                } else {
                    holder.itemPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_normal_current_bg);

                }
                holder.itemPriceTv.setText(SpanUtil.applySize("+" + mList.get(position).getRewardMoney(), 8, 0, 1));
                holder.itemTimeTv.setTextColor(Color.parseColor("#ff5e6e"));
            }
            // The flag is hidden explicitly because a recycled holder may still show it from a
            // signed day.
            holder.itemFlagIv.setVisibility(View.GONE);
            seenUnsignedDay = true;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_flag_iv)
        ImageView itemFlagIv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;

        public EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
