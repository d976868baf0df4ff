/*
 * Wraps the app's server calls behind one lazily created object. Each public method builds a
 * request bean from its arguments, or takes a ready bean from the caller, and encodes it with
 * EncryptedJsonUtils. It hands the payload to the matching RetrofitInterface method and returns
 * that method's RxJava Observable unchanged. Nothing here subscribes, retries, caches, switches
 * threads or inspects responses, so callers own scheduling and error handling. Single-object
 * replies are typed BaseResponse and list replies BaseArrayResponse; one call sends no payload and
 * the screenshot upload sends a multipart map instead.
 */
package com.briterex.zwyw.net.api;

import io.reactivex.Observable;

import com.briterex.zwyw.bean.request_bean.UploadAdTypeAndGameIdBean;
import com.briterex.zwyw.bean.request_bean.UploadAppInfoBean;
import com.briterex.zwyw.bean.request_bean.UploadBaseInfoBean;
import com.briterex.zwyw.bean.request_bean.UploadBillDetailBean;
import com.briterex.zwyw.bean.request_bean.UploadCheckBean;
import com.briterex.zwyw.bean.request_bean.UploadEquipmentInfoBean;
import com.briterex.zwyw.bean.request_bean.UploadExtendOptTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadFirstBean;
import com.briterex.zwyw.bean.request_bean.UploadFriendsIdAndPassBean;
import com.briterex.zwyw.bean.request_bean.UploadFriendsIdBean;
import com.briterex.zwyw.bean.request_bean.UploadGameIdAndDataBean;
import com.briterex.zwyw.bean.request_bean.UploadGameIdAndPageBean;
import com.briterex.zwyw.bean.request_bean.UploadGameIdAndPlayTimeBean;
import com.briterex.zwyw.bean.request_bean.UploadGameIdAndRuleId;
import com.briterex.zwyw.bean.request_bean.UploadGameIdBean;
import com.briterex.zwyw.bean.request_bean.UploadGetAuthCodeBean;
import com.briterex.zwyw.bean.request_bean.UploadGetFirstSignAwardBean;
import com.briterex.zwyw.bean.request_bean.UploadGiveUpBean;
import com.briterex.zwyw.bean.request_bean.UploadInviteCodeBean;
import com.briterex.zwyw.bean.request_bean.UploadInviteCodeBean2;
import com.briterex.zwyw.bean.request_bean.UploadIsNewAndMobileBean;
import com.briterex.zwyw.bean.request_bean.UploadItemIdBean;
import com.briterex.zwyw.bean.request_bean.UploadLabelIdAndPageBean;
import com.briterex.zwyw.bean.request_bean.UploadLevelBean;
import com.briterex.zwyw.bean.request_bean.UploadMobileAndNameAndIdentityBean;
import com.briterex.zwyw.bean.request_bean.UploadMobileAndTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadMobileBySdkBean;
import com.briterex.zwyw.bean.request_bean.UploadMoneyIdBean;
import com.briterex.zwyw.bean.request_bean.UploadOptTypeAndStepTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadOptTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadPageAndPageSizeAndFriendsIdBean;
import com.briterex.zwyw.bean.request_bean.UploadPageAndPageSizeBean;
import com.briterex.zwyw.bean.request_bean.UploadPeckIdBean;
import com.briterex.zwyw.bean.request_bean.UploadRealNameAndAlipayBean;
import com.briterex.zwyw.bean.request_bean.UploadRewardIdBean;
import com.briterex.zwyw.bean.request_bean.UploadRewardTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadRuleIdAndTaskDataIdBean;
import com.briterex.zwyw.bean.request_bean.UploadSignRewardBean;
import com.briterex.zwyw.bean.request_bean.UploadSourceBean;
import com.briterex.zwyw.bean.request_bean.UploadStatusBean;
import com.briterex.zwyw.bean.request_bean.UploadStepTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadTaskDataIdAndSynMobileBean;
import com.briterex.zwyw.bean.request_bean.UploadTaskDataIdBean;
import com.briterex.zwyw.bean.request_bean.UploadTaskIdBean;
import com.briterex.zwyw.bean.request_bean.UploadTypeAndPage;
import com.briterex.zwyw.bean.request_bean.UploadTypeBean;
import com.briterex.zwyw.bean.request_bean.UploadUserH5SmallGameGradeBean;
import com.briterex.zwyw.bean.request_bean.UploadUserLabelBean;
import com.briterex.zwyw.bean.request_bean.UploadVerifyBean;
import com.briterex.zwyw.bean.request_bean.UploadVideoAdBean;
import com.briterex.zwyw.bean.request_bean.UploadWithdrawalBean;
import com.briterex.zwyw.bean.response_bean.AccountBean;
import com.briterex.zwyw.bean.response_bean.AccountServiceBean;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.bean.response_bean.AlikeInterestFriendBean;
import com.briterex.zwyw.bean.response_bean.AllH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.AllRankH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;
import com.briterex.zwyw.bean.response_bean.CPATaskAfterBean;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.CheckMainDataBean;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.bean.response_bean.EasterEggGetAwardBean;
import com.briterex.zwyw.bean.response_bean.EasterEggMainDataBean;
import com.briterex.zwyw.bean.response_bean.EasterEggReportAdvertBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageAdvertDataBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageBindWxGetAwardBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageGetBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.FriendPlayGamesBean;
import com.briterex.zwyw.bean.response_bean.FriendRedPackageBean;
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean;
import com.briterex.zwyw.bean.response_bean.GetPowerBean;
import com.briterex.zwyw.bean.response_bean.GetRedPackageBean;
import com.briterex.zwyw.bean.response_bean.GetSmallGameLimitTimeAwardBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameAllLevelBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelGetAwardBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGamePlatformBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankListDataBean;
import com.briterex.zwyw.bean.response_bean.HomeMainDataBean;
import com.briterex.zwyw.bean.response_bean.InviteFriendListBean;
import com.briterex.zwyw.bean.response_bean.InviteLimitActivityBean;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainBean;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainTaskListBean;
import com.briterex.zwyw.bean.response_bean.LoginSuccessBean;
import com.briterex.zwyw.bean.response_bean.MainNewPeopleTaskFinishBean;
import com.briterex.zwyw.bean.response_bean.MineBean;
import com.briterex.zwyw.bean.response_bean.MiniProgramTaskBean;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.bean.response_bean.MyFriendListBean;
import com.briterex.zwyw.bean.response_bean.MyGameBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftCardBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftGetAwardBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskDetailBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean;
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean;
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean;
import com.briterex.zwyw.bean.response_bean.OpenRedPackageBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.response_bean.PlayMainBean;
import com.briterex.zwyw.bean.response_bean.PlayMainListBean;
import com.briterex.zwyw.bean.response_bean.PowerBean;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.RedPackageBean;
import com.briterex.zwyw.bean.response_bean.RedPackageTreeMessageBean;
import com.briterex.zwyw.bean.response_bean.RightPlayMainBean;
import com.briterex.zwyw.bean.response_bean.RightPlayTaskListBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;
import com.briterex.zwyw.bean.response_bean.SignAdvertBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.bean.response_bean.TaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.TaskStartBean;
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.bean.response_bean.UserInfoBean;
import com.briterex.zwyw.bean.response_bean.UserLabelBean;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalSuccessBean;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.RetrofitHelper;
import com.briterex.zwyw.utils.EncryptedJsonUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 全部接口数据
 */
