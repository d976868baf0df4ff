/*
 * Supplies rows for a RecyclerView from dailyList, one row per entry, each inflated from
 * item_main_dialog_every_day_red_package_recycler_view and wrapped in the inner holder. The
 * framework callbacks onCreateViewHolder and onBindViewHolder only forward to the public
 * createItemViewHolder and bindItem. Row creation and binding therefore live in those two methods,
 * which can also be called directly.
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
import com.briterex.zwyw.bean.response_bean.DialogBean;

import java.util.ArrayList;

public class MainDialogEveryDayRedPackageRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<DialogBean.ExtendDataBean.DailyBean> dailyList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every viewType.
        bindItem((MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder) holder, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @NonNull
    public MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false gives the row layout params
        // from the RecyclerView, while leaving the adding of the view to the RecyclerView.
        return new MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_dialog_every_day_red_package_recycler_view, parent, false));
    }

    public void bindItem(@NonNull MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder mHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // dailyList starts empty and is not filled in this class, so the list shows no items
        // until it is.
        return dailyList.size();
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_left_line_view)
        View itemLeftLineView;
        @BindView(R.id.item_circle_view)
        View itemCircleView;
        @BindView(R.id.item_right_line_view)
        View itemRightLineView;
        @BindView(R.id.item_progress_ll)
        LinearLayout itemProgressLl;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;

        public MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by looking up their ids in itemView; a layout missing any
            // of them throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
