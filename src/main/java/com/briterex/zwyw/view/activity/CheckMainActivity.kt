/*
 * Lists CheckMainDataBean items fetched through DataManager, shows a guide overlay until a
 * preference flag is set, and sends most taps to the login screen. onCreate gives the RecyclerView
 * an adapter built over mList, starts the load, and attaches throttled listener classes that call
 * back into startLoginActivity or hide the guide. The response is delivered on the main thread via
 * RxSchedulerHelper and replaces the contents of mList before the adapter is notified.
 */
package com.briterex.zwyw.view.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseActivity
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.CheckMainDataBean
import com.briterex.zwyw.net.api.DataManager
import com.briterex.zwyw.net.net_utils.BaseArrayResponse
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper
import com.briterex.zwyw.utils.PrefsUtil
import com.briterex.zwyw.utils.StatusCallback
import com.briterex.zwyw.view.adapter.CheckMainAdapter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_check_main.*

class CheckMainActivity : BaseActivity<BasePresenter<BaseView>, BaseView>(), BaseView {

    // Created once and passed to the adapter; each load clears and refills this same instance
    // instead of assigning a new list.
    private val mList: MutableList<CheckMainDataBean> by lazy { ListFactory.createEmptyList() }
    private val mAdapter: CheckMainAdapter by lazy { CheckMainAdapter(this,mList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false, so on first launch the guide overlay is made visible;
        // CloseClickListener and ImageClickListener save it as true.
        val isShowCheckGuide = PrefsUtil.getData("isShowCheckGuide", false) as Boolean
        if(!isShowCheckGuide){
            activity_check_main_guide_layout.visibility = View.VISIBLE
        }

        activity_check_main_rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activity_check_main_rv.adapter = mAdapter
        loadCheckMainData()
        // Each listener receives the clicked view itself as its target and an 800 ms window, so
        // repeated taps on one view inside that window are ignored.
        activity_check_main_action_tv.let { it.setOnClickListener(ActionClickListener(it, 800, this)) }
        mAdapter.setItemClickListener(object : StatusCallback {
            override fun onStatus(position: Int) {
                startLoginActivity()
            }
        })
        activity_main_tab2_layout.let { it.setOnClickListener(Tab2ClickListener(it, 800, this)) }
        activity_main_tab3_layout.let { it.setOnClickListener(Tab3ClickListener(it, 800, this)) }
        activity_main_tab4_layout.let { it.setOnClickListener(Tab4ClickListener(it, 800, this)) }
        activity_main_tab5_layout.let { it.setOnClickListener(Tab5ClickListener(it, 800, this)) }
        activity_check_main_guide_layout.let { it.setOnClickListener(GuideLayoutClickListener(it, 800)) }
        activity_check_main_iv.let { it.setOnClickListener(ImageClickListener(it, 800, this)) }
        activity_check_main_close_iv.let { it.setOnClickListener(CloseClickListener(it, 800, this)) }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun createView(): BaseView {
        return this
    }

    // Errors and completion are ignored; only onNext changes state.
    private fun loadCheckMainData(){
        DataManager.getInstance()
            .getCheckMainData()
            .compose(RxSchedulerHelper.io2MainObservable())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onNext(t: Any) {
                    handleData(t as BaseArrayResponse<CheckMainDataBean>)
                }
                private fun handleData(data: BaseArrayResponse<CheckMainDataBean>) {
                    // Skips the update once the activity is finishing, so a late response does not
                    // touch a closing screen.
                    if(!isFinishing){
                        mList.clear()
                        mList.addAll(data.data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    fun startLoginActivity(){
        val intent = Intent(this, LoginActivity::class.java)
        // Every path in these files opens LoginActivity with the same "type" value of 1.
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_main
    }
}
