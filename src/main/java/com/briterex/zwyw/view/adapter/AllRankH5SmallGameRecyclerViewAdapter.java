/*
 * Shows ranked small games with a rounded icon, a name, today's total reward, the rank rule and an
 * underlined detail text. Taps on two different targets are handled two different ways. The start
 * button hands the item's current adapter position to the StatusCallback given by
 * setClickListener. A tap elsewhere on the item opens H5SmallGameRankActivity with that item's id
 * as gameId. The list passed to the constructor is read directly on every bind and click.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.AllRankH5SmallGameDataBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;

import java.util.List;

public class AllRankH5SmallGameRecyclerViewAdapter extends RecyclerView.Adapter<AllRankH5SmallGameRecyclerViewAdapter.AllRankH5SmallGameRecyclerViewAdapterViewHolder> {

    private Context mContext;

    private List<AllRankH5SmallGameDataBean> mList;

    private StatusCallback clickListener;

    public AllRankH5SmallGameRecyclerViewAdapter(Context mContext, List<AllRankH5SmallGameDataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AllRankH5SmallGameRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllRankH5SmallGameRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_rank_h5_small_game_recycler_iew, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AllRankH5SmallGameRecyclerViewAdapterViewHolder holder, int position) {
        // Uses the header placeholder for both placeholder and error, then adds a RoundedCorners transform of 7dp converted
        // to pixels.
        RequestOptions options = new RequestOptions().error(R.drawable.normal_loading_header_icon)
                .placeholder(R.drawable.normal_loading_header_icon)
                .centerCrop()
                .transform(new RoundedCorners(DensityUtil.dpToPx(7.0F)));
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconPath(), holder.itemIconIv, options);

        holder.itemNameTv.setText(mList.get(position).getName());

        // For example, a reward of 12.5 gives 今日总奖励：12.5元, which has 11 characters. The
        // six-character prefix ends at index 6, so the span from 6 to 11 covers only 12.5元.
        String allPrice = "今日总奖励：" + mList.get(position).getTotalRewardMoney() + "元";
        holder.itemAllPriceTv.setText(SpanUtil.applyColorAndSize(allPrice, 15, Color.parseColor("#ff5671"), 6, allPrice.length()));

        // This span starts at 5, the index of 前. With a start value of 3, the text 领奖规则：前3名 is
        // coloured from 前 through 名.
        String rankText = "领奖规则：前" + mList.get(position).getStartVal() + "名";
        holder.itemRankTv.setText(SpanUtil.applyColor(rankText, Color.parseColor("#333333"), 5, rankText.length()));
        // setFlags replaces the paint flags with exactly underline and anti-alias. Setting it
        // again on every bind gives the same result each time.
        holder.itemGoDetailTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.itemStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is RecyclerView.NO_POSITION, returned while the item is pending removal or
                // layout, and such taps are ignored. There is no null check on the callback, so
                // setClickListener must be called before a start button can be tapped.
                if (holder.getAdapterPosition() != -1)
                    clickListener.onStatus(holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != -1) {
                    Intent intent = new Intent(mContext, H5SmallGameRankActivity.class);
                    // The item is looked up again with the position at click time, so the id sent
                    // matches what the row shows after inserts or removals above it.
                    intent.putExtra("gameId", mList.get(holder.getAdapterPosition()).getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the callback used by the start button. Replacing it also affects rows already bound,
     * because the click handler reads the field each time.
     */
    public void setClickListener(StatusCallback statusCallback) {
        clickListener = statusCallback;
    }

    /**
     * Field names and types must match those that the binding class assigns, and the fields stay
     * package-private so it can reach them.
     */
    class AllRankH5SmallGameRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_all_price_tv)
        TextView itemAllPriceTv;
        @BindView(R.id.item_rank_tv)
        TextView itemRankTv;
        @BindView(R.id.item_start_button)
        Button itemStartButton;
        @BindView(R.id.item_go_detail_tv)
        TextView itemGoDetailTv;

        public AllRankH5SmallGameRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
