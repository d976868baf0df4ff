/*
 * Shows a user's cards in a RecyclerView, choosing one of two item layouts per entry and styling
 * every row by one display mode fixed at construction. getItemViewType sends cards with use type
 * 10 to the packet-card layout and all others to the general card layout. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder picks its branch by holder class, so the two
 * must agree on the view-type numbers. Taps on cards with status 1 open either the task screen or
 * the main screen; opening the main screen is followed by an EventBus event naming a fragment to
 * select.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is typed on the base RecyclerView.ViewHolder because two holder classes share it,
 * and each bind casts back by class.
 */
public class MyCardRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference with no copy, and every bind and count reads it directly. It
     * must be non-null, and the caller must notify the adapter after changing it.
     */
    private List<MyCardBean> mList;
    private Context mContext;
    private int displayMode = 1;//0 已过期 1 可使用 2 已使用

    /**
     * displayMode applies to every row alike. Any value other than 0 or 1 is styled like mode 2.
     */
    public MyCardRecyclerViewAdapter(Context context, List<MyCardBean> list, int displayMode) {
        mContext = context;
        mList = list;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Use type 10 maps to view type 1. Any other card gets the default from super, which is 0,
        // and so falls to the general layout in onCreateViewHolder.
        if (mList.get(position).getUseType() == 10)
            return 1;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false gives the item view
        // RecyclerView.LayoutParams, which the bottom-margin code later casts to.
        if (viewType == 1) {
            MyPacketCardRecyclerViewAdapterViewHolder holder = new MyPacketCardRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_card_recycler_view_packet_card_layout, parent, false));
            return holder;
        } else {
            MyCardRecyclerViewAdapterViewHolder holder = new MyCardRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_card_recycler_view, parent, false));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This class check mirrors the choice made in onCreateViewHolder, so the else branch
        // receives only packet-card holders.
        if (holder instanceof MyCardRecyclerViewAdapterViewHolder) {
            MyCardRecyclerViewAdapterViewHolder viewHolder = (MyCardRecyclerViewAdapterViewHolder) holder;
            // Each mode sets every colour and both the button and status-icon visibility. A
            // recycled holder therefore never keeps the look of the row it showed before.
            if (displayMode == 1) {
                viewHolder.itemPriceTv.setTextColor(Color.parseColor("#009cff"));
                viewHolder.itemTitleTv.setTextColor(Color.parseColor("#333333"));
                viewHolder.itemTimeTv.setTextColor(Color.parseColor("#999999"));
                viewHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#666666"));
                viewHolder.itemButtonTv.setVisibility(View.VISIBLE);
                viewHolder.itemStatusIv.setVisibility(View.GONE);
                // Only in the usable mode does the flag background depend on use type. Types 1 and
                // 2 each have their own drawable, and any other type gets a third.
                if (mList.get(position).getUseType() == 1) {
                    viewHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_ff5a59_ff8784_3dp);
                } else if (mList.get(position).getUseType() == 2) {
                    viewHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_6f7efb_919def_3dp);
                } else {
                    viewHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_ff860a_ffbd65_3dp);
                }
            } else if (displayMode == 0) {
                viewHolder.itemPriceTv.setTextColor(Color.parseColor("#a6a6a6"));
                viewHolder.itemTitleTv.setTextColor(Color.parseColor("#999999"));
                viewHolder.itemTimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                viewHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#bcbcbc"));
                viewHolder.itemButtonTv.setVisibility(View.GONE);
                viewHolder.itemStatusIv.setVisibility(View.VISIBLE);
                viewHolder.itemStatusIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                viewHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_c5c3c3_dedede_3dp);
            } else {
                viewHolder.itemPriceTv.setTextColor(Color.parseColor("#a6a6a6"));
                viewHolder.itemTitleTv.setTextColor(Color.parseColor("#999999"));
                viewHolder.itemTimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                viewHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#bcbcbc"));
                viewHolder.itemButtonTv.setVisibility(View.GONE);
                viewHolder.itemStatusIv.setVisibility(View.VISIBLE);
                viewHolder.itemStatusIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                viewHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_c5c3c3_dedede_3dp);
            }
            // Use types 1 and 2 show a money amount, while any other type shows a percentage rate.
            // The flag text names the card kind in each case.
            if (mList.get(position).getUseType() == 1) {
                // The range 0 to 1 given to applySize covers only the leading ￥ character, not the
                // amount after it.
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getRewardMoney(), 17, 0, 1));
                viewHolder.itemFlagTv.setText("奖励卡");
            } else if (mList.get(position).getUseType() == 2) {
                viewHolder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getRewardMoney(), 17, 0, 1));
                viewHolder.itemFlagTv.setText("加奖卡");
            } else {
                String rewardRate = "+" + mList.get(position).getRewardRate() + "%";
                // For a rate of 15 the text is "+15%", of length 4. The inner call passes range 0
                // to 1 (the "+") and the outer call passes range 3 to 4 (the "%"), both at size
                // 17.
                viewHolder.itemPriceTv.setText(SpanUtil.applySize(SpanUtil.applySize(rewardRate, 17, 0, 1), 17, rewardRate.length() - 1, rewardRate.length()));
                viewHolder.itemFlagTv.setText("加成卡");
            }
            viewHolder.itemTitleTv.setText(mList.get(position).getTitle());
            viewHolder.itemBottomTipsTv.setText(mList.get(position).getUseRangeText());
            viewHolder.itemTimeTv.setText(mList.get(position).getPastTime());

            // A new listener is set on every bind, replacing the one left from the holder's
            // earlier row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read again at click time through getAdapterPosition rather
                    // than captured from this bind, so the listener follows the row if items move.
                    // A click does nothing unless the card's status is 1.
                    if (mList.get(viewHolder.getAdapterPosition()).getStatus() == 1) {
                        if (mList.get(viewHolder.getAdapterPosition()).getUseType() == 2) {
                            // A use type 2 card with a nonzero task id opens CplTaskActivity with
                            // that id as the "taskId" extra. With id 0 it goes to the main screen,
                            // as the other types do.
                            if (mList.get(viewHolder.getAdapterPosition()).getTaskId() != 0) {
                                Intent intent = new Intent(mContext, CplTaskActivity.class);
                                intent.putExtra("taskId", mList.get(viewHolder.getAdapterPosition()).getTaskId());
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward
                                // and closes activities above it. The event posted after it
                                // carries an empty Bundle, and only its "selectFragment1" name
                                // tells receivers what to show.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mContext.startActivity(intent);
                                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                            }
                        } else {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                            EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                        }
                    }
                }
            });

            // Only the last row gets a 20 dp bottom margin. Other rows are set back to 0 because a
            // recycled holder may still carry the margin from having been last earlier.
            if (position == mList.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dpToPx(20.0F);
                viewHolder.itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dpToPx(0.0F);
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            // The packet-card holder has no price view, so this branch loads a picture instead and
            // skips the price and use-type logic.
            MyPacketCardRecyclerViewAdapterViewHolder packetCardHolder = (MyPacketCardRecyclerViewAdapterViewHolder) holder;

            // The card picture is loaded from the entry's getCardImg value into the packet image
            // view.
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getCardImg(), packetCardHolder.itemPacketCardIv);

            if (displayMode == 1) {
                packetCardHolder.itemTitleTv.setTextColor(Color.parseColor("#333333"));
                packetCardHolder.itemTimeTv.setTextColor(Color.parseColor("#999999"));
                packetCardHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#666666"));
                packetCardHolder.itemButtonTv.setVisibility(View.VISIBLE);
                packetCardHolder.itemStatusIv.setVisibility(View.GONE);
                // In usable mode packet cards use a single flag background, unlike the three-way
                // choice for general cards.
                packetCardHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_ff5a59_ff8784_3dp);
            } else if (displayMode == 0) {
                packetCardHolder.itemTitleTv.setTextColor(Color.parseColor("#999999"));
                packetCardHolder.itemTimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                packetCardHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#bcbcbc"));
                packetCardHolder.itemButtonTv.setVisibility(View.GONE);
                packetCardHolder.itemStatusIv.setVisibility(View.VISIBLE);
                packetCardHolder.itemStatusIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                packetCardHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_c5c3c3_dedede_3dp);
            } else {
                packetCardHolder.itemTitleTv.setTextColor(Color.parseColor("#999999"));
                packetCardHolder.itemTimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                packetCardHolder.itemBottomTipsTv.setTextColor(Color.parseColor("#bcbcbc"));
                packetCardHolder.itemButtonTv.setVisibility(View.GONE);
                packetCardHolder.itemStatusIv.setVisibility(View.VISIBLE);
                packetCardHolder.itemStatusIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                packetCardHolder.itemFlagTv.setBackgroundResource(R.drawable.round_rect_c5c3c3_dedede_3dp);
            }

            // Only use type 10 reaches this branch, so the flag label is a constant.
            packetCardHolder.itemFlagTv.setText("红包卡");
            packetCardHolder.itemTitleTv.setText(mList.get(position).getTitle());
            packetCardHolder.itemBottomTipsTv.setText(mList.get(position).getUseRangeText());
            packetCardHolder.itemTimeTv.setText(mList.get(position).getPastTime());

            // Any packet card with status 1 goes to the main screen. There is no task-screen path
            // here, whatever the task id.
            packetCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(packetCardHolder.getAdapterPosition()).getStatus() == 1) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                    }
                }
            });

            // This applies the same last-row margin rule as the general card branch, including the
            // reset for recycled holders.
            if (position == mList.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) packetCardHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dpToPx(20.0F);
                packetCardHolder.itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) packetCardHolder.itemView.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dpToPx(0.0F);
                packetCardHolder.itemView.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private so the matching binding class in this package can assign
     * them. ButterKnife.bind fills all seven from the inflated item layout.
     */
    class MyCardRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bottom_tips_tv)
        TextView itemBottomTipsTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_button_tv)
        TextView itemButtonTv;
        @BindView(R.id.item_status_iv)
        ImageView itemStatusIv;
        @BindView(R.id.item_flag_tv)
        TextView itemFlagTv;

        public MyCardRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder matches the card holder except that it has the packet picture view in place of
     * the price text.
     */
    class MyPacketCardRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bottom_tips_tv)
        TextView itemBottomTipsTv;
        @BindView(R.id.item_packet_card_iv)
        ImageView itemPacketCardIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_flag_tv)
        TextView itemFlagTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_button_tv)
        TextView itemButtonTv;
        @BindView(R.id.item_status_iv)
        ImageView itemStatusIv;


        public MyPacketCardRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
