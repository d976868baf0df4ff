/*
 * Shows one row per reward dimension, each with a title, an optional tips line, a horizontal inner
 * list of reward tasks and a floating sign-in hint. bindItemView fills the row and gives its inner
 * RecyclerView a fresh layout manager and CplTaskActivityContentSubRecyclerViewAdapter. It then
 * calls bindSignTips to place the hint and finally scrolls the inner list to its first task whose
 * reciveStatus is not 2. Clicks in an inner list reach SubItemClickListener as the pair of outer
 * and inner positions. updateTips changes subListEnabled and tipsText for every row and rebinds
 * them all.
 */
package com.briterex.zwyw.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.utils.LogUtils;

import java.util.List;

public class CplTaskActivityContentRecyclerViewAdapter extends RecyclerView.Adapter<CplTaskActivityContentRecyclerViewAdapter.CplTaskActivityContentRecyclerViewAdapterViewHolder> {

    /**
     * Passed to each inner adapter on bind; only updateTips changes it.
     */
    private boolean subListEnabled = true;
    private List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean> mList;
    private Context mContext;
    /**
     * Shown in the tips line of dimension-2 rows; null leaves whatever text the view already has.
     */
    private String tipsText;

    public CplTaskActivityContentRecyclerViewAdapter(Context context, List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean> list, String tipsText) {
        this.mContext = context;
        this.mList = list;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public CplTaskActivityContentRecyclerViewAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return onCreateItemViewHolder(viewGroup, i);
    }

