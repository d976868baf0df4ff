/*
 * Loads the home screen's data through DataManager and hands each result to the attached HomeView,
 * with each stream composed through RxSchedulerHelper.io2MainObservable before it is subscribed.
 * The user-info load uses a MyObserver bound to this presenter and shows the loading view only
 * until its first completion, which firstLoad tracks. The task list is paged, and pageIndex is
 * shared across calls: a refresh resets it to 1, and each delivered page advances it, so callers
 * start with a refresh and then ask for further pages. The force check forwards its extra
 * arguments back to the view along with the response.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.HomeMainDataBean;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainTaskListBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.MyObserver;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.HomeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Next page number to request. It starts at 1, a refresh resets it to 1, and it is incremented
     * only when a page reaches an attached view. For example, a refresh asks for page 1, and the
     * next two non-refresh loads ask for pages 2 and 3.
     */
    private int pageIndex = 1;

    /**
     * Stays true until the first user-info request completes; later reloads run without the
     * loading view.
     */
    private boolean firstLoad = true;

    /**
     * Requests the home user data; the loading view is shown on subscribe only for the first load
     * with a view attached, and it is dismissed on completion.
     */
    public void loadHomeUserInfo(){
        DataManager.getInstance().getHomeUserInfoData()
                .compose(RxSchedulerHelper.<BaseResponse<HomeMainDataBean>>io2MainObservable())
                .subscribe(new MyObserver<BaseResponse<HomeMainDataBean>>(this) {

                    @Override
                    public void onNext2(BaseResponse<HomeMainDataBean> response) {
                        // The body from response.getData() is passed through as it is, without
                        // checking the response code.
                        getView().setHomeMainData(response.getData());
                    }

                    @Override
                    public void onSubscribe2(Disposable d) {
                        super.onSubscribe2(d);
                        // The view is checked here, yet onNext2 and onComplete2 call getView()
                        // without a check.
                        if(firstLoad&& getView()!=null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onComplete2() {
                        super.onComplete2();
                        // Cleared before dismissing, so every later call skips showLoading in
                        // onSubscribe2, while onComplete2 still calls dismissLoading on each
                        // completion.
                        firstLoad = false;
                        getView().dismissLoading();
                    }

                });
    }

    /**
     * The code and state values go straight into the request, and the page size is fixed at 15.
     * isRefreshFrag resets the page and is also handed to the view with the data.
     */
    public void loadTaskList(final int code, final boolean isRefreshFrag, int state){
        if(isRefreshFrag){
            pageIndex = 1;
        }
        DataManager.getInstance().getLeftAndRightPlayMainTaskListData(code,pageIndex,15,state)
                .compose(RxSchedulerHelper.<BaseResponse<LeftAndRightPlayMainTaskListBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<LeftAndRightPlayMainTaskListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LeftAndRightPlayMainTaskListBean> response) {
                        if(getView()!=null ){
                            // Advanced before the page is handed to the view, so the next
                            // non-refresh call asks for the following page. If no view is
                            // attached, the page is dropped and the index stays, so the same page
                            // is requested again.
                            pageIndex++;
                            getView().setLeftAndRightPlayMainTaskListData(response.getData(),isRefreshFrag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * showType and showCount are not sent with the request; they are captured and returned to the
     * view together with the result. The request takes catId, clickPos and appId in that order,
     * which differs from the order of this method's parameters.
     */
    public void loadCheckForce(final int catId, final int appId, final int showType, final int clickPos, final int showCount){
        DataManager.getInstance().getCheckForceData(catId,clickPos,appId)
                .compose(RxSchedulerHelper.<BaseResponse<CheckForceBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<CheckForceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CheckForceBean> response) {
                        if(getView()!=null ){
                            getView().setCheckForceData(response.getData(),catId,appId,showType,showCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
