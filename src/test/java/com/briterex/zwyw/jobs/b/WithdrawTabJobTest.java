package com.briterex.zwyw.jobs.b;

import static com.briterex.zwyw.jobs.b.MainScreen.click;
import static com.briterex.zwyw.jobs.b.MainScreen.count;
import static com.briterex.zwyw.jobs.b.MainScreen.dialog;
import static com.briterex.zwyw.jobs.b.MainScreen.nextStarted;
import static com.briterex.zwyw.jobs.b.MainScreen.ok;
import static com.briterex.zwyw.jobs.b.MainScreen.row;
import static com.briterex.zwyw.jobs.b.MainScreen.sent;
import static com.briterex.zwyw.jobs.b.MainScreen.shown;
import static com.briterex.zwyw.jobs.b.MainScreen.text;
import static com.briterex.zwyw.jobs.b.MainScreen.toast;
import static com.briterex.zwyw.jobs.b.MainScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.fragment.WithdrawalFragment;
import com.briterex.zwyw.view.activity.BindAlipayActivity;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.dialog.WithdrawalSuccessDialogFragment;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The withdraw tab (WithdrawalFragment): amounts, SMS code, submit, Alipay binding, recommended tasks, invite share. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabJobTest {

    /** The screen lets one code/submit tap through every 5 s, on the wall clock. */
    private static final long THROTTLE_MS = 5100;

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** This tab's page. */
    private View page() {
        return MainScreen.tab(main, WithdrawalFragment.class);
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private void openWithdrawTab() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
        int before = count("v1/wallet-encash/view");
        click(main, R.id.activity_main_tab4_layout);
        until(() -> count("v1/wallet-encash/view") > before && "13.56".equals(text(page(), R.id.activity_withdrawal_balance_tv)));
    }

    private RecyclerView options() {
        return (RecyclerView) page().findViewById(R.id.activity_withdrawal_option_rv);
    }

    private void type(int id, String text) {
        ((EditText) page().findViewById(id)).setText(text);
    }

    private void fillIdentity(String mobile) {
        type(R.id.activity_withdrawal_card_name_et, "张三");
        type(R.id.activity_withdrawal_identity_et, "110101199001011234");
        type(R.id.activity_withdrawal_mobile_et, mobile);
    }

    @Test
    public void withdrawTabShowsTheBalanceAmountsAndAccounts() throws Exception {
        openWithdrawTab();
        View page = page();
        assertEquals(3, options().getAdapter().getItemCount());
        assertEquals("30元", text(row(options(), 1), R.id.item_price_tv));
        assertEquals("balance plus activity reward, exactly", "13.56", text(page, R.id.activity_balance_not_enough_balance_tv));
        assertEquals("提现金额需≥10元，每天可提现1次", text(page, R.id.fragment_withdrawal_balance_enough_tips_tv));
        assertEquals("余额满10元", text(page, R.id.activity_withdrawal_select_item_tips_tv));
        assertEquals("小明 的微信钱包", text(page, R.id.fragment_withdrawal_wx_account_tv));
        assertEquals("支付宝提现", text(page, R.id.fragment_withdrawal_alipay_account_tv));
        assertTrue(shown(page, R.id.fragment_withdrawal_go_bind_alipay_tv));
        assertTrue("first withdrawal asks for identity and a code", shown(page, R.id.activity_withdrawal_verify_ll));
        assertFalse(shown(page, R.id.fragment_withdrawal_sign_content_layout));
        assertTrue(shown(page, R.id.balance_enough_layout));
    }

    @Test
    public void firstWithdrawalGetsAnSmsCodeThenSubmits() throws Exception {
        openWithdrawTab();
        row(options(), 0).performClick();
        click(page(), R.id.fragment_withdrawal_wx_layout);
        fillIdentity("13800001111");
        ok("v1/wallet-encash/smscation", "{'status':1,'errmsg':''}");
        click(page(), R.id.activity_withdrawal_get_code_btn);
        until(() -> count("v1/wallet-encash/smscation") > 0 && "验证码已发送".equals(toast()));
        JsonObject code = sent("v1/wallet-encash/smscation");
        assertEquals("wechat", code.get("encashType").getAsString());
        assertEquals("sms", code.get("smsType").getAsString());
        assertEquals("张三", code.get("realName").getAsString());
        assertEquals("110101199001011234", code.get("identityNumber").getAsString());
        assertEquals("31", code.get("moneyId").getAsString());
        assertEquals("13800001111", code.get("mobile").getAsString());
        assertFalse(page().findViewById(R.id.activity_withdrawal_get_code_btn).isClickable());
        click(page(), R.id.activity_withdrawal_get_voice_code_tv);
        assertEquals("验证码已发送，请倒计时结束后重新获取", toast());

        Thread.sleep(THROTTLE_MS);
        type(R.id.activity_withdrawal_auth_code_et, "1234");
        ok("v1/wallet-encash/submit", "{'status':1,'errmsg':'','encashCountText':'今日已提现1次'}");
        int views = count("v1/wallet-encash/view");
        click(page(), R.id.fragment_withdrawal_btn);
        until(() -> dialog(main, WithdrawalSuccessDialogFragment.class) != null);
        JsonObject submit = sent("v1/wallet-encash/submit");
        assertEquals("wechat", submit.get("encashType").getAsString());
        assertEquals("31", submit.get("moneyId").getAsString());
        assertEquals("1234", submit.get("authCode").getAsString());
        assertEquals("张三", submit.get("realName").getAsString());
        assertEquals("13800001111", submit.get("mobile").getAsString());
        WithdrawalSuccessDialogFragment done = dialog(main, WithdrawalSuccessDialogFragment.class);
        assertEquals("wechat", done.getArguments().getString("type"));
        assertEquals("今日已提现1次", done.getArguments().getString("tips"));
        until(() -> count("v1/wallet-encash/view") > views);
    }

    @Test
    public void mistakesTheScreenCatchesBeforeAnyRequest() throws Exception {
        openWithdrawTab();
        int codes = count("v1/wallet-encash/smscation");
        click(page(), R.id.fragment_withdrawal_btn);
        assertEquals("请选择提现金额", toast());
        click(page(), R.id.fragment_withdrawal_btn);
        assertEquals("点击太频繁，请五秒后再点击", toast());
        row(options(), 1).performClick();
        assertEquals("可提现余额不足30元", toast());
        row(options(), 2).performClick();
        assertEquals("今日提现次数已达上限", toast());
        click(page(), R.id.fragment_withdrawal_alipay_layout);
        assertEquals("还未绑定支付宝", toast());
        type(R.id.activity_withdrawal_card_name_et, "Tom");
        assertEquals("only Chinese names are taken", "", text(page(), R.id.activity_withdrawal_card_name_et));

        Thread.sleep(THROTTLE_MS);
        row(options(), 0).performClick();
        click(page(), R.id.fragment_withdrawal_wx_layout);
        fillIdentity("2380000111");
        click(page(), R.id.activity_withdrawal_get_code_btn);
        assertEquals("请输入正确的手机号码", toast());
        MainScreen.settle();
        assertEquals(codes, count("v1/wallet-encash/smscation"));
    }

    @Test
    public void repeatWithdrawalNeedsNoCodeAndShowsTheServersRefusal() throws Exception {
        ok("v1/wallet-encash/view", MainScreen.WITHDRAWAL.replace("'isFirstEncash':1", "'isFirstEncash':0")
                .replace("'realName':'','identityNumber':'','mobile':''",
                        "'realName':'张三','identityNumber':'110101199001011234','mobile':'13800001111'"));
        openWithdrawTab();
        View page = page();
        assertFalse(shown(page, R.id.activity_withdrawal_verify_ll));
        assertEquals("张三", text(page, R.id.activity_withdrawal_card_name_et));
        assertFalse(page().findViewById(R.id.activity_withdrawal_card_name_et).isEnabled());

        row(options(), 0).performClick();
        click(page(), R.id.fragment_withdrawal_wx_layout);
        ok("v1/wallet-encash/submit", "{'status':0,'errmsg':'提现审核中，请稍后'}");
        click(page(), R.id.fragment_withdrawal_btn);
        until(() -> "提现审核中，请稍后".equals(toast()));
        assertEquals("", sent("v1/wallet-encash/submit").get("authCode").getAsString());
        assertEquals("13800001111", sent("v1/wallet-encash/submit").get("mobile").getAsString());
    }

    @Test
    public void bindAlipayFromTheWithdrawTabThenPayToIt() throws Exception {
        openWithdrawTab();
        type(R.id.activity_withdrawal_card_name_et, "张三");
        click(page(), R.id.fragment_withdrawal_go_bind_alipay_tv);
        Intent bind = nextStarted(main);
        assertEquals(BindAlipayActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("张三", bind.getStringExtra("name"));

        controller.pause();
        ActivityController<BindAlipayActivity> alipay = Robolectric.buildActivity(BindAlipayActivity.class, bind).setup();
        try {
            BindAlipayActivity screen = alipay.get();
            assertEquals("绑定支付宝", text(screen, R.id.top_navigation_bar_title_tv));
            assertEquals("张三", text(screen, R.id.activity_bind_alipay_name_et));
            click(screen, R.id.activity_bind_alipay_btn);
            assertEquals("支付宝账号不能为空", toast());

            ((EditText) screen.findViewById(R.id.activity_bind_alipay_account_et)).setText("zs@example.com");
            MainScreen.fail("v1/user/auth-zfb", 30005, "该支付宝已被绑定");
            click(screen, R.id.activity_bind_alipay_btn);
            until(() -> "该支付宝已被绑定".equals(toast()));
            assertFalse(screen.isFinishing());

            Thread.sleep(1100);
            ok("v1/user/auth-zfb", "{}");
            int binds = count("v1/user/auth-zfb");
            click(screen, R.id.activity_bind_alipay_btn);
            until(() -> count("v1/user/auth-zfb") > binds && screen.isFinishing());
            assertEquals("支付宝绑定成功", toast());
            JsonObject sentBind = sent("v1/user/auth-zfb");
            assertEquals("张三", sentBind.get("realName").getAsString());
            assertEquals("zs@example.com", sentBind.get("alipay").getAsString());
        } finally {
            MainScreen.end(alipay);
        }

        ok("v1/wallet-encash/view", MainScreen.WITHDRAWAL.replace("'isBindAli':0", "'isBindAli':1")
                .replace("'alipay':''", "'alipay':'zs@example.com'"));
        int views = count("v1/wallet-encash/view");
        controller.resume();
        until(() -> count("v1/wallet-encash/view") > views
                && "zs@example.com".equals(text(page(), R.id.fragment_withdrawal_alipay_account_tv)));
        assertFalse(shown(page(), R.id.fragment_withdrawal_go_bind_alipay_tv));
        click(page(), R.id.fragment_withdrawal_alipay_layout);
        assertFalse("还未绑定支付宝".equals(toast()));
    }

    @Test
    public void recommendedTasksLoadOnPullAndLeadToTheirTask() throws Exception {
        openWithdrawTab();
        ok("v1/main/recommend-more", "[{'taskId':41,'itemId':4101,'advertTypeId':1,'appName':'斗地主','rewardMoney':'2',"
                + "'markedWords':'注册即得','bigIconUrl':'','iconUrl':'','bigIconUrlWidth':1,'bigIconUrlHeight':1},"
                + "{'taskId':42,'itemId':4201,'advertTypeId':10,'appName':'传奇','rewardMoney':'5','markedWords':'',"
                + "'bigIconUrl':'','iconUrl':'','bigIconUrlWidth':1,'bigIconUrlHeight':1}]");
        pullToRefresh((SmartRefreshLayout) page().findViewById(R.id.refresh_layout));
        RecyclerView tasks = (RecyclerView) page().findViewById(R.id.activity_withdrawal_rv);
        until(() -> tasks.getAdapter().getItemCount() == 2);
        assertEquals(1, sent("v1/main/recommend-more").get("page").getAsInt());
        assertEquals("斗地主", text(row(tasks, 0), R.id.item_name_tv));

        ok("v1/task/check-force", "{'isHasForce':0,'isDailyTask':0}");
        int checks = count("v1/task/check-force");
        row(tasks, 0).performClick();
        until(() -> count("v1/task/check-force") > checks);
        MainScreen.settle();
        Intent task = nextStarted(main);
        assertEquals(CPATaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(41, task.getIntExtra("taskId", 0));
        assertEquals(4101, sent("v1/task/check-force").get("itemId").getAsInt());

        ok("v1/app/peck/one-new", "{'taskId':61,'advertTypeId':1,'appName':'消消乐','iconUrl':'',"
                + "'rewardList':{'cardRewardMoney':'0.5','markwords':'玩到第3关'}}");
        click(page(), R.id.fragment_withdrawal_change_task_iv);
        until(() -> shown(page(), R.id.fragment_withdrawal_new_people_recommend_task_layout));
        assertEquals("消消乐", text(page(), R.id.fragment_withdrawal_new_people_recommend_task_name_tv));
        assertEquals("￥0.5", text(page(), R.id.fragment_withdrawal_new_people_recommend_task_price_tv));
        int peck = count("v1/task/check-force");
        click(page(), R.id.fragment_withdrawal_new_people_recommend_cover_view);
        until(() -> count("v1/task/check-force") > peck);
        MainScreen.settle();
        assertEquals(61, sent("v1/task/check-force").get("taskId").getAsInt());
        assertEquals(61, nextStarted(main).getIntExtra("taskId", 0));

        // A full page of 6 lets the user load more, and the next page goes below it.
        String item = "{'taskId':%d,'itemId':1,'advertTypeId':1,'appName':'任务%d','rewardMoney':'1','markedWords':'',"
                + "'bigIconUrl':'','iconUrl':'','bigIconUrlWidth':1,'bigIconUrlHeight':1}";
        StringBuilder full = new StringBuilder();
        for (int i = 1; i <= 6; i++)
            full.append(full.length() == 0 ? "[" : ",").append(String.format(item, 50 + i, i));
        ok("v1/main/recommend-more", full + "]");
        pullToRefresh((SmartRefreshLayout) page().findViewById(R.id.refresh_layout));
        until(() -> tasks.getAdapter().getItemCount() == 6);
        ok("v1/main/recommend-more", "[" + String.format(item, 57, 7) + "]");
        ((SmartRefreshLayout) page().findViewById(R.id.refresh_layout)).autoLoadMore();
        until(() -> tasks.getAdapter().getItemCount() != 6);
        assertEquals(2, sent("v1/main/recommend-more").get("page").getAsInt());
        assertEquals(7, tasks.getAdapter().getItemCount());
        assertEquals("任务1", text(row(tasks, 0), R.id.item_name_tv));
    }

    /** A finger pulling the page down past the refresh threshold. */
    private static void pullToRefresh(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 1000, 0));
        MainScreen.idle();
    }

    @Test
    public void inviteShareOnTheWithdrawTab() throws Exception {
        openWithdrawTab();
        click(page(), R.id.fragment_withdrawal_invite_qq_tv);
        MainScreen.idle();
        assertEquals("分享成功", toast());
        click(page(), R.id.fragment_withdrawal_invite_code_btn);
        assertEquals("AB12CD34", InviteTabJobTest.clip());
        assertEquals("邀请码复制成功", toast());
        click(page(), R.id.fragment_withdrawal_invite_qrcode_tv);
        Intent poster = nextStarted(main);
        assertEquals(QrCodeInviteActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("qr/code.png", poster.getStringExtra("iconUrl"));
        assertEquals("AB12CD34", poster.getStringExtra("inviteCode"));
        assertNotNull(poster);
    }
}
