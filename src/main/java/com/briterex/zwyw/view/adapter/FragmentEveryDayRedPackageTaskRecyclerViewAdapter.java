/*
 * Adapter that sizes a RecyclerView's task rows by a list of condition beans. The row count
 * follows mList. createItemViewHolder inflates the task row layout into a holder whose five views
 * ButterKnife binds. onBindViewHolder casts each holder back and forwards it with its position to
 * bindViewHolder, which leaves the row as inflated. mList is the only state that sets how many
 * rows appear.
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
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;

import java.util.ArrayList;
import java.util.List;

public class FragmentEveryDayRedPackageTaskRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The list is created empty at construction rather than left null, so getItemCount can call
     * size() without a null check.
     */
    private List<EveryDayRedPackageMainBean.ConditionListBean> mList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast works because createItemViewHolder makes every holder and only one view type is
        // used.
        bindViewHolder((FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the item view itself. Passing parent
        // supplies the context and resolves layout params.
        return new FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_every_day_red_package_task_recycler_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // mList starts empty, and an empty list yields zero rows.
        return mList.size();
    }

    /**
     * position runs from 0 to mList.size() - 1, the range that getItemCount reports.
     */
    public void bindViewHolder(@NonNull FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder holder, int position) {

    }

    class FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_tips_tv)
        TextView itemTipsTv;

        public FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
