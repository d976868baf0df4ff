/*
 * Serves the task page: it loads task details, task rewards, a mobile number resolved from an SDK
 * token and advert data, and it reports advert events. All five methods have the same shape: a
 * DataManager request, moved across threads by RxSchedulerHelper.io2MainObservable(), then an
 * Observer that shows loading on subscribe and dismisses it on completion. That Observer passes
 * data to the SignTaskView2 in onNext and sends errors to ErrorCallBack when a view is attached.
 * Since reportAd can call loadTaskDetail, one report may start a second request with its own
 * loading cycle.
 */
package com.briterex.zwyw.view.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.bean.response_bean.SignAdvertBean
import com.briterex.zwyw.bean.response_bean.UserInfoBean
import com.briterex.zwyw.net.api.DataManager
import com.briterex.zwyw.net.net_utils.BaseResponse
import com.briterex.zwyw.net.net_utils.ErrorCallBack
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper
import com.briterex.zwyw.view.contract.SignTaskView2

/**
 * @desc 任务环节的presenter
 */
class SignTaskPresenter : BasePresenter<SignTaskView2>() {
    /**
     * 获取新任务页面数据
     */
    fun loadTaskDetail(scrollBottom: Boolean = false) {
        // scrollBottom is not sent to the server; it is only handed back to updateDetail. Callers
        // that omit it, including the reload inside reportAd, get false.
        DataManager.getInstance().newSignTaskDetailData.compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<NewSignTaskDetailBean>> {
                    override fun onComplete() {
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        view?.showLoading()
                    }

                    override fun onNext(t: BaseResponse<NewSignTaskDetailBean>) {
                        view?.updateDetail(t.data, scrollBottom)
                    }

                    override fun onError(e: Throwable) {
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }

    /**
     * 获取任务奖励数据
     */
    fun loadTaskReward(taskId: Int) {
        // taskId is passed straight to the reward request, and the reward data goes to
        // updateRewardView.
        DataManager.getInstance().getNewSignTaskRewardData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<NewSignTaskRewardBean>> {
                    override fun onComplete() {
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        view?.showLoading()
                    }

                    override fun onNext(t: BaseResponse<NewSignTaskRewardBean>) {
                        view?.updateRewardView(t.data)
                    }

                    override fun onError(e: Throwable) {
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }

    /**
     * 通过sdk返回的token获取手机号
     * @param token sdk token
     */
    fun requestMobile(token: String) {
        // The token is sent as it is to resolve a phone number. The returned UserInfoBean goes to
        // getMobileSuccess.
        DataManager.getInstance().getMobileBySdk(token)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<UserInfoBean>> {
                    override fun onComplete() {
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        view?.showLoading()
                    }

                    override fun onNext(t: BaseResponse<UserInfoBean>) {
                        view?.getMobileSuccess(t.data)
                    }

                    override fun onError(e: Throwable) {
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }


    /**
     * 请求广告数据
     */
    fun loadAdvert(adType: Int) {
        // adType selects which advert to fetch and is also handed back with the result, so the
        // view can tell responses for different types apart.
        DataManager.getInstance().adDispatch(adType).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<SignAdvertBean>> {
                    override fun onNext(t: BaseResponse<SignAdvertBean>) {
                        view?.setAdvertData(t.data, adType)
                    }

                    override fun onComplete() {
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        view?.showLoading()
                    }

                    override fun onError(e: Throwable) {
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }

    /**
     * 广告上报
     */
    fun reportAd(adId: Int, source: Int, scene: Int, action: Int, result: Int, showTips: Boolean, tipsText: String = "") {
        // Only adId, source, scene and action are sent. result, showTips and tipsText stay on the
        // client and are used only in the callback below.
        DataManager.getInstance().adReport(adId, source, scene, action)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<SignAdvertBean>> {
                    override fun onNext(t: BaseResponse<SignAdvertBean>) {
                        // action 2 reports back to the view, where result == 1 becomes the success
                        // flag (result 1 gives true, 0 gives false). action 5 reloads the task
                        // page with scrollBottom false. Any other action does nothing on success
                        // besides closing the loading indicator. The response body is not read in
                        // any case.
                        if (action == 2) {
                            view?.setAdReportSuccess(adId, result == 1, showTips, tipsText)
                        } else if (action == 5) {
                            //上报后刷新页面
                            loadTaskDetail()
                        }
                    }

                    // With action 5, the reload's own showLoading runs inside this request's
                    // onNext. That happens before this dismissLoading, so the indicator may be
                    // hidden while the reload is still in progress.
                    override fun onComplete() {
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        view?.showLoading()
                    }

                    // The error path is the same as in the other methods: no dismissLoading here,
                    // and nothing happens when the view is null.
                    override fun onError(e: Throwable) {
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }
}
