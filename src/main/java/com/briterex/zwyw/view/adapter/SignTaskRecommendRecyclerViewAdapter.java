/*
 * Shows one row per task in the supplied list with its app icon, app name and price, plus a button
 * that reports the row's current adapter position to the StatusCallback.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.customview.CircleImageView;

import java.util.List;

/**
 * The constructor sets mContext and mList, which must not be null. Binding rows or
 * calling getItemCount needs them set first, or it throws a NullPointerException.
 */
public class SignTaskRecommendRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SignTaskBean.MainTaskBean.MainTaskListBean> mList;

    /**
     * Optional; while it is null, button clicks do nothing.
     */
    private StatusCallback itemClickListener;

    public SignTaskRecommendRecyclerViewAdapter(Context context, List<SignTaskBean.MainTaskBean.MainTaskListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SignTaskRecommendRecyclerViewAdapterViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @NonNull
    public SignTaskRecommendRecyclerViewAdapterViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignTaskRecommendRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_task_recommend_recycler_view, parent, false));
    }

    /**
     * Here position is used directly as a list index, so it must be below mList.size(), which
     * getItemCount guarantees.
     */
    public void bindItem(@NonNull SignTaskRecommendRecyclerViewAdapterViewHolder holder, int position) {
        ImageLoaderUtil.loadImage(mContext,mList.get(position).getAppIcon(),holder.itemIconIv);
        holder.itemNameTv.setText(mList.get(position).getAppName());
        // The price gets a full-width currency sign in front and is passed through
        // SpanUtil.applySize before display; with price 5 the text is ￥5.
        holder.itemPriceTv.setText(SpanUtil.applySize("￥" + mList.get(position).getPrice(),12,0,1));

        // Only the button text reacts to clicks, and the row itself gets no click listener here.
        // Each bind replaces the previous listener.
        holder.itemButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when clicked rather than captured at bind time, so inserts
                // or removals after binding still report the right row; -1 means the holder has
                // left the adapter and the click is dropped.
                if (itemClickListener != null && holder.getAdapterPosition() != -1){
                    itemClickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor on each call, so changes to it show up once the
        // adapter is notified.
        return mList.size();
    }

    class SignTaskRecommendRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        CircleImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_button_tv)
        TextView itemButtonTv;

        public SignTaskRecommendRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
