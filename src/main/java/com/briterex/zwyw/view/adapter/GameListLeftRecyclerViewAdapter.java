/*
 * Feeds the left-hand label list: each row shows a label title, and the row whose index was given
 * to setSelectedPosition is highlighted. The highlighted row shows its marker, a blue title and a
 * white background. A tap passes the index that the row was last bound for to the
 * LeftItemClickListener, so the caller can pick a new selection and refresh the list. The label
 * list is kept by reference, so the caller's later changes to it are what getItemCount and
 * bindItem see.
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
import com.briterex.zwyw.bean.response_bean.GameListBean;

import java.util.List;

public class GameListLeftRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GameListBean.LabelsListBean> mList;
    private LeftItemClickListener itemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first label is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    public GameListLeftRecyclerViewAdapter(Context context, List<GameListBean.LabelsListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((GameListLeftRecyclerViewAdapterViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public GameListLeftRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_list_left_recycler_view, viewGroup, false);
        return new GameListLeftRecyclerViewAdapterViewHolder(view);
    }

    /**
     * Both branches set every style because holders are reused. A holder that showed the selected
     * row must be turned grey again when it is rebound for another index.
     */
    public void bindItem(@NonNull GameListLeftRecyclerViewAdapterViewHolder holder, int i) {
        holder.itemTextView.setText(mList.get(i).getTitle());
        if (selectedPosition == i) {
            holder.itemFlag.setVisibility(View.VISIBLE);
            holder.itemTextView.setTextColor(mContext.getResources().getColor(R.color.normal_blue));
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemFlag.setVisibility(View.GONE);
            holder.itemTextView.setTextColor(Color.parseColor("#666666"));
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f3f3"));
        }
        // A fresh listener is attached on each bind and captures the index i this holder shows
        // now. setItemClickListener must have been called before the first tap reaches a row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class GameListLeftRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv)
        TextView itemTextView;

        @BindView(R.id.item_flag)
        View itemFlag;

        public GameListLeftRecyclerViewAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(LeftItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only stores the index. Rows take their new look when they are next bound, for example after
     * the caller refreshes the adapter.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Receives the tapped row view and the index that row was bound for.
     */
    public interface LeftItemClickListener {
        void onItemClick(View view, int position);
    }
}
