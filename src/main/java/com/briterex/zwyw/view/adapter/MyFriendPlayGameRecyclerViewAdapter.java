/*
 * Shows games as cards whose main image keeps the source aspect ratio at half the screen width,
 * with an avatar, a name, an optional reward amount and an optional note. onCreateViewHolder
 * inflates one row layout, and onBindViewHolder sizes and fills it from the item at that position.
 * Taps are forwarded, as the row's current adapter position, to the StatusCallback set with
 * setItemClickListener. The list is held by reference, so getItemCount reads its size fresh on
 * each call.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.FriendPlayGamesBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.ScreenUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.List;

public class MyFriendPlayGameRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing items, kept as passed in. Callers that change the list must notify the adapter
     * themselves.
     */
    private List<FriendPlayGamesBean.ItemListBean> mList;
    private Context mContext;
    private StatusCallback listener;

    /**
     * Shared options object, rebuilt on every bind for that row's computed image size.
     */
    private RequestOptions requestOptions;

    public MyFriendPlayGameRecyclerViewAdapter(Context context, List<FriendPlayGamesBean.ItemListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFriendPlayGameRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_bottom_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyFriendPlayGameRecyclerViewAdapterViewHolder) {
            MyFriendPlayGameRecyclerViewAdapterViewHolder myHolder = (MyFriendPlayGameRecyclerViewAdapterViewHolder) holder;
            // Half of the screen width after 40dp is taken off. For example, a 1080px screen where
            // 40dp is 120px gives (1080 - 120) / 2 = 480px. An image reported as 240 x 360 then
            // scales by 2.0 to a 480 x 720 frame.
            int width = ((ScreenUtils.getScreenWidth(mContext) - DensityUtil.dpToPx(40)) / 2);
            float scaleRate = (float) width / (float) mList.get(position).getBigIconUrlWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.itemIv.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (scaleRate * (float) mList.get(position).getBigIconUrlHeight());
            myHolder.itemIv.setLayoutParams(layoutParams);
            // override decodes the image at exactly the frame size just set, and the placeholder
            // fills that frame while loading. Corners are rounded by 3dp.
            requestOptions = new RequestOptions()
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.recycler_view_loading_icon)
                    .override(layoutParams.width, layoutParams.height)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(3)));
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getBigIconUrl(), myHolder.itemIv, requestOptions);
            ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), myHolder.itemHeaderIv);

            myHolder.itemNameTv.setText(mList.get(position).getAppName());

            // Only the exact empty string hides the price. Visibility is set in both branches
            // because recycled holders keep the state of the row they last showed.
            if ("".equals(mList.get(position).getRewardMoney())) {
                myHolder.itemPriceTv.setVisibility(View.GONE);
            } else {
                myHolder.itemPriceTv.setVisibility(View.VISIBLE);
                myHolder.itemPriceTv.setText("￥" + mList.get(position).getRewardMoney());
            }

            if ("".equals(mList.get(position).getMarkedWords())) {
                myHolder.itemContent.setVisibility(View.GONE);
            } else {
                myHolder.itemContent.setVisibility(View.VISIBLE);
                myHolder.itemContent.setText(mList.get(position).getMarkedWords());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after rows move. Clicks on a row no longer tied to an item are
                    // dropped.
                    if (listener != null)
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            listener.onStatus(holder.getAdapterPosition());
                        }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(StatusCallback listener) {
        this.listener = listener;
    }

    class MyFriendPlayGameRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_header_iv)
        CircleImageView itemHeaderIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_content)
        TextView itemContent;

        public MyFriendPlayGameRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
