/*
 * Lists the user's ongoing games beneath a summary header. Adapter position 0 is the header, view
 * type 1, showing the total reward and an optional icon that opens a browser page. Every later
 * position p shows mList entry p - 1 with its icon, name, dates, earned amount, a nested list of
 * reward rules and an action button. Header data lives in totalReward and iconUrl and is replaced
 * through updateReward. Button taps go to the StatusCallback set with setListener.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.MyGameBean;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import java.util.List;

public class MyGameUnderwayRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyGameBean.UnderwayListBean> mList;
    private Context mContext;
    /**
     * Amount placed inside the header sentence, replaced by updateReward.
     */
    private String totalReward;
    private String iconUrl = "";

    private RequestOptions requestOptions;

    private StatusCallback listener;

    public MyGameUnderwayRecyclerViewAdapter(Context context, List<MyGameBean.UnderwayListBean> list, String reward, String iconUrl) {
        this.mContext = context;
        this.mList = list;
        this.totalReward = reward;
        this.iconUrl = iconUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Other positions fall back to the default type 0, which
        // onCreateViewHolder maps to the game row layout.
        if (position== 0){
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new MyGameUnderwayRecyclerViewAdapterHeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_game_underway_list_recycler_view_header, parent, false));
        }else {
            return new MyGameUnderwayRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_game_underway_list_recycler_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyGameUnderwayRecyclerViewAdapterViewHolder) {
            MyGameUnderwayRecyclerViewAdapterViewHolder myHolder = (MyGameUnderwayRecyclerViewAdapterViewHolder) holder;
            requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(DensityUtil.dpToPx(13)));
            // Row positions are offset by one for the header: position 1 reads mList[0], and
            // position 3 reads mList[2].
            ImageLoaderUtil.loadImage(mContext, mList.get(position - 1).getIconUrl(), myHolder.itemIconIv, requestOptions);
            myHolder.itemNameTv.setText(mList.get(position - 1).getAppName());
            myHolder.itemSubTitleTv.setText(mList.get(position - 1).getStartDateText());
            myHolder.itemTimeTv.setText(mList.get(position-1).getLeftDateText());

            String reward = "* 已获得该游戏奖励 " + mList.get(position - 1).getRewardMoneyTotal() + " 元";
            // The colour range starts at index 11, where the amount begins after the fixed prefix,
            // and ends two characters before the end. For an amount of 12.5 the string has 17
            // characters, so the range is 11 to 15.
            myHolder.itemGetMoneyTv.setText(SpanUtil.applyColor(reward, Color.parseColor("#ff6d5b"), 11, reward.length() - 2));

            // A new layout manager and sub-adapter are set on every bind so the nested list shows
            // this game's reward rules, not those of the row the holder last displayed.
            myHolder.itemRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            myHolder.itemRv.setAdapter(new MyGameUnderwaySubRecyclerViewAdapter(mContext,mList.get(position-1).getCplRewardRuleList()));

            myHolder.itemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, minus one for the header. The
                    // listener is called without a null check, so setListener must run before any
                    // button can be tapped.
                    listener.onStatus(position - 1);
                }
            });

            //添加底部margin
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Because of the header, the last game sits at adapter position mList.size(): with
                // 3 games it is position 3 and gets 20dp below it. Every other row is reset to 0
                // because holders are reused.
                if (holder.getAdapterPosition() == mList.size() ) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dpToPx(20);
                    holder.itemView.setLayoutParams(layoutParams);
                }else{
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dpToPx(0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        }else{
            MyGameUnderwayRecyclerViewAdapterHeaderViewHolder myHolder = (MyGameUnderwayRecyclerViewAdapterHeaderViewHolder) holder;

            String reward = "已获得游戏任务奖励 " + totalReward + " 元";
            // Colouring starts at index 10, right after the fixed prefix, and stops before the
            // final character.
            myHolder.itemPriceTv.setText(SpanUtil.applyColor(reward, Color.parseColor("#009cff"), 10, reward.length() - 1));
            // Only an exact empty URL hides the icon; any other value is passed to the image
            // loader.
            if ("".equals(iconUrl)) {
                myHolder.itemIconIv.setVisibility(View.GONE);
            } else {
                myHolder.itemIconIv.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImage(mContext, iconUrl, myHolder.itemIconIv);
            }

            myHolder.itemIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NoTitleBrowserActivity.class);
                    intent.putExtra("isOurUrl", true);
                    intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the header, so the header still shows when there are no games.
        return mList.size() + 1;
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    public void updateReward(String reward,String url) {
        this.totalReward = reward;
        this.iconUrl = url;
        // Rebinds every row, not just the header, since the whole data set is reported as changed.
        this.notifyDataSetChanged();
    }

    class MyGameUnderwayRecyclerViewAdapterHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public MyGameUnderwayRecyclerViewAdapterHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyGameUnderwayRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_time_tv)
        TextView itemTimeTv;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;
        @BindView(R.id.item_get_money_tv)
        TextView itemGetMoneyTv;

        public MyGameUnderwayRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
