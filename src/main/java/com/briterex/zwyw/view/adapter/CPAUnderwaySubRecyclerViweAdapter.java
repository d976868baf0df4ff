/*
 * Lists the dated sub-entries of one underway task inside a parent row. Each row shows the price,
 * start date and status label from the mList entry at the same position, and a row click reports
 * that row's adapter position through the single StatusCallback. The parent adapter builds a new
 * instance on every bind, passing the entry's own sub-list, and its callback adds the parent's
 * list index before reporting.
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
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class CPAUnderwaySubRecyclerViweAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<UnderwayCPATaskBean.MyUnderwayItemBean.ListBean> mList;
    /**
     * May stay null; clicks are ignored until setSubItemClickListener supplies one.
     */
    private StatusCallback subItemClickListener;

    public CPAUnderwaySubRecyclerViweAdapter(Context mContext, List<UnderwayCPATaskBean.MyUnderwayItemBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public CPAUnderwaySubRecyclerViweAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only one view type exists, so the type argument is not consulted.
        return new CPAUnderwaySubRecyclerViweAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_underway_cpa_sub_recycler_view,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        CPAUnderwaySubRecyclerViweAdapterViewHolder holder = (CPAUnderwaySubRecyclerViweAdapterViewHolder) vh;
        holder.itemPriceTv.setText("￥" + mList.get(i).getPrice());
        holder.itemTimeTv.setText(mList.get(i).getStartDateText() + " · ");
        holder.itemContentTv.setText(mList.get(i).getStatusLabelText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time instead of being captured from i, so it stays
                // correct after rows shift; -1 means the row has left the adapter.
                if (subItemClickListener != null && holder.getAdapterPosition() != -1){
                    subItemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows mList directly, with no header offset, unlike the parent adapter.
        return mList.size();
    }

    class CPAUnderwaySubRecyclerViweAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public CPAUnderwaySubRecyclerViweAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setSubItemClickListener(StatusCallback subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }
}
