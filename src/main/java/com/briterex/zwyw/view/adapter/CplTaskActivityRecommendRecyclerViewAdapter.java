/*
 * Shows recommended apps as rows with an icon and a name, and reports which row was tapped.
 * RecyclerView's create and bind callbacks forward to onCreateItemViewHolder and bindItemView,
 * which load the icon through ImageLoaderUtil and attach a click handler to each row. Taps reach
 * the StatusCallback set by setItemClickListener as the row position.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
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
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class CplTaskActivityRecommendRecyclerViewAdapter extends RecyclerView.Adapter<CplTaskActivityRecommendRecyclerViewAdapter.CplTaskActivityRecommendRecyclerViewAdapterViewHolder> {

    private List<TaskDataBean.RelationTaskBean> mList;
    private Context mContext;

    public CplTaskActivityRecommendRecyclerViewAdapter(Context context, List<TaskDataBean.RelationTaskBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    @NonNull
    public CplTaskActivityRecommendRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return onCreateItemViewHolder(viewGroup, i);
    }

    @NonNull
    public CplTaskActivityRecommendRecyclerViewAdapterViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        // Every row inflates the same layout; the view type i is not used.
        return new CplTaskActivityRecommendRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_play_hot_recommend_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CplTaskActivityRecommendRecyclerViewAdapterViewHolder cplTaskActivityRecommendRecyclerViewAdapterViewHolder, int i) {
        bindItemView(cplTaskActivityRecommendRecyclerViewAdapterViewHolder, i);
    }

    public void bindItemView(@NonNull CplTaskActivityRecommendRecyclerViewAdapterViewHolder holder, final int position) {
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv);
        holder.itemNameTv.setText(mList.get(position).getAppName());

        // Each bind replaces the row's listener; position is the index at bind time, so a row
        // moved without a rebind reports its old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a callback set after binding still receives
                // taps, and while none is set taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onStatus(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here; pass an empty list instead.
        return mList.size();
    }

    class CplTaskActivityRecommendRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;

        public CplTaskActivityRecommendRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row position through onStatus; null until setItemClickListener is
     * called.
     */
    private StatusCallback itemClickListener;

    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
