/*
 * Declares the app's HTTP API as a Retrofit service. Nearly every method is a form-encoded POST
 * whose whole payload is one string field named data. Each reply is parsed into a BaseResponse or
 * BaseArrayResponse of a bean and delivered through an RxJava Observable. uploadScreenShots
 * instead sends a multipart body built from a map of parts, and getAccountServiceData posts with
 * no body at all. The String constants are web page URLs built from UrlConfig base URLs. Several
 * of them append the device uuid and IMEI, read through DeviceUtils with the context from
 * MyApplicationLike, so those values are fixed once, when the interface is first initialized.
 */
package com.briterex.zwyw.net.api;

import io.reactivex.Observable;

import com.briterex.zwyw.app.MyApplicationLike;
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
import com.briterex.zwyw.utils.DeviceUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation at runtime, resolves each relative path against its base URL,
 * and sends nothing until the returned Observable is subscribed. Two paths are each shared by two
 * methods: v1/app/task/start by startCPATaskData and startEasterEggTaskData, and
 * v1/activity/daily-last/luck-report by uploadFinishTask and getNewPeopleTaskReportData, so
 * editing one path changes both calls. H5_PARAMS is a compile-time constant inlined where used, so
 * reading it does not initialize the interface. Reading any URL field does, which runs all the
 * UrlConfig and DeviceUtils calls and needs the context ready.
 */
public interface RetrofitInterface {

    /////////H5动态参数和界面配置////////////
    String H5_PARAMS = "?platform=3";
    //h5绑定微信地址
    public static final String H5_BIND_WX = UrlConfig.getBaseUrl() +
            "v1/h5/jump?platform=3&jumpParams=subscribe";
    //h5邀请好友地址
    public static final String H5_INVITE = UrlConfig.getBaseUrl() +
            "v1/h5/jump?platform=3&jumpParams=invite";
    //h5排行榜地址
    public static final String H5_RANK = UrlConfig.getBaseUrl() +
            "v1/h5/jump?platform=3&jumpParams=rank-reward&uuid=" +
            DeviceUtils.getUuid(MyApplicationLike.getContext()) + "&imei=" + DeviceUtils.getImei(MyApplicationLike.getContext());
    //h5邀请好友记录地址
    public static final String H5_INVITE_LIST = UrlConfig.getBaseUrl() +
            "v1/h5/jump?platform=3&jumpParams=invite-list";
    //h5我要充值地址
    public static final String H5_GAME_PAY = UrlConfig.getBaseUrl() +
            "v1/h5/jump?platform=3&jumpParams=activity-recharge&uuid=" +
            DeviceUtils.getUuid(MyApplicationLike.getContext());

    //h5用户攻略地址
    public static final String H5_USER_STRATEGY = UrlConfig.getH5BaseUrl() + "user-raiders/";
    //h5红包攻略地址
    public static final String H5_STRATEGY = UrlConfig.getH5BaseUrl() + "red-raiders/";
    //h5用户服务协议地址
    public static final String H5_USER_SERVICE_AGREEMENT = UrlConfig.getH5BaseUrl() + "user-agreement/";
    //h5用户隐私协议地址
    public static final String H5_USER_PRIVACY_POLICY = UrlConfig.getH5BaseUrl() + "user-privacy/";
    //h5任务攻略地址
    public static final String H5_TASK_STRATEGY = UrlConfig.getH5BaseUrl() + "game-raiders/dist/";
    //h5每日红包规则说明地址
    public static final String H5_EVERY_DAY_RED_PACKAGE_RULE = UrlConfig.getH5BaseUrl() + "redenvelope-rule/";
    //h5七日活动说明页地址
    public static final String H5_TEN_ACTIVITY = UrlConfig.getH5BaseUrl() + "seven-days/dist?imei=" + DeviceUtils.getImei(MyApplicationLike.getContext()) + "&uuid=" +
            DeviceUtils.getUuid(MyApplicationLike.getContext());

    //h5锦鲤活动介绍地址
    public static final String H5_FISH_ACTIVITY = UrlConfig.getH5BaseUrl() + "koi-fish/dist";

    //h5排行冲刺活动介绍地址
    public static final String H5_RANK_SPRINT = UrlConfig.getH5BaseUrl() + "rank-sprint/dist?imei=" + DeviceUtils.getImei(MyApplicationLike.getContext()) + "&uuid=" +
            DeviceUtils.getUuid(MyApplicationLike.getContext());

