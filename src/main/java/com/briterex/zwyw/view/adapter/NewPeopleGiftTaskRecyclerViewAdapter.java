/*
 * Shows three fixed task rows titled by position and reports taps through a StatusCallback. There
 * is no data list. The context comes from the parent when a row is created. Clicks are forwarded
 * with the row's adapter position at tap time, so the caller can tell which of the three tasks was
 * chosen.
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
import com.briterex.zwyw.utils.StatusCallback;

public class NewPeopleGiftTaskRecyclerViewAdapter extends RecyclerView.Adapter<NewPeopleGiftTaskRecyclerViewAdapter.NewPeopleGiftTaskRecyclerViewAdapterViewHolder> {

    private Context mContext;
    private StatusCallback itemClickListener;

    @NonNull
    @Override
    public NewPeopleGiftTaskRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No constructor sets the context, so it is taken here, before it is used to inflate the
        // row.
        mContext = parent.getContext();
        return new NewPeopleGiftTaskRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_people_gift_task_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewPeopleGiftTaskRecyclerViewAdapterViewHolder holder, int position) {
        if (position == 0)
            holder.itemTitleTv.setText("第一个");
        else if (position == 1)
            holder.itemTitleTv.setText("第二个");
        else
            holder.itemTitleTv.setText("第三个");
        // Each bind sets a new listener, which replaces the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is RecyclerView.NO_POSITION, meaning the holder's position is currently
                // unknown. The listener field is read at tap time, so it can be set after the rows
                // are bound.
                if (itemClickListener == null || holder.getAdapterPosition() == -1) return;
                // The position is read at tap time rather than captured from the bind argument,
                // which could be out of date after changes.
                itemClickListener.onStatus(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are always three rows, matching the three titles above.
        return 3;
    }

    /**
     * Passing null turns tap reporting off, because the click handler checks for null.
     */
    public void setItemClickListener(StatusCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class NewPeopleGiftTaskRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_sub_title_tv)
        TextView itemSubTitleTv;

        public NewPeopleGiftTaskRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
