/*
 * Lists message groups, with each row showing a date title over a nested vertical list of that
 * group's entries, and one footer row after the last group. The footer sits at adapter position
 * mList.size() and shows one of two fixed texts chosen by reachedEnd. Every group row gets a fresh
 * sub-adapter on each bind, so the nested entries always match the group currently at that
 * position.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.RedPackageTreeMessageBean;

import java.util.ArrayList;
import java.util.List;

public class RedPackageTreeMessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RedPackageTreeMessageBean> mList = new ArrayList<>();
    /**
     * Selects the footer text. It is false by default and is read only when the footer is bound.
     */
    private boolean reachedEnd;

    public RedPackageTreeMessageRecyclerViewAdapter(Context context, List<RedPackageTreeMessageBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Groups fill positions 0 to size - 1, so the next index is the footer. With 3 groups,
        // position 3 gets type 1; with no groups, position 0 is the footer.
        if (position == mList.size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the context with the parent's. The new value is also used later for the nested
        // layout managers and sub-adapters.
        mContext = parent.getContext();
        if (viewType == 1) {
            return new RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_footer_view_normal, parent, false));

        }
        return new RedPackageTreeMessageRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_package_tree_message_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RedPackageTreeMessageRecyclerViewAdapterViewHolder) {
            RedPackageTreeMessageRecyclerViewAdapterViewHolder holder0 = (RedPackageTreeMessageRecyclerViewAdapterViewHolder) holder;
            holder0.itemTitleTv.setText(mList.get(position).getCreateDate());
            // A new adapter and layout manager on each bind keep a recycled row from showing the
            // previous group's entries.
            RedPackageTreeMessageSubRecyclerViewAdapter adapter = new RedPackageTreeMessageSubRecyclerViewAdapter(mContext, mList.get(position).getList());
            holder0.itemContentRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder0.itemContentRv.setFocusableInTouchMode(false);
            // Nested scrolling is off, so the inner list does not scroll by itself and drags go to
            // the outer list.
            holder0.itemContentRv.setNestedScrollingEnabled(false);
            holder0.itemContentRv.setAdapter(adapter);
        } else {
            RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder holder0 = (RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder) holder;
            if(reachedEnd){
                holder0.itemFooterTv.setText("人家也是有底线的");
            }else{
                holder0.itemFooterTv.setText("上拉加载更多");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }


    class RedPackageTreeMessageRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;

        @BindView(R.id.item_content_rv)
        RecyclerView itemContentRv;

        public RedPackageTreeMessageRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_footer_tv)
        TextView itemFooterTv;

        public RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
