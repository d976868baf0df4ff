/*
 * Adapter that feeds a RecyclerView with sign-show rows. createItemViewHolder stores the parent's
 * context in mContext and inflates the row layout into a holder whose header image and content
 * text ButterKnife binds. onBindViewHolder casts each holder and passes it with its position to
 * bindViewHolder, which leaves the row as inflated. The item count is not tied to any data but set
 * to the largest int, so rows keep coming as the user scrolls.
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
import com.briterex.zwyw.utils.customview.CircleImageView;

public class FragmentEveryDayRedPackageSignShowRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder createItemViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the child. The parent provides the
        // context and the layout params.
        mContext = parent.getContext();
        return new FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_every_day_red_package_sign_show_recycler_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // Reporting Integer.MAX_VALUE rows gives positions 0 through 2147483646. RecyclerView
        // creates holders only for visible rows and recycles them, so the large count does not
        // create that many views.
        return Integer.MAX_VALUE;
    }

    public void bindViewHolder(
            @NonNull FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder holder,
            int position) {

    }


    class FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder
            extends
                RecyclerView.ViewHolder {
        @BindView(R.id.item_header_iv)
        CircleImageView itemHeaderIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
