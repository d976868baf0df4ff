/*
 * Shows a list of tip strings as numbered rows, one row per string, in list order.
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

import java.util.List;

public class EveryDayRedPackageTipsRecyclerViewAdapter extends RecyclerView.Adapter<EveryDayRedPackageTipsRecyclerViewAdapter.EveryDayRedPackageTipsRecyclerViewAdapterViewHolder> {
    private Context      mContext;
    private List<String> mList;

    /**
     * Keeps the caller's list reference, so later edits to that list are read by the next bind.
     */
    public EveryDayRedPackageTipsRecyclerViewAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public EveryDayRedPackageTipsRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EveryDayRedPackageTipsRecyclerViewAdapterViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_every_day_red_package_tips_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayRedPackageTipsRecyclerViewAdapterViewHolder holder, int position) {
        // Numbering is one-based, so position 0 shows "1. ".
        holder.itemPositionTv.setText((position + 1) + ". ");
        holder.itemContentTv.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly. An empty list shows no rows, and changes
        // appear only after the usual RecyclerView notify call.
        return mList.size();
    }

    class EveryDayRedPackageTipsRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_position_tv)
        TextView itemPositionTv;

        public EveryDayRedPackageTipsRecyclerViewAdapterViewHolder(View itemView) {
            // Fills both @BindView fields from itemView, failing if either view is missing.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