public class DataManager {
    /**
     * The one RetrofitInterface every method delegates to; it is assigned only in the constructor,
     * so all calls made through an instance share the same interface object.
     */
    private RetrofitInterface mRetrofitInterface;

    /**
     * Private so that code outside this class can only reach an instance through getInstance.
     */
    private DataManager() {
        // Fetched once at construction; later calls reuse this reference instead of asking
        // RetrofitHelper again, so RetrofitHelper must be ready before the first getInstance call.
        mRetrofitInterface = RetrofitHelper.getInstance().getRetrofitInterface();
    }

    /**
     * Holds the shared instance; it stays null until getInstance is first called.
     */
    private static DataManager mDataManager;

    /**
     * Builds the instance on the first call and returns the stored object on every later call; the
     * check and the assignment are not guarded by any lock.
     */
    public static DataManager getInstance() {
        if (mDataManager == null) {
            mDataManager = new DataManager();
        }
        return mDataManager;
    }

    /**
     * 注册或登录
     */
    public Observable<BaseResponse<LoginSuccessBean>> getLoginData(UploadEquipmentInfoBean uploadBaseInfoBean) {
        // The caller's equipment bean is encoded as it is; no fields are added or checked here, so
        // the caller must fill everything the login endpoint needs.
        return mRetrofitInterface.getLoginData(EncryptedJsonUtils.toEncryptedJson(uploadBaseInfoBean));
    }

