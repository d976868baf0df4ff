/*
 * Shows a list of activity gift cards and turns a tap on a card into a page launch or an event.
 * Each card's picture depends on the item's id and on one shared opened flag. onCreateViewHolder
 * inflates one card layout, the holder binds its icon through ButterKnife, and onBindViewHolder
 * picks the open or closed drawable and installs the tap handler. The adapter reads the list it
 * was given by reference, so later changes by the caller show only after a notify call. While
 * opened is false a tap posts a selectFragment2 event on the default EventBus; when it is true,
 * ids 1 to 4 each open a browser page.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.ActivityListBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ActivityGiftRecyclerViewAdapter extends RecyclerView.Adapter<ActivityGiftRecyclerViewAdapter.ActivityGiftRecyclerViewAdapterViewHolder> {

    private Context mContext;

    private List<ActivityListBean> mList;

    /**
     * One flag for every card, so all cards flip together. Bind draws open or closed art from it,
     * and the tap handler reads it at click time.
     */
    private boolean opened;

    private OnCardClickListener cardClickListener;

    /**
     * 点击卡牌时的回调接口
     */
    public interface OnCardClickListener {
        /**
         * 点击卡牌时的回调接口
         *
         * @param position 点击的卡牌的位置
         * @param opened   点击的卡牌是否转开了没
         */
        void onCardClick(int position, boolean opened);
    }

    /**
     * Keeps the context, which later inflates layouts and starts activities, and keeps the list by
     * reference. Neither is checked for null, and a null list makes getItemCount throw.
     */
    public ActivityGiftRecyclerViewAdapter(Context mContext, List<ActivityListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ActivityGiftRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the item view itself while still
        // using the parent's layout params.
        return new ActivityGiftRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_gift_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ActivityGiftRecyclerViewAdapterViewHolder holder, final int position) {
        // Ids 1, 2 and 3 each get their own drawable pair; any other id, such as 4 or 0, falls to
        // the card4 pair. For example, id 2 with opened false shows activity_gift_card2_close.
        if (mList.get(position).getId() == 1) {
            if (opened)
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card1_open);
            else
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card1_close);
        } else if (mList.get(position).getId() == 2) {
            if (opened)
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card2_open);
            else
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card2_close);
        } else if (mList.get(position).getId() == 3) {
            if (opened)
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card3_open);
            else
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card3_close);
        } else {
            if (opened)
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card4_open);
            else
                holder.itemIconIv.setImageResource(R.drawable.activity_gift_card4_close);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cardClickListener != null && holder.getAdapterPosition() != -1)
                    cardClickListener.onCardClick(holder.getAdapterPosition(), opened);
            }
        });

        // With opened true, the card's id chooses the page. Ids 1 to 3 open NoTitleBrowserActivity
        // with a fixed H5 url and isOurUrl true. Id 4 opens BrowserActivity with the item's des
        // text as the url. Any other id, for example 5, shows card4 art but its tap starts
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (opened) {
                    // A new Intent is built for each click, so extras never carry over between
                    // taps.
                    Intent intent = new Intent();
                    switch (mList.get(position).getId()) {
                        case 1:
                            intent.setClass(mContext, NoTitleBrowserActivity.class);
                            intent.putExtra("url", RetrofitInterface.H5_FISH_ACTIVITY);
                            intent.putExtra("isOurUrl", true);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            intent.setClass(mContext, NoTitleBrowserActivity.class);
                            intent.putExtra("url", RetrofitInterface.H5_GAME_PAY);
                            intent.putExtra("isOurUrl", true);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            intent.setClass(mContext, NoTitleBrowserActivity.class);
                            intent.putExtra("url", RetrofitInterface.H5_TEN_ACTIVITY);
                            intent.putExtra("isOurUrl", true);
                            mContext.startActivity(intent);
                            break;
                        case 4:
                            intent.setClass(mContext, BrowserActivity.class);
                            intent.putExtra("url", mList.get(position).getDes());
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                } else {
                    // The event carries the key selectFragment2 and an empty Bundle; whatever
                    // subscribes to EventBusEntity on the default bus decides what it does.
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the list passed to the constructor.
        return mList.size();
    }

    /**
     * Holds one card's icon. ButterKnife.bind in the constructor fills itemIconIv through the
     * matching _ViewBinding class, which throws if the layout lacks item_icon_iv.
     */
    class ActivityGiftRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;

        public ActivityGiftRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
