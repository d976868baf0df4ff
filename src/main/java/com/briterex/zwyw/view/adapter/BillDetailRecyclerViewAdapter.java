/*
 * Lists bill-detail groups followed by one footer row. Each group row shows a date and a money
 * text and hosts its own vertical RecyclerView, filled by a fresh BillDetailSubRecyclerViewAdapter
 * over that group's entries. The footer sits at the position just past the last group, and its
 * text depends on hasReachedEnd, which setHasReachedEnd changes before refreshing the whole list.
 * getItemCount, getItemViewType and onCreateViewHolder must agree on that extra position.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;

import java.util.List;

public class BillDetailRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BillDetailBean.WalletListBean> mList;
    /**
     * Chooses between the two footer texts; it stays false until setHasReachedEnd is called.
     */
    private boolean hasReachedEnd = false;

    public BillDetailRecyclerViewAdapter(Context context, List<BillDetailBean.WalletListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * With 3 groups, positions 0 to 2 get the default type 0 from super and position 3 gets type
     * 1, the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // the extra last position is the footer
        if (mList.size() == position) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new BillDetailRecyclerViewAdapterFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_footer_view, viewGroup, false));
        } else {
            return new BillDetailRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail_recycler_view, viewGroup, false));
        }
    }

    /**
     * Dispatches on holder class, not position: any holder that is not a group row is cast to the
     * footer holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BillDetailRecyclerViewAdapterViewHolder) {
            BillDetailRecyclerViewAdapterViewHolder holder = (BillDetailRecyclerViewAdapterViewHolder) viewHolder;
            holder.itemTimeTv.setText(mList.get(position).getDate());
            holder.itemSubTitleTv.setText(mList.get(position).getMoneyText());
            // A new layout manager and sub-adapter are set on every bind, so a recycled row never
            // keeps the previous group's entries.
            holder.itemRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling on its own.
            holder.itemRv.setNestedScrollingEnabled(false);
            holder.itemRv.setFocusableInTouchMode(false);
            holder.itemRv.setAdapter(new BillDetailSubRecyclerViewAdapter(mContext, mList.get(position).getList()));
        } else {
            BillDetailRecyclerViewAdapterFooterViewHolder holder = (BillDetailRecyclerViewAdapterFooterViewHolder) viewHolder;
            if (hasReachedEnd) {
                holder.itemFooterTv.setText("人家是有底线的");
            } else {
                holder.itemFooterTv.setText("下拉加载更多");
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, and that rebind is what updates the footer
     * text.
     */
    public void setHasReachedEnd(boolean hasReachedEnd) {
        this.hasReachedEnd = hasReachedEnd;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the data for the footer; an empty list still shows the footer alone.
        return mList.size() + 1;
    }

    class BillDetailRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;

        public BillDetailRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BillDetailRecyclerViewAdapterFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_footer_tv)
        TextView itemFooterTv;

        public BillDetailRecyclerViewAdapterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
