/*
 * Lists the conditions for the daily red package. Each row shows a title, a reward amount, a
 * progress tip and an action button, taken from a list the caller supplies. bindItemView picks the
 * tip wording and highlight by optType, picks the button background by status, and hides the
 * divider under the last row. Button taps are passed to an OnConditionClickListener set through
 * setOnItemClickListener, with the row's current position and entry; until a listener is set, taps
 * are ignored. Each bind also records its holder under the entry's optType.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.utils.SpanUtil;

import java.util.HashMap;
import java.util.List;

public class EveryDayRedPackageRequestRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<EveryDayRedPackageMainBean.ConditionListBean> mList;
    /**
     * Keyed by optType, and every bind overwrites the key. Two rows with the same optType leave
     * only the holder bound last, and a recycled holder can stay stored under an earlier key.
     */
    private HashMap<Integer, EveryDayRedPackageRequestRecyclerViewAdapterViewHolder> viewHoldersByOptType = new HashMap<>();
    /**
     * Null until setOnItemClickListener is called. The click handler checks for null.
     */
    private OnConditionClickListener onItemClickListener;

    public EveryDayRedPackageRequestRecyclerViewAdapter(Context context, List<EveryDayRedPackageMainBean.ConditionListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemView((EveryDayRedPackageRequestRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    public EveryDayRedPackageRequestRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EveryDayRedPackageRequestRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_every_day_red_package_request_recycler_view, parent, false));
    }

    public void bindItemView(@NonNull final EveryDayRedPackageRequestRecyclerViewAdapterViewHolder holder, int position) {
        // The holder is recorded before any view is set, so the map holds it even if a later step
        // throws.
        viewHoldersByOptType.put(mList.get(position).getOptType(), holder);

        // SpanUtil sizes the 0..1 range, which covers the leading "￥", at 13.
        holder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getRewardMoney(), 13, 0, 1));
        // Status 0 and 1 get their own backgrounds, and any other value gets the status3
        // background. For optTypes 27 to 29, the switch below can replace this choice.
        if (mList.get(position).getStatus() == 0) {
            holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status1);
        } else if (mList.get(position).getStatus() == 1) {
            holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status2);
        } else {
            holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status3);
        }
        holder.itemBtn.setText(mList.get(position).getButtonText());

        if (mList.get(position).getOptType() == 21) {
            String str = mList.get(position).getTitle() + "（不含限时任务）";
            // The added suffix is 8 characters long, so the range length-8..length greys and
            // shrinks exactly that suffix.
            holder.itemContentTv.setText(SpanUtil.applyColorAndSize(str, 10, Color.parseColor("#999999"), str.length() - 8, str.length()));
            // Example: nowValue 3 and baseValue 10 give "任务个数：3/10个", 10 characters. The range
            // 5..9 colours "3/10", skipping the 5-character label and the trailing unit.
            String tips = "任务个数：" + mList.get(position).getNowValue() + "/" + mList.get(position).getBaseValue() + "个";
            holder.itemTipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#667cff"), 5, tips.length() - 1));
        } else if (mList.get(position).getOptType() == 25) {
            holder.itemContentTv.setText(mList.get(position).getTitle());
            String tips = "累计抽奖：" + mList.get(position).getNowValue() + "/" + mList.get(position).getBaseValue() + "次";
            holder.itemTipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#667cff"), 5, tips.length() - 1));
        } else if (mList.get(position).getOptType() == 26) {
            holder.itemContentTv.setText(mList.get(position).getTitle());
            String tips = "视频个数：" + mList.get(position).getNowValue() + "/" + mList.get(position).getBaseValue() + "个";
            holder.itemTipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#667cff"), 5, tips.length() - 1));
        } else if (mList.get(position).getOptType() == 27 || mList.get(position).getOptType() == 28 || mList.get(position).getOptType() == 29) {
            holder.itemContentTv.setText(mList.get(position).getTitle());
            String tips = "试玩次数：" + mList.get(position).getNowValue() + "/" + mList.get(position).getBaseValue() + "次";
            holder.itemTipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#667cff"), 5, tips.length() - 1));
            switch (mList.get(position).getStatus()) {
                case 0:
                    holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status1);
                    break;
                case 1:
                    holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status2);
                    break;
                case 2:
                    holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status3);
                    break;
                case 3:
                    holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status1);
                    break;
                case 4:
                    holder.itemBtn.setBackgroundResource(R.drawable.every_day_red_package_request_btn_status1);
                    break;
            }
        } else {
            holder.itemContentTv.setText(mList.get(position).getTitle());
            // Any optType not listed above shows a running total. For a value that prints as 1.5,
            // the text "累计奖励：1.5元" has 9 characters and the range 5..8 colours "1.5".
            String tips = "累计奖励：" + mList.get(position).getNowValue() + "元";
            holder.itemTipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#667cff"), 5, tips.length() - 1));
        }
        // Both branches set visibility, because a recycled holder could otherwise keep GONE from
        // an earlier last row.
        if (position == (mList.size() - 1)) {
            holder.itemLineView.setVisibility(View.GONE);
        } else {
            holder.itemLineView.setVisibility(View.VISIBLE);
        }
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind parameter, because
                // the row may have moved since binding. NO_POSITION means the holder is no longer
                // tied to an item, so the tap is dropped.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnConditionClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class EveryDayRedPackageRequestRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_btn)
        Button itemBtn;
        @BindView(R.id.item_tips_tv)
        TextView itemTipsTv;
        @BindView(R.id.item_line_view)
        View itemLineView;

        public EveryDayRedPackageRequestRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The entry passed is the list element at the clicked adapter position, not a copy.
     */
    public interface OnConditionClickListener {
        void onItemClick(int position, EveryDayRedPackageMainBean.ConditionListBean conditionListBean);
    }
}
