/*
 * Shows the user's used cards in a vertical list with an empty-state layout, following the same
 * steps as the unused-cards screen but without its hint line. BaseFragment gets the presenter and
 * view from the factory methods, inflates the layout from getLayoutId and calls initView. initView
 * wires the adapter to mList and asks the presenter for used cards. The presenter answers through
 * setUsedCardData, which refills mList, notifies the adapter and shows the empty layout only for
 * an empty list. The empty-state button leads back to MainActivity.
 */
package com.briterex.zwyw.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.presenter.MyCardUsedPresenter;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.adapter.MyCardRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.MyCardUsedView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCardUsedFragment extends BaseFragment implements MyCardUsedView {

    @BindView(R.id.fragment_my_card_used_recycler_view)
    RecyclerView fragmentMyCardUsedRecyclerView;
    @BindView(R.id.fragment_my_card_null_ll)
    LinearLayout fragmentMyCardNullLl;

    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place.
     */
    private List<MyCardBean> mList;
    private MyCardRecyclerViewAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return createUsedPresenter();
    }

    @Override
    protected BaseView createView() {
        return createUsedView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card_used;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mList = new ArrayList<>();
        // Same adapter as the unused screen, with -1 as its last argument instead of 1.
        adapter = new MyCardRecyclerViewAdapter(getContext(), mList, -1);

        fragmentMyCardUsedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list and adapter exist before the load request below, so the presenter's reply can
        // fill them whenever it arrives.
        fragmentMyCardUsedRecyclerView.setAdapter(adapter);

        ((MyCardUsedPresenter) getPresenter()).loadUsedCards();
    }

    @OnClick({R.id.fragment_my_card_null_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.fragment_my_card_null_btn:
                // Same navigation as the unused screen: CLEAR_TOP returns to an existing
                // MainActivity, then the "selectFragment2" event is posted with an empty bundle.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
    }

    /**
     * Protected so a subclass can return another presenter; createPresenter calls it.
     */
    protected MyCardUsedPresenter createUsedPresenter() {
        return new MyCardUsedPresenter();
    }

    @Override
    public void setUsedCardData(List<MyCardBean> list) {
        // Null is ignored and leaves the screen unchanged; size 0 shows the empty-state layout,
        // and any other size hides it.
        if (list != null) {
            // Like the unused list, every new list replaces the cards; only the fragment's own list,
            // passed back to it, is skipped.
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

    protected MyCardUsedView createUsedView() {
        return this;
    }
}
