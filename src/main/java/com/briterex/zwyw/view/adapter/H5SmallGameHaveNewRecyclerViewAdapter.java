/*
 * Splits a list of new games into pages of six and shows each page as an outer row that holds its
 * own three-column grid. getItemCount gives the page count. onBindViewHolder cuts that page's
 * slice from the list and hands it to a fresh H5SmallGameHaveNewSubRecyclerViewAdapter. Taps
 * inside a grid come back through that adapter's StatusCallback and go on to the
 * NestedItemClickListener as the page position and the position within the page.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.ArrayList;

public class H5SmallGameHaveNewRecyclerViewAdapter extends RecyclerView.Adapter<H5SmallGameHaveNewRecyclerViewAdapter.H5SmallGameHaveNewRecyclerViewAdapterViewHolder> {

    private Context mContext;
    private ArrayList<H5SmallGameBean.NewGameBean> newGameList;
    /**
     * Games per page, used by getItemCount and by both subList bounds. The sub adapter also shows
     * at most six items.
     */
    private int pageSize = 6;
    private NestedItemClickListener nestedItemClickListener;

    public H5SmallGameHaveNewRecyclerViewAdapter(Context mContext, ArrayList<H5SmallGameBean.NewGameBean> list) {
        this.mContext = mContext;
        newGameList = list;
    }

    @NonNull
    @Override
    public H5SmallGameHaveNewRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new H5SmallGameHaveNewRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_h5_small_game_limit_time_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H5SmallGameHaveNewRecyclerViewAdapterViewHolder holder, final int position) {
        // A new layout manager and a new sub adapter are made on every bind, so a recycled page
        // keeps nothing from its previous page.
        holder.itemRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // each page shows up to pageSize games; the last page takes whatever remains
        if (newGameList.size() < pageSize * (position + 1)) {
            // With 14 games, page 2 has 14 < 18 and gets subList(12, 14), which is two games. With
            // exactly 12 games, page 1 has 12 < 12 false and takes the full slice from 6 to 12.
            // The slice is a view backed by newGameList, not a copy.
            H5SmallGameHaveNewSubRecyclerViewAdapter adapter = new H5SmallGameHaveNewSubRecyclerViewAdapter(mContext, newGameList.subList(pageSize * position, newGameList.size()));
            holder.itemRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    // parentPosition is the page position captured at bind time, and status is the
                    // position within that page. pageSize * parentPosition + status gives the
                    // index in newGameList.
                    if (nestedItemClickListener != null) nestedItemClickListener.onNestedItemClick(position, status);
                }
            });
        } else {
            H5SmallGameHaveNewSubRecyclerViewAdapter adapter = new H5SmallGameHaveNewSubRecyclerViewAdapter(mContext, newGameList.subList(pageSize * position, pageSize * (position + 1)));
            holder.itemRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    if (nestedItemClickListener != null) nestedItemClickListener.onNestedItemClick(position, status);
                }
            });
        }
        // The inner grid does not scroll on its own and does not take focus in touch mode, so
        // scrolling stays with the outer list.
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        holder.itemRecyclerView.setFocusableInTouchMode(false);
    }

    @Override
    public int getItemCount() {
        // Rounds up so a partial last page still counts: 13 games give ceil(13 / 6.0) = 3 pages.
        // An empty list gives 0.
        return (int) Math.ceil((double) newGameList.size() / pageSize);
    }

    public void setItemClickListener(NestedItemClickListener nestedItemClickListener) {
        this.nestedItemClickListener = nestedItemClickListener;
    }

    public interface NestedItemClickListener {
        void onNestedItemClick(int parentPosition, int childPosition);
    }

    class H5SmallGameHaveNewRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;

        public H5SmallGameHaveNewRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
