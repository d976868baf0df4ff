/*
 * Adapter that feeds a RecyclerView with history rows. Holders are inflated from the history row
 * layout, and the holder constructor binds their four views through ButterKnife. Each bind request
 * is cast to that holder and handed to bindViewHolder, which changes nothing on the row. One row
 * is always reported.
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

public class FragmentEveryDayRedPackageHistoryRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast succeeds because every holder comes from createItemViewHolder. A second view
        // type with another holder class would break it.
        bindViewHolder((FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot must stay false, since RecyclerView attaches the item view itself. The
        // parent supplies the context and the layout params.
        return new FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_every_day_red_package_history_recycler_view, parent, false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void bindViewHolder(@NonNull FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder holder, int position) {

    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to its adapter. The
     * annotated fields are package-private so the binding class can assign them.
     */
    class FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_line_view)
        View itemLineView;

        public FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
