/*
 * Lists reward entries in a dialog, one row each, with marker words, a price and a struck-through
 * original price. onCreateViewHolder inflates the row and the holder binds its views through
 * ButterKnife. onBindViewHolder then fills them from the list and chooses which amount to show.
 * The list is kept by reference, so changes the caller makes appear after a notify call.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;
import com.briterex.zwyw.utils.SpanUtil;

import java.util.List;

public class PeckTaskDialogRecyclerViewAdapter extends RecyclerView.Adapter<PeckTaskDialogRecyclerViewAdapter.PeckTaskDialogRecyclerViewAdapterViewHolder> {

    private Context mContext;
    private List<PeckTaskBean.RewardListBean> mList;
    private int selectedPosition=0;

    public PeckTaskDialogRecyclerViewAdapter(Context context, List<PeckTaskBean.RewardListBean> mList,int selectedPosition) {
        this.mContext = context;
        this.mList = mList;
        this.selectedPosition = selectedPosition;

    }

    @NonNull
    @Override
    public PeckTaskDialogRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_peck_task_dialog_recycler_view, parent, false);
        return new PeckTaskDialogRecyclerViewAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PeckTaskDialogRecyclerViewAdapterViewHolder holder, int position) {

        holder.itemContentTv.setText(mList.get(position).getMarkwords());
        try {
            // A card label flag of 1 shows the card reward money with a plus sign and puts the
            // regular price in the old-price view, e.g. card money "1.5" and price "2" give "+1.5"
            // and "原 2元".
            if (mList.get(position).getHasCardLabel()==1){
                //金额不是数字时抛出异常，走下面的catch
                Float.parseFloat(mList.get(position).getCardRewardMoney());
                holder.itemPriceTv.setText(SpanUtil.applySize("+"+mList.get(position).getCardRewardMoney(), 13,0,1));
                holder.itemOldPriceTv.setVisibility(View.VISIBLE);
                holder.itemOldPriceTv.setText("原 "+mList.get(position).getPrice()+"元");
            }else {
                // Used only as a check: a non-numeric or null price throws and jumps to the catch.
                Float.parseFloat(mList.get(position).getPrice());
                holder.itemPriceTv.setText(SpanUtil.applySize("+"+mList.get(position).getPrice(), 13,0,1));
                holder.itemOldPriceTv.setVisibility(View.GONE);
                // The new price replaces the shown price only when it exists and differs, e.g.
                // price "3" and new price "2.5" give "+2.5" with "原 3元". An equal new price keeps
                // "+3" and the old-price view hidden.
                if (mList.get(position).getNewPrice()!=null&&!mList.get(position).getPrice().equals(mList.get(position).getNewPrice())){
                    holder.itemPriceTv.setText(SpanUtil.applySize("+"+mList.get(position).getNewPrice(), 13,0,1));
                    holder.itemOldPriceTv.setVisibility(View.VISIBLE);
                    holder.itemOldPriceTv.setText("原 "+mList.get(position).getPrice()+"元");
                }
            }
        }catch (Exception e){
            // Old-price view is hidden here so a recycled row does not keep another item's old price.
            holder.itemPriceTv.setText(mList.get(position).getPrice());
            holder.itemOldPriceTv.setVisibility(View.GONE);
        }
        // Runs on every bind and replaces the paint flags with exactly strike-through and
        // anti-alias, whether or not the view is visible.
        holder.itemOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PeckTaskDialogRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_old_price_tv)
        TextView itemOldPriceTv;
        public PeckTaskDialogRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Stores the position and redraws every row via notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
