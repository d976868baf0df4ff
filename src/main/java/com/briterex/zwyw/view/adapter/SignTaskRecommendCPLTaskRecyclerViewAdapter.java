/*
 * Shows recommended CPL tasks as rows with an app icon, an app name and a button. When the list
 * holds more than three entries the adapter reports Integer.MAX_VALUE items, and bindItem folds
 * each position back into the list with a modulo so the rows cycle. Clicks on the row or its
 * button both report the folded list index to the StatusCallback. One shared touch listener, set
 * through setTouchListener before binding, is attached to both views.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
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

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class SignTaskRecommendCPLTaskRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SignTaskBean.CPLTaskListBean> mList;

    private StatusCallback itemClickListener;

    /**
     * Shared by every bound row and button; it is null until setTouchListener is called, and rows
     * bound before that keep the null listener until they are rebound.
     */
    private View.OnTouchListener mTouchListener;

    public SignTaskRecommendCPLTaskRecyclerViewAdapter(Context context, List<SignTaskBean.CPLTaskListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @NonNull
    public SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_task_recommend_cpl_task_recycler_view, parent, false));
    }

    public void bindItem(@NonNull SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder holder, int position) {
        // Maps the adapter position to a list index: with 5 tasks, position 12 becomes 2. An empty
        // list never reaches here, since the count is then 0.
        position %= mList.size();
        ImageLoaderUtil.loadImage(mContext,mList.get(position).getIconUrl(),holder.itemIconIv);
        holder.itemNameTv.setText(mList.get(position).getAppName());

        // The folded index is captured at bind time, so callbacks receive a list index, not the
        // adapter position.
        final int P = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onStatus(P);
                }
            }
        });
        holder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onStatus(P);
                }
            }
        });
        // With a touch listener on the row and its button, their click listeners still fire only
        // if it returns false for the events it does not consume.
        holder.itemView.setOnTouchListener(mTouchListener);
        holder.itemBtn.setOnTouchListener(mTouchListener);
    }

    @Override
    public int getItemCount() {
        // With more than three items the list repeats endlessly
        return mList.size() > 3 ? Integer.MAX_VALUE : mList.size();
    }

    public void setItemClickListener(StatusCallback statusCallback) {
        itemClickListener = statusCallback;
    }

    public void setTouchListener(View.OnTouchListener onTouchListener) {
        mTouchListener = onTouchListener;
    }

    class SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_btn)
        Button itemBtn;

        public SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
