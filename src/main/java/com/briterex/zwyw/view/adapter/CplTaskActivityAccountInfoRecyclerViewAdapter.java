/*
 * Shows a read-only list of account fields, one text row each, from a list the caller passes in.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which only forward to
 * onCreateItemViewHolder and bindItemView, and ButterKnife fills the holder's text view when the
 * holder is built. The list is stored by reference and not copied, so the caller must call a
 * notify method after changing it.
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
import com.briterex.zwyw.bean.response_bean.TaskDataBean;

import java.util.List;

public class CplTaskActivityAccountInfoRecyclerViewAdapter extends RecyclerView.Adapter<CplTaskActivityAccountInfoRecyclerViewAdapter.CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder> {

    private List<TaskDataBean.ContentDataBean.CplRuleBean.CplDataRegAccountBean> mList;
    private Context mContext;

    public CplTaskActivityAccountInfoRecyclerViewAdapter(Context context, List<TaskDataBean.ContentDataBean.CplRuleBean.CplDataRegAccountBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    @NonNull
    public CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return onCreateItemViewHolder(viewGroup, i);
    }

    @NonNull
    public CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type; attachToRoot is false because
        // RecyclerView attaches the view itself.
        return new CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_cpl_task_account_info_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder cplTaskActivityAccountInfoRecyclerViewAdapterViewHolder, int i) {
        bindItemView(cplTaskActivityAccountInfoRecyclerViewAdapterViewHolder, i);
    }

    public void bindItemView(@NonNull CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder cplTaskActivityAccountInfoRecyclerViewAdapterViewHolder, int i) {
        // Joins label, a full-width colon, value and unit with no spaces; e.g. label Level, value
        // 10 and an empty unit give Level：10.
        cplTaskActivityAccountInfoRecyclerViewAdapterViewHolder.itemContent.setText(new StringBuilder(mList.get(i).getFieldText())
                        .append("：")
                        .append(mList.get(i).getFieldValue())
                        .append(mList.get(i).getFieldUnit())
        );
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor must receive a list, even an empty one.
        return mList.size();
    }

    class CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_content)
        TextView itemContent;

        public CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
