/*
 * Shows the reward rules of one in-progress game as rows of a RecyclerView. The caller passes the
 * rule list to the constructor. onCreateViewHolder inflates a row, and the holder binds the row's
 * two text views. onBindViewHolder then fills those views from the rule at the same position. The
 * adapter keeps the caller's list itself rather than a copy, so later changes to it appear only
 * after the caller notifies the adapter.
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
import com.briterex.zwyw.bean.response_bean.MyGameBean;

import java.util.List;

/**
 * 进行中Item的规则列表适配器
 */

public class MyGameUnderwaySubRecyclerViewAdapter extends RecyclerView.Adapter<MyGameUnderwaySubRecyclerViewAdapter.MyGameUnderwaySubRecyclerViewAdapterViewHolder> {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it without a check. An
     * empty list yields no rows.
     */
    private List<MyGameBean.UnderwayListBean.CplRewardRuleListBean> mList;
    private Context mContext;

    public MyGameUnderwaySubRecyclerViewAdapter(Context context, List<MyGameBean.UnderwayListBean.CplRewardRuleListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public MyGameUnderwaySubRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        return new MyGameUnderwaySubRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_game_underway_sub_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyGameUnderwaySubRecyclerViewAdapterViewHolder holder, int position) {
        // The price is prefixed with the yuan sign. For example, a price of 1.5 renders as "￥1.5".
        holder.itemPriceTv.setText("￥" + mList.get(position).getPrice());
        holder.itemContentTv.setText(mList.get(position).getMarkwords());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyGameUnderwaySubRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public MyGameUnderwaySubRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
