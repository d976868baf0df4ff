/*
 * Binds daily sign-in reward cards from a list of day entries. A tap on a card opens
 * SignTaskActivity or shows a toast. The item count is effectively endless and each adapter
 * position maps to entry position % 7, so the same days repeat as the user scrolls. The caller
 * sets baseTime so each bind can subtract the time elapsed since then from an entry's leftTime.
 * suppressTimer stops day 0 from restarting its countdown. Each holder keeps at most one
 * CountDownTimer, which is cancelled before a new one replaces it.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.SignTaskActivity;

import java.util.List;

public class EveryDayRedPackageSignRecyclerViewAdapter extends RecyclerView.Adapter<EveryDayRedPackageSignRecyclerViewAdapter.EveryDayRedPackageSignRecyclerViewAdapterViewHolder> {
    private Context                               mContext;
    /**
     * Holds the caller's list reference, not a copy. Binds read it at position % 7, and binding
     * entry 1 also reads entry 0.
     */
    private List<EveryDayRedPackageMainBean.SignListBean> mList;

    /**
     * Reference time in System.currentTimeMillis() units. Countdown lengths shrink by the time
     * passed since this value.
     */
    private long    baseTime;
    /**
     * When true, binding an unsigned day 0 leaves any running timer alone and starts no new one.
     */
    private boolean suppressTimer = false;

    public EveryDayRedPackageSignRecyclerViewAdapter(Context context, List<EveryDayRedPackageMainBean.SignListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public EveryDayRedPackageSignRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EveryDayRedPackageSignRecyclerViewAdapterViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_every_day_red_package_sign_recycler_view, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayRedPackageSignRecyclerViewAdapterViewHolder holder, int position) {
        // With an empty list, rows stay as inflated, since every step below reads an entry.
        if (mList.size() == 0) {
            return;
        }
        // Maps the endless position onto an entry. For example, position 15 gives entry 1 and
        // position 14 gives entry 0.
        int realPosition = position % 7;
        holder.itemTimeTv.setText(mList.get(realPosition).getStartDate());
        // toAccountType 1 picks one closed-card background. Any other value picks the one with wx
        // in its name.
        if (mList.get(realPosition).getToAccountType() == 1) {
            holder.itemClosePriceTv.setBackgroundResource(R.drawable.every_day_red_package_sign_list_close_icon);
        } else {
            holder.itemClosePriceTv.setBackgroundResource(R.drawable.every_day_red_package_sign_list_close_wx_icon);
        }

        // Status 1 shows the opened layout with the entry's subText. Any other status shows the
        // closed price card and maps -1, 2, 3 and 4 to labels. Other values keep whatever label
        // the recycled holder showed before.
        if (mList.get(realPosition).getSignStatus() == 1) {
            //已签到
            holder.itemClosePriceTv.setVisibility(View.GONE);
            holder.itemOpenLayout.setVisibility(View.VISIBLE);
            holder.itemStatusTv.setText("已领取");
            holder.itemLimitTimeTv.setText(mList.get(realPosition).getSubText());
        } else {
            holder.itemClosePriceTv.setVisibility(View.VISIBLE);
            holder.itemOpenLayout.setVisibility(View.GONE);
            switch (mList.get(realPosition).getSignStatus()) {
                case -1:
                    //未领取
                    holder.itemStatusTv.setText("未领取");
                    break;
                case 2:
                    //进行中
                    holder.itemStatusTv.setText("进行中");
                    break;
                case 3:
                    //待领取
                    holder.itemStatusTv.setText("待领取");
                    break;
                case 4:
                    //未开始
                    holder.itemStatusTv.setText("未开始");
                    break;
            }
        }
        // Both price views get the same '￥' plus amount text, sized 13 and 12 over the range 0 to
        // 1, where the first character is the currency sign.
        holder.itemOpenPriceTv.setText(SpanUtil.applySize("￥" + mList.get(realPosition).getResultRewardMoney(), 13, 0, 1));
        holder.itemClosePriceTv.setText(SpanUtil.applySize("￥" + mList.get(realPosition).getResultRewardMoney(), 12, 0, 1));
        //计算剩余时间
        long differ = System.currentTimeMillis() - baseTime;
        // leftTime is in seconds. For example, leftTime 3600 bound 5 s after baseTime gives
        // 3,600,000 − 5,000 = 3,595,000 ms.
        long oldTime = mList.get(realPosition).getLeftTime() * 1000l - differ;
        // Only days 0 and 1 can count down. Day 0 counts toward expiry while unsigned. Day 1
        // counts toward its start once day 0 is signed. All other days hide the time line.
        if (realPosition == 0) {
            if (mList.get(realPosition).getSignStatus() != 1) {
                if (!suppressTimer) {
                    holder.itemLimitTimeTv.setVisibility(View.VISIBLE);
                    // Cancel first, because a recycled holder may still run the timer of the row
                    // it showed before, and that timer would keep writing into this row's text.
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                    // Ticks every 1000 ms with the remaining milliseconds, formatted with the
                    // expiry suffix. onFinish leaves the last text shown.
                    holder.countDownTimer = new CountDownTimer(oldTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //未签到
                            holder.itemLimitTimeTv.setText(DurationFormatUtil.formatDuration(millisUntilFinished) + "后失效");
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                }
            } else {
                // A signed day 0 keeps showing the subText set above. Stopping the timer keeps a
                // tick from overwriting it.
                holder.itemLimitTimeTv.setVisibility(View.VISIBLE);
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                    holder.countDownTimer = null;
                }
            }
        } else {
            // Day 1 depends on entry 0's status, not its own.
            if (realPosition == 1) {//第二天 判断第一天是否签到
                int firstDaySignStatus = mList.get(0).getSignStatus();
                if (firstDaySignStatus == 1) {
                    //已签到
                    holder.itemLimitTimeTv.setVisibility(View.VISIBLE);
                    if (holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                    holder.countDownTimer = new CountDownTimer(oldTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.itemLimitTimeTv.setText(DurationFormatUtil.formatDuration(millisUntilFinished) + "后开始");
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                } else {
                    // Day 1 hides its time line until day 0 is signed.
                    holder.itemLimitTimeTv.setVisibility(View.GONE);
                }
            } else {
                holder.itemLimitTimeTv.setVisibility(View.GONE);
            }
        }

        // A fresh listener is set on each bind and captures this bind's realPosition. On day 0, a
        // tap shows a toast that the reward is credited if signed, or otherwise opens
        // SignTaskActivity. On any other day, the toast shows that day's start date.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realPosition == 0) {
                    if (mList.get(realPosition).getSignStatus() == 1) {
                        ToastUtil.showToastWithContext(mContext, "红包已入账，可到账单明细查看");
                    } else {
                        Intent intent   = new Intent(mContext, SignTaskActivity.class);
                        mContext.startActivity(intent);
                    }
                } else {
                    ToastUtil.showToastWithContext(mContext, mList.get(realPosition).getStartDate() + "可以领取，记得回来哦~");
                }
            }
        });
    }

    /**
     * The count ignores mList, so an empty list still reports this size and its rows bind as left
     * by onCreateViewHolder.
     */
    @Override
    public int getItemCount() {
        // 无限循环展示，位置按7取模
        return Integer.MAX_VALUE;
    }

    class EveryDayRedPackageSignRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The timer currently writing into this holder's itemLimitTimeTv, or null. It is carried
         * across binds so the next bind can cancel it.
         */
        CountDownTimer countDownTimer;
        @BindView(R.id.item_time_tv)
        TextView       itemTimeTv;
        @BindView(R.id.item_open_price_tv)
        TextView       itemOpenPriceTv;
        @BindView(R.id.item_close_price_tv)
        TextView       itemClosePriceTv;
        @BindView(R.id.item_open_layout)
        RelativeLayout itemOpenLayout;
        @BindView(R.id.item_status_tv)
        TextView       itemStatusTv;
        @BindView(R.id.item_limit_time_tv)
        TextView       itemLimitTimeTv;

        public EveryDayRedPackageSignRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, failing if any view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read at each bind, so a new value only affects rows bound afterwards.
     */
    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    /**
     * Read at each bind. Rows already counting down keep their timer until they are rebound.
     */
    public void setSuppressTimer(boolean suppressTimer) {
        this.suppressTimer = suppressTimer;
    }
}
