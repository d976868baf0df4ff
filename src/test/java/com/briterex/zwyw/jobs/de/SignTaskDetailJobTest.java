package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;
import com.briterex.zwyw.view.activity.NewSignTaskRewardActivity;
import com.briterex.zwyw.view.dialog.BindMobileDialogFragment2;
import com.briterex.zwyw.view.dialog.FirstSignTaskTipDialogFragment;
import com.briterex.zwyw.view.dialog.NormalSignTaskRewardDialogFragment;
import com.briterex.zwyw.view.dialog.NormalSignTaskUnCompleteDialogFragment;
import com.briterex.zwyw.view.dialog.NormalSignTaskVideoAdTipDialogFragment;
import com.briterex.zwyw.view.fragment.FirstSignFragment;
import com.briterex.zwyw.view.fragment.NormalSignFragment;
import com.briterex.zwyw.view.fragment.VideoAdvertNeedClickTipsDialogFragment;
import com.google.gson.JsonObject;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Today's sign-in, NewSignTaskDetailActivity, as NewSignDetailAdapter and MainActivity start it. */
@RunWith(RobolectricTestRunner.class)
public class SignTaskDetailJobTest {

    static final String INFO = "v3/activity/sign/info";
    static final String DO_SIGN = "v3/activity/sign/do-sign";
    static final String AD = "v3/ad/distribute";
    static final String REPORT = "v3/ad/report";
    static final String CHECK_FORCE = "v1/task/check-force";
    static final String GET_MOBILE = "v3/user/get-mobile";
    static final String BIND_CODE = "v1/user/bind-mobile-code";
    static final String BIND = "v3/user/binding-mobile-by-sign";

    private ActivityController<NewSignTaskDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        Backend.forget(INFO);
        Backend.forget(DO_SIGN);
        Backend.forget(AD);
        Backend.forget(REPORT);
        Backend.forget(CHECK_FORCE);
        Backend.forget(GET_MOBILE);
        Backend.forget(BIND_CODE);
        Backend.forget(BIND);
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The first-sign detail: had of target videos watched, isNeedVedio as given. */
    static String firstDetail(int had, int needVideo) {
        return "{\"steps\":[\"看视频\",\"领红包\",\"明天再来\"],"
                + "\"columnOne\":{\"title\":\"观看视频\",\"tip\":\"看完领取\",\"content\":\"观看1个视频\",\"subContent\":\"约30秒\","
                + "\"hadVedioTimes\":" + had + ",\"targetVedioTimes\":1},"
                + "\"columnTwo\":{\"title\":\"新人礼包\",\"tip\":\"自动发放\",\"giftBags\":["
                + "{\"title\":\"现金\",\"tip\":\"微信\",\"rewardMoney\":\"0.3\"},{\"title\":\"卡券\",\"tip\":\"我的卡券\",\"rewardMoney\":\"2.7\"}]},"
                + "\"pop\":{\"title\":\"新人首次签到\",\"desc\":\"两步领3元\",\"giftBags\":["
                + "{\"title\":\"现金\",\"tip\":\"\",\"rewardMoney\":\"0.3\"},{\"title\":\"卡券\",\"tip\":\"\",\"rewardMoney\":\"2.7\"}],"
                + "\"cards\":[{\"img\":\"\",\"rewardMoney\":\"1\"},{\"img\":\"\",\"rewardMoney\":\"1\"},{\"img\":\"\",\"rewardMoney\":\"0.7\"}]},"
                + "\"btnDesc\":\"立即领取\",\"tip\":\"今天是首次签到\",\"id\":31,\"totalMoney\":\"3\",\"title\":\"签到\",\"times\":1,"
                + "\"isNeedVedio\":" + needVideo + ",\"isNeedBindingMobile\":0,\"inviteCode\":\"AB12CD34\"}";
    }

