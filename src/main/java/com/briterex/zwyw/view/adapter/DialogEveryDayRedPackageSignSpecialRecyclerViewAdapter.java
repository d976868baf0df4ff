/*
 * Lists daily sign-in reward amounts, with the first entry set apart. bindItem sets the
 * background, price colour and flag visibility on every bind, on both branches, so a recycled row
 * never keeps another row's style. The price text is the yuan sign followed by the bean's reward
 * amount, passed through SpanUtil.applySize. The row count is the size of the list passed to the
 * constructor.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.utils.SpanUtil;

import java.util.List;

public class DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Reward entries read by position. This list decides getItemCount.
     */
    private List<EveryDayRedPackageSignSuccessBean.SignListBean> mList;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter(Context mContext, List<EveryDayRedPackageSignSuccessBean.SignListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    public DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates using the constructor context rather than the parent's context, with
        // attachToRoot false so RecyclerView attaches the row.
        return new DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_every_day_red_package_sign_special_recycler_view, parent, false));
    }

    public void bindItem(@NonNull final DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder holder, final int position) {
        // Row 0 gets the dark rounded background with white text. Every other row gets the light
        // rounded background with text in the parsed colour.
        if (position == 0) {
            holder.itemBgLayout.setBackgroundResource(R.drawable.round_rect_667cff_5dp);
            holder.itemPriceTv.setTextColor(Color.WHITE);
        } else {
            holder.itemBgLayout.setBackgroundResource(R.drawable.round_rect_eff1ff_5dp);
            holder.itemPriceTv.setTextColor(Color.parseColor("#667cff"));
        }
        // The flag icon is shown only on row 0 and is set to GONE elsewhere, so it takes no space
        // in the other rows.
        if (position == 0) {
            holder.itemFlagIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemFlagIv.setVisibility(View.GONE);
        }
        // For example, a reward of 5 gives "￥5". SpanUtil.applySize receives that string and the
        // arguments 8, 0 and 1, and the sign is the only character at index 0.
        holder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getRewardMoney(), 8, 0, 1));
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_coin_iv)
        ImageView itemCoinIv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_bg_layout)
        LinearLayout itemBgLayout;
        @BindView(R.id.item_flag_iv)
        ImageView itemFlagIv;

        public DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