    /////////公共接口////////////////
    //获取短信验证码
    @FormUrlEncoded
    @POST("v1/wallet-encash/smscation")
    Observable<BaseResponse<GetAuthCodeBean>> getAuthCodeData(@Field("data") String data);

    //安全模式获取验证码
    @FormUrlEncoded
    @POST("v1/activity/daily-last/get-verify-code-safe")
    Observable<BaseResponse<GetAuthCodeBean>> getVerifyCodeSafeData(@Field("data") String data);

    //非安全模式获取验证码
    @FormUrlEncoded
    @POST("v1/activity/daily-last/get-verify-code-not-safe")
    Observable<BaseResponse<GetAuthCodeBean>> getVerifyCodeUnsafeData(@Field("data") String data);

    //用户登录
    @FormUrlEncoded
    @POST("v1/login/login")
    Observable<BaseResponse<LoginSuccessBean>> getLoginData(@Field("data") String data);

    //用户登出
    @FormUrlEncoded
    @POST("v1/login/logout")
    Observable<BaseResponse<Object>> getLoginOutData(@Field("data") String data);

    /////////任务接口////////////////
    //提交提现
    @FormUrlEncoded
    @POST("v1/wallet-encash/submit")
    Observable<BaseResponse<WithdrawalSuccessBean>> getWithdrawalSubmitData(@Field("data") String data);

    //获取提现页数据
    @FormUrlEncoded
    @POST("v1/wallet-encash/view")
    Observable<BaseResponse<WithdrawalDataBean>> getWithdrawalData(@Field("data") String data);

    //游戏任务列表
    @FormUrlEncoded
    @POST("v1/task/item-list")
    Observable<BaseResponse<GameListBean>> getGameListData(@Field("data") String data);

    //我的游戏（进行中）
    @FormUrlEncoded
    @POST("v1/task/my-underway-list")
    Observable<BaseResponse<MyGameBean>> getMyGameData(@Field("data") String data);

    //提交试玩任务
    @FormUrlEncoded
    @POST("v1/app/tryplay/submit")
    Observable<BaseResponse<QuestionAnswerBean>> getSubmitTryPlayTaskData(@Field("data") String data);

    //提交答题答案
    @FormUrlEncoded
    @POST("v1/app/question/submit")
    Observable<BaseResponse<QuestionAnswerBean>> getQuestionAnswerData(@Field("data") String data);

    //上传任务截图
    @Multipart
    @POST("v1/app/screenshot/submit")
    Observable<BaseResponse<ScreenShotUploadSuccessBean>> uploadScreenShots(@PartMap Map<String, RequestBody> files);

    //截图任务处理进度
    @FormUrlEncoded
    @POST("v1/app/screenshot/process")
    Observable<BaseResponse<Object>> getScreenShotCheckFailData(@Field("data") String data);

    //获取截图任务奖励
    @FormUrlEncoded
    @POST("v1/app/screenshot/finish")
    Observable<BaseResponse<QuestionAnswerBean>> getScreenShotTaskAwardData(@Field("data") String data);

    //任务状态变更
    @FormUrlEncoded
    @POST("v1/task/change")
    Observable<BaseResponse<Object>> getTaskStatusChangeData(@Field("data") String data);

    //开始小程序任务
    @FormUrlEncoded
    @POST("v1/applet/task/start")
    Observable<BaseResponse<CPATaskStartBean>> getStartMiniProgramTaskData(@Field("data") String data);

    //上报任务打开
    @FormUrlEncoded
    @POST("v1/task/open")
    Observable<BaseResponse<Object>> getTaskOpenData(@Field("data") String data);

    //上报CPA任务应用打开
    @FormUrlEncoded
    @POST("v1/app/task/open")
    Observable<BaseResponse<Object>> getOpenAppFinishData(@Field("data") String data);

    //上报任务下载
    @FormUrlEncoded
    @POST("v1/task/download")
    Observable<BaseResponse<Object>> getTaskDownloadData(@Field("data") String data);

    //上报任务安装
    @FormUrlEncoded
    @POST("v1/task/install")
    Observable<BaseResponse<Object>> getTaskInstallData(@Field("data") String data);