    /** A later sign (times 2): finished of total tasks done, three recommended tasks. */
    static String normalDetail(int finished, int total, int needBinding) {
        return "{\"steps\":[\"做任务\",\"领红包\",\"明天再来\"],\"btnDesc\":\"领取签到红包\",\"tip\":\"第2次签到\",\"id\":32,"
                + "\"totalMoney\":\"1\",\"title\":\"签到\",\"times\":2,\"isNeedVedio\":0,\"isNeedBindingMobile\":" + needBinding + ","
                + "\"inviteCode\":\"AB12CD34\","
                + "\"finishTasks\":{\"title\":\"已完成任务\",\"finishedTaskNum\":" + finished + ",\"taskNum\":" + total + ",\"tasks\":["
                + "{\"appName\":\"App A\",\"appIcon\":\"\"},{\"appName\":\"App B\",\"appIcon\":\"\"}]},"
                + "\"recommend\":{\"title\":\"推荐任务\",\"tasks\":["
                + "{\"itemId\":501,\"taskId\":61,\"advertTypeId\":10,\"taskTypeId\":10,\"appName\":\"Game C\",\"rewardMoney\":\"1\",\"totalMoney\":\"3\",\"hasCard\":1},"
                + "{\"itemId\":502,\"taskId\":62,\"advertTypeId\":1,\"taskTypeId\":1,\"appName\":\"App D\",\"rewardMoney\":\"0.5\",\"totalMoney\":\"0.5\",\"hasCard\":0},"
                + "{\"itemId\":503,\"taskId\":63,\"advertTypeId\":70,\"taskTypeId\":1,\"appName\":\"Daily E\",\"rewardMoney\":\"0.2\",\"totalMoney\":\"0.2\",\"hasCard\":0}]}}";
    }

    /** A do-sign answer of the given model. */
    static String reward(int model) {
        return "{\"model\":" + model + ",\"title\":\"签到成功\",\"times\":1,"
                + "\"pop\":{\"title\":\"再看一个视频\",\"subtitle\":\"多领0.5元\",\"btnDesc\":\"去观看\",\"tip\":\"t\",\"step\":\"1/1\",\"rewardMoney\":\"0.5\"},"
                + "\"list\":[{\"title\":\"第1天\",\"times\":1,\"subtitle\":\"3元\"},{\"title\":\"第2天\",\"times\":2,\"subtitle\":\"1元\"},{\"title\":\"第3天\",\"times\":3,\"subtitle\":\"1元\"}],"
                + "\"columnOne\":{\"title\":\"微信红包\",\"wechatMoney\":\"0.3\",\"wechatRewardTitle\":\"已存入微信\",\"wechatRewardText\":\"请查收\"},"
                + "\"columnTwo\":{\"title\":\"卡券\",\"cardMoney\":\"2.7\",\"tip\":\"已放入我的卡券\",\"cardList\":["
                + "{\"title\":\"今日卡券\",\"cards\":[{\"img\":\"\",\"rewardMoney\":\"1\"},{\"img\":\"\",\"rewardMoney\":\"1.7\"}]},"
                + "{\"title\":\"明日卡券\",\"cards\":[{\"img\":\"\",\"rewardMoney\":\"1\"}]}]},"
                + "\"btnDesc\":\"去赚钱\",\"subtitle\":\"s\",\"wechatMoney\":\"0.3\",\"wechatText\":\"已到微信\",\"tip\":\"明天再来领1元\","
                + "\"tipHightLight\":[\"1元\"],\"realTimeCardPop\":{\"title\":null,\"popDescription\":null}}";
    }

