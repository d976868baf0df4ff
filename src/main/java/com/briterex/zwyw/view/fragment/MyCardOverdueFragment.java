/*
 * Builds the overdue-card screen. initView creates an empty list, an adapter and a vertical layout
 * manager, then asks the presenter to load the cards. The presenter reports back through
 * setOverdueCardData, which copies the cards in and shows or hides the empty-state layout. The
 * cast in initView needs a MyCardOverduePresenter, which newPresenter supplies, and newView hands
 * this fragment to the base class as the view contract.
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
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.adapter.MyCardRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.MyCardOverdueView;
import com.briterex.zwyw.view.presenter.MyCardOverduePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the user's overdue cards, loaded through MyCardOverduePresenter, with an empty-state layout
 * when there are none.
 */
public class MyCardOverdueFragment extends BaseFragment implements MyCardOverdueView{

    @BindView(R.id.fragment_my_card_overdue_recycler_view)
    RecyclerView fragmentMyCardOverdueRecyclerView;
    @BindView(R.id.fragment_my_card_null_ll)
    LinearLayout fragmentMyCardNullLl;

    private List<MyCardBean> mList;
    private MyCardRecyclerViewAdapter myCardAdapter;

    /**
     * Only the empty-state button is bound to this method, so every other id falls through the
     * switch.
     */
    @OnClick(value = {R.id.fragment_my_card_null_btn})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.fragment_my_card_null_btn:
                Intent intent = new Intent(getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and
                // finishes the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Posted after startActivity, carrying the "selectFragment2" key and an empty
                // Bundle to EventBus subscribers.
                EventBus.getDefault().post(new EventBusEntity("selectFragment2",new Bundle()));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card_overdue;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Created before the adapter, so the adapter starts with an empty list rather than a null
        // one.
        mList = new ArrayList<>();
        // The adapter holds mList itself, so the updates in setOverdueCardData become visible through
        // notifyDataSetChanged.
        myCardAdapter = new MyCardRecyclerViewAdapter(getContext(), mList, 0);
        fragmentMyCardOverdueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentMyCardOverdueRecyclerView.setAdapter(myCardAdapter);

        ((MyCardOverduePresenter)getPresenter()).loadOverdueCards();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory that createPresenter delegates to; its return type keeps the cast in
     * initView valid.
     */
    protected MyCardOverduePresenter newPresenter() {
        return new MyCardOverduePresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    /**
     * Returns this fragment, so presenter callbacks such as setOverdueCardData arrive here.
     */
    protected MyCardOverdueView newView() {
        return this;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
    }

    /**
     * A null list is ignored: neither the shown items nor the empty-state visibility change.
     */
    @Override
    public void setOverdueCardData(List<MyCardBean> mLists) {
        if (mLists!=null){
            // Every new list refreshes the shown items. Only the fragment's own list, passed back
            // to it, is skipped, since clearing it first would empty it.
            if (mLists!=mList){
                mList.clear();
                mList.addAll(mLists);
                myCardAdapter.notifyDataSetChanged();
            }
            // Checked on the incoming list, which equals mList after the copy; for example, an
            // empty result shows the placeholder and hides nothing else.
            if (mLists.size()==0){
                fragmentMyCardNullLl.setVisibility(View.VISIBLE);
            }else {
                fragmentMyCardNullLl.setVisibility(View.GONE);
            }
        }
    }
}
