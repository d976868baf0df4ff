/*
 * Adapter for the sign rows of a RecyclerView. onCreateViewHolder delegates to
 * createItemViewHolder, which records the parent's context in mContext and inflates the sign row
 * layout into a holder whose seven views ButterKnife binds. onBindViewHolder casts each holder
 * back and forwards it with its position to bindViewHolder, which leaves the row as laid out.
 * getItemCount fixes the list at one row.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;

public class FragmentEveryDayRedPackageSignRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail while createItemViewHolder is the only holder factory and no other
        // view type is returned.
        bindViewHolder((FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull public FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the context and the layout params. attachToRoot stays false because
        // RecyclerView adds the child itself.
        mContext = parent.getContext();
        // The context just stored in mContext is reused for the inflater. Every new holder
        // overwrites that field with the current parent's context.
        return new FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_every_day_red_package_sign_recycler_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is a constant one, so only position 0 is ever bound.
        return 1;
    }

    public void bindViewHolder(@NonNull FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder holder, int position) {

    }


    class FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_circle_view)
        View itemCircleView;
        @BindView(R.id.item_progress_ll)
        LinearLayout itemProgressLl;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_right_line_view)
        View itemRightLineView;
        @BindView(R.id.item_left_line_view)
        View itemLeftLineView;

        public FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
