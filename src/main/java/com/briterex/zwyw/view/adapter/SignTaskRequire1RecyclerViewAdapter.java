/*
 * Shows a list of sign-task entries, each row with an icon, an app name and a button label chosen
 * from the entry's status, and reports button taps to a callback by row position. The constructor
 * keeps the caller's list by reference, so the row count and contents follow whatever the caller
 * later puts in it. setClickListener can be called at any time, because taps read the field when
 * they happen.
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
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class SignTaskRequire1RecyclerViewAdapter extends RecyclerView.Adapter<SignTaskRequire1RecyclerViewAdapter.SignTaskRequire1RecyclerViewAdapterViewHolder> {

    class SignTaskRequire1RecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_button_tv)
        TextView itemButtomTv;

        public SignTaskRequire1RecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private List<SignTaskBean.KeepTaskBean.KeepTaskListBean> mList;
    private StatusCallback clickListener;

    public SignTaskRequire1RecyclerViewAdapter(Context context, List<SignTaskBean.KeepTaskBean.KeepTaskListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public SignTaskRequire1RecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SignTaskRequire1RecyclerViewAdapterViewHolder holder =
                new SignTaskRequire1RecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.item_sign_task_require1_recycler_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SignTaskRequire1RecyclerViewAdapterViewHolder holder, final int position) {
        // Status 0 gets the first label, 1 the second, and any other value the completed label.
        // Holders are reused, so every branch sets the text and no label is left from an earlier
        // row.
        if (mList.get(position).getStatus() == 0){
            holder.itemButtomTv.setText("打开试玩");
        } else if (mList.get(position).getStatus() == 1) {
            holder.itemButtomTv.setText("继续试玩");
        } else {
            holder.itemButtomTv.setText("已完成");
        }
        ImageLoaderUtil.loadImage(mContext,mList.get(position).getIconUrl(),holder.itemIconIv);
        holder.itemNameTv.setText(mList.get(position).getAppName());
        holder.itemButtomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a row shifted
                // by inserts or removals reports where it is now. A value of -1 means the holder
                // no longer has a position in the adapter, and such taps are dropped, as are taps
                // made before a callback is set.
                if (clickListener != null && holder.getAdapterPosition() != -1) {
                    clickListener.onStatus(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClickListener(StatusCallback callback) {
        clickListener = callback;
    }
}
