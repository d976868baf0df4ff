/*
 * Lists new mini games in a horizontal RecyclerView that snaps one item at a time, with a dot
 * indicator showing one dot per six games. A tap reports a page and an inner position, which are
 * combined into an index in gameList. The game's reward type then picks the rank or level
 * activity, which receives the game id as a string. A scroll listener and updateIndicator share
 * currentIndicatorPosition so that only one dot is drawn as selected. The bottom button only
 * dismisses the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.view.activity.H5SmallGameLevelActivity;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.adapter.H5SmallGameHaveNewRecyclerViewAdapter;

import java.util.ArrayList;

public class H5SmallGameHaveNewDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_sub_title_tv)
    TextView dialogSubTitleTv;
    @BindView(R.id.dialog_content_recycler_view)
    RecyclerView dialogContentRecyclerView;
    @BindView(R.id.dialog_indicator_layout)
    LinearLayout dialogIndicatorLayout;
    @BindView(R.id.dialog_button)
    Button dialogButton;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;

    /**
     * Index of the dot currently drawn as selected. It starts at 0 to match the first dot added by
     * addIndicators.
     */
    private int currentIndicatorPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_h5_small_game_have_new;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {

            // The button is enabled explicitly before the game list is checked.
            dialogButton.setEnabled(true);
            dialogButton.setClickable(true);

            // getParcelableArrayList returns null when the key is absent; in that case no adapter,
            // indicator or listener is set up.
            final ArrayList<H5SmallGameBean.NewGameBean> gameList = bundle.getParcelableArrayList("gameList");
            if (null != gameList) {
                dialogContentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                H5SmallGameHaveNewRecyclerViewAdapter adapter = new H5SmallGameHaveNewRecyclerViewAdapter(getContext(), gameList);
                dialogContentRecyclerView.setAdapter(adapter);

                // Snapping makes each fling settle on a single item, which the adapter treats as
                // one page.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(dialogContentRecyclerView);

                // one indicator per page of six games
                addIndicators((int) Math.ceil(gameList.size()/6.0));

                adapter.setItemClickListener(new H5SmallGameHaveNewRecyclerViewAdapter.NestedItemClickListener() {
                    @Override
                    public void onNestedItemClick(int currentPage, int innerPosition) {
                        // Example: page 2, inner position 3 gives 3 + 2 * 6 = 15. With 14 games
                        // the check below fails and the tap is ignored.
                        int position =  innerPosition + currentPage * 6;
                        if (gameList.size() > position){
                            Intent intent = new Intent();
                            // Reward type 1 opens the rank screen; any other value opens the level
                            // screen.
                            if (gameList.get(position).getRewardType() == 1){ //排行榜模式
                                intent.setClass(getContext(), H5SmallGameRankActivity.class);
                                // The int id is concatenated with "" so the extra is passed as a
                                // String.
                                intent.putExtra("gameId", gameList.get(position).getId() + "");
                            } else {
                                intent.setClass(getContext(), H5SmallGameLevelActivity.class);
                                intent.putExtra("gameId", gameList.get(position).getId() + "");
                            }
                            startActivity(intent);
                            dismissAllowingStateLoss();
                        }
                    }
                });

                dialogContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The bound field may already be null, and the cast below requires a
                        // LinearLayoutManager.
                        if (dialogContentRecyclerView == null || dialogContentRecyclerView.getLayoutManager() == null || !(dialogContentRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                            return;
                        }
                        LinearLayoutManager manager = (LinearLayoutManager) dialogContentRecyclerView.getLayoutManager();
                        // -1 means no item is fully visible, as happens mid-swipe, so the
                        // indicator only changes once a page has settled.
                        if (manager != null && manager.findFirstCompletelyVisibleItemPosition() != -1) {
                            // The last fully visible position is used directly as the dot index.
                            int pos = manager.findLastCompletelyVisibleItemPosition();
                            updateIndicator(pos);
                            // This is stored after updateIndicator runs, because that call first
                            // resets the dot at the old index.
                            currentIndicatorPosition = pos;
                        }
                    }
                });
            }
        }
    }

    @OnClick({R.id.dialog_button})
    public void clickEvent() {
        dismissAllowingStateLoss();
    }

    /**
     * The parameter is the dot index to select. getChildAt returns null for an index out of range,
     * so the null checks skip missing dots.
     */
    private void updateIndicator(int length){
        ImageView view = (ImageView) dialogIndicatorLayout.getChildAt(currentIndicatorPosition);
        if (view != null){
            view.setImageResource(R.drawable.h5_small_game_limit_time_indicator_normal);
        }
        ImageView view2 = (ImageView) dialogIndicatorLayout.getChildAt(length);
        if (view2 != null){
            view2.setImageResource(R.drawable.h5_small_game_limit_time_indicator_select);
        }
    }

    /**
     * Adds one dot per page; a length of 0 adds none. The first dot starts selected and each later
     * dot gets an 8 dp left margin.
     */
    private void addIndicators(int length){
        for (int i = 0; i < length; i++){
            ImageView indicator = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0){
                indicator.setImageResource(R.drawable.h5_small_game_limit_time_indicator_normal);
                params.leftMargin = DensityUtil.dpToPx(8.0F);
            } else {
                indicator.setImageResource(R.drawable.h5_small_game_limit_time_indicator_select);
            }
            dialogIndicatorLayout.addView(indicator, params);
        }
    }
}
