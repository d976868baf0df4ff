/*
 * Shows a fixed set of five interest labels, each with an icon, a name and a mark that switch
 * between a selected and a normal look. Selection lives only in selectedLabels, which holds the
 * chosen positions as decimal strings. toggleSelection flips one entry and asks for that row to be
 * redrawn, and onBindViewHolder reads the list to pick the look. A tap on a row does not change
 * selection itself: it passes the row's position to the callback from setClickListener, which has
 * to be set before rows are tapped.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.ArrayList;
import java.util.List;

public class UserLabelMultipleRecyclerViewAdapter extends RecyclerView.Adapter<UserLabelMultipleRecyclerViewAdapter.UserLabelMultipleRecyclerViewAdapterViewHolder> {

    class UserLabelMultipleRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_content_iv)
        ImageView itemContentIv;
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;
        @BindView(R.id.item_status_iv)
        ImageView itemStatusIv;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        public UserLabelMultipleRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private StatusCallback clickListener;
    /**
     * Holds positions as strings such as "0" or "3". Each position appears at most once, since
     * toggleSelection removes an entry that is already present instead of adding it again.
     */
    private List<String> selectedLabels = new ArrayList<>();

    public UserLabelMultipleRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public UserLabelMultipleRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserLabelMultipleRecyclerViewAdapterViewHolder holder =
                new UserLabelMultipleRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).
                        inflate(R.layout.item_user_label_multiple_recycler_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserLabelMultipleRecyclerViewAdapterViewHolder holder, final int position) {
        // Positions 0 to 4 each have their own text and icon pair. The selected look uses the
        // shared select mark, the selected icon and the color #009cff for the text; the normal
        // look uses the normal mark and icon with black text. Every branch sets all three views,
        // so reused holders never keep the previous row's look.
        switch (position) {
            case 0:
                holder.itemContentTv.setText("小说");
                if (selectedLabels.contains("0")) {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_select_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_novel_select);
                    holder.itemContentTv.setTextColor(Color.parseColor("#009cff"));
                } else {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_normal_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_novel_normal);
                    holder.itemContentTv.setTextColor(Color.BLACK);
                }
                break;
            case 1:
                holder.itemContentTv.setText("游戏");
                if (selectedLabels.contains("1")) {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_select_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_game_select);
                    holder.itemContentTv.setTextColor(Color.parseColor("#009cff"));
                } else {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_normal_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_game_normal);
                    holder.itemContentTv.setTextColor(Color.BLACK);
                }
                break;
            case 2:
                holder.itemContentTv.setText("视频");
                if (selectedLabels.contains("2")) {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_select_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_video_select);
                    holder.itemContentTv.setTextColor(Color.parseColor("#009cff"));
                } else {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_normal_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_video_normal);
                    holder.itemContentTv.setTextColor(Color.BLACK);
                }
                break;
            case 3:
                holder.itemContentTv.setText("购物");
                if (selectedLabels.contains("3")) {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_select_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_shopping_select);
                    holder.itemContentTv.setTextColor(Color.parseColor("#009cff"));
                } else {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_normal_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_shopping_normal);
                    holder.itemContentTv.setTextColor(Color.BLACK);
                }
                break;
            case 4:
                holder.itemContentTv.setText("资讯");
                if (selectedLabels.contains("4")) {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_select_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_news_select);
                    holder.itemContentTv.setTextColor(Color.parseColor("#009cff"));
                } else {
                    holder.itemStatusIv.setBackgroundResource(R.drawable.item_user_label_normal_status);
                    holder.itemContentIv.setBackgroundResource(R.drawable.item_user_label_interest_news_normal);
                    holder.itemContentTv.setTextColor(Color.BLACK);
                }
                break;
        }
        // The listener captures the bind-time position. The row count never changes and rows are
        // only redrawn in place, so that position stays the row's index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onStatus(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five to match the cases in onBindViewHolder; a position outside 0
        // to 4 would match no case and leave the row's views as they were.
        return 5;
    }

    /**
     * Flips one position in or out of the selection and redraws only that row. Example: with
     * nothing selected, toggleSelection(2) stores "2" and row 2 is rebound with the selected look;
     * calling it again removes "2" and row 2 returns to normal.
     */
    public void toggleSelection(int position) {
        LogUtils.e("positions:" + position);
        String index = position + "";
        if (selectedLabels.contains(index)) {
            // index is a String, so this is List.remove(Object) and removes the matching entry,
            // not the element at an index.
            selectedLabels.remove(index);
        } else {
            selectedLabels.add(index);
        }
        // Without this notification the row would keep its old look until it is bound again for
        // some other reason.
        notifyItemChanged(position);
    }

    public void setClickListener(StatusCallback callback) {
        clickListener = callback;
    }
}
