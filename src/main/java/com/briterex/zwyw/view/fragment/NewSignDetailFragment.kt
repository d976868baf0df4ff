/*
 * Shows a sign-in detail screen: a 5-column grid of sign-in entries, a list of rule strings, a
 * reward summary and a sign count. Each onResume asks SignDetailPresenter to load data, and the
 * presenter reports back through showSignDetail, which refills the lists the adapters already hold
 * and then refreshes them. The last loaded bean is kept so that setUserVisibleHint can hand its
 * guide entries to MainActivity when the page becomes visible.
 */
package com.briterex.zwyw.view.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseFragment
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.ImmersiveUtils
import com.briterex.zwyw.utils.customview.DashedGridDecoration
import com.briterex.zwyw.view.activity.MainActivity
import com.briterex.zwyw.view.adapter.NewSignDetailAdapter
import com.briterex.zwyw.view.adapter.SignDetailRuleAdapter
import com.briterex.zwyw.view.contract.NewSignDetailView
import com.briterex.zwyw.view.dialog.ServiceDialogFragment
import com.briterex.zwyw.view.presenter.SignDetailPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSignDetailFragment : BaseFragment<BasePresenter<*>, BaseView>(), NewSignDetailView {

    /**
     * Both adapters hold these exact list objects, so they are changed in place and then notified,
     * never reassigned.
     */
    private val signItems: MutableList<NewSignDetailBean.SignListBean> = mutableListOf()
    private val signRules: MutableList<String> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated rather than at construction.
     */
    private val mAdapter: NewSignDetailAdapter by lazy {
        NewSignDetailAdapter(mAttachActivity, signItems)
    }

    private val mRuleAdapter: SignDetailRuleAdapter by lazy {
        SignDetailRuleAdapter(mAttachActivity, signRules)
    }

    private var signDetailBean: NewSignDetailBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_sign_detail
    }

    /**
     * onResume casts the presenter to SignDetailPresenter, so newPresenter must keep returning
     * that type.
     */
    override fun createPresenter(): BasePresenter<*> {
        return newPresenter()
    }

    override fun createView(): BaseView {
        return newView()
    }

    protected fun newPresenter(): SignDetailPresenter {
        return SignDetailPresenter()
    }

    protected fun newView(): NewSignDetailView {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_recycler).addItemDecoration(
            DashedGridDecoration(mAttachActivity)
        )

        // The 5 columns must match the 5-item row blocks that showSignDetail reverses.
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_recycler).layoutManager =
            GridLayoutManager(mAttachActivity, 5)
        // Nested scrolling is turned off on both lists, so each one lays out in full inside the
        // scrolling parent instead of scrolling itself.
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_recycler)?.isFocusableInTouchMode = false
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_recycler)?.isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_recycler).adapter = mAdapter

        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_rule_recycler).layoutManager =
            LinearLayoutManager(mAttachActivity)
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_rule_recycler)?.isFocusableInTouchMode =
            false
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_rule_recycler)?.isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.new_sign_detail_rule_recycler).adapter = mRuleAdapter
        requireView().findViewById<ImageView>(R.id.new_sign_detail_custom_service).setOnClickListener {
            showDialogFragment(ServiceDialogFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        (getPresenter() as SignDetailPresenter).loadSignDetail()
    }

    override fun showSignDetail(bean: NewSignDetailBean?) {
        if (bean == null) return
        signDetailBean = bean
        // toMutableList copies signList, so the subList reversals below leave bean.signList
        // unchanged. The signList must have at least 20 entries, or subList throws
        // IndexOutOfBoundsException. For example, entries 5..9 become 9,8,7,6,5, giving a snake
        // order across rows.
        val list = bean.signList.toMutableList()
        // The second and fourth rows of the 5-column grid run right to left
        list.subList(5, 10).reverse()
        list.subList(15, 20).reverse()
        signItems.clear()
        signItems.addAll(list)
        mAdapter.notifyDataSetChanged()
        // Rules are filled only once, so reloads on later onResume calls don't append duplicates.
        // Rules in later responses are not shown.
        if (signRules.isEmpty()) {
            signRules.addAll(bean.signRules.toMutableList())
            mRuleAdapter.notifyDataSetChanged()
        }
        // The reward and count texts are overwritten on every load, unlike the rules.
        requireView().findViewById<TextView>(R.id.new_sign_detail_total_sign_reward).text = bean.desc
        requireView().findViewById<TextView>(R.id.new_sign_detail_sign_count).text =
            bean.signTimesDescHighlight
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // If the page becomes visible before the first load has finished, signDetailBean is
            // null and no guide is created on that call.
            signDetailBean?.let {
                if (it.guide.isNotEmpty() && mAttachActivity is MainActivity) {
                    (mAttachActivity as MainActivity).createSignGuide(it.guide.toMutableList())
                }


            }

            // The status bar is reapplied each time the page becomes visible, whether or not data
            // has been loaded.
            ImmersiveUtils.setImmersiveStatusBar(mAttachActivity)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {

    }
}
