/*
 * Shows a list of task entries, each as a row with a start date, a plus-prefixed price with a unit
 * suffix, a subtitle and a status label. The framework callbacks forward to createItemViewHolder,
 * which inflates one row layout, and to bindItem. bindItem first picks one of two color schemes
 * from the entry's isToday flag and then writes the texts. The status label's text size is chosen
 * last, from the label's length.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.CPATaskAfterBean;

import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder casts the plain ViewHolder it receives.
 */
public class CPATaskAfterRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CPATaskAfterBean.AllTaskListBean> mList;

    public CPATaskAfterRecyclerViewAdapter(Context context, List<CPATaskAfterBean.AllTaskListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((CPATaskAfterRecyclerViewAdapterViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is passed along but ignored, because there is only one row layout.
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public CPATaskAfterRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CPATaskAfterRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cpa_task_after_recycler_view, viewGroup, false));
    }

    public void bindItem(@NonNull CPATaskAfterRecyclerViewAdapterViewHolder holder, int position) {
        // isToday equal to 1 selects one background and color scheme, and any other value selects
        // the second. Both branches set all five properties, so a recycled row never keeps the
        // other scheme.
        if (mList.get(position).getIsToday() == 1) {
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_fff9ef_5dp);
            holder.itemTimeTv.setBackgroundResource(R.drawable.right_circle_rect_ff860a_ffbd65);
            holder.itemPriceTv.setTextColor(Color.parseColor("#ff8400"));
            holder.itemSubTitleTv.setTextColor(Color.parseColor("#ffa03a"));
            holder.itemStatusTv.setTextColor(Color.parseColor("#ff8400"));
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_f9f9f9_5dp);
            holder.itemTimeTv.setBackgroundResource(R.drawable.right_circle_rect_6f7efb_919def);
            holder.itemPriceTv.setTextColor(Color.parseColor("#666666"));
            holder.itemSubTitleTv.setTextColor(Color.parseColor("#999999"));
            holder.itemStatusTv.setTextColor(Color.parseColor("#7f8dff"));
        }
        holder.itemStatusTv.setText(mList.get(position).getStatusLabelText());
        // A price of 2.5 shows as +2.5元, because the value is concatenated as returned, with no
        // formatting.
        holder.itemPriceTv.setText("+" + mList.get(position).getPrice() + "元");
        holder.itemTimeTv.setText(mList.get(position).getStartDate());
        holder.itemSubTitleTv.setText(mList.get(position).getSubTitle());
        // Labels longer than 4 characters drop to 11sp and others use 13sp, so a 5-character label
        // gets 11sp and a 4-character one 13sp. Both branches set the size, so recycling does not
        // carry it over.
        if (mList.get(position).getStatusLabelText().length() > 4) {
            holder.itemStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
        } else {
            holder.itemStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CPATaskAfterRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        ConstraintLayout itemLayout;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_status_tv)
        TextView itemStatusTv;

        public CPATaskAfterRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