    /**
     * 退出登录
     */
    public Observable<BaseResponse<Object>> getLoginOutData() {
        // Logout sends a freshly constructed UploadBaseInfoBean with no values supplied by this
        // method; whatever it carries comes from that bean's own constructor.
        return mRetrofitInterface.getLoginOutData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取绑定---验证码数据
     */
    public Observable<BaseResponse<Object>> getBindAuthCodeData(String mobile, String type) {
        // The mobile and type strings go into the bean in the same order as the parameters;
        // neither is validated or trimmed here.
        return mRetrofitInterface.getBindAuthCodeData(EncryptedJsonUtils.toEncryptedJson(new UploadMobileAndTypeBean(mobile, type)));
    }

    /**
     * 绑定---用户信息数据
     */
    public Observable<BaseResponse<Object>> getBindData(String password, String confirmPassword, String authCode, String mobile) {
        // The four strings are passed straight through in signature order, so swapping password
        // and confirmPassword at a call site would be sent as is.
        return mRetrofitInterface.getBindData(EncryptedJsonUtils.toEncryptedJson(new UploadInviteCodeBean(password, confirmPassword, authCode, mobile)));
    }

    /**
     * 游戏开始界面主数据
     */
    public Observable<BaseResponse<PlayMainBean>> getPlayMainData(int page, int pageSize) {
        // Uses UploadFirstBean for page and pageSize, unlike the list call below, which wraps the
        // same two numbers in UploadPageAndPageSizeBean; keep each bean with its own endpoint.
        return mRetrofitInterface.getPlayMainData(EncryptedJsonUtils.toEncryptedJson(new UploadFirstBean(page, pageSize)));
    }

    /**
     * 游戏开始列表数据
     */
    public Observable<BaseArrayResponse<PlayMainListBean>> getPlayMainListData(int page, int pageSize) {
        // Returns a BaseArrayResponse because this endpoint answers with a list of
        // PlayMainListBean rather than a single object.
        return mRetrofitInterface.getPlayMainListData(EncryptedJsonUtils.toEncryptedJson(new UploadPageAndPageSizeBean(page, pageSize)));
    }

    /**
     * 上传设备信息
     */
    public Observable<BaseResponse<Object>> testUploadDeviceInfo(UploadEquipmentInfoBean uploadBaseInfoBean) {
        // Takes the same UploadEquipmentInfoBean type as login but posts it to a separate
        // endpoint, and its reply carries no typed payload.
        return mRetrofitInterface.testUploadDeviceInfo(EncryptedJsonUtils.toEncryptedJson(uploadBaseInfoBean));
    }

    /**
     * 获取任务信息
     */
    public Observable<BaseResponse<TaskDataBean>> getTaskData(String source, String itemId) {
        // The two-argument UploadTaskIdBean constructor receives source first and itemId second,
        // matching this method's parameter order.
        return mRetrofitInterface.getTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskIdBean(source, itemId)));
    }

    /**
     * 开始任务
     */
    public Observable<BaseResponse<TaskStartBean>> getTaskStartData(String peckId, String source) {
        // Passes peckId then source into UploadPeckIdBean; the CPA and mini-program starts further
        // down use the one-argument form with a converted int instead.
        return mRetrofitInterface.getTaskStartData(EncryptedJsonUtils.toEncryptedJson(new UploadPeckIdBean(peckId, source)));
    }

    /**
     * 下载完成
     */
    public Observable<BaseResponse<Object>> getTaskDownloadData(UploadTaskDataIdBean bean) {
        // The caller builds the UploadTaskDataIdBean, so the task data id it holds is whatever the
        // caller set; the int-based download call further down builds its own bean.
        return mRetrofitInterface.getTaskDownloadData(EncryptedJsonUtils.toEncryptedJson(bean));
    }

    /**
     * 安装完成
     */
    public Observable<BaseResponse<Object>> getTaskInstallData(UploadTaskDataIdBean bean) {
        // Same pattern as the download report: caller-supplied bean, encoded and sent, with an
        // untyped Object reply.
        return mRetrofitInterface.getTaskInstallData(EncryptedJsonUtils.toEncryptedJson(bean));
    }

    /**
     * 打开成功
     */
    public Observable<BaseResponse<Object>> getTaskOpenData(UploadTaskDataIdBean bean) {
        // Reports the open step for a task with the caller's bean; the download, install and open
        // calls share one bean type but hit three endpoints.
        return mRetrofitInterface.getTaskOpenData(EncryptedJsonUtils.toEncryptedJson(bean));
    }

    /**
     * 上报手机号及同步
     */
    public Observable<BaseResponse<Object>> getTaskSyncData(UploadTaskDataIdAndSynMobileBean bean) {
        // The caller's bean already carries the task data id together with the mobile number to
        // sync, so nothing is built here.
        return mRetrofitInterface.getTaskSyncData(EncryptedJsonUtils.toEncryptedJson(bean));
    }

    /**
     * 领取奖励
     */
    public Observable<BaseResponse<TaskGetAwardBean>> getTaskAwardData(UploadRuleIdAndTaskDataIdBean bean) {
        // Delegates to the interface method getTaskAward, whose name differs from this wrapper's;
        // a rename on either side must keep the pairing.
        return mRetrofitInterface.getTaskAward(EncryptedJsonUtils.toEncryptedJson(bean));
    }

    /**
     * 我的数据
     */
    public Observable<BaseResponse<MineBean>> getMineData() {
        // Sends an UploadBaseInfoBean with no fields supplied here and expects a MineBean back.
        return mRetrofitInterface.getMineData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 账户数据
     */
    public Observable<BaseResponse<AccountBean>> getAccountData() {
        // Same empty-argument request shape as the mine data call, answered with an AccountBean.
        return mRetrofitInterface.getAccountData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 账户客服信息数据
     */
    public Observable<BaseArrayResponse<AccountServiceBean>> getAccountServiceData() {
        // The only method here that passes nothing to the interface; no bean is built and
        // EncryptedJsonUtils is not called, and the reply is a list.
        return mRetrofitInterface.getAccountServiceData();
    }

    /**
     * 提现主页
     */
    public Observable<BaseResponse<WithdrawalDataBean>> getWithdrawalData() {
        // The withdrawal home page is requested with a no-argument UploadBaseInfoBean, like the
        // other screen-loading calls.
        return mRetrofitInterface.getWithdrawalData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 我的游戏数据
     */
    public Observable<BaseResponse<MyGameBean>> getMyGameData(String labelId, int page) {
        // labelId is a string and page an int; the bean receives them in that order and the server
        // decides how pages are numbered.
        return mRetrofitInterface.getMyGameData(EncryptedJsonUtils.toEncryptedJson(new UploadLabelIdAndPageBean(labelId, page)));
    }

    /**
     * 绑定支付宝---数据
     */
    public Observable<BaseResponse<Object>> getBindAlipayData(String realName, String alipay) {
        // Real name and account string are sent unchanged in parameter order; no format check is
        // done before encoding.
        return mRetrofitInterface.getBindAlipayData(EncryptedJsonUtils.toEncryptedJson(new UploadRealNameAndAlipayBean(realName, alipay)));
    }

    /**
     * 提现授权码数据
     */
    public Observable<BaseResponse<GetAuthCodeBean>> getAuthCodeData(String withdrawalAmount, String reason,
                                                            String materialsA, String materialsB, String informationPic, String mobile) {
        // Six strings go into UploadGetAuthCodeBean in signature order, with reason second and
        // mobile last.
        return mRetrofitInterface.getAuthCodeData(EncryptedJsonUtils.toEncryptedJson(new UploadGetAuthCodeBean(withdrawalAmount, reason,
                materialsA, materialsB, informationPic, mobile)));
    }

    /**
     * 提交提现信息
     */
    public Observable<BaseResponse<WithdrawalSuccessBean>> getWithdrawalSubmitData(String accountType, String authCode,
                                                                          String materialsA, String materialsB, String informationPic, String reason) {
        // UploadWithdrawalBean takes reason last, unlike the authorization-code call above where
        // it is second, so keep each argument list matched to its own bean.
        return mRetrofitInterface.getWithdrawalSubmitData(EncryptedJsonUtils.toEncryptedJson(new UploadWithdrawalBean(accountType, authCode,
                materialsA, materialsB, informationPic, reason)));
    }

    /**
     * 获取游戏库列表
     */
    public Observable<BaseResponse<GameListBean>> getGameListData() {
        // Game library list is requested with a no-argument UploadBaseInfoBean and returned as one
        // GameListBean.
        return mRetrofitInterface.getGameListData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 账单明细
     */
    public Observable<BaseResponse<BillDetailBean>> getBillDetailData(String startTime, String endTime, int optType, int page) {
        // Start and end times are strings passed as given, with optType and page as ints, all in
        // signature order.
        return mRetrofitInterface.getBillDetailData(EncryptedJsonUtils.toEncryptedJson(new UploadBillDetailBean(startTime, endTime, optType, page)));
    }

    /**
     * 改变任务状态
     */
    public Observable<BaseResponse<Object>> getTaskStatusChangeData(String item) {
        // Uses the one-argument UploadTaskIdBean constructor, so only the item string is set,
        // while getTaskData above also sets a source.
        return mRetrofitInterface.getTaskStatusChangeData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskIdBean(item)));
    }

    /**
     * 版本更新
     */
    public Observable<BaseResponse<VersionUpdateBean>> getVersionUpdateData() {
        // Version check sends only an UploadBaseInfoBean and returns a VersionUpdateBean for the
        // caller to act on.
        return mRetrofitInterface.getVersionUpdateData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 弹窗信息
     */
    public Observable<BaseResponse<DialogBean>> getPopupDialogData() {
        // Popup data is fetched with the same empty-argument request and returned as a DialogBean.
        return mRetrofitInterface.getPopupDialogData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 广告信息
     */
    public Observable<BaseResponse<AdvertBean>> getAdvertData() {
        // Advert data uses the shared no-argument request shape and returns an AdvertBean.
        return mRetrofitInterface.getAdvertData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取红包信息
     */
    public Observable<BaseResponse<RedPackageBean>> getRedPackageData() {
        // Red package info is requested without parameters and answered with a RedPackageBean.
        return mRetrofitInterface.getRedPackageData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取可能感兴趣的好友
     */
    public Observable<BaseArrayResponse<AlikeInterestFriendBean>> getAlikeInterestFriendData(int page, int pageSize) {
        // Paged list: page and pageSize go into UploadPageAndPageSizeBean and the reply is a list
        // of AlikeInterestFriendBean.
        return mRetrofitInterface.getAlikeInterestFriendData(EncryptedJsonUtils.toEncryptedJson(new UploadPageAndPageSizeBean(page, pageSize)));
    }

    /**
     * 获取我的好友列表
     */
    public Observable<BaseArrayResponse<MyFriendListBean>> getMyFriendListData(int page, int pageSize) {
        // Same paging bean as above on a different endpoint, returning a list of MyFriendListBean.
        return mRetrofitInterface.getMyFriendListData(EncryptedJsonUtils.toEncryptedJson(new UploadPageAndPageSizeBean(page, pageSize)));
    }

    /**
     * 添加好友
     */
    public Observable<BaseResponse<Object>> getAddFriendData(int friendId) {
        // The friend id is an int wrapped in UploadFriendsIdBean; the next three calls reuse this
        // bean for different endpoints.
        return mRetrofitInterface.getAddFriendData(EncryptedJsonUtils.toEncryptedJson(new UploadFriendsIdBean(friendId)));
    }

    /**
     * 好友主页领取红包
     */
    public Observable<BaseResponse<FriendRedPackageBean>> getFriendRedPackageData(int friendId) {
        // Same friend-id request as adding a friend, answered with a FriendRedPackageBean.
        return mRetrofitInterface.getFriendRedPackageData(EncryptedJsonUtils.toEncryptedJson(new UploadFriendsIdBean(friendId)));
    }

    /**
     * 好友主页玩过的游戏列表
     */
    public Observable<BaseResponse<FriendPlayGamesBean>> getFriendPlayGamesData(int friendId) {
        // Reuses UploadFriendsIdBean; only the endpoint and the FriendPlayGamesBean reply type
        // differ.
        return mRetrofitInterface.getFriendPlayGamesData(EncryptedJsonUtils.toEncryptedJson(new UploadFriendsIdBean(friendId)));
    }

    /**
     * 好友主页右侧列表
     */
    public Observable<BaseArrayResponse<MyFriendListBean>> getFriendHomeRightListData(int friendId) {
        // Returns a list of MyFriendListBean, the same element type as the user's own friend list,
        // keyed here by friendId.
        return mRetrofitInterface.getFriendHomeRightListData(EncryptedJsonUtils.toEncryptedJson(new UploadFriendsIdBean(friendId)));
    }

    /**
     * 邀请好友分享类型
     */
    public Observable<BaseResponse<InviteFriendListBean>> getInviteFriendTypeData() {
        // Share types are requested with no arguments and come back as a single
        // InviteFriendListBean.
        return mRetrofitInterface.getInviteFriendTypeData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取信息广场
     */
    public Observable<BaseArrayResponse<RedPackageTreeMessageBean>> getRedPackageTreeMessageData(int page, int pageSize, int friendId) {
        // Three ints go into UploadPageAndPageSizeAndFriendsIdBean in the order page, pageSize,
        // friendId.
        return mRetrofitInterface.getRedPackageTreeMessageData(EncryptedJsonUtils.toEncryptedJson(new UploadPageAndPageSizeAndFriendsIdBean(page, pageSize, friendId)));
    }

    /**
     * 体力内容
     */
    public Observable<BaseResponse<PowerBean>> getPowerContentData() {
        // Power content is fetched with the shared empty-argument request.
        return mRetrofitInterface.getPowerContentData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取体力升级以及下次赠送时体力多少
     */
    public Observable<BaseResponse<GetPowerBean>> getPowerData() {
        // Returns a GetPowerBean; the power reward call below returns the same type for a
        // different endpoint.
        return mRetrofitInterface.getPowerData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 整理房间---上报任务完成
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> uploadFinishTask(int itemId) {
        // The one-argument UploadItemIdBean sets only the item id; the check calls further down
        // use its three- and four-argument forms.
        return mRetrofitInterface.uploadFinishTask(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(itemId)));
    }

    /**
     * 获取体力奖励
     */
    public Observable<BaseResponse<GetPowerBean>> getPowerRewardData(int id) {
        // The id parameter is carried in UploadTypeBean, the same bean getAllH5SmallGameData uses
        // for its type value.
        return mRetrofitInterface.getPowerRewardData(EncryptedJsonUtils.toEncryptedJson(new UploadTypeBean(id)));
    }

    /**
     * 获取红包奖励
     */
    public Observable<BaseResponse<GetRedPackageBean>> getRedPackageRewardData(int id) {
        // The int id is wrapped in UploadRewardIdBean and the reply is a GetRedPackageBean.
        return mRetrofitInterface.getRedPackageRewardData(EncryptedJsonUtils.toEncryptedJson(new UploadRewardIdBean(id)));
    }

    /**
     * 处理添加好友请求
     */
    public Observable<BaseResponse<Object>> getAddFriendApplyData(int itemId, int approvalStatus) {
        // itemId and approvalStatus are passed to UploadFriendsIdAndPassBean in that order; what
        // each status number means is decided by the server.
        return mRetrofitInterface.getAddFriendApplyData(EncryptedJsonUtils.toEncryptedJson(new UploadFriendsIdAndPassBean(itemId, approvalStatus)));
    }

    /**
     * 申请推广
     */
    public Observable<BaseResponse<Object>> getApplyGeberalizeData() {
        // Sends the no-argument request to the interface method getApplyGeberalizeData, whose name
        // is kept as it stands.
        return mRetrofitInterface.getApplyGeberalizeData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 右侧玩的模块主数据
     */
    public Observable<BaseResponse<RightPlayMainBean>> getRightPlayMainData() {
        // Right-side play module data is requested with an empty UploadBaseInfoBean.
        return mRetrofitInterface.getRightPlayMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 右侧玩的模块主列表数据
     */
    public Observable<BaseResponse<RightPlayTaskListBean>> getRightPlayTaskListData() {
        // Same request shape as the main data call above, returning a RightPlayTaskListBean.
        return mRetrofitInterface.getRightPlayTaskListData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取CPA任务数据
     */
    public Observable<BaseResponse<CPATaskBean>> getCPATaskData(int cpaTaskId) {
        // The int task id is turned into a string with String.valueOf before it enters
        // UploadTaskIdBean, so 42 is sent as "42".
        return mRetrofitInterface.getCPATaskData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskIdBean(String.valueOf(cpaTaskId))));
    }

    /**
     * 开始进行CPA任务
     */
    public Observable<BaseResponse<CPATaskStartBean>> startCPATaskData(int peckId) {
        // The int peckId becomes a string the same way and goes through the one-argument
        // UploadPeckIdBean.
        return mRetrofitInterface.startCPATaskData(EncryptedJsonUtils.toEncryptedJson(new UploadPeckIdBean(String.valueOf(peckId))));
    }

    /**
     * 下载完成
     */
    public Observable<BaseResponse<Object>> getDownloadFinishData(int taskDataId) {
        // Builds its own UploadTaskDataIdBean from an int, converting e.g. 7 to "7", unlike
        // getTaskDownloadData, which takes a ready bean.
        return mRetrofitInterface.getDownloadFinishData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 安装完成
     */
    public Observable<BaseResponse<Object>> getUploadInstallFinishData(int taskDataId) {
        // Install report by int id, converted with String.valueOf before wrapping.
        return mRetrofitInterface.getUploadInstallFinishData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 打开成功
     */
    public Observable<BaseResponse<Object>> getOpenAppFinishData(int taskDataId) {
        // Open report by int id on its own endpoint; the bean shape matches the download and
        // install reports.
        return mRetrofitInterface.getOpenAppFinishData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 试玩答题
     */
    public Observable<BaseResponse<QuestionAnswerBean>> getQuestionAnswerData(int taskDataId, int answerId, int optionId) {
        // Uses the three-argument UploadTaskDataIdBean: the converted task data id, then answerId
        // and optionId as ints.
        return mRetrofitInterface.getQuestionAnswerData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId), answerId, optionId)));
    }

    /**
     * 提交试玩答题---获取总奖励
     */
    public Observable<BaseResponse<QuestionAnswerBean>> getSubmitTryPlayTaskData(int taskDataId) {
        // Only the converted task data id is sent to collect the total reward; the reply type
        // matches the per-question answer call.
        return mRetrofitInterface.getSubmitTryPlayTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 上传截图
     */
    public Observable<BaseResponse<ScreenShotUploadSuccessBean>> uploadScreenShots(int taskDataId, Map<String, RequestBody> params) {
        // Adds the encoded task data id to the caller's map under the key "data" as a text/plain
        // part; Map.put replaces any existing "data" entry, and the map must be non-null and
        // modifiable.
        params.put("data", RequestBody.create(MediaType.parse("text/plain"), EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId)))));
        // The whole map goes out, so the screenshot parts the caller added travel together with
        // the "data" part added above.
        return mRetrofitInterface.uploadScreenShots(params);
    }

    /**
     * 任务超时
     */
    public Observable<BaseResponse<Object>> getUploadTaskTimeOutData(int taskDataId) {
        return mRetrofitInterface.getUploadTaskTimeOutData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 获取已安装的应用
     */
    public Observable<BaseResponse<Object>> getUploadInstalledAppData(String systemPackage, String packageName, String appName,
                                                             String versionCode, String installTime) {
        // Five strings go into UploadAppInfoBean in signature order; installTime is a string, so
        // any formatting happens at the call site.
        return mRetrofitInterface.getUploadInstalledAppData(EncryptedJsonUtils.toEncryptedJson(new UploadAppInfoBean(systemPackage, packageName, appName,
                versionCode, installTime)));
    }

    /**
     * 截图答题---获取总奖励
     */
    public Observable<BaseResponse<QuestionAnswerBean>> getScreenShotAwardData(int taskDataId) {
        // Delegates to getScreenShotTaskAwardData on the interface, a different name from this
        // wrapper.
        return mRetrofitInterface.getScreenShotTaskAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 正在进行的CPA任务
     */
    public Observable<BaseResponse<UnderwayCPATaskBean>> getUnderwayCPATaskData() {
        // Delegates to the interface method getCPAUnderwayData with an empty-argument request.
        return mRetrofitInterface.getCPAUnderwayData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 放弃任务
     */
    public Observable<BaseResponse<Object>> getGiveUpTaskData(int taskDataId, String reason) {
        // UploadGiveUpBean takes the task data id as an int directly, without the String.valueOf
        // conversion the neighbouring calls use.
        return mRetrofitInterface.getGiveUpTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadGiveUpBean(taskDataId, reason)));
    }

    /**
     * 截图任务审核失败处理
     */
    public Observable<BaseResponse<Object>> getScreenShotCheckFailData(int taskDataId) {
        // Screenshot check failure is reported with only the converted task data id.
        return mRetrofitInterface.getScreenShotCheckFailData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskDataIdBean(String.valueOf(taskDataId))));
    }

    /**
     * 显示用任务模块是否完成以及完成后奖励领取状态
     */
    public Observable<BaseResponse<CheckForceBean>> getCheckForceData(int itemId, int taskDataId, int type) {
        // Note the argument order: the bean receives taskDataId first and itemId second, reversed
        // from this method's parameters.
        return mRetrofitInterface.getCheckForceData(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(taskDataId, itemId, type)));
    }

    /**
     * 每日签到红包主页数据
     */
    public Observable<BaseResponse<EveryDayRedPackageMainBean>> getEveryDayRedPackageMainData() {
        // Daily sign-in red package home data is fetched with an empty request.
        return mRetrofitInterface.getEveryDayRedPackageMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 签到红包--领取按钮点击直接得到的数据
     */
    public Observable<BaseResponse<EveryDayRedPackageGetBean>> getEveryDayRedPackageGetData() {
        // The claim button's data is requested with no arguments and returned as an
        // EveryDayRedPackageGetBean.
        return mRetrofitInterface.getEveryDayRedPackageGetData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 首页小程序模块数据
     */
    public Observable<BaseResponse<MiniProgramTaskBean>> getMiniProgramTaskData() {
        // Mini-program module data uses the shared no-argument request.
        return mRetrofitInterface.getMiniProgramTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 开始小程序任务数据
     */
    public Observable<BaseResponse<CPATaskStartBean>> getStartMiniProgramTaskData(int peckId) {
        // Starts a mini-program task by converted peckId and reuses CPATaskStartBean as the reply
        // type.
        return mRetrofitInterface.getStartMiniProgramTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadPeckIdBean(String.valueOf(peckId))));
    }

    /**
     * 获取整理房间的任务数据
     */
    public Observable<BaseResponse<NewPeopleTaskBean>> getNewPeopleTaskData() {
        // Task data for this feature is requested with no parameters and returned as a
        // NewPeopleTaskBean.
        return mRetrofitInterface.getNewPeopleTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 新体验的---左右玩的模块--上部分的数据
     */
    public Observable<BaseResponse<LeftAndRightPlayMainBean>> getLeftAndRightPlayMainData(int page, int pageSize) {
        // Top-section data reuses UploadFirstBean with page and pageSize, like getPlayMainData.
        return mRetrofitInterface.getLeftAndRightPlayMainData(EncryptedJsonUtils.toEncryptedJson(new UploadFirstBean(page, pageSize)));
    }

    /**
     * 新体验的---左右玩的模块--获取任务列表数据
     */
    public Observable<BaseResponse<LeftAndRightPlayMainTaskListBean>> getLeftAndRightPlayMainTaskListData(int optType,
                                                                                                 int page,
                                                                                                 int pageSize,
                                                                                                 int rewardType) {
        // Uses the four-argument UploadOptTypeBean in the order optType, page, pageSize,
        // rewardType.
        return mRetrofitInterface.getLeftAndRightPlayMainTaskListData(EncryptedJsonUtils.toEncryptedJson(new UploadOptTypeBean(optType,
                page, pageSize, rewardType)));
    }

    /**
     * 更换手机模块---验证码
     */
    public Observable<BaseResponse<Object>> getChangeMobileAuthCodeData(int type, String mobile) {
        // UploadIsNewAndMobileBean gets the int type and the mobile; the verification call below
        // adds the code as a third value.
        return mRetrofitInterface.getChangeMobileAuthCodeData(EncryptedJsonUtils.toEncryptedJson(new UploadIsNewAndMobileBean(type, mobile)));
    }

    /**
     * 更换手机模块---验证手机号和验证码
     */
    public Observable<BaseResponse<Object>> getAuthMobileAndCodeData(int type, String mobile, String authCode) {
        // Same bean as the code request above with authCode added last.
        return mRetrofitInterface.getAuthMobileAndCodeData(EncryptedJsonUtils.toEncryptedJson(new UploadIsNewAndMobileBean(type, mobile, authCode)));
    }

    /**
     * 更换手机模块---验证手机号、姓名和身份证
     */
    public Observable<BaseResponse<Object>> getAuthMobileAndNameAndIdentityData(String mobile, String realName, String idCard) {
        // Mobile, real name and id card go into UploadMobileAndNameAndIdentityBean unchanged and
        // in signature order.
        return mRetrofitInterface.getAuthMobileAndNameAndIdentityData(EncryptedJsonUtils.toEncryptedJson(new UploadMobileAndNameAndIdentityBean(mobile, realName, idCard)));
    }

    /**
     * 每天签到红包提交按钮
     */
    public Observable<BaseResponse<OpenRedPackageBean>> getEveryDayRedPackageSignData() {
        // The sign submit call sends an empty request and reads back an OpenRedPackageBean.
        return mRetrofitInterface.getEveryDayRedPackageSignData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 排行--领取奖励
     */
    public Observable<BaseResponse<Object>> getRankGetAwardData() {
        // Rank reward claim takes no arguments and returns an untyped reply.
        return mRetrofitInterface.getRankGetAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 新体验的---邀请好友---三步的数据
     */
    public Observable<BaseResponse<InviteMainBean>> getInviteMainData() {
        // Three-step invite data is requested with the shared empty request.
        return mRetrofitInterface.getInviteMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 新人任务---任务明细
     */
    public Observable<BaseResponse<NewPeopleTaskDetailBean>> getNewPeopleTaskDetailData() {
        // Task detail data is requested without parameters.
        return mRetrofitInterface.getNewPeopleTaskDetailData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 邀请链接
     */
    public Observable<BaseResponse<NewPeopleTaskLinkBean>> getNewPeopleTaskLinkData() {
        // The invite link is requested with no arguments and returned in a NewPeopleTaskLinkBean.
        return mRetrofitInterface.getNewPeopleTaskLinkData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 做任务广告观看上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getNewPeopleTaskReportData(int itemId) {
        // Ad-view report sends only the item id through the one-argument UploadItemIdBean.
        return mRetrofitInterface.getNewPeopleTaskReportData(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(itemId)));
    }

    /**
     * 新人任务---任务奖励领取
     */
    public Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getNewPeopleTaskAwardData(int optType) {
        // The one-argument UploadOptTypeBean sets only optType; the task list call above sets four
        // fields.
        return mRetrofitInterface.getNewPeopleTaskAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadOptTypeBean(optType)));
    }

    /**
     * 新人礼包主页数据
     */
    public Observable<BaseResponse<NewPeopleGiftMainBean>> getNewPeopleGiftMainData() {
        // Gift home data is fetched with the empty-argument request.
        return mRetrofitInterface.getNewPeopleGiftMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 新人礼包领取奖励
     */
    public Observable<BaseResponse<NewPeopleGiftGetAwardBean>> getNewPeopleGiftGetAwardData() {
        // Gift reward claim sends no parameters and returns a NewPeopleGiftGetAwardBean.
        return mRetrofitInterface.getNewPeopleGiftGetAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 天天抓小鸡---进入游戏
     */
    public Observable<BaseResponse<EasterEggMainDataBean>> getEasterEggMainData() {
        // Game entry data is requested with no arguments.
        return mRetrofitInterface.getEasterEggMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 天天抓小鸡---获取开按钮获取广告视频
     */
    public Observable<BaseResponse<EveryDayRedPackageAdvertDataBean>> getEasterEggLuckyAdvertData() {
        // Returns the EveryDayRedPackageAdvertDataBean type, which the daily red package feature
        // also names.
        return mRetrofitInterface.getEasterEggLuckyAdvertData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 天天抓小鸡---广告任务上报
     */
    public Observable<BaseResponse<EasterEggReportAdvertBean>> getEasterEggReportAdvertTaskData(int itemId) {
        // The ad task report carries only the item id.
        return mRetrofitInterface.getEasterEggReportAdvertTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(itemId)));
    }

    /**
     * 天天抓小鸡---领取奖励
     */
    public Observable<BaseResponse<EasterEggGetAwardBean>> getEasterEggGetAwardData() {
        // Reward claim for this game sends the empty request.
        return mRetrofitInterface.getEasterEggGetAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 天天抓小鸡---趣味第N题开始进行某项任务数据
     */
    public Observable<BaseResponse<CPATaskStartBean>> startEasterEggTaskData(int taskDataId, int type) {
        // Uses the two-argument UploadPeckIdBean with the converted taskDataId and the int type,
        // not a source string as in getTaskStartData.
        return mRetrofitInterface.startEasterEggTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadPeckIdBean(String.valueOf(taskDataId), type)));
    }

    /**
     * 天天抓小鸡---任务是否完成以及奖励领取状态
     */
    public Observable<BaseResponse<CheckForceBean>> getEasterEggCheckForceData(int itemId, int taskDataId, int type, int easterEggType) {
        // Posts to the same interface method as getCheckForceData, but the four-argument bean adds
        // easterEggType; taskDataId again comes before itemId.
        return mRetrofitInterface.getCheckForceData(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(taskDataId, itemId, type, easterEggType)));
    }

    /**
     * 获取任务首次登陆是否完成的状态
     */
    public Observable<BaseResponse<MainNewPeopleTaskFinishBean>> getMainNewPeopleTaskFinishStatus() {
        // First-login task status is requested without parameters.
        return mRetrofitInterface.getMainNewPeopleTaskFinishStatus(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取趣味题做的任务数据
     */
    public Observable<BaseResponse<PeckTaskBean>> getPeckTaskData() {
        // Question task data uses the empty-argument request.
        return mRetrofitInterface.getPeckTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 新人礼包的体力卡奖励数据
     */
    public Observable<BaseResponse<NewPeopleGiftCardBean>> getNewPeopleGiftCardData() {
        // Gift card reward data is requested with no arguments.
        return mRetrofitInterface.getNewPeopleGiftCardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取每天红包绑定wx后的奖励数据
     */
    public Observable<BaseResponse<EveryDayRedPackageBindWxGetAwardBean>> getEveryDayRedPackageBindWxAwardData() {
        // Reward data after WeChat binding is fetched with the empty request.
        return mRetrofitInterface.getEveryDayRedPackageBindWxAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 微信新号检测
     */
    public Observable<BaseResponse<Object>> getWxVerifyData() {
        // The WeChat check sends no parameters and returns an untyped reply.
        return mRetrofitInterface.getWxVerifyData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 体力卡
     */
    public Observable<BaseArrayResponse<MyCardBean>> getMyCardData(int status) {
        // The status int is wrapped in UploadStatusBean and the reply is a list of MyCardBean.
        return mRetrofitInterface.getMyCardData(EncryptedJsonUtils.toEncryptedJson(new UploadStatusBean(status)));
    }

    /**
     * 签到任务CPA/CPL/CPS数据
     */
    public Observable<BaseResponse<SignTaskBean>> getSignTaskData(int checkTime) {
        // The checkTime int is the only value sent, via UploadCheckBean.
        return mRetrofitInterface.getSignTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadCheckBean(checkTime)));
    }

    /**
     * 每天签到红包所需任务完成领取奖励
     */
    public Observable<BaseResponse<Object>> getEveryDayRedPackageRequireTaskGetAwardData(int optType) {
        // Uses UploadExtendOptTypeBean rather than UploadOptTypeBean for the optType value.
        return mRetrofitInterface.getEveryDayRedPackageRequireTaskGetAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadExtendOptTypeBean(optType)));
    }

    /**
     * 获取活动邀请数据
     */
    public Observable<BaseResponse<InviteLimitActivityBean>> getInviteLimitActivityData() {
        // Invite activity data is requested with the empty-argument request.
        return mRetrofitInterface.getInviteLimitActivityData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取CPA任务审核数据
     */
    public Observable<BaseResponse<CPATaskAfterBean>> getCPATaskAfterData(String taskId) {
        // The task id string is passed as given to the one-argument UploadTaskIdBean, with no int
        // conversion.
        return mRetrofitInterface.getCPATaskAfterData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskIdBean(taskId)));
    }

    /**
     * 绑定手机号获取验证码接口
     */
    public Observable<BaseResponse<GetAuthCodeBean>> getVerifyCodeSafeData(String mobile, String type) {
        // Uses the same UploadMobileAndTypeBean as getBindAuthCodeData, but on another endpoint
        // and returning a GetAuthCodeBean.
        return mRetrofitInterface.getVerifyCodeSafeData(EncryptedJsonUtils.toEncryptedJson(new UploadMobileAndTypeBean(mobile, type)));
    }

    /**
     * 绑定手机号获取验证码接口（需图形验证）
     */
    public Observable<BaseResponse<GetAuthCodeBean>> getVerifyCodeUnsafeData(String headImg, String authCodeToken, String verificationCode, String type) {
        // Four strings go into UploadVerifyBean in signature order: headImg, authCodeToken,
        // verificationCode, type.
        return mRetrofitInterface.getVerifyCodeUnsafeData(EncryptedJsonUtils.toEncryptedJson(new UploadVerifyBean(headImg, authCodeToken, verificationCode, type)));
    }

    /**
     * 领取奖励验证码未通过过接口
     */
    public Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getSignAwardUnsafeData(String authCode, String mobileToken,
                                                                                     String mobile, String openId, String source) {
        // The five-argument UploadGetFirstSignAwardBean also carries mobileToken and openId, which
        // the three-argument form below omits.
        return mRetrofitInterface.getSignAwardUnsafeData(EncryptedJsonUtils.toEncryptedJson(new UploadGetFirstSignAwardBean(authCode, mobileToken, mobile, openId, source)));
    }

    /**
     * 领取奖励验证码通过接口
     */
    public Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getSignAwardSafeData(String authCode, String mobile, String source) {
        // Three-argument form of the same bean with authCode, mobile and source only.
        return mRetrofitInterface.getSignAwardSafeData(EncryptedJsonUtils.toEncryptedJson(new UploadGetFirstSignAwardBean(authCode, mobile, source)));
    }

    /**
     * 新人开宝箱广告事件上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getUploadAdvertVideoEvent(int optType, int status) {
        // UploadStepTypeBean receives optType then status as ints.
        return mRetrofitInterface.getUploadAdvertVideoEvent(EncryptedJsonUtils.toEncryptedJson(new UploadStepTypeBean(optType, status)));
    }

    /**
     * 游戏盒---H5小游戏广告事件上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getG5SmallGameUploadAdvertVideoEvent(int optType, int status, String gameId) {
        // Delegates to getH5SmallGameUploadAdvertVideoEvent on the interface; this wrapper's name
        // starts with G5, and the three-argument bean adds gameId.
        return mRetrofitInterface.getH5SmallGameUploadAdvertVideoEvent(EncryptedJsonUtils.toEncryptedJson(new UploadStepTypeBean(optType, status, gameId)));
    }

    /**
     * 视频广告数据
     */
    public Observable<BaseResponse<GetVideoAdvertBean>> getVideoAdvertData(int source) {
        // The int source is the only value sent.
        return mRetrofitInterface.getVideoAdvertData(EncryptedJsonUtils.toEncryptedJson(new UploadSourceBean(source)));
    }

    /**
     * 获取试玩任务推荐数据
     */
    public Observable<BaseArrayResponse<SignTaskBean.CPLTaskListBean>> getChangeRecommendTaskList() {
        // The reply is a list of the nested SignTaskBean.CPLTaskListBean type.
        return mRetrofitInterface.getChangeRecommendTaskList(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 提交新人提现信息
     */
    public Observable<BaseResponse<WithdrawalSuccessBean>> getNewPeopleFirstWithdrawalSubmitData(int moneyId) {
        // The chosen moneyId is wrapped in UploadMoneyIdBean and the reply type matches the
        // general withdrawal submit.
        return mRetrofitInterface.getNewPeopleFirstWithdrawalSubmitData(EncryptedJsonUtils.toEncryptedJson(new UploadMoneyIdBean(moneyId)));
    }

    /**
     * 获取新人趣味题数据
     */
    public Observable<BaseResponse<PeckTaskNewPersonBean>> getNewPeoplePeckTaskData() {
        // Question data for this feature is requested without arguments.
        return mRetrofitInterface.getNewPeoplePeckTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 游戏弹窗展示升级信息上报
     */
    public Observable<BaseResponse<Object>> getUploadShowLevelUpData(String content) {
        // The content string is wrapped in UploadLevelBean and sent unchanged.
        return mRetrofitInterface.getUploadShowLevelUpData(EncryptedJsonUtils.toEncryptedJson(new UploadLevelBean(content)));
    }

    /**
     * 拿到一个每日任务数据
     */
    public Observable<BaseResponse<EveryDayTaskBean>> getEveryDayTaskData(int taskId) {
        // Converts the int task id with String.valueOf before wrapping it in UploadTaskIdBean.
        return mRetrofitInterface.getEveryDayTaskData(EncryptedJsonUtils.toEncryptedJson(new UploadTaskIdBean(String.valueOf(taskId))));
    }

    /**
     * 每日任务领取奖励
     */
    public Observable<BaseResponse<EveryDayTaskGetAwardBean>> getEveryDayTaskAwardData() {
        // Daily task reward claim sends the empty request.
        return mRetrofitInterface.getEveryDayTaskAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 每日任务看视频任务上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskVideoReportData(int itemId, int isSuccess) {
        // Reuses UploadStepTypeBean, this time with itemId in the first slot and isSuccess in the
        // second.
        return mRetrofitInterface.getEveryDayTaskVideoReportData(EncryptedJsonUtils.toEncryptedJson(new UploadStepTypeBean(itemId, isSuccess)));
    }

    /**
     * 每日任务抽奖任务上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskLuckyReportData(int itemId) {
        // The draw report sends only the item id.
        return mRetrofitInterface.getEveryDayTaskLuckyReportData(EncryptedJsonUtils.toEncryptedJson(new UploadItemIdBean(itemId)));
    }

    /**
     * 主动点击退出按钮上报接口（在抽奖之前）
     */
    public Observable<BaseResponse<Object>> getEveryDayTaskExitData() {
        // Exit report takes no arguments and returns an untyped reply.
        return mRetrofitInterface.getEveryDayTaskExitData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 开始进行抽奖上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskLuckyData() {
        // Draw start report sends the empty request and reads back a NewPeopleTaskReportBean.
        return mRetrofitInterface.getEveryDayTaskLuckyData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }


    /**
     * SDK广告点击和关闭广告事件上报
     */
    public Observable<BaseResponse<NewPeopleTaskReportBean>> getUploadSDKAdvertStatusData(int type, int optType) {
        // The bean receives optType first and type second, the reverse of this method's parameter
        // order.
        return mRetrofitInterface.getUploadSDKAdvertStatusData(EncryptedJsonUtils.toEncryptedJson(new UploadOptTypeAndStepTypeBean(optType, type)));
    }

    /**
     * SDK广告是否获取不到广告
     */
    public Observable<BaseResponse<Object>> getUploadSDKAdvertIsEmpty() {
        // Sends only the empty request; the reply is untyped.
        return mRetrofitInterface.getUploadSDKAdvertIsEmpty(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获取用户标签数据
     */
    public Observable<BaseResponse<UserLabelBean>> getUserLabelData() {
        // Label data is requested with the empty-argument request.
        return mRetrofitInterface.getUserLabelData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 上传自己的标签
     */
    public Observable<BaseResponse<Object>> getUploadUserLabelData(String label) {
        // The label string is sent as given through UploadUserLabelBean.
        return mRetrofitInterface.getUploadUserLabelData(EncryptedJsonUtils.toEncryptedJson(new UploadUserLabelBean(label)));
    }

    //获取h5小游戏主页面的排行榜数据
    public Observable<BaseResponse<H5SmallGameRankDataBean>> getH5SmallGameRankData(String h5GameId) {
        // The game id string is wrapped in UploadGameIdBean; several calls below reuse this bean.
        return mRetrofitInterface.getH5SmallGameRankData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdBean(h5GameId)));
    }

    //获取h5小游戏排行榜列表数据
    public Observable<BaseResponse<H5SmallGameRankListDataBean>> getH5SmallGameRankListData(int page, int pageSize, int optType, String type) {
        // Delegates to getH5SmallGetRankListData; UploadGameIdAndPageBean receives page, pageSize,
        // optType and the string type in that order.
        return mRetrofitInterface.getH5SmallGetRankListData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdAndPageBean(page, pageSize, optType, type)));
    }

    //获取所有的h5小游戏数据
    public Observable<BaseResponse<AllH5SmallGameDataBean>> getAllH5SmallGameData(int type) {
        // Shares UploadTypeBean with getPowerRewardData; only the endpoint differs.
        return mRetrofitInterface.getAllH5SmallGameData(EncryptedJsonUtils.toEncryptedJson(new UploadTypeBean(type)));
    }

    //提交h5小游戏的分数
    public Observable<BaseResponse<UserH5SmallGameHighScoreBean>> getSubmitH5SmallGameScore(String h5GameId, String score) {
        // The score travels as a string alongside the game id; it is not parsed or range-checked
        // here.
        return mRetrofitInterface.getSubmitH5SmallGameScore(EncryptedJsonUtils.toEncryptedJson(new UploadUserH5SmallGameGradeBean(h5GameId, score)));
    }

    //领取唯一限时活动保底奖
    public Observable<BaseResponse<Object>> getH5SmallGameRankAwardData(String gameId) {
        // The game id alone is sent to claim the reward; the reply is untyped.
        return mRetrofitInterface.getH5SmallGameRankAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdBean(gameId)));
    }

    //领取限时h5游戏体力奖励
    public Observable<BaseResponse<GetSmallGameLimitTimeAwardBean>> getH5SmallGameLimitTimeAwardData(String gameId, String playTime) {
        // playTime is a string passed next to gameId in UploadGameIdAndPlayTimeBean.
        return mRetrofitInterface.getH5SmallGameLimitTimeAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdAndPlayTimeBean(gameId, playTime)));
    }

    //小游戏省level存储save
    public Observable<BaseResponse<Object>> getH5SmallGameSaveLocalData(String gameId, String level) {
        // The level string goes into the data slot of UploadGameIdAndDataBean.
        return mRetrofitInterface.getH5SmallGameSaveLocalData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdAndDataBean(gameId, level)));
    }

    //小游戏省level读取get
    public Observable<BaseResponse<String>> getH5SmallGameGetLocalData(String gameId) {
        // The only reply here typed as BaseResponse of String, matching the string stored by the
        // save call above.
        return mRetrofitInterface.getH5SmallGameGetLocalData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdBean(gameId)));
    }

    //小游戏获取小游戏分数等级列表
    public Observable<BaseResponse<H5SmallGameLevelBean>> getH5SmallGameLevelData(String gameId) {
        // The level list is requested by game id alone.
        return mRetrofitInterface.getH5SmallGameLevelData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdBean(gameId)));
    }

    //领取小游戏分数等级列表奖励
    public Observable<BaseResponse<H5SmallGameLevelGetAwardBean>> getH5SmallGameLevelGetAwardData(String gameId, String ruleId) {
        // gameId and ruleId go into UploadGameIdAndRuleId in that order.
        return mRetrofitInterface.getH5SmallGameLevelGetAwardData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdAndRuleId(gameId, ruleId)));
    }

    //所有H5游戏的玩法  ---- 查看游戏等级的数据
    public Observable<BaseArrayResponse<H5SmallGameAllLevelBean>> getH5SmallGameAllLevelData(int type, int page, int pageSize) {
        // UploadTypeAndPage receives type, page, pageSize in signature order, and the reply is a
        // list.
        return mRetrofitInterface.getH5SmallGameAllLevelData(EncryptedJsonUtils.toEncryptedJson(new UploadTypeAndPage(type, page, pageSize)));
    }

    //游戏排行榜失效弹窗
    public Observable<BaseResponse<Object>> getH5SmallGameRankInvalidDialogData(String gameId) {
        // The game id alone is sent and the reply is untyped.
        return mRetrofitInterface.getH5SmallGameRankInvalidDialogData(EncryptedJsonUtils.toEncryptedJson(new UploadGameIdBean(gameId)));
    }

    //获得所有的排行榜H5游戏数据
    public Observable<BaseArrayResponse<AllRankH5SmallGameDataBean>> getAllRankH5SmallGameData(int page, int pageSize) {
        // Paged like the friend lists, returning a list of AllRankH5SmallGameDataBean.
        return mRetrofitInterface.getAllRankH5SmallGameData(EncryptedJsonUtils.toEncryptedJson(new UploadPageAndPageSizeBean(page, pageSize)));
    }

    //开屏广告数据上报
    public Observable<BaseResponse<Object>> getUploadSplashAdvertStatusData(int type, int optType) {
        // UploadStepTypeBean receives type first and optType second, in signature order.
        return mRetrofitInterface.getUploadSplashAdvertStatusData(EncryptedJsonUtils.toEncryptedJson(new UploadStepTypeBean(type, optType)));
    }

    //获得广告数据
    public Observable<BaseResponse<H5SmallGamePlatformBean>> getH5SmallGameAdvertData(int advertType, String gameId) {
        // advertType and gameId go into UploadAdTypeAndGameIdBean, and the reply is an
        // H5SmallGamePlatformBean.
        return mRetrofitInterface.getH5SmallGameAdvertData(EncryptedJsonUtils.toEncryptedJson(new UploadAdTypeAndGameIdBean(advertType, gameId)));
    }

    /**
     * 游戏盒---获得推荐游戏数据
     */
    public Observable<BaseResponse<H5SmallGameBean>> getH5SmallGameRecommendGameData() {
        // Recommended games are requested with the empty request.
        return mRetrofitInterface.getH5SmallGameRecommendGameData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 游戏盒---获得游戏类型数据
     */
    public Observable<BaseResponse<H5SmallGameBean>> getH5SmallGameTypeGameData(String rewardType) {
        // The rewardType string is the only value sent; the reply type matches the recommendation
        // call.
        return mRetrofitInterface.getH5SmallGameTypeGameData(EncryptedJsonUtils.toEncryptedJson(new UploadRewardTypeBean(rewardType)));
    }

    /**
     * 获得首页游戏数据
     */
    public Observable<BaseResponse<HomeMainDataBean>> getHomeUserInfoData() {
        // Home data is requested without parameters and returned as a HomeMainDataBean.
        return mRetrofitInterface.getHomeUserInfoData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 连续签到
     */
    public Observable<BaseResponse<NewSignDetailBean>> getNewSignDetailData() {
        // Sign detail data uses the empty-argument request.
        return mRetrofitInterface.getNewSignDetailData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 获得连续签到所需完成的任务信息
     */
    public Observable<BaseResponse<NewSignTaskDetailBean>> getNewSignTaskDetailData() {
        // Required task data for signing is fetched the same way.
        return mRetrofitInterface.getNewSignTaskDetailData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }

    /**
     * 领取连续签到奖励
     */
    public Observable<BaseResponse<NewSignTaskRewardBean>> getNewSignTaskRewardData(int signTaskRewardId) {
        // The chosen signTaskRewardId is wrapped in UploadSignRewardBean.
        return mRetrofitInterface.getNewSignTaskRewardData(EncryptedJsonUtils.toEncryptedJson(new UploadSignRewardBean(signTaskRewardId)));
    }

    /**
     * 通过SDK获取手机号
     */
    public Observable<BaseResponse<UserInfoBean>> getMobileBySdk(String uid) {
        // The only call here that encodes with toEncryptedJsonUnescaped instead of
        // toEncryptedJson; keep that variant if this method changes.
        return mRetrofitInterface.getMobileBySdk(EncryptedJsonUtils.toEncryptedJsonUnescaped(new UploadMobileBySdkBean(uid)));
    }

    /**
     * Binds a mobile number by sending mobile, authCode, inviteCode and type through
     * UploadInviteCodeBean2, which differs from the UploadInviteCodeBean used by getBindData.
     */
    public Observable<BaseResponse<GetAuthCodeBean>> bindMobile(String mobile, String authCode, String inviteCode, String type) {
        // The four strings enter the bean in signature order and a GetAuthCodeBean is returned.
        return mRetrofitInterface.bindMobile(EncryptedJsonUtils.toEncryptedJson(new UploadInviteCodeBean2(mobile, authCode, inviteCode, type)));
    }


    /**
     * 广告调度
     */
    public Observable<BaseResponse<SignAdvertBean>> adDispatch(int isVideoBonus) {
        // The one-argument UploadVideoAdBean sets only isVideoBonus; the report call below fills
        // three more fields.
        return mRetrofitInterface.adDispatch(EncryptedJsonUtils.toEncryptedJson(new UploadVideoAdBean(isVideoBonus)));
    }

    /**
     * Reports an ad result with isVideoBonus, code, type and lotNum, and returns the same
     * SignAdvertBean type as the dispatch call.
     */
    public Observable<BaseResponse<SignAdvertBean>> adReport(int isVideoBonus, int code, int type, int lotNum) {
        // The four ints go into UploadVideoAdBean in signature order.
        return mRetrofitInterface.adReport(EncryptedJsonUtils.toEncryptedJson(new UploadVideoAdBean(isVideoBonus, code, type, lotNum)));
    }

    /**
     * 获取验证的一系列信息
     */
    public Observable<BaseArrayResponse<CheckMainDataBean>> getCheckMainData() {
        // Verification data comes back as a list of CheckMainDataBean, requested with the
        // empty-argument request.
        return mRetrofitInterface.getCheckMainData(EncryptedJsonUtils.toEncryptedJson(new UploadBaseInfoBean()));
    }
}
