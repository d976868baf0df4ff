/*
 * Shows a list of task entries in a RecyclerView, one row per entry. Each row shows an app's icon,
 * name, category, subtitle, a price with a yuan sign and a total. Most rows also show a star
 * rating and a package size. Rows are inflated from one layout, and the holder's widgets are
 * filled by ButterKnife in its constructor. onBindViewHolder reads the entry at the holder's
 * adapter position and hides the row if the list or any of the entry's three data parts is null;
 * otherwise it fills the widgets. A tap reports the current adapter position to the StatusCallback
 * given through setItemClickListener.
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
import com.briterex.zwyw.bean.response_bean.RightPlayTaskListBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class RightPlayFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RightPlayFragmentRecyclerViewAdapter.RightPlayFragmentRecyclerViewAdapterViewHolder> {
    private List<RightPlayTaskListBean.TaskListBean> mList;               //主列表数据
    private Context mContext;                                      //上下文对象
    /**
     * One default options instance, shared by every icon load.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    private StatusCallback itemClickListener;

    public RightPlayFragmentRecyclerViewAdapter(Context context, List<RightPlayTaskListBean.TaskListBean> list) {
        this.mContext = context;
        // The caller's list is stored as is, not copied, so the adapter reads the same list
        // object.
        this.mList = list;
        this.requestOptions = new com.bumptech.glide.request.RequestOptions();
    }

    @NonNull
    @Override
    public RightPlayFragmentRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        return new RightPlayFragmentRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_right_play_fragment_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RightPlayFragmentRecyclerViewAdapterViewHolder holder, int position) {
        // The entry is looked up by getAdapterPosition rather than the position argument. The row
        // is shown only when the list and the entry's appData, itemData and taskData are all
        // non-null.
        if (!(mList == null || mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getAppData() == null
                || mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getItemData() == null
                || mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getTaskData() == null)) {
            // A recycled holder may have been hidden by an earlier bind, so it is made visible
            // again here.
            holder.itemView.setVisibility(View.VISIBLE);
                final RightPlayTaskListBean.TaskListBean.AppDataBean appData = mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getAppData();
                ImageLoaderUtil.loadImage(mContext, mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getAppData().getIconUrl(), ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemIconIv, requestOptions);
                ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemNameTv.setText(appData.getAppName());
                ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemTypeTv.setText(appData.getCategoryName());
                ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemSubTitleTv.setText(appData.getSubtitle());
                ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemPriceTv.setText("￥" + mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getTaskData().getPrice());
                ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemAllPriceTv.setText("总" + mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getItemData().getTotalPrice());
                // advertTypeId 3 hides the star, size and both divider lines; any other value
                // shows them and sets the star and size. Both branches set visibility explicitly
                // because holders are reused across entries.
                if (mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getItemData().getAdvertTypeId() == 3) {
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemStarIv.setVisibility(View.GONE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemSizeTv.setVisibility(View.GONE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemLine1.setVisibility(View.GONE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemLine2.setVisibility(View.GONE);
                } else {
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemStarIv.setVisibility(View.VISIBLE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemSizeTv.setVisibility(View.VISIBLE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemLine1.setVisibility(View.VISIBLE);
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemLine2.setVisibility(View.VISIBLE);
                    // The grade is matched as text: "4.0" gives star3, "4.5" gives star2, and
                    // anything else, null included, gives star1. Calling equals on the literal
                    // keeps a null grade from throwing.
                    if ("4.0".equals(appData.getStarGrade())) {
                        ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemStarIv.setImageResource(R.drawable.activity_cpl_task_star3);
                    } else if ("4.5".equals(appData.getStarGrade())) {
                        ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemStarIv.setImageResource(R.drawable.activity_cpl_task_star2);
                    } else {
                        ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemStarIv.setImageResource(R.drawable.activity_cpl_task_star1);
                    }
                    ((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).itemSizeTv.setText(mList.get(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition()).getAppData().getPackageSize() + "M");
                }

            // Each bind installs a fresh listener, replacing the one a recycled holder carried
            // from its previous entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read again at tap time, so it follows moves made since
                        // binding; NO_POSITION skips the callback.
                        if(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition() != RecyclerView.NO_POSITION){
                            itemClickListener.onStatus(((RightPlayFragmentRecyclerViewAdapterViewHolder) holder).getAdapterPosition());
                        }
                    }
                }
            });

        } else {
            // A hidden row still counts in getItemCount; only its view is set to GONE.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in is null, even though binding tolerates a null list.
        return mList.size();
    }

    /**
     * The field is read when a tap happens, so a listener set after rows are bound still takes
     * effect for them.
     */
    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inner class; its fields are filled once per created holder in the constructor, before any
     * bind reads them.
     */
    class RightPlayFragmentRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_price_tv)
        TextView itemPriceTv;
        @BindView(R.id.item_type_tv)
        TextView itemTypeTv;
        @BindView(R.id.item_size_tv)
        TextView itemSizeTv;
        @BindView(R.id.item_star_iv)
        ImageView itemStarIv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;
        @BindView(R.id.item_all_price_tv)
        TextView itemAllPriceTv;
        /**
         * Both divider lines are shown or hidden together with the star and size views.
         */
        @BindView(R.id.item_line1)
        View itemLine1;
        @BindView(R.id.item_line2)
        View itemLine2;


        public RightPlayFragmentRecyclerViewAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
