/*
 * Shows the user's unused cards in a vertical list, with a tappable hint line above it.
 * BaseFragment gets the presenter and view through createPresenter and createView, inflates the
 * layout from getLayoutId, and then calls initView. initView builds the adapter over mList and
 * asks the presenter to load cards. The presenter answers through setUnusedCardData, which copies
 * the cards into mList, refreshes the adapter and shows or hides the empty-state layout. Taps on
 * the empty-state button or the hint reach clickEvent through the view binding.
 */
package com.briterex.zwyw.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.presenter.MyCardUnusedPresenter;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.adapter.MyCardRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.MyCardUnusedView;
import com.briterex.zwyw.view.dialog.MyCardTipsDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的卡券
 */
public class MyCardUnusedFragment extends BaseFragment implements MyCardUnusedView {

    @BindView(R.id.fragment_my_card_unused_recycler_view)
    RecyclerView fragmentMyCardUnusedRecyclerView;
    @BindView(R.id.fragment_my_card_null_ll)
    LinearLayout fragmentMyCardNullLl;
    @BindView(R.id.fragment_my_card_unused_title_tv)
    TextView fragmentMyCardUnusedTitleTv;

    /**
     * Backing list owned by the fragment and handed to the adapter by reference, so it is changed
     * in place and never replaced.
     */
    private List<MyCardBean> mList;
    private MyCardRecyclerViewAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through a protected factory so a subclass can supply another presenter.
        return createUnusedPresenter();
    }

    @Override
    protected BaseView createView() {
        return createUnusedView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card_unused;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mList = new ArrayList<>();
        // The adapter keeps this same list instance; the last argument is 1 here and -1 in the
        // used-cards fragment.
        adapter = new MyCardRecyclerViewAdapter(getContext(), mList, 1);

        fragmentMyCardUnusedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list and adapter are set up before the load request below, so setUnusedCardData
        // finds both ready whenever the presenter answers.
        fragmentMyCardUnusedRecyclerView.setAdapter(adapter);

        // The styled span runs from text.length() - other.length() to text.length(), here 27 - 12
        // = 15 up to 27, so exactly the bracketed suffix is colored and underlined; both strings
        // must change together or the range no longer fits.
        String text = "试玩时会自动使用满足条件的卡券（奖励、红包、加奖卡？）";
        String other = "（奖励、红包、加奖卡？）";
        // Highlight the trailing bracketed hint
        fragmentMyCardUnusedTitleTv.setText(SpanUtil.underline(SpanUtil.applyColor(text, Color.parseColor("#009cff"), text.length() - other.length(), text.length()), text.length() - other.length(), text.length()));

        ((MyCardUnusedPresenter) getPresenter()).loadUnusedCards();
    }

    @OnClick({R.id.fragment_my_card_null_btn, R.id.fragment_my_card_unused_title_tv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.fragment_my_card_null_btn:
                // CLEAR_TOP returns to an existing MainActivity by finishing the activities above
                // it, and the "selectFragment2" event posted next, with an empty bundle, lets
                // subscribers react to the return.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                break;
            case R.id.fragment_my_card_unused_title_tv:
                // The static flag blocks a second tips dialog while one is up;
                // commitAllowingStateLoss lets the add go through even after the activity's state
                // has been saved.
                if (DialogManager.dialogShowing) return;
                DialogManager.dialogShowing = true;
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().add(new MyCardTipsDialogFragment(), "").commitAllowingStateLoss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
    }

    protected MyCardUnusedPresenter createUnusedPresenter() {
        return new MyCardUnusedPresenter();
    }

    @Override
    public void setUnusedCardData(List<MyCardBean> list) {
        // A null list is ignored and leaves the current cards and empty view as they are; an empty
        // list clears the cards and shows the empty-state layout.
        if (list != null) {
            // Every new list replaces the shown cards; only the fragment's own list, passed back to
            // it, is skipped, since clearing it first would empty it.
            if (list != mList) {
                mList.clear();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            }
            if (list.size() == 0)
                fragmentMyCardNullLl.setVisibility(View.VISIBLE);
            else
                fragmentMyCardNullLl.setVisibility(View.GONE);
        }
    }

    protected MyCardUnusedView createUnusedView() {
        return this;
    }
}