    private NewSignTaskDetailActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSignTaskDetailActivity.class);
        controller = Robolectric.buildActivity(NewSignTaskDetailActivity.class, intent).setup();
        ScreenSupport.waitFor(INFO);
        return controller.get();
    }

    @Test
    public void firstSignWatchesTheVideoThenClaimsAndOpensTheRewardScreen() throws Exception {
        Backend.answer(INFO, ok(firstDetail(0, 1)));
        Backend.answer(AD, ok("{\"advertType\":5,\"advertPlatform\":1,\"advertCode\":\"pos-7\",\"itemId\":7,\"taskId\":31,\"isNeedClick\":0,\"needClickMsg\":\"\"}"));
        Backend.answer(REPORT, ok("{}"));
        Backend.answer(DO_SIGN, ok(reward(2)));

        NewSignTaskDetailActivity activity = start();

        assertEquals("今日签到奖励", text(activity, R.id.top_navigation_title_tv));
        assertEquals("¥3.00", text(activity, R.id.new_sign_task_detail_total_reward));
        assertEquals("看视频", text(activity, R.id.new_sign_task_detail_task_step_desc_1));
        assertEquals(View.GONE, activity.findViewById(R.id.top_navigation_back_iv).getVisibility());
        FirstSignFragment page = ScreenSupport.fragment(activity, FirstSignFragment.class);
        assertNotNull(page);
        assertEquals("0/1次", text(page.getView(), R.id.first_sign_task_task_status_1));
        assertEquals("观看1个视频", text(page.getView(), R.id.first_sign_ad_task_content));
        FirstSignTaskTipDialogFragment tip = ScreenSupport.fragment(activity, FirstSignTaskTipDialogFragment.class);
        assertNotNull(tip);
        assertEquals("新人首次签到", text(tip.getView(), R.id.dialog_title_tv));

        // Tap the video row: the advert is dispatched for position 1, the reward video plays.
        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_ad_task_layout));
        ScreenSupport.waitFor(AD);
        assertEquals(1, ScreenSupport.sent(AD).get("position").getAsInt());
        ScreenSupport.waitFor(REPORT);
        JsonObject shown = ScreenSupport.sent(REPORT);
        assertEquals(1, shown.get("stepType").getAsInt());
        assertEquals(7, shown.get("itemId").getAsInt());
        assertEquals(31, shown.get("taskId").getAsInt());

        // The video runs to its end; the server now counts it and no more video is needed.
        Backend.answer(INFO, ok(firstDetail(1, 0)));
        ScreenSupport.advance(6000);
        ScreenSupport.waitFor(DO_SIGN);
        ScreenSupport.settle();

        assertEquals(31, ScreenSupport.sent(DO_SIGN).get("id").getAsInt());
        Intent next = ScreenSupport.nextStarted(activity);
        assertNotNull(next);
        assertEquals(NewSignTaskRewardActivity.class.getName(), next.getComponent().getClassName());
        NewSignTaskRewardBean bean = next.getParcelableExtra("datas");
        assertEquals(2, bean.model);
        assertEquals("0.3", bean.columnOne.wechatMoney);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFirstSignTipKeepsItsTextWhenTheScreenIsRecreated() throws Exception {
        Backend.answer(INFO, ok(firstDetail(0, 1)));
        start();

        controller.recreate();
        FirstSignTaskTipDialogFragment tip = ScreenSupport.fragment(controller.get(), FirstSignTaskTipDialogFragment.class);
        assertEquals("新人首次签到", text(tip.getView(), R.id.dialog_title_tv));
    }

    private RecyclerView.ViewHolder recommended(NormalSignFragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.normal_sign_rec_task_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void laterSignShowsFinishedAndRecommendedTasksAndAsksForTheRestBeforeClaiming() throws Exception {
        Backend.answer(INFO, ok(normalDetail(2, 5, 0)));

        NewSignTaskDetailActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_navigation_back_iv).getVisibility());
        NormalSignFragment page = ScreenSupport.fragment(activity, NormalSignFragment.class);
        assertNull(ScreenSupport.fragment(activity, FirstSignFragment.class));
        assertNull(ScreenSupport.fragment(activity, FirstSignTaskTipDialogFragment.class));
        assertEquals("2/5次", text(page.getView(), R.id.normal_sign_task_status_1));
        assertEquals("App A", text(page.getView(), R.id.normal_sign_finish_task_tv_1));
        assertEquals("App B", text(page.getView(), R.id.normal_sign_finish_task_tv_2));
        assertEquals("推荐任务", text(page.getView(), R.id.normal_sign_task_title_2));
        RecyclerView list = page.getView().findViewById(R.id.normal_sign_rec_task_rv);
        assertEquals(3, list.getAdapter().getItemCount());
        View game = recommended(page, 0).itemView;
        assertEquals("Game C", text(game, R.id.item_name));
        assertEquals("游戏", text(game, R.id.item_task_tag));
        assertEquals("加奖卡价：3元", text(game, R.id.item_total_price));
        View plain = recommended(page, 1).itemView;
        assertEquals("奖励：0.5元", text(plain, R.id.item_original_total_price));
        assertTrue(plain.findViewById(R.id.item_original_total_price).isShown());

        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_task_confirm_btn));
        ScreenSupport.settle();

        NormalSignTaskUnCompleteDialogFragment rest = ScreenSupport.fragment(activity, NormalSignTaskUnCompleteDialogFragment.class);
        assertNotNull(rest);
        assertEquals("请再完成3个任务\n再来领取签到红包吧～", text(rest.getView(), R.id.dialog_sub_title_tv));
        assertNull(ScreenSupport.sent(DO_SIGN));
        ScreenSupport.tap(rest.getView().findViewById(R.id.dialog_confirm_btn));
        assertEquals(MainActivity.class.getName(), ScreenSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void recommendedTasksGoThroughCheckForceToTheirTaskScreens() throws Exception {
        Backend.answer(INFO, ok(normalDetail(2, 5, 0)));
        NewSignTaskDetailActivity activity = start();
        NormalSignFragment page = ScreenSupport.fragment(activity, NormalSignFragment.class);

        Backend.answer(CHECK_FORCE, ok("{\"isHasForce\":0,\"isDailyTask\":0}"));
        ScreenSupport.tap(recommended(page, 0).itemView);
        ScreenSupport.waitFor(CHECK_FORCE);
        JsonObject sent = ScreenSupport.sent(CHECK_FORCE);
        assertEquals(61, sent.get("taskId").getAsInt());
        assertEquals(501, sent.get("itemId").getAsInt());
        assertEquals(10, sent.get("advertType").getAsInt());
        Intent cpl = ScreenSupport.nextStarted(activity);
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(61, cpl.getIntExtra("taskId", 0));
        assertEquals("the item id goes on as fromType", 501, cpl.getIntExtra("fromType", 0));

        ScreenSupport.tap(recommended(page, 1).itemView);
        Backend.idleUntil(() -> ScreenSupport.sent(CHECK_FORCE).get("taskId").getAsInt() == 62);
        ScreenSupport.settle();
        Intent cpa = ScreenSupport.nextStarted(activity);
        assertEquals(CPATaskActivity.class.getName(), cpa.getComponent().getClassName());
        assertEquals(62, cpa.getIntExtra("taskId", 0));

        ScreenSupport.tap(recommended(page, 2).itemView);
        Backend.idleUntil(() -> ScreenSupport.sent(CHECK_FORCE).get("taskId").getAsInt() == 63);
        ScreenSupport.settle();
        Intent daily = ScreenSupport.nextStarted(activity);
        assertEquals(EveryDayTaskActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(63, daily.getIntExtra("taskId", 0));
    }

    @Test
    public void rewardModelOneOffersAnotherVideoAndModelThreeShowsTheRewardLeadingHome() throws Exception {
        Backend.answer(INFO, ok(normalDetail(5, 5, 0)));
        Backend.answer(DO_SIGN, ok(reward(1)));
        NewSignTaskDetailActivity activity = start();
        NormalSignFragment page = ScreenSupport.fragment(activity, NormalSignFragment.class);

        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_task_confirm_btn));
        ScreenSupport.waitFor(DO_SIGN);
        assertEquals(32, ScreenSupport.sent(DO_SIGN).get("id").getAsInt());
        NormalSignTaskVideoAdTipDialogFragment video = ScreenSupport.fragment(activity, NormalSignTaskVideoAdTipDialogFragment.class);
        assertNotNull(video);
        assertEquals("再看一个视频", text(video.getView(), R.id.dialog_title_tv));
        assertEquals("0.5元", text(video.getView(), R.id.dialog_price_tv));
        assertEquals("去观看", text(video.getView(), R.id.dialog_confirm_btn));
        Backend.answer(AD, ok("{\"advertType\":0}"));
        ScreenSupport.tap(video.getView().findViewById(R.id.dialog_confirm_btn));
        ScreenSupport.waitFor(AD);
        assertEquals(2, ScreenSupport.sent(AD).get("position").getAsInt());

        Backend.answer(DO_SIGN, ok(reward(3)));
        Backend.forget(AD);
        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_task_confirm_btn));
        Backend.idleUntil(() -> ScreenSupport.fragment(activity, NormalSignTaskRewardDialogFragment.class) != null);
        NormalSignTaskRewardDialogFragment done = ScreenSupport.fragment(activity, NormalSignTaskRewardDialogFragment.class);
        assertEquals("签到成功", text(done.getView(), R.id.dialog_title_tv));
        assertEquals("0.3", text(done.getView(), R.id.dialog_task_reward_price));
        assertEquals("明天再来领1元", text(done.getView(), R.id.dialog_desc));
        ScreenSupport.tap(done.getView().findViewById(R.id.dialog_confirm_btn));
        assertEquals(MainActivity.class.getName(), ScreenSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aBoundPhoneIsLookedUpWithTheOneTapTokenBeforeClaiming() throws Exception {
        Backend.answer(INFO, ok(normalDetail(5, 5, 1)));
        Backend.answer(GET_MOBILE, ok("{\"status\":1,\"messgae\":\"\",\"mobile\":\"13800001111\"}"));
        Backend.answer(DO_SIGN, ok(reward(3)));
        NewSignTaskDetailActivity activity = start();
        NormalSignFragment page = ScreenSupport.fragment(activity, NormalSignFragment.class);

        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_task_confirm_btn));
        ScreenSupport.waitFor(GET_MOBILE);
        ScreenSupport.waitFor(DO_SIGN);
        ScreenSupport.settle();

        assertTrue(ScreenSupport.sent(GET_MOBILE).get("token").getAsString().length() > 0);
        assertEquals(32, ScreenSupport.sent(DO_SIGN).get("id").getAsInt());
        assertNotNull(ScreenSupport.fragment(activity, NormalSignTaskRewardDialogFragment.class));
    }

    @Test
    public void unboundPhoneAnswer30005OpensTheBindDialogThatBindsThenClaims() throws Exception {
        Backend.answer(INFO, ok(normalDetail(5, 5, 0)));
        Backend.answer(DO_SIGN, ScreenSupport.fail(30005, "请先绑定手机号"));
        Backend.answer(BIND_CODE, ok("{}"));
        Backend.answer(BIND, ok("{\"status\":1,\"errmsg\":\"\"}"));
        NewSignTaskDetailActivity activity = start();
        NormalSignFragment page = ScreenSupport.fragment(activity, NormalSignFragment.class);

        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_task_confirm_btn));
        ScreenSupport.waitFor(DO_SIGN);
        BindMobileDialogFragment2 bind = ScreenSupport.fragment(activity, BindMobileDialogFragment2.class);
        assertNotNull(bind);
        View dialog = bind.getView();
        assertEquals("领取1元", text(dialog, R.id.dialog_btn));

        // A number too short is refused on the spot.
        ((EditText) dialog.findViewById(R.id.dialog_mobile_et)).setText("1380000");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_get_code_btn));
        assertEquals("请输入正确的手机号", ScreenSupport.toast());
        assertNull(ScreenSupport.sent(BIND_CODE));

        ScreenSupport.pastClickGuard();
        ((EditText) dialog.findViewById(R.id.dialog_mobile_et)).setText("13800001111");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_get_code_btn));
        ScreenSupport.waitFor(BIND_CODE);
        assertEquals("13800001111", ScreenSupport.sent(BIND_CODE).get("mobile").getAsString());
        assertEquals("sms", ScreenSupport.sent(BIND_CODE).get("smsType").getAsString());
        assertEquals("验证码发送成功", ScreenSupport.toast());

        Backend.answer(DO_SIGN, ok(reward(3)));
        ScreenSupport.pastClickGuard();
        ((EditText) dialog.findViewById(R.id.dialog_auth_code_et)).setText("4321");
        ScreenSupport.tap(dialog.findViewById(R.id.dialog_btn));
        ScreenSupport.waitFor(BIND);
        JsonObject sent = ScreenSupport.sent(BIND);
        assertEquals("13800001111", sent.get("mobile").getAsString());
        assertEquals("4321", sent.get("verifyCode").getAsString());
        Backend.idleUntil(() -> ScreenSupport.fragment(activity, NormalSignTaskRewardDialogFragment.class) != null);
        assertNull(ScreenSupport.fragment(activity, BindMobileDialogFragment2.class));
    }

    @Test
    public void aVideoThatMustBeClickedShowsTheTipWhoseRetryAsksForTheAdvertAgain() throws Exception {
        Backend.answer(INFO, ok(firstDetail(0, 1)));
        Backend.answer(AD, ok("{\"advertType\":5,\"advertPlatform\":1,\"advertCode\":\"pos-7\",\"itemId\":7,\"taskId\":31,\"isNeedClick\":1,\"needClickMsg\":\"请点击广告\"}"));
        Backend.answer(REPORT, ok("{}"));
        NewSignTaskDetailActivity activity = start();
        FirstSignFragment page = ScreenSupport.fragment(activity, FirstSignFragment.class);

        ScreenSupport.tap(page.getView().findViewById(R.id.first_sign_ad_task_layout));
        ScreenSupport.waitFor(REPORT);
        ScreenSupport.advance(6000);
        Backend.idleUntil(() -> ScreenSupport.fragment(activity, VideoAdvertNeedClickTipsDialogFragment.class) != null);
        VideoAdvertNeedClickTipsDialogFragment tips = ScreenSupport.fragment(activity, VideoAdvertNeedClickTipsDialogFragment.class);
        assertEquals("请点击广告", text(tips.getView(), R.id.dialog_tips_tv));
        Backend.answer(AD, ok("{\"advertType\":0}"));

        ScreenSupport.tap(tips.getView().findViewById(R.id.dialog_action_button));
        ScreenSupport.waitFor(AD, 2);
        assertEquals(1, ScreenSupport.sent(AD).get("position").getAsInt());
    }

    @Test
    public void backOnTheFirstSignShowsTheTipInsteadOfLeaving() throws Exception {
        Backend.answer(INFO, ok(firstDetail(0, 1)));
        NewSignTaskDetailActivity activity = start();
        ScreenSupport.fragment(activity, FirstSignTaskTipDialogFragment.class).dismissAllowingStateLoss();
        ScreenSupport.settle();

        boolean consumed = activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ScreenSupport.settle();

        assertTrue(consumed);
        assertTrue(!activity.isFinishing());
        assertNotNull(ScreenSupport.fragment(activity, FirstSignTaskTipDialogFragment.class));
    }
}
