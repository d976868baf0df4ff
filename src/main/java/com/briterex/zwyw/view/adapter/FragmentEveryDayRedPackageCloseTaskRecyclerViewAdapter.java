/*
 * Adapter that supplies a RecyclerView with close-task rows. onCreateViewHolder inflates the row
 * layout into a holder whose constructor binds its icon, name and button fields through
 * ButterKnife. onBindViewHolder then passes each holder and position to bindViewHolder, which
 * leaves the row as inflated. The row count is fixed at one.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;

public class FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and
        // getItemViewType is not overridden, so every position has the default type. Adding
        // another holder type would make this throw ClassCastException.
        bindViewHolder((FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. Passing parent
        // supplies the context and lets the layout params resolve.
        return new FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_every_day_red_package_close_task_recycler_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // A constant, so exactly one row, position 0, is shown whatever data exists.
        return 1;
    }

    public void bindViewHolder(@NonNull FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder holder, int position) {

    }


    class FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_btn)
        Button itemBtn;

        public FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
