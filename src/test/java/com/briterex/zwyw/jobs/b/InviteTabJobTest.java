package com.briterex.zwyw.jobs.b;

import static com.briterex.zwyw.jobs.b.MainScreen.click;
import static com.briterex.zwyw.jobs.b.MainScreen.count;
import static com.briterex.zwyw.jobs.b.MainScreen.dialog;
import static com.briterex.zwyw.jobs.b.MainScreen.nextStarted;
import static com.briterex.zwyw.jobs.b.MainScreen.ok;
import static com.briterex.zwyw.jobs.b.MainScreen.text;
import static com.briterex.zwyw.jobs.b.MainScreen.toast;
import static com.briterex.zwyw.jobs.b.MainScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.fragment.InviteFragment;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.dialog.GeneralizeDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The invite tab (InviteFragment): code, stats, share popup, rules, promoter apply, activity popup. */
@RunWith(RobolectricTestRunner.class)
public class InviteTabJobTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** This tab's page. */
    private View page() {
        return MainScreen.tab(main, InviteFragment.class);
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private void openInviteTab() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
        int before = count("v1/invite-new/main");
        click(main, R.id.activity_main_tab3_layout);
        until(() -> count("v1/invite-new/main") > before && text(page(), R.id.fragment_invite_count_tv).equals("3"));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void inviteTabShowsTheCodeStatsAndWinnersAndCopiesTheCode() throws Exception {
        openInviteTab();
        assertEquals("邀请好友赚更多钱", text(page(), R.id.top_navigation_bar_title_tv));
        assertEquals("我的邀请码：AB12CD34", text(page(), R.id.fragment_invite_my_invite_code_tv));
        assertEquals("4.5", text(page(), R.id.fragment_invite_money_tv));
        assertEquals("获得1.5元奖励\n上限20.0元", text(page(), R.id.fragment_invite_invite_step3_tv));
        assertEquals("每邀1人得1.5元", text(page(), R.id.fragment_invite_normal_rule_tv));
        assertEquals("再邀7人可申请推广者", text(page(), R.id.fragment_invite_normal_apply_tips_tv));
        RecyclerView marquee = (RecyclerView) page().findViewById(R.id.fragment_invite_marquee_rv);
        assertEquals("“甲”邀请好友奖励1元", text(MainScreen.row(marquee, 0), R.id.item_content_tv));
        assertEquals("“乙”邀请好友奖励2元", text(MainScreen.row(marquee, 1), R.id.item_content_tv));

        click(page(), R.id.fragment_invite_my_invite_code_tv);
        assertEquals("AB12CD34", clip());
        assertEquals("复制成功", toast());

        click(page(), R.id.fragment_invite_award_detail_iv);
        Intent detail = nextStarted(main);
        assertEquals(RetrofitInterface.H5_INVITE_LIST, detail.getStringExtra("url"));
        assertTrue(detail.getBooleanExtra("isOurUrl", false));
    }

    @Test
    public void sharePopupSendsToQqWeChatThePosterAndTheClipboard() throws Exception {
        openInviteTab();
        click(page(), R.id.fragment_invite_btn);
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        View content = share.getContentView();
        assertEquals("我的邀请码：AB12CD34", text(content, R.id.popup_share_invite_code_tv));

        click(content, R.id.popup_share_qq_tv);
        assertFalse(share.isShowing());
        assertEquals("分享成功", toast());

        click(page(), R.id.fragment_invite_btn);
        click(content, R.id.popup_share_friend_tv);
        assertEquals("no WeChat on this phone", "请安装微信后再进行", toast());

        click(page(), R.id.fragment_invite_btn);
        click(content, R.id.popup_share_copy_tv);
        assertEquals("http://share/copy", clip());
        assertEquals("链接复制成功", toast());

        click(page(), R.id.fragment_invite_btn);
        click(content, R.id.popup_share_qrcode_tv);
        Intent poster = nextStarted(main);
        assertEquals(QrCodeInviteActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("qr/code.png", poster.getStringExtra("iconUrl"));
        assertEquals("AB12CD34", poster.getStringExtra("inviteCode"));
    }

    @Test
    public void rulesPopupAndPromoterApplication() throws Exception {
        openInviteTab();
        click(page(), R.id.fragment_invite_question_iv);
        PopupWindow rules = popup();
        assertTrue(rules.isShowing());
        CharSequence rule = ((TextView) rules.getContentView().findViewById(R.id.popup_rule2)).getText();
        assertEquals("邀请奖励：好友每领取1次任务奖励，您获得邀请奖励", rule.toString());
        assertEquals(1, ((Spanned) rule).getSpans(0, rule.length(), StyleSpan.class).length);
        rules.dismiss();

        click(page(), R.id.fragment_invite_apply_btn);
        GeneralizeDialogFragment notYet = dialog(main, GeneralizeDialogFragment.class);
        assertNotNull(notYet);
        assertEquals(7, notYet.getArguments().getInt("requestCount"));
        assertEquals(10, notYet.getArguments().getInt("inviteCount"));
    }

    @Test
    public void promoterSeesTheirRewardsAndTheTimeLimitedActivity() throws Exception {
        ok("v1/invite-new/main", MainScreen.INVITE.replace("'role':0", "'role':1").replace("'preText':''", "'preText':'推广者专享'"));
        ok("v1/invite-new/activity-main", "{'rewardConfig':{'regRewardMoney':1,'taskRewardMoneyTotal':4,'totalRewardMoney':5},"
                + "'activityImg':'','activeCount':12,'stageText':'第2期','inviteButtonText':'立即邀请','descText':['再邀','3','人得奖']}");
        openInviteTab();
        assertEquals("邀请好友(推广者)", text(page(), R.id.top_navigation_bar_title_tv));
        assertEquals("我的邀请码：AB12CD34", text(page(), R.id.fragment_invite_my_special_invite_code_tv));
        assertEquals("推广者专享", text(page(), R.id.fragment_invite_tips_tv));

        // The activity window is asked for when the tab is shown again after the role is known.
        int before = count("v1/invite-new/activity-main");
        click(main, R.id.activity_main_tab1_layout);
        click(main, R.id.activity_main_tab3_layout);
        until(() -> count("v1/invite-new/activity-main") > before && popup() != null && popup().isShowing()
                && popup().getContentView().findViewById(R.id.popup_window_btn) != null);
        View window = popup().getContentView();
        assertEquals("您目前活动有效人数：12人", text(window, R.id.popup_window_count_tv));
        assertEquals("第2期", text(window, R.id.popup_window_invite_stage_tv));
        assertEquals("立即邀请", text(window, R.id.popup_window_btn));
        click(window, R.id.popup_window_btn);
        assertTrue("the button leads on to the share popup", popup().isShowing());
        assertNotNull(popup().getContentView().findViewById(R.id.popup_share_qq_tv));
    }

    @Test
    public void qrPosterDrawsTwoTemplatesThenSavesAndSharesTheShownOne() throws Exception {
        Bitmap qr = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        MainScreen.serveFile("qr/code.png", png.toByteArray());
        // A phone's shared storage has a DCIM folder; the app adds Camera to it.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        // The Intent InviteFragment's share popup builds for the poster.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeInviteActivity.class)
                .putExtra("iconUrl", "qr/code.png").putExtra("inviteCode", "AB12CD34");
        ActivityController<QrCodeInviteActivity> poster = Robolectric.buildActivity(QrCodeInviteActivity.class, intent).setup();
        try {
            QrCodeInviteActivity screen = poster.get();
            ViewPager pages = (ViewPager) screen.findViewById(R.id.qrcode_invite_vp);
            until(() -> pages.getAdapter() != null);
            assertEquals("海报邀请", text(screen, R.id.top_navigation_bar_title_tv));
            assertEquals(2, pages.getAdapter().getCount());

            click(screen, R.id.qrcode_invite_to_right_iv);
            assertEquals(1, pages.getCurrentItem());
            click(screen, R.id.invite_save_tv);
            assertEquals("图片保存成功", toast());
            assertTrue(new File(camera, "share1.jpg").length() > 0);
            assertFalse(new File(camera, "share0.jpg").exists());

            click(screen, R.id.invite_share_to_qq_tv);
            MainScreen.idle();
            assertEquals("分享成功", toast());
        } finally {
            MainScreen.end(poster);
        }
    }
}
