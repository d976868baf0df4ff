/*
 * Shows a list of label strings as single-choice chips in a RecyclerView. A click only reports the
 * row's position to the StatusCallback. The highlight moves only when setSelectedPosition stores a
 * new index and redraws every row; onBindViewHolder then styles the row whose position matches. A
 * selectedPosition of -1 matches no row, so no label starts highlighted.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class UserLabelRadioRecyclerViewAdapter extends RecyclerView.Adapter<UserLabelRadioRecyclerViewAdapter.UserLabelRadioRecyclerViewAdapterViewHolder> {

    private List<String> mList;
    private Context mContext;
    private int selectedPosition = -1;

    /**
     * Each row's click handler calls this directly, so it has to be set before the user can tap a
     * row.
     */
    private StatusCallback itemSelectListener;

    public UserLabelRadioRecyclerViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public UserLabelRadioRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                          int viewType) {
        return new UserLabelRadioRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_user_label_radio_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserLabelRadioRecyclerViewAdapterViewHolder holder,
                                 final int position) {
        holder.itemContentTv.setText(mList.get(position));
        // Both branches set the text color and the background because a recycled holder keeps the
        // style of the row it last showed.
        if (selectedPosition == position) {
            holder.itemContentTv.setTextColor(Color.WHITE);
            holder.itemContentTv.setBackgroundResource(R.drawable.circle_rect_009cff);
        } else {
            holder.itemContentTv.setTextColor(Color.parseColor("#b2b5cd"));
            holder.itemContentTv.setBackgroundResource(R.drawable.circle_rect_f4f7fe);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound; the row's look does not
                // change until setSelectedPosition is called.
                itemSelectListener.onStatus(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class UserLabelRadioRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_content_tv)
        TextView itemContentTv;

        public UserLabelRadioRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSelectListener(StatusCallback statusCallback){
        this.itemSelectListener = statusCallback;
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Redraws all rows because the previously selected row and the newly selected row both
        // change style. With position 2, the next bind gives row 2 white text and every other row
        // the unselected style.
        notifyDataSetChanged();
    }

}
