/*
 * Declares an adapter for a record list whose rows have content, time and price text and a
 * divider, bound through ButterKnife in its holder. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder casts the holder and passes it to bindItemView. getItemCount returns zero,
 * so a RecyclerView using this adapter shows no rows.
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

public class EveryDayRedPackageRecordRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the single holder type that createItemViewHolder produces.
        bindItemView((EveryDayRedPackageRecordRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    public EveryDayRedPackageRecordRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while parent still
        // supplies the layout params.
        return new EveryDayRedPackageRecordRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_every_day_red_package_record_recycler_view, parent, false));
    }

    public void bindItemView(@NonNull EveryDayRedPackageRecordRecyclerViewAdapterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView does not ask this adapter to create or bind any holder.
        return 0;
    }

    class EveryDayRedPackageRecordRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_line_view)
        View itemLineView;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;

        public EveryDayRedPackageRecordRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the generated _ViewBinding class for this holder and runs it,
            // which fills the four fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
