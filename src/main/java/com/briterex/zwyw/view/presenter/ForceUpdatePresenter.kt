/*
 * Asks the server whether this app build must be updated and passes the answer to the attached
 * CheckForceView. The request comes from DataManager and goes through
 * RxSchedulerHelper.io2MainObservable() before it is subscribed. The result reaches the view only
 * when a view is attached, and failures go to ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.bean.response_bean.CheckForceBean
import com.briterex.zwyw.net.api.DataManager
import com.briterex.zwyw.net.net_utils.BaseResponse
import com.briterex.zwyw.net.net_utils.ErrorCallBack
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper
import com.briterex.zwyw.view.contract.CheckForceView

class ForceUpdatePresenter : BasePresenter<CheckForceView>() {

    fun checkForceUpdate(appId: Int, channel: Int, flag: Int, version: Int) {
        // The arguments are sent as appId, version, channel, which is not the order of this
        // method's parameters. The flag is never sent to the server; it is only handed back to the
        // view along with appId and channel.
        DataManager.getInstance()
                .getCheckForceData(appId, version, channel)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<CheckForceBean>> {
                    // Completion and subscription are left empty, so this check never shows or
                    // hides a loading indicator.
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: BaseResponse<CheckForceBean>) {
                        view?.setCheckForceData(t.data, appId, channel, flag)
                    }

                    override fun onError(e: Throwable) {
                        if (view != null) {
                            ErrorCallBack.callback(view!!, e)
                        }
                    }
                })
    }
}