    //上报CPA任务安装完成
    @FormUrlEncoded
    @POST("v1/app/task/install")
    Observable<BaseResponse<Object>> getUploadInstallFinishData(@Field("data") String data);

    //上报CPA任务超时
    @FormUrlEncoded
    @POST("v1/app/task/time-out")
    Observable<BaseResponse<Object>> getUploadTaskTimeOutData(@Field("data") String data);

    //上报已安装的应用名
    @FormUrlEncoded
    @POST("v1/app/task/up-app-name")
    Observable<BaseResponse<Object>> getUploadInstalledAppData(@Field("data") String data);

    //上报SDK广告无填充
    @FormUrlEncoded
    @POST("v1/app/task/midong-no-advert")
    Observable<BaseResponse<Object>> getUploadSDKAdvertIsEmpty(@Field("data") String data);

    //上报视频广告事件
    @FormUrlEncoded
    @POST("v1/activity/daily-last/video-report-new")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getUploadAdvertVideoEvent(@Field("data") String data);

    //获取CPL任务详情
    @FormUrlEncoded
    @POST("v1/task/cpl-detail")
    Observable<BaseResponse<TaskDataBean>> getTaskData(@Field("data") String data);

    //放弃任务
    @FormUrlEncoded
    @POST("v1/app/task/give-up")
    Observable<BaseResponse<Object>> getGiveUpTaskData(@Field("data") String data);

