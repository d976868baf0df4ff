package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.activity.SignTaskActivity;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSignSuccessDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSignSuccessSpecialDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSpecialSignTipsDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageVerifyDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageVerifyFailDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleTaskTipsDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The old daily red-packet sign SignTaskActivity, as CPATaskActivity and the H5 gift dialog start it. */
@RunWith(RobolectricTestRunner.class)
public class OldSignTaskJobTest {

    static final String MAIN = "v1/activity/daily-last/pre-sign-main";
    static final String VIDEO_REPORT = "v1/activity/daily-last/video-report-new";
    static final String CODE_SAFE = "v1/activity/daily-last/get-verify-code-safe";
    static final String AWARD_SAFE = "v1/activity/daily-last/get-auth-reward-safe";
    static final String SIGN = "v1/activity/daily-last/sign";
    static final String CHANGE = "v1/activity/daily-last/change";
    static final String CHECK_FORCE = "v1/task/check-force";

    private ActivityController<SignTaskActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        for (String path : new String[]{MAIN, VIDEO_REPORT, CODE_SAFE, AWARD_SAFE, SIGN, CHANGE, CHECK_FORCE}) {
            Backend.forget(path);
        }
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static final String VIDEO = "\"videoData\":{\"baseCount\":1,\"viewCount\":0,\"itemList\":{\"needDownload\":0,\"showText\":\"看视频领红包\",\"itemId\":88,\"videoplatform\":1}}";
    private static final String CARDS = "\"newcomerGiftCardInfo\":[{\"subTitle\":\"明天\",\"rewardMoney\":\"1\"},{\"subTitle\":\"后天\",\"rewardMoney\":\"0.5\"},{\"subTitle\":\"第3天\",\"rewardMoney\":\"0.5\"}]";

    static String main(int optType, int bindMobile, String extra) {
        return "{\"optType\":" + optType + ",\"isBindMobile\":" + bindMobile + ",\"cheatStatus\":0,\"isHasInviter\":1,\"leftTime\":3600,"
                + "\"nickName\":\"小明\",\"todaySignConfigData\":{\"resultRewardMoney\":\"3\",\"rewardMoney\":\"3\"},"
                + "\"luckData\":{\"baseCount\":0,\"viewCount\":0}," + CARDS + "," + extra + "}";
    }

