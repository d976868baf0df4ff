/*
 * Loads the sign-in detail data and shows it in the attached NewSignDetailView, wrapping the
 * request in a loading cycle. Loading shows when the subscription opens and hides when the stream
 * completes. The data is passed on in onNext, and errors go to ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean
import com.briterex.zwyw.net.api.DataManager
import com.briterex.zwyw.net.net_utils.BaseResponse
import com.briterex.zwyw.net.net_utils.ErrorCallBack
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper
import com.briterex.zwyw.view.contract.NewSignDetailView

/**
 * @desc 签到环节的presenter
 */
class SignDetailPresenter : BasePresenter<NewSignDetailView>() {

    fun loadSignDetail() {
        DataManager.getInstance().newSignDetailData.compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(object : Observer<BaseResponse<NewSignDetailBean>> {
                    override fun onComplete() {
                        // Only onComplete calls dismissLoading; onError does not, so on failure
                        // the indicator is left to whatever ErrorCallBack does with the view.
                        view?.dismissLoading()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // This runs as soon as the subscription is made, before any network
                        // response arrives.
                        view?.showLoading()
                    }

                    override fun onNext(t: BaseResponse<NewSignDetailBean>) {
                        // The view receives t.data as it is, without any check of the response
                        // beyond what BaseResponse carries.
                        view?.showSignDetail(t.data)
                    }

                    override fun onError(e: Throwable) {
                        // The view is nullable, so it is checked before the non-null assertion
                        // hands it to ErrorCallBack.
                        if (view != null)
                            ErrorCallBack.callback(view!!, e)
                    }
                })
    }

}
