/*
 * Lists withdrawal amount options for the new-user screen as cards that show a label and a
 * subtitle. The selected style comes from selectedPosition. The corner flag, and the highlighted
 * style for unselected cards, depend on whether the label equals the exact string "1元"; the
 * highlighted style also needs highlightFirstOption to be true. Clicks report the holder's current
 * adapter position to a StatusCallback and do not change the selection themselves.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class WithdrawalOptionNewPeopleAdapter extends RecyclerView.Adapter<WithdrawalOptionNewPeopleAdapter.WithdrawalOptionNewPeopleAdapterViewHolder> {

    private List<WithdrawalDataBean.MoneyDataBean> mList;
    private Context mContext;
    /**
     * Left at the int default of 0, so row 0 gets the selected style from the first bind, unlike
     * the -1 start of the other option adapters.
     */
    private int selectedPosition;
    private StatusCallback itemSelectListener;
    private boolean highlightFirstOption;

    public WithdrawalOptionNewPeopleAdapter(Context context, List<WithdrawalDataBean.MoneyDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public WithdrawalOptionNewPeopleAdapterViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return new WithdrawalOptionNewPeopleAdapterViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_withdrawal_option_new_people_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final WithdrawalOptionNewPeopleAdapterViewHolder holder, final int position) {
        holder.itemPriceTv.setText(mList.get(position).getLabel());
        holder.itemExplainTv.setText(mList.get(position).getSubTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it follows rows that moved after
                // binding. A value of -1 (RecyclerView.NO_POSITION) means the holder no longer
                // maps to an item, and the click is dropped.
                if(holder.getAdapterPosition() == -1){
                    return;
                }

                // Taps made before setItemClickListener is called are ignored rather than failing.
                if(itemSelectListener != null){
                    itemSelectListener.onStatus(holder.getAdapterPosition());
                }
            }
        });

        //选中时只有1元显示图标
        if(selectedPosition == position){
            holder.itemLayout.setBackgroundResource(R.drawable.round_rect_278ffb_6cb4ff_5dp);
            holder.itemPriceTv.setTextColor(Color.WHITE);
            holder.itemExplainTv.setTextColor(Color.parseColor("#B9DBFF"));
            // Comparing from the literal side also treats a null label as a non-match. A selected
            // row labeled "5元" hides the flag, while a selected "1元" row shows it.
            if("1元".equals(mList.get(position).getLabel())){
                holder.itemFloatFlag.setVisibility(View.VISIBLE);
            }else{
                holder.itemFloatFlag.setVisibility(View.GONE);
            }
        }else{
            //未选中时1元选项醒目显示
            if(highlightFirstOption && "1元".equals(mList.get(position).getLabel())){
                // Reached only when highlightFirstOption is true and the label is "1元"; with
                // highlightFirstOption false, every unselected row, "1元" included, gets the plain
                // style below.
                holder.itemLayout.setBackgroundResource(R.drawable.round_rect_fff9f9_5dp_border_ff6464);
                holder.itemPriceTv.setTextColor(Color.parseColor("#ff4f49"));
                holder.itemExplainTv.setTextColor(Color.parseColor("#ff4f49"));
                holder.itemFloatFlag.setVisibility(View.VISIBLE);
            }else{
                // Every branch sets the background, both text colors and the flag visibility, so a
                // recycled holder carries no style over from its last row.
                holder.itemLayout.setBackgroundResource(R.drawable.round_rect_f3f3f3_5dp);
                holder.itemPriceTv.setTextColor(Color.parseColor("#999999"));
                holder.itemExplainTv.setTextColor(Color.parseColor("#acacac"));
                holder.itemFloatFlag.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(StatusCallback itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }


    class WithdrawalOptionNewPeopleAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_explain_tv)
        TextView itemExplainTv;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.item_float_flag)
        TextView itemFloatFlag;

        public WithdrawalOptionNewPeopleAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
