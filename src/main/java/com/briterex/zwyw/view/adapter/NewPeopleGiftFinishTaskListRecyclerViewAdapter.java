/*
 * Lists tasks the user has completed. Each row shows an app icon, the app name and a subtitle
 * taken from a SuccessTaskListBean. The constructor stores the list and builds one RequestOptions
 * that every row shares. onBindViewHolder passes those options and the bean's icon URL to
 * ImageLoaderUtil, then sets the two texts from the same bean.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 做玩的任务的列表适配器
 */

public class NewPeopleGiftFinishTaskListRecyclerViewAdapter extends RecyclerView.Adapter<NewPeopleGiftFinishTaskListRecyclerViewAdapter.NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, because it is read without a check in getItemCount and onBindViewHolder.
     */
    private List<NewPeopleGiftMainBean.SuccessTaskListBean> mList;
    /**
     * Built once in the constructor, so each bind reuses the same options instead of creating new
     * ones.
     */
    private RequestOptions requestOptions;

    public NewPeopleGiftFinishTaskListRecyclerViewAdapter(Context mContext, List<NewPeopleGiftMainBean.SuccessTaskListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The same drawable serves as both placeholder and error image. Corners are rounded by a
        // radius of 13 dp, converted to pixels through DensityUtil.dpToPx.
        requestOptions = new RequestOptions().error(R.drawable.normal_loading_header_icon).placeholder(R.drawable.normal_loading_header_icon).transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));
    }

    @NonNull
    @Override
    public NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_people_gift_finish_list_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder holder, int position) {
        // The icon is requested on every bind, so a recycled row is given the current item's image
        // URL.
        ImageLoaderUtil.loadImage(mContext, mList.get(position).getIconUrl(), holder.itemIconIv, requestOptions);
        holder.itemTitleTv.setText(mList.get(position).getAppName());
        holder.itemSubTitleTv.setText(mList.get(position).getSubTitle());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mList.size();
    }

    class NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;

        public NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