    @NonNull
    public CplTaskActivityContentRecyclerViewAdapterViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CplTaskActivityContentRecyclerViewAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_cpl_task_content_recycler_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CplTaskActivityContentRecyclerViewAdapterViewHolder cplTaskActivityContentRecyclerViewAdapterViewHolder, int i) {
        bindItemView(cplTaskActivityContentRecyclerViewAdapterViewHolder, i);
    }

    public void bindItemView(@NonNull final CplTaskActivityContentRecyclerViewAdapterViewHolder holder, final int position) {
        holder.itemIconIv.setImageResource(R.drawable.activity_cpl_task_content_task_icon);
        holder.itemTitleTv.setText(mList.get(position).getCplRewardDimensionName());

        // 维度 ID 为 2 时显示提示文字
        switch (mList.get(position).getCplRewardDimensionId()) {
            case 2:
                holder.itemTipsTv.setVisibility(View.VISIBLE);
                // A null tipsText keeps the view's previous text, which in a recycled holder may
                // come from an earlier bind.
                if (tipsText != null)
                    holder.itemTipsTv.setText(tipsText);
                break;
            // Hiding is needed because a holder recycled from a dimension-2 row would otherwise
            // keep its tips line visible.
            default:
                holder.itemTipsTv.setVisibility(View.GONE);
                break;
        }

        // A new manager and adapter are built on each bind, so the inner list always reflects the
        // current position's tasks and subListEnabled.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.itemContentRv.setLayoutManager(linearLayoutManager);

        CplTaskActivityContentSubRecyclerViewAdapter adapter = new CplTaskActivityContentSubRecyclerViewAdapter(mContext, mList.get(position).getList(), subListEnabled);
        holder.itemContentRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new CplTaskActivityContentSubRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position2) {
                // position is the outer index captured when this row was bound, and position2 is
                // the inner index from the inner adapter; a listener set after binding is still
                // used because the field is read at click time.
                if (subItemClickListener != null) {
                    subItemClickListener.onSubItemClick(position, position2);
                }
            }
        });

        bindSignTips(holder, linearLayoutManager, position);

        //防止滑动冲突
        holder.itemContentRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            float downX = 0;
            float downY = 0;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Records the touch start, then on a move that is more vertical than horizontal
                // over an inner item, asks the parents not to intercept the rest of the gesture.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getX();
                        downY = e.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDiff = e.getX() - downX;
                        float yDiff = e.getY() - downY;
                        if (Math.abs(xDiff) < Math.abs(yDiff)) {
                            if(rv.findChildViewUnder(e.getX(),e.getY())!=null){
                                rv.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        break;
                }
                // Returning false leaves the gesture to the inner RecyclerView's own handling, so
                // horizontal scrolling still works.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // 滚动到第一个未领取的任务
        for (int j = 0; j < mList.get(position).getList().size(); j++) {
            // E.g. statuses 2, 2, 0, 1 stop at index 2, which is placed 50 px from the start; if
            // every status is 2 the list keeps its default position.
            if (mList.get(position).getList().get(j).getReciveStatus() != 2) {
                linearLayoutManager.scrollToPositionWithOffset(j, 50);
                break;
            }
        }

    }

    // 在第一个未领取的签到任务上方显示签到提示
    private void bindSignTips(final CplTaskActivityContentRecyclerViewAdapterViewHolder holder, final LinearLayoutManager linearLayoutManager, final int position) {

        // Start hidden and drop the listener left by this holder's previous bind, so a recycled
        // holder never positions the hint for another row's tasks.
        holder.itemSignTipsTv.setVisibility(View.GONE);
        if (holder.signScrollListener != null) {
            holder.itemContentRv.removeOnScrollListener(holder.signScrollListener);
            holder.signScrollListener = null;
        }

        // Guards against a position beyond the list; an empty inner list skips the loop and leaves
        // the hint hidden.
        if (mList.size() > position) {

            final TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean rewardBean = mList.get(position);

            for (int j = 0; j < rewardBean.getList().size(); j++) {
                if (rewardBean.getCplRewardDimensionId() == 1) {
                    holder.itemSignTipsTv.setText("完成任务可得签到奖励");
                } else {
                    holder.itemSignTipsTv.setText("完成任务可得\n充值奖励+签到奖励");
                }
                // The first task flagged as sign-in whose reciveStatus is not 2 gets the hint; the
                // break below stops later matches from moving it.
                if (rewardBean.getList().get(j).getIsSignInTask() == 1 && rewardBean.getList().get(j).getReciveStatus() != 2) {
                    holder.itemSignTipsTv.setVisibility(View.VISIBLE);
                    LogUtils.e("  holder.itemSignTipsTv.setVisibility(View.VISIBLE);");

                    // 修改提示位置
                    final int finalJ = j;
                    // findViewByPosition returns null for a task that is not laid out, so the
                    // lookup is posted to run later on the UI thread, and a task still not on
                    // screen then hides the hint.
                    holder.itemSignTipsTv.post(new Runnable() {
                        @Override
                        public void run() {
                            View targetView = linearLayoutManager.findViewByPosition(finalJ);
                            if (holder.itemSignTipsTv != null && targetView != null) {
                                // Centers the hint over the task: a task at x 300 and width 200
                                // with a hint 120 wide gives 300 + 100 - 60 = 340; both halves use
                                // integer division.
                                holder.itemSignTipsTv.setX(targetView.getX() + targetView.getWidth() / 2 - holder.itemSignTipsTv.getWidth() / 2);
                            }
                            if (targetView == null && holder.itemSignTipsTv != null) {
                                holder.itemSignTipsTv.setVisibility(View.GONE);
                            }
                        }
                    });

                    holder.signScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The task's reciveStatus is read again on each scroll, so once it
                            // reaches 2 the hint stops following the task and keeps its last
                            // state.
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // 修改提示位置
                            if (layoutManager != null && rewardBean.getList().get(finalJ).getReciveStatus() != 2) {
                                View targetView = layoutManager.findViewByPosition(finalJ);
                                if (holder.itemSignTipsTv != null && targetView != null) {
                                    // Visibility is restored here because scrolling the task out
                                    // of view hides the hint in the branch below.
                                    holder.itemSignTipsTv.setVisibility(View.VISIBLE);
                                    holder.itemSignTipsTv.setX(targetView.getX() + targetView.getWidth() / 2 - holder.itemSignTipsTv.getWidth() / 2);
                                }
                                if (targetView == null && holder.itemSignTipsTv != null) {
                                    holder.itemSignTipsTv.setVisibility(View.GONE);
                                }
                            }

                        }
                    };
                    // Kept on the holder so the next bind of this holder can remove it.
                    holder.itemContentRv.addOnScrollListener(holder.signScrollListener);

                    // Status 1 replaces the dimension text set above with the claim prompt.
                    if (rewardBean.getList().get(j).getReciveStatus() == 1) {
                        holder.itemSignTipsTv.setText("快去领取签到奖励吧");
                    }
                    break;
                } else{
                    if (holder.itemSignTipsTv != null) {
                        holder.itemSignTipsTv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers pass an empty list when there is nothing to show.
        return mList.size();
    }

    public interface SubItemClickListener {
        void onSubItemClick(int position, int position2);
    }

    /**
     * Public and read at click time; while null, inner clicks are ignored.
     */
    public SubItemClickListener subItemClickListener;

    public void updateTips(boolean subListEnabled, String tipsText) {
        this.subListEnabled = subListEnabled;
        this.tipsText = tipsText;
        // Rebinds every row, which rebuilds all inner adapters with the new subListEnabled value.
        this.notifyDataSetChanged();
    }

    public void setSubItemClickListener(SubItemClickListener subItemClickListener) {
        this.subItemClickListener = subItemClickListener;
    }

    class CplTaskActivityContentRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon_iv)
        ImageView itemIconIv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_content_rv)
        RecyclerView itemContentRv;
        @BindView(R.id.item_tips_tv)
        TextView itemTipsTv;
        @BindView(R.id.item_sign_tips_tv)
        TextView itemSignTipsTv;
        /**
         * Scroll listener from the last bindSignTips call on this holder, or null.
         */
        RecyclerView.OnScrollListener signScrollListener;

        public CplTaskActivityContentRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
