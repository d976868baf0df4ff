/*
 * Loads the data behind the main screen's dialogs and prompts and reports each result to
 * MainDialogView. This covers account-service entries, an advert, a version update, a popup
 * dialog, a rank award claim and the new-user task status. Each call builds its own stream through
 * DataManager, composes it with RxSchedulerHelper.io2MainObservable and subscribes a new anonymous
 * Observer; the presenter keeps no fields, so the calls share no state. Results reach the view
 * only while one is attached, and failures go to ErrorCallBack. The account-service load writes to
 * preferences instead of the view, and only the new-user status load shows and hides a loading
 * view.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.AccountServiceBean;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.bean.response_bean.MainNewPeopleTaskFinishBean;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.contract.MainDialogView;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainDialogView> {

    /**
     * Stores the first two account-service entries as encrypted JSON under service1 and service2;
     * nothing is sent to the view on success.
     */
    public void loadAccountService(){
        DataManager.getInstance().getAccountServiceData()
                .compose(RxSchedulerHelper.<BaseArrayResponse<AccountServiceBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseArrayResponse<AccountServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayResponse<AccountServiceBean> responseArrayBean) {
                        // Writes only when the code is 200 and the list holds at least two
                        // entries. For example, a one-item list is skipped entirely, and whatever
                        // was saved earlier under both keys stays in place.
                        if(responseArrayBean.getCode() == 200&&responseArrayBean.getData()!=null
                                &&responseArrayBean.getData().size()>1){
                            PrefsUtil.saveData("service1",EncryptedJsonUtils.toEncryptedJson(responseArrayBean.getData().get(0)));
                            PrefsUtil.saveData("service2",EncryptedJsonUtils.toEncryptedJson(responseArrayBean.getData().get(1)));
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
     * Fetches the advert dialog data and passes it to the view only for response code 200.
     */
    public void loadAdvert() {
        DataManager.getInstance().getAdvertData()
                .compose(RxSchedulerHelper.<BaseResponse<AdvertBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<AdvertBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AdvertBean> responseBean) {
                        if(getView()!=null && responseBean.getCode() == 200){
                            getView().setAdvertDialogData(responseBean.getData());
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
     * Follows the same flow for version-update data; responses with a code other than 200 are
     * dropped without a callback.
     */
    public void loadVersionUpdate() {
        DataManager.getInstance().getVersionUpdateData()
                .compose(RxSchedulerHelper.<BaseResponse<VersionUpdateBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<VersionUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<VersionUpdateBean> responseBean) {
                        if(getView()!=null && responseBean.getCode() == 200){
                            getView().setVersionUpdateData(responseBean.getData());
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
     * For code 200, the view receives the body's id and extend data rather than the bean itself.
     */
    public void loadPopupDialog(){
        DataManager.getInstance().getPopupDialogData()
                .compose(RxSchedulerHelper.<BaseResponse<DialogBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<DialogBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DialogBean> responseBean) {
                        if(getView()!=null && responseBean.getCode() == 200){
                            // getData() is dereferenced twice, so a response with code 200 is
                            // expected to carry a body.
                            getView().setPopupDialogData(responseBean.getData().getId(),responseBean.getData().getExtendData());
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
     * Claims the rank award. The body is typed Object and the code is not checked, so any
     * delivered response triggers setRankAwardData.
     */
    public void loadRankAward(){
        DataManager.getInstance().getRankGetAwardData()
                .compose(RxSchedulerHelper.<BaseResponse<Object>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(getView()!=null){
                            getView().setRankAwardData();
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
     * The only call in this presenter with a loading view: it is shown on subscribe and dismissed
     * on completion, each time only if a view is attached.
     */
    public void loadNewPeopleTaskStatus(){
        DataManager.getInstance().getMainNewPeopleTaskFinishStatus()
                .compose(RxSchedulerHelper.<BaseResponse<MainNewPeopleTaskFinishBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<MainNewPeopleTaskFinishBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView()!=null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MainNewPeopleTaskFinishBean> response) {
                        if(getView()!=null){
                            getView().setMainNewPeopleTaskFinishStatus(response.getData());
                        }
                    }

                    // RxJava ends a stream with either onError or onComplete, never both, so a
                    // failure does not reach the dismissLoading call in onComplete.
                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(getView()!=null){
                            getView().dismissLoading();
                        }
                    }
                });
    }


}