    private SignTaskActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignTaskActivity.class);
        controller = Robolectric.buildActivity(SignTaskActivity.class, intent).setup();
        ScreenSupport.waitFor(MAIN);
        return controller.get();
    }

    /** The video's end sends report 2 and close report 4 at once, so they may reach the server either way round. */
    private static boolean closed() {
        return ScreenSupport.sentAll(VIDEO_REPORT).stream().anyMatch(report -> report.get("stepType").getAsInt() == 4);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void newUserWatchesTheVideoThenVerifiesThePhoneAndGetsTheReward() throws Exception {
        Backend.answer(MAIN, ok(main(7, 0, VIDEO)));
        Backend.answer(VIDEO_REPORT, ok("{\"baseCount\":1,\"viewCount\":1}"));
        Backend.answer(CODE_SAFE, ok("{\"status\":1}"));
        Backend.answer(AWARD_SAFE, ok("{\"status\":1,\"signDays\":1,\"signList\":[],\"tomorrowSignConfigData\":{\"rewardMoney\":\"1\",\"rewardPropsText\":\"\"},"
                + CARDS + "}"));
        SignTaskActivity activity = start();

        assertEquals("领取3元奖励", text(activity, R.id.activity_sign_task_btn));
        assertEquals("0/1次", text(activity, R.id.activity_sign_task_require1_count_tv));
        assertEquals("看视频领红包", text(activity, R.id.activity_sign_task_require1_advert_tv));
        EveryDayRedPackageSpecialSignTipsDialogFragment tips = ScreenSupport.fragment(activity, EveryDayRedPackageSpecialSignTipsDialogFragment.class);
        assertNotNull(tips);
        ScreenSupport.tap(tips.getView().findViewById(R.id.dialog_close_iv));
        ScreenSupport.settle();

        // Claiming before the video is watched is refused.
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_btn));
        assertEquals("没有完成指定次数的视频观看哦！", ScreenSupport.toast());

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_require1_advert_layout));
        ScreenSupport.waitFor(VIDEO_REPORT);
        assertEquals(1, ScreenSupport.sent(VIDEO_REPORT).get("stepType").getAsInt());
        assertEquals(88, ScreenSupport.sent(VIDEO_REPORT).get("itemId").getAsInt());
        ScreenSupport.advance(6000);
        Backend.idleUntil(() -> closed());
        ScreenSupport.settle();
        assertEquals("1/1次", text(activity, R.id.activity_sign_task_require1_count_tv));

        ScreenSupport.pastClickGuard();
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_btn));
        ScreenSupport.settle();
        EveryDayRedPackageVerifyDialogFragment verify = ScreenSupport.fragment(activity, EveryDayRedPackageVerifyDialogFragment.class);
        assertNotNull(verify);
        View dialog = verify.getView();
        assertEquals("领取3元", text(dialog, R.id.dialog_btn));
        ((EditText) dialog.findViewById(R.id.dialog_mobile_et)).setText("13800002222");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_get_code_btn));
        ScreenSupport.waitFor(CODE_SAFE);
        assertEquals("13800002222", ScreenSupport.sent(CODE_SAFE).get("mobile").getAsString());
        assertEquals("sms", ScreenSupport.sent(CODE_SAFE).get("smsType").getAsString());
        assertEquals("验证码发送成功", ScreenSupport.toast());
        assertTrue(!dialog.findViewById(R.id.dialog_get_code_btn).isClickable());

        // A code too short is refused on the spot.
        ScreenSupport.pastClickGuard();
        ((EditText) dialog.findViewById(R.id.dialog_auth_code_et)).setText("12");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_btn));
        assertEquals("请输入正确的验证码", ScreenSupport.toast());
        assertNull(ScreenSupport.sent(AWARD_SAFE));

        ScreenSupport.pastClickGuard();
        ((EditText) dialog.findViewById(R.id.dialog_auth_code_et)).setText("5678");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_btn));
        ScreenSupport.waitFor(AWARD_SAFE);
        JsonObject sent = ScreenSupport.sent(AWARD_SAFE);
        assertEquals("13800002222", sent.get("mobile").getAsString());
        assertEquals("5678", sent.get("verifyCode").getAsString());
        assertEquals("", sent.get("inviteCode").getAsString());
        assertNull(ScreenSupport.fragment(activity, EveryDayRedPackageVerifyDialogFragment.class));
        EveryDayRedPackageSignSuccessSpecialDialogFragment success = ScreenSupport.fragment(activity, EveryDayRedPackageSignSuccessSpecialDialogFragment.class);
        assertNotNull(success);
        assertEquals("3", text(success.getView(), R.id.dialog_price_tv));
        assertEquals("明日拿1元", text(success.getView(), R.id.dialog_tomorrow_tips_tv));
    }

    @Test
    public void aRefusedClaimShowsTheFailDialogOnceThenTheServerMessage() throws Exception {
        Backend.answer(MAIN, ok(main(7, 1, VIDEO.replace("\"viewCount\":0", "\"viewCount\":1"))));
        Backend.answer(AWARD_SAFE, ok("{\"status\":0,\"nickName\":\"小明\",\"headimgUrl\":\"\",\"errmsg\":\"请先完成微信实名认证\"}"));
        Backend.answer(VIDEO_REPORT, ok("{\"baseCount\":1,\"viewCount\":1}"));
        SignTaskActivity activity = start();
        // Both requirements are met: the verify dialog pops by itself; the bound account claims with the button.
        ScreenSupport.fragment(activity, EveryDayRedPackageVerifyDialogFragment.class).dismissAllowingStateLoss();
        ScreenSupport.settle();
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_require1_advert_layout));
        ScreenSupport.advance(6000);
        Backend.idleUntil(() -> closed());
        ScreenSupport.settle();

        ScreenSupport.pastClickGuard();
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_btn));
        ScreenSupport.waitFor(AWARD_SAFE);
        EveryDayRedPackageVerifyFailDialogFragment fail = ScreenSupport.fragment(activity, EveryDayRedPackageVerifyFailDialogFragment.class);
        assertNotNull(fail);
        assertEquals("亲爱的：小明", text(fail.getView(), R.id.dialog_name_tv));

        ScreenSupport.tap(fail.getView().findViewById(R.id.dialog_btn));
        ScreenSupport.waitFor(AWARD_SAFE, 2);
        assertEquals("请先完成微信实名认证", ScreenSupport.toast());

        // Back on the new-user page keeps the user with the tips dialog.
        boolean consumed = activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ScreenSupport.settle();
        assertTrue(consumed);
        assertNotNull(ScreenSupport.fragment(activity, NewPeopleTaskTipsDialogFragment.class));
    }

    @Test
    public void aVideoWatchedBeforeOpeningThePageLetsTheBoundAccountClaim() throws Exception {
        Backend.answer(MAIN, ok(main(7, 1, VIDEO.replace("\"viewCount\":0", "\"viewCount\":1"))));
        Backend.answer(AWARD_SAFE, ok("{\"status\":0,\"nickName\":\"小明\",\"headimgUrl\":\"\",\"errmsg\":\"请先完成微信实名认证\"}"));
        SignTaskActivity activity = start();
        ScreenSupport.fragment(activity, EveryDayRedPackageVerifyDialogFragment.class).dismissAllowingStateLoss();
        ScreenSupport.settle();

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_btn));
        ScreenSupport.waitFor(AWARD_SAFE);
        assertEquals("", ScreenSupport.sent(AWARD_SAFE).get("mobile").getAsString());
    }

    @Test
    public void trialTasksGoThroughCheckForceAndTheDailySignClaimsTheReward() throws Exception {
        Backend.answer(MAIN, ok(main(3, 1, "\"keepTask\":{\"baseValue\":\"2\",\"nowValue\":\"2\",\"keepTaskList\":["
                + "{\"appName\":\"Keep A\",\"status\":0,\"taskId\":71,\"itemId\":701,\"advertTypeId\":1,\"iconUrl\":\"\"},"
                + "{\"appName\":\"Keep B\",\"status\":2,\"taskId\":72,\"itemId\":702,\"advertTypeId\":10,\"iconUrl\":\"\"}]},"
                + "\"mainTask\":{\"baseValue\":\"1\",\"nowValue\":\"1\",\"mainTaskList\":[]}")));
        Backend.answer(CHECK_FORCE, ok("{\"isHasForce\":0,\"isDailyTask\":0}"));
        Backend.answer(SIGN, ok("{\"status\":1,\"signDays\":2,\"todaySignConfigData\":{\"rewardMoney\":\"0.5\",\"rewardPropsText\":\"\",\"toAccountType\":1},"
                + "\"tomorrowSignConfigData\":{\"rewardMoney\":\"0.6\",\"rewardPropsText\":\"\"}}"));
        SignTaskActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_sign_task_time_layout).getVisibility());
        assertEquals("2/2个", text(activity, R.id.activity_sign_task_require1_count_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_sign_task_btn_tips_iv).getVisibility());
        RecyclerView keep = activity.findViewById(R.id.activity_sign_task_require1_recycler_view);
        assertEquals(2, keep.getAdapter().getItemCount());
        View first = row(keep, 0).itemView;
        assertEquals("Keep A", text(first, R.id.item_name_tv));
        assertEquals("打开试玩", text(first, R.id.item_button_tv));
        assertEquals("已完成", text(row(keep, 1).itemView, R.id.item_button_tv));

        ScreenSupport.tap(first.findViewById(R.id.item_button_tv));
        ScreenSupport.waitFor(CHECK_FORCE);
        assertEquals(71, ScreenSupport.sent(CHECK_FORCE).get("taskId").getAsInt());
        assertEquals(701, ScreenSupport.sent(CHECK_FORCE).get("itemId").getAsInt());
        Intent cpa = ScreenSupport.nextStarted(activity);
        assertEquals(CPATaskActivity.class.getName(), cpa.getComponent().getClassName());
        assertEquals(71, cpa.getIntExtra("taskId", 0));
        assertEquals(2, cpa.getIntExtra("fromType", 0));

        // A task already under way elsewhere is named in the tips dialog instead.
        Backend.answer(CHECK_FORCE, ok("{\"isHasForce\":2,\"underwayTask\":{\"taskId\":9,\"appName\":\"Other\"}}"));
        ScreenSupport.tap(row(keep, 1).itemView.findViewById(R.id.item_button_tv));
        Backend.idleUntil(() -> ScreenSupport.fragment(activity, NormalTipsDialogFragment.class) != null);
        NormalTipsDialogFragment busy = ScreenSupport.fragment(activity, NormalTipsDialogFragment.class);
        assertEquals(6, busy.getArguments().getInt("type"));
        assertEquals("Other", busy.getArguments().getString("content"));
        busy.dismissAllowingStateLoss();
        ScreenSupport.settle();

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_btn));
        ScreenSupport.waitFor(SIGN);
        assertEquals(3, ScreenSupport.sent(SIGN).get("optType").getAsInt());
        EveryDayRedPackageSignSuccessDialogFragment success = ScreenSupport.fragment(activity, EveryDayRedPackageSignSuccessDialogFragment.class);
        assertNotNull(success);
        assertEquals("成功连续签到2天", text(success.getView(), R.id.dialog_title_tv));
        assertEquals("奖励已自动入账余额！记得查收哦！", text(success.getView(), R.id.dialog_tips_tv));
    }

    @Test
    public void changeBatchReplacesTheRecommendedGamesAndAGameOpensItsCplTask() throws Exception {
        String game = "{\"itemId\":\"80%d\",\"taskId\":\"8%d\",\"appId\":\"1\",\"appName\":\"Game %d\",\"iconUrl\":\"\"}";
        // Three games: more would start the endless auto-scroll, which Robolectric's frame clock cannot idle past.
        StringBuilder three = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            three.append(i > 1 ? "," : "").append(String.format(game, i, i, i));
        }
        Backend.answer(MAIN, ok(main(8, 1, VIDEO + ",\"cplTask\":{\"baseValue\":\"1\",\"nowValue\":\"0\",\"cplTaskList\":[" + three + "]}")));
        Backend.answer(CHANGE, ok("[" + String.format(game, 5, 5, 5) + "," + String.format(game, 6, 6, 6) + "]"));
        Backend.answer(CHECK_FORCE, ok("{\"isHasForce\":0,\"isDailyTask\":0}"));
        SignTaskActivity activity = start();

        RecyclerView games = activity.findViewById(R.id.activity_sign_task_recommend_task_recycler_view);
        assertEquals(3, games.getAdapter().getItemCount());
        assertEquals("0/1项", text(activity, R.id.activity_sign_task_require2_count_tv));

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_change_iv));
        ScreenSupport.waitFor(CHANGE);
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("Game 5", text(row(games, 0).itemView, R.id.item_name_tv));

        ScreenSupport.tap(row(games, 1).itemView.findViewById(R.id.item_btn));
        ScreenSupport.waitFor(CHECK_FORCE);
        assertEquals(86, ScreenSupport.sent(CHECK_FORCE).get("taskId").getAsInt());
        assertEquals(10, ScreenSupport.sent(CHECK_FORCE).get("advertType").getAsInt());
        Intent cpl = ScreenSupport.nextStarted(activity);
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(86, cpl.getIntExtra("taskId", 0));
    }

    @Test
    public void theInviteRequirementSharesTheCodeTheLinkAndTheQrPoster() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String icon = MainScreen.serveFile("share/icon.png", png.toByteArray());
        Backend.answer(MAIN, ok(main(4, 1, "\"inviteData\":{\"baseCount\":2,\"viewCount\":1,\"shareData\":{\"title\":\"一起赚\","
                + "\"iconUrl\":\"" + icon + "\",\"description\":\"d\",\"linkUrlFrend\":\"http://localhost/f\",\"linkUrlQQ\":\"http://localhost/q\","
                + "\"linkUrlCircle\":\"http://localhost/c\","
                + "\"qrcode\":\"http://localhost/qr.png\",\"linkCopy\":\"http://localhost/copy\",\"inviteCode\":\"INV123\"}}")));
        SignTaskActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        assertEquals("成功邀请2名好友", text(activity, R.id.activity_sign_task_require1_title_tv));
        assertEquals("1/2名", text(activity, R.id.activity_sign_task_require1_count_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_sign_task_share_layout).getVisibility());
        assertEquals("我的邀请码：INV123", text(activity, R.id.activity_sign_task_share_code_tv));

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_share_code_tv));
        assertEquals("INV123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", ScreenSupport.toast());
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_share_copy_tv));
        assertEquals("http://localhost/copy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ScreenSupport.toast());

        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_share_qrcode_tv));
        Intent qr = ScreenSupport.nextStarted(activity);
        assertEquals(QrCodeInviteActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("http://localhost/qr.png", qr.getStringExtra("iconUrl"));
        assertEquals("INV123", qr.getStringExtra("inviteCode"));

        // With WeChat on the phone, 分享至朋友圈 sends the Moments link to the timeline.
        List<BaseReq> weChat = new ArrayList<>();
        MyApplicationLike.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> "sendReq".equals(method.getName()) ? weChat.add((BaseReq) args[0]) : "isWXAppInstalled".equals(method.getName()));
        ScreenSupport.tap(activity.findViewById(R.id.activity_sign_task_share_circle_tv));
        Backend.idleUntil(() -> !weChat.isEmpty());
        SendMessageToWX.Req moments = (SendMessageToWX.Req) weChat.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("http://localhost/c", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
    }
}
