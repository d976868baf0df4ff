/*
 * Feeds the right-hand list, where each row is a section with a title and its own nested list of
 * games. Binding a section does one of two things. If the section's game list is empty, it shows
 * an empty-state message built around the title. Otherwise it builds a vertical nested list backed
 * by GameListRightSubRecyclerViewAdapter. Taps inside a nested list arrive here as a game index
 * and go to the SubItemClickListener along with the section's current position, so the caller gets
 * a section-and-game pair.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.utils.StatusCallback;

import java.util.List;

public class GameListRightRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GameListBean.ItemListBean> mList;
    /**
     * Optional. Nested taps are dropped while it is null.
     */
    private SubItemClickListener itemClickListener;

    public GameListRightRecyclerViewAdapter(Context context, List<GameListBean.ItemListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((GameListRightRecyclerViewAdapterViewHolder) holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @NonNull
    public GameListRightRecyclerViewAdapterViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_list_right_recycler_view, viewGroup, false);
        return new GameListRightRecyclerViewAdapterViewHolder(view);
    }

    public void bindItem(@NonNull GameListRightRecyclerViewAdapterViewHolder holder, int i) {
        holder.itemTextViewTitle.setText(mList.get(i).getTitle());
        // getList() must not return null here. An empty list selects the empty-state branch, which
        // hides both the nested list and the footer.
        if (mList.get(i).getList().size() == 0) {
            holder.itemNullLayout.setVisibility(View.VISIBLE);
            holder.itemRecyclerView.setVisibility(View.GONE);
            holder.footerView.setVisibility(View.GONE);
            holder.itemNullText.setText("没有推荐的" + mList.get(i).getTitle() + "游戏哦~");
        } else {
            holder.itemNullLayout.setVisibility(View.GONE);
            holder.itemRecyclerView.setVisibility(View.VISIBLE);
            holder.footerView.setVisibility(View.VISIBLE);
            //  设置推荐列表布局
            RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(manager);
            //  禁止嵌套滑动
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            // Turning off focus in touch mode keeps the nested list from taking focus when it is
            // touched.
            holder.itemRecyclerView.setFocusableInTouchMode(false);
            GameListRightSubRecyclerViewAdapter hotRecommendRecyclerViewAdapter =
                    new GameListRightSubRecyclerViewAdapter(mContext, mList.get(i).getList());
            // The callback reads the section index from holder.getAdapterPosition() at tap time
            // rather than capturing i, so the index stays correct after rows move. A value of -1
            // means the holder is not bound to a row, and the tap is ignored. The game index is
            // also checked against the size of the current section's list. Example: a tap on the
            // second game of section 3, which holds four games, calls onSubItemClick(3, 1).
            hotRecommendRecyclerViewAdapter.setItemClickListener(new StatusCallback() {
                @Override
                public void onStatus(int position) {
                    if (itemClickListener != null && mList != null
                            && holder.getAdapterPosition() != -1 &&
                            mList.get(holder.getAdapterPosition()).getList().size() > position)
                        itemClickListener.onSubItemClick(holder.getAdapterPosition(), position);
                }
            });
            holder.itemRecyclerView.setAdapter(hotRecommendRecyclerViewAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class GameListRightRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_title)
        TextView itemTextViewTitle;

        @BindView(R.id.item_rv)
        RecyclerView itemRecyclerView;

        @BindView(R.id.item_null_ll)
        LinearLayout itemNullLayout;

        @BindView(R.id.item_null_text)
        TextView itemNullText;

        @BindView(R.id.foot_view)
        LinearLayout footerView;

        public GameListRightRecyclerViewAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(SubItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * position is the section row in this adapter. subPosition is the game's index inside that
     * section's list.
     */
    public interface SubItemClickListener {
        void onSubItemClick(int position, int subPosition);
    }
}