    //上报SDK广告状态
    @FormUrlEncoded
    @POST("v1/app/task/midong-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getUploadSDKAdvertStatusData(@Field("data") String data);

    //上报开屏视频广告状态
    @FormUrlEncoded
    @POST("v1/app/task/coopen-video-report")
    Observable<BaseResponse<Object>> getUploadSplashAdvertStatusData(@Field("data") String data);

    //同步任务账号
    @FormUrlEncoded
    @POST("v1/task/syn-account")
    Observable<BaseResponse<Object>> getTaskSyncData(@Field("data") String data);

    //领取任务奖励
    @FormUrlEncoded
    @POST("v1/task/recive-one")
    Observable<BaseResponse<TaskGetAwardBean>> getTaskAward(@Field("data") String data);

    //上报CPA任务下载完成
    @FormUrlEncoded
    @POST("v1/app/task/download")
    Observable<BaseResponse<Object>> getDownloadFinishData(@Field("data") String data);

    //开始CPA任务
    @FormUrlEncoded
    @POST("v1/app/task/start")
    Observable<BaseResponse<CPATaskStartBean>> startCPATaskData(@Field("data") String data);

    //CPA任务详情
    @FormUrlEncoded
    @POST("v1/app/task/detail")
    Observable<BaseResponse<CPATaskBean>> getCPATaskData(@Field("data") String data);

    //CPA任务后续留存列表
    @FormUrlEncoded
    @POST("v1/app/task/task-keep-list")
    Observable<BaseResponse<CPATaskAfterBean>> getCPATaskAfterData(@Field("data") String data);

    //进行中的CPA任务
    @FormUrlEncoded
    @POST("v1/app/task/my-underway-task")
    Observable<BaseResponse<UnderwayCPATaskBean>> getCPAUnderwayData(@Field("data") String data);

    //开始CPL任务
    @FormUrlEncoded
    @POST("v1/task/cpl-start")
    Observable<BaseResponse<TaskStartBean>> getTaskStartData(@Field("data") String data);

    //开始彩蛋任务
    @FormUrlEncoded
    @POST("v1/app/task/start")
    Observable<BaseResponse<CPATaskStartBean>> startEasterEggTaskData(@Field("data") String data);

    //检查新人任务完成状态
    @FormUrlEncoded
    @POST("v1/home/main/check")
    Observable<BaseResponse<MainNewPeopleTaskFinishBean>> getMainNewPeopleTaskFinishStatus(@Field("data") String data);

    //上报任务完成
    @FormUrlEncoded
    @POST("v1/activity/daily-last/luck-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> uploadFinishTask(@Field("data") String data);

    //上传手机相关信息
    @FormUrlEncoded
    @POST("v1/login/log-device")
    Observable<BaseResponse<Object>> testUploadDeviceInfo(@Field("data") String data);

    /////////web页面公共接口////////////////
    //任务强制检查
    @FormUrlEncoded
    @POST("v1/task/check-force")
    Observable<BaseResponse<CheckForceBean>> getCheckForceData(@Field("data") String data);

    /////////活动接口////////////////
    //获取广告数据接口
    @FormUrlEncoded
    @POST("v1/task/pre-logout")
    Observable<BaseResponse<AdvertBean>> getAdvertData(@Field("data") String data);

    //上报广告
    @FormUrlEncoded
    @POST("v3/ad/report")
    Observable<BaseResponse<SignAdvertBean>> adReport(@Field("data") String data);

    //广告分发
    @FormUrlEncoded
    @POST("v3/ad/distribute")
    Observable<BaseResponse<SignAdvertBean>> adDispatch(@Field("data") String data);

    //获取新人任务详情
    @FormUrlEncoded
    @POST("v1/activity/daily/luck-main")
    Observable<BaseResponse<NewPeopleTaskDetailBean>> getNewPeopleTaskDetailData(@Field("data") String data);

    //获取新人任务链接
    @FormUrlEncoded
    @POST("v1/activity/daily-last/luck-one")
    Observable<BaseResponse<NewPeopleTaskLinkBean>> getNewPeopleTaskLinkData(@Field("data") String data);

    //上报新人任务
    @FormUrlEncoded
    @POST("v1/activity/daily-last/luck-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getNewPeopleTaskReportData(@Field("data") String data);

    //彩蛋广告数据
    @FormUrlEncoded
    @POST("v1/app/easter-egg/one")
    Observable<BaseResponse<EveryDayRedPackageAdvertDataBean>> getEasterEggLuckyAdvertData(@Field("data") String data);

    //彩蛋广告任务上报
    @FormUrlEncoded
    @POST("v1/app/easter-egg/report")
    Observable<BaseResponse<EasterEggReportAdvertBean>> getEasterEggReportAdvertTaskData(@Field("data") String data);

    //彩蛋主页数据
    @FormUrlEncoded
    @POST("v1/app/easter-egg/main")
    Observable<BaseResponse<EasterEggMainDataBean>> getEasterEggMainData(@Field("data") String data);

    //领取彩蛋奖励
    @FormUrlEncoded
    @POST("v1/app/easter-egg/receive-award")
    Observable<BaseResponse<EasterEggGetAwardBean>> getEasterEggGetAwardData(@Field("data") String data);

    //提交邀请人
    @FormUrlEncoded
    @POST("v1/invite-new/parent")
    Observable<BaseResponse<Object>> getApplyGeberalizeData(@Field("data") String data);

    /////////每日红包接口////////////////
    //首页用户信息
    @FormUrlEncoded
    @POST("v1/home/main/home")
    Observable<BaseResponse<HomeMainDataBean>> getHomeUserInfoData(@Field("data") String data);

    //获取视频广告
    @FormUrlEncoded
    @POST("v1/activity/daily-last/video-one")
    Observable<BaseResponse<GetVideoAdvertBean>> getVideoAdvertData(@Field("data") String data);

    //每日红包签到
    @FormUrlEncoded
    @POST("v1/activity/daily-last/sign")
    Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getNewPeopleTaskAwardData(@Field("data") String data);

    //获取签到任务数据
    @FormUrlEncoded
    @POST("v1/activity/daily-last/pre-sign-main")
    Observable<BaseResponse<SignTaskBean>> getSignTaskData(@Field("data") String data);

    //非安全模式领取认证奖励
    @FormUrlEncoded
    @POST("v1/activity/daily-last/get-auth-reward-not-safe")
    Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getSignAwardUnsafeData(@Field("data") String data);

    //安全模式领取认证奖励
    @FormUrlEncoded
    @POST("v1/activity/daily-last/get-auth-reward-safe")
    Observable<BaseResponse<EveryDayRedPackageSignSuccessBean>> getSignAwardSafeData(@Field("data") String data);

    //每日红包领取扩展任务奖励
    @FormUrlEncoded
    @POST("v1/activity/daily-last/extend-recive")
    Observable<BaseResponse<Object>> getEveryDayRedPackageRequireTaskGetAwardData(@Field("data") String data);

    //换一批推荐任务
    @FormUrlEncoded
    @POST("v1/activity/daily-last/change")
    Observable<BaseArrayResponse<SignTaskBean.CPLTaskListBean>> getChangeRecommendTaskList(@Field("data") String data);

    //邀请限时活动数据
    @FormUrlEncoded
    @POST("v1/invite-new/activity-main")
    Observable<BaseResponse<InviteLimitActivityBean>> getInviteLimitActivityData(@Field("data") String data);

    /////////主页面|首页接口////////////////
    //首页-红包树加载显示页面
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/main")
    Observable<BaseResponse<RedPackageBean>> getRedPackageData(@Field("data") String data);

    //首页-红包树-获取红包
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/recive-red")
    Observable<BaseResponse<GetRedPackageBean>> getRedPackageRewardData(@Field("data") String data);

    //首页-能量
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/energy-main")
    Observable<BaseResponse<PowerBean>> getPowerContentData(@Field("data") String data);

    //首页-能量-获取能量
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/recive-energy")
    Observable<BaseResponse<GetPowerBean>> getPowerRewardData(@Field("data") String data);

    //首页-能量-领取恢复能量
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/recive-recovery-energy")
    Observable<BaseResponse<GetPowerBean>> getPowerData(@Field("data") String data);

    //新用户首次提现
    @FormUrlEncoded
    @POST("v1/wallet-encash/new-user-first-encash")
    Observable<BaseResponse<WithdrawalSuccessBean>> getNewPeopleFirstWithdrawalSubmitData(@Field("data") String data);

    //游戏主页数据
    @FormUrlEncoded
    @POST("v1/main/index")
    Observable<BaseResponse<PlayMainBean>> getPlayMainData(@Field("data") String data);

    //更多推荐任务
    @FormUrlEncoded
    @POST("v1/main/recommend-more")
    Observable<BaseArrayResponse<PlayMainListBean>> getPlayMainListData(@Field("data") String data);

    //首页主数据
    @FormUrlEncoded
    @POST("v1/home/main/index")
    Observable<BaseResponse<LeftAndRightPlayMainBean>> getLeftAndRightPlayMainData(@Field("data") String data);

    //首页任务列表
    @FormUrlEncoded
    @POST("v1/home/main/list")
    Observable<BaseResponse<LeftAndRightPlayMainTaskListBean>> getLeftAndRightPlayMainTaskListData(@Field("data") String data);

    //推荐任务主页
    @FormUrlEncoded
    @POST("v1/app/peck/main")
    Observable<BaseResponse<RightPlayMainBean>> getRightPlayMainData(@Field("data") String data);

    //推荐任务列表
    @FormUrlEncoded
    @POST("v1/app/peck/three")
    Observable<BaseResponse<RightPlayTaskListBean>> getRightPlayTaskListData(@Field("data") String data);

    //获取推荐任务
    @FormUrlEncoded
    @POST("v1/app/peck/one")
    Observable<BaseResponse<PeckTaskBean>> getPeckTaskData(@Field("data") String data);

    //每日任务-主界面
    @FormUrlEncoded
    @POST("v1/app/daily-task/main")
    Observable<BaseResponse<EveryDayTaskBean>> getEveryDayTaskData(@Field("data") String data);

    //每日任务-获取奖励
    @FormUrlEncoded
    @POST("v1/app/daily-task/receive")
    Observable<BaseResponse<EveryDayTaskGetAwardBean>> getEveryDayTaskAwardData(@Field("data") String data);

    //每日任务-取消任务
    @FormUrlEncoded
    @POST("v1/app/daily-task/cancel")
    Observable<BaseResponse<Object>> getEveryDayTaskExitData(@Field("data") String data);

    //每日任务-上报视频
    @FormUrlEncoded
    @POST("v1/app/daily-task/video-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskVideoReportData(@Field("data") String data);

    //每日任务-幸运任务数据
    @FormUrlEncoded
    @POST("v1/app/daily-task/luck-main")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskLuckyData(@Field("data") String data);

    //每日任务-幸运任务上报
    @FormUrlEncoded
    @POST("v1/app/daily-task/luck-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getEveryDayTaskLuckyReportData(@Field("data") String data);

    //获取小程序任务
    @FormUrlEncoded
    @POST("v1/applet/task/one")
    Observable<BaseResponse<MiniProgramTaskBean>> getMiniProgramTaskData(@Field("data") String data);

    //H5小游戏-获取广告
    @FormUrlEncoded
    @POST("v1/game/peck/one")
    Observable<BaseResponse<H5SmallGamePlatformBean>> getH5SmallGameAdvertData(@Field("data") String data);

    //H5小游戏-上报视频广告
    @FormUrlEncoded
    @POST("v1/game/main/video-report")
    Observable<BaseResponse<NewPeopleTaskReportBean>> getH5SmallGameUploadAdvertVideoEvent(@Field("data") String data);

    //H5小游戏-获取限时奖励
    @FormUrlEncoded
    @POST("v1/game/main/receive")
    Observable<BaseResponse<GetSmallGameLimitTimeAwardBean>> getH5SmallGameLimitTimeAwardData(@Field("data") String data);

    //H5小游戏-获取排行榜信息
    @FormUrlEncoded
    @POST("v1/game/main/rank-main")
    Observable<BaseResponse<H5SmallGameRankDataBean>> getH5SmallGameRankData(@Field("data") String data);

    //H5小游戏-领取排行榜奖励
    @FormUrlEncoded
    @POST("v1/game/main/receive-rank-reward")
    Observable<BaseResponse<Object>> getH5SmallGameRankAwardData(@Field("data") String data);

    //H5小游戏-排行榜奖励失效提示框
    @FormUrlEncoded
    @POST("v1/game/main/disabled-receive")
    Observable<BaseResponse<Object>> getH5SmallGameRankInvalidDialogData(@Field("data") String data);

    //H5小游戏-推荐游戏
    @FormUrlEncoded
    @POST("v1/game/main/rec-list")
    Observable<BaseResponse<H5SmallGameBean>> getH5SmallGameRecommendGameData(@Field("data") String data);

    //H5小游戏-分类游戏列表
    @FormUrlEncoded
    @POST("v1/game/main/all-game-list")
    Observable<BaseResponse<H5SmallGameBean>> getH5SmallGameTypeGameData(@Field("data") String data);

    //H5小游戏-等级积分
    @FormUrlEncoded
    @POST("v1/game/main/score-main")
    Observable<BaseResponse<H5SmallGameLevelBean>> getH5SmallGameLevelData(@Field("data") String data);

    //H5小游戏-等级积分-领取等级积分奖励
    @FormUrlEncoded
    @POST("v1/game/main/receive-score-reward")
    Observable<BaseResponse<H5SmallGameLevelGetAwardBean>> getH5SmallGameLevelGetAwardData(@Field("data") String data);

    //H5小游戏-获取所有游戏
    @FormUrlEncoded
    @POST("v1/game/main/all-game")
    Observable<BaseResponse<AllH5SmallGameDataBean>> getAllH5SmallGameData(@Field("data") String data);

    //H5小游戏-获取所有排名游戏
    @FormUrlEncoded
    @POST("v1/game/main/all-rank-game")
    Observable<BaseArrayResponse<AllRankH5SmallGameDataBean>> getAllRankH5SmallGameData(@Field("data") String data);

    //H5小游戏-上传分数
    @FormUrlEncoded
    @POST("v1/game/main/submit-score")
    Observable<BaseResponse<UserH5SmallGameHighScoreBean>> getSubmitH5SmallGameScore(@Field("data") String data);

    //H5小游戏-保存本地数据
    @FormUrlEncoded
    @POST("v1/game/main/save-local-data")
    Observable<BaseResponse<Object>> getH5SmallGameSaveLocalData(@Field("data") String data);

    //H5小游戏-获取本地数据
    @FormUrlEncoded
    @POST("v1/game/main/get-local-data")
    Observable<BaseResponse<String>> getH5SmallGameGetLocalData(@Field("data") String data);

    //H5小游戏-游戏等级列表
    @FormUrlEncoded
    @POST("v1/game/main/score-game")
    Observable<BaseArrayResponse<H5SmallGameAllLevelBean>> getH5SmallGameAllLevelData(@Field("data") String data);

    //H5小游戏-获取排行榜用户信息
    @FormUrlEncoded
    @POST("v1/game/main/rank-list")
    Observable<BaseResponse<H5SmallGameRankListDataBean>> getH5SmallGetRankListData(@Field("data") String data);

    //每日红包-关注公众号领取奖励
    @FormUrlEncoded
    @POST("v1/activity/daily/recive-sub-wechart")
    Observable<BaseResponse<EveryDayRedPackageBindWxGetAwardBean>> getEveryDayRedPackageBindWxAwardData(@Field("data") String data);

    //每日红包-主页
    @FormUrlEncoded
    @POST("v1/activity/daily-last/main")
    Observable<BaseResponse<EveryDayRedPackageMainBean>> getEveryDayRedPackageMainData(@Field("data") String data);

    //每日红包-领取
    @FormUrlEncoded
    @POST("v1/activity/daily/recive")
    Observable<BaseResponse<EveryDayRedPackageGetBean>> getEveryDayRedPackageGetData(@Field("data") String data);

    //每日红包-今日签到
    @FormUrlEncoded
    @POST("v1/daily/sign-today")
    Observable<BaseResponse<OpenRedPackageBean>> getEveryDayRedPackageSignData(@Field("data") String data);

    //首页-新人签到-显示页面
    @FormUrlEncoded
    @POST("v3/activity/sign/info")
    Observable<BaseResponse<NewSignTaskDetailBean>> getNewSignTaskDetailData(@Field("data") String data);

    //首页-新人签到-领取积分
    @FormUrlEncoded
    @POST("v3/activity/sign/do-sign")
    Observable<BaseResponse<NewSignTaskRewardBean>> getNewSignTaskRewardData(@Field("data") String data);

    //首页-新人签到-历史页面
    @FormUrlEncoded
    @POST("v3/activity/sign/main")
    Observable<BaseResponse<NewSignDetailBean>> getNewSignDetailData(@Field("data") String data);

    //我的卡片
    @FormUrlEncoded
    @POST("v1/activity/card/my-card")
    Observable<BaseArrayResponse<MyCardBean>> getMyCardData(@Field("data") String data);

    //卡片活动主页
    @FormUrlEncoded
    @POST("v1/activity/card/main")
    Observable<BaseResponse<NewPeopleGiftCardBean>> getNewPeopleGiftCardData(@Field("data") String data);

    //我的好友
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/my-friends")
    Observable<BaseArrayResponse<MyFriendListBean>> getMyFriendListData(@Field("data") String data);


    /////////新人任务接口////////////////
    //新人任务--广告数据
    @FormUrlEncoded
    @POST("v1/home/new-user/one")
    Observable<BaseResponse<NewPeopleTaskBean>> getNewPeopleTaskData(@Field("data") String data);

    //新人任务--获取新人推荐任务
    @FormUrlEncoded
    @POST("v1/app/peck/one-new")
    Observable<BaseResponse<PeckTaskNewPersonBean>> getNewPeoplePeckTaskData(@Field("data") String data);

    //新人礼包--主页
    @FormUrlEncoded
    @POST("v1/app/new-comer-gift/main")
    Observable<BaseResponse<NewPeopleGiftMainBean>> getNewPeopleGiftMainData(@Field("data") String data);

    //新人礼包--领取奖励
    @FormUrlEncoded
    @POST("v1/app/new-comer-gift/recive")
    Observable<BaseResponse<NewPeopleGiftGetAwardBean>> getNewPeopleGiftGetAwardData(@Field("data") String data);

    //更换手机号获取验证码
    @FormUrlEncoded
    @POST("v1/user-info/get-code")
    Observable<BaseResponse<Object>> getChangeMobileAuthCodeData(@Field("data") String data);

    //验证手机号、姓名和身份证
    @FormUrlEncoded
    @POST("v1/user-info/verify-user-info")
    Observable<BaseResponse<Object>> getAuthMobileAndNameAndIdentityData(@Field("data") String data);

    //验证手机号和验证码
    @FormUrlEncoded
    @POST("v1/user-info/verify-code")
    Observable<BaseResponse<Object>> getAuthMobileAndCodeData(@Field("data") String data);

    /////////我的接口////////////////
    //我的--头像、昵称等信息
    @FormUrlEncoded
    @POST("v1/wallet/main")
    Observable<BaseResponse<MineBean>> getMineData(@Field("data") String data);

    //我的--账户资产
    @FormUrlEncoded
    @POST("v1/wallet/my-data")
    Observable<BaseResponse<AccountBean>> getAccountData(@Field("data") String data);

    //我的--账单明细
    @FormUrlEncoded
    @POST("v1/wallet/list")
    Observable<BaseResponse<BillDetailBean>> getBillDetailData(@Field("data") String data);

    //上报已显示升级提示
    @FormUrlEncoded
    @POST("v1/user/level/up-alert")
    Observable<BaseResponse<Object>> getUploadShowLevelUpData(@Field("data") String data);

    //我的--绑定或者更换ZFB账号
    @FormUrlEncoded
    @POST("v1/user/auth-zfb")
    Observable<BaseResponse<Object>> getBindAlipayData(@Field("data") String data);

    //我的--账号和客服联系方式
    @POST("v1/login/service-account")
    Observable<BaseArrayResponse<AccountServiceBean>> getAccountServiceData();

    /////////绑定手机接口////////////////
    //绑定手机号获取验证码
    @FormUrlEncoded
    @POST("v1/user/bind-mobile-code")
    Observable<BaseResponse<Object>> getBindAuthCodeData(@Field("data") String data);

    //绑定手机号
    @FormUrlEncoded
    @POST("v1/user/bind-mobile")
    Observable<BaseResponse<Object>> getBindData(@Field("data") String data);

    /////////弹窗接口////////////////
    //获取弹窗数据
    @FormUrlEncoded
    @POST("v1/popup/index")
    Observable<BaseResponse<DialogBean>> getPopupDialogData(@Field("data") String data);

    //获取guest主页数据
    @FormUrlEncoded
    @POST("v3/guest/main")
    Observable<BaseArrayResponse<CheckMainDataBean>> getCheckMainData(@Field("data") String data);

    //验证微信
    @FormUrlEncoded
    @POST("v1/user/verify-wechat")
    Observable<BaseResponse<Object>> getWxVerifyData(@Field("data") String data);

    /////////邀请接口////////////////
    //邀请活动-获取邀请活动的基本信息
    @FormUrlEncoded
    @POST("v1/invite-new/main")
    Observable<BaseResponse<InviteMainBean>> getInviteMainData(@Field("data") String data);

    //更新好友申请
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/update-friends")
    Observable<BaseResponse<Object>> getAddFriendApplyData(@Field("data") String data);

    //添加好友
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/add-friends")
    Observable<BaseResponse<Object>> getAddFriendData(@Field("data") String data);

    //红包树动态
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/dynamic")
    Observable<BaseArrayResponse<RedPackageTreeMessageBean>> getRedPackageTreeMessageData(@Field("data") String data);

    //可能感兴趣的人
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/recommend-friends")
    Observable<BaseArrayResponse<AlikeInterestFriendBean>> getAlikeInterestFriendData(@Field("data") String data);

    //好友家园邀请好友界面
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/friend-invite-main")
    Observable<BaseResponse<InviteFriendListBean>> getInviteFriendTypeData(@Field("data") String data);

    //好友家园右边好友信息界面
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/friend-has-red-list")
    Observable<BaseArrayResponse<MyFriendListBean>> getFriendHomeRightListData(@Field("data") String data);

    //好友树详情数据请求接口
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/friend-main")
    Observable<BaseResponse<FriendRedPackageBean>> getFriendRedPackageData(@Field("data") String data);

    //好友树详情游戏列表数据请求接口
    @FormUrlEncoded
    @POST("v1/red-enveloped-tree/friend-item-list")
    Observable<BaseResponse<FriendPlayGamesBean>> getFriendPlayGamesData(@Field("data") String data);

    /////////版本更新接口////////////////
    //检查版本更新
    @FormUrlEncoded
    @POST("v1/version/check-update")
    Observable<BaseResponse<VersionUpdateBean>> getVersionUpdateData(@Field("data") String data);

    /////////排行榜接口////////////////
    //排行榜领取奖励
    @FormUrlEncoded
    @POST("v1/activity/reward-rank/recive")
    Observable<BaseResponse<Object>> getRankGetAwardData(@Field("data") String data);

    //通过SDK获取手机号
    @FormUrlEncoded
    @POST("v3/user/get-mobile")
    Observable<BaseResponse<UserInfoBean>> getMobileBySdk(@Field("data") String data);

    //通过签名绑定手机号
    @FormUrlEncoded
    @POST("v3/user/binding-mobile-by-sign")
    Observable<BaseResponse<GetAuthCodeBean>> bindMobile(@Field("data") String data);

    //用户标签主页
    @FormUrlEncoded
    @POST("v1/user/attr-label/main")
    Observable<BaseResponse<UserLabelBean>> getUserLabelData(@Field("data") String data);

    //保存用户标签
    @FormUrlEncoded
    @POST("v1/user/attr-label/save")
    Observable<BaseResponse<Object>> getUploadUserLabelData(@Field("data") String data);

}
