/*
 * Displays withdrawal amount options from MoneyDataBean entries as selectable cards.
 * onBindViewHolder first fills the label and subtitle and sets the corner mark from getFlag. It
 * then styles the card from selectedPosition, getFlag and getIsHasCondition together. A click
 * passes the bound position to OptionClickListener. The selected style changes only after
 * setSelectedPosition stores the index and redraws every row, and getSelectedPosition returns -1
 * until then.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;

import java.util.List;

public class WithdrawalOptionAdapter extends RecyclerView.Adapter<WithdrawalOptionAdapter.WithdrawalOptionAdapterViewHolder>{

    private List<WithdrawalDataBean.MoneyDataBean> mList;
    private Context mContext;
    private int selectedPosition = -1;

    private OptionClickListener itemClickListener;

    public WithdrawalOptionAdapter(Context context, List<WithdrawalDataBean.MoneyDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public WithdrawalOptionAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithdrawalOptionAdapterViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_withdrawal_activity_options_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final WithdrawalOptionAdapterViewHolder holder, final int position) {
        //将每一个位置的数据显示到item中
        holder.itemPriceTv.setText(mList.get(position).getLabel());
        holder.itemSubTitleTv.setText(mList.get(position).getSubTitle());
        // Flag 1 shows the "限" mark, flag 2 shows the "荐" mark with a pulsing animation, and any
        // other value hides the mark.
        if(mList.get(position).getFlag() == 1){
            holder.itemFloatFlag.setText("限");
            holder.itemFloatFlag.setVisibility(View.VISIBLE);
        }else if(mList.get(position).getFlag() == 2){
            holder.itemFloatFlag.setText("荐");
            holder.itemFloatFlag.setVisibility(View.VISIBLE);
            //如果是荐则加上缩放动画
            if(holder.itemFloatFlag.getAnimation() == null){
                // Started only when no animation is attached, so a rebind does not restart the
                // pulse. It scales between 95% and 105% around the view's top right corner (pivot
                // x 1.0 and y 0.0 of its own size). At 500 ms per direction, with REVERSE and
                // INFINITE repeats, one grow-then-shrink cycle takes 1000 ms and the pulse never
                // ends.
                ScaleAnimation scaleAnim = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                scaleAnim.setDuration(500);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                holder.itemFloatFlag.startAnimation(scaleAnim);
            }
        }else{
            holder.itemFloatFlag.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; a listener has to be set before rows
                // can be tapped.
                itemClickListener.onOptionClick(position);
            }
        });

        // The selected style ignores flag and condition, so a selected "荐" card looks like any
        // other selected card apart from its mark.
        if(selectedPosition == position){
            holder.itemPriceTv.setTextColor(Color.WHITE);
            holder.itemSubTitleTv.setTextColor(Color.parseColor("#b9dbff"));
            holder.itemView.setBackgroundResource(R.drawable.round_rect_278ffb_6cb4ff_5dp);
        }else{
            // The default price color is set first and then overridden for flag 2, so the order of
            // these steps matters.
            holder.itemPriceTv.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
            // Unselected examples: flag 2 with condition 1 gets the bordered background and
            // "#ff4f49" for both price and subtitle. Flag 1 with condition 0 gets the plain
            // background, the text_color_999 price and an "#acacac" subtitle.
            if(mList.get(position).getFlag() == 2){
                holder.itemView.setBackgroundResource(R.drawable.round_rect_fff9f9_5dp_border_ff6464);
                holder.itemPriceTv.setTextColor(Color.parseColor("#ff4f49"));
            }else{
                holder.itemView.setBackgroundResource(R.drawable.round_rect_f3f3f3_5dp);
            }

            //根据是否有条件区分副标题颜色
            if(mList.get(position).getIsHasCondition() == 1){
                if(mList.get(position).getFlag() == 2){
                    holder.itemSubTitleTv.setTextColor(Color.parseColor("#ff4f49"));
                }else{
                    holder.itemSubTitleTv.setTextColor(Color.parseColor("#0b9df8"));
                }
            }else{
                //无条件时显示灰色字
                holder.itemSubTitleTv.setTextColor(Color.parseColor("#acacac"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class WithdrawalOptionAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_float_flag)
        TextView itemFloatFlag;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        public WithdrawalOptionAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OptionClickListener optionClickListener){
        this.itemClickListener = optionClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, since the old and the new selected card both change style.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface OptionClickListener{
        void onOptionClick(int position);
    }

}
