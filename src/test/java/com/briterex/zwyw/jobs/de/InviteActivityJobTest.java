package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.briterex.zwyw.R;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.InviteActivity;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.ApplyGeneralizeDialogFragment;
import com.briterex.zwyw.view.dialog.GeneralizeDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The stand-alone invite screen, started as ActivityJumper.openInviteFriend starts it. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityJobTest {

    static final String MAIN = "v1/invite-new/main";

    private ActivityController<InviteActivity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        // The invite marquee animates for Integer.MAX_VALUE ms; Robolectric runs frames as it idles and
        // would never get past it. With animator time scaled to 0 it ends at once.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        Backend.forget(MAIN);
    }

    @After
    public void tearDown() throws Exception {
        ScreenSupport.finish();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    static String main(int role, int left) {
        return ok("{\"inviteCode\":\"ZX8899AA\",\"role\":" + role + ",\"rewardCount\":3,\"rewardMoneyTotal\":\"3.0\","
                + "\"leftConditionRewardCount\":" + left + ",\"conditionRewardCount\":5,\"inviteActivityStatus\":1,\"preText\":\"推广者专享\","
                + "\"rewardConfig\":{\"taskRewardMoney\":1.0,\"otherTaskRewardMoney\":2.0,\"firstTaskRewardMoney\":5.0,\"taskRewardMoneyTotal\":20.0,\"totalRewardMoney\":7.0},"
                + "\"shareData\":{\"title\":\"来赚钱\",\"iconUrl\":\"\",\"description\":\"d\",\"linkUrlCircle\":\"http://localhost/c\","
                + "\"linkUrlFrend\":\"http://localhost/f\",\"linkUrlQQ\":\"http://localhost/q\",\"qrcode\":\"http://localhost/qr.png\",\"linkCopy\":\"http://localhost/copy\"},"
                + "\"paomadeng\":[{\"nickName\":\"阿明\",\"rewardMoney\":\"1\",\"headimgUrl\":\"\"},{\"nickName\":\"小红\",\"rewardMoney\":\"2\",\"headimgUrl\":\"\"}]}");
    }

    private InviteActivity start() throws Exception {
        controller = Robolectric.buildActivity(InviteActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)).setup();
        ScreenSupport.waitFor(MAIN);
        return controller.get();
    }

    @Test
    public void normalUserSeesCodeAndStatsAndSharesThroughThePopup() throws Exception {
        Backend.answer(MAIN, main(0, 2));
        InviteActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        assertEquals("邀请好友赚更多钱", text(activity, R.id.top_navigation_bar_title_tv));
        assertEquals("我的邀请码：ZX8899AA", text(activity, R.id.fragment_invite_my_invite_code_tv));
        assertEquals("3", text(activity, R.id.fragment_invite_count_tv));
        assertEquals("3.0", text(activity, R.id.fragment_invite_money_tv));
        assertEquals("获得1.0元奖励\n上限2.0元", text(activity, R.id.fragment_invite_invite_step3_tv));
        assertEquals("再邀请2位好友，即可申请成为推广者，每位奖励10.0元!", text(activity, R.id.fragment_invite_normal_apply_tips_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_invite_apply_btn).getVisibility());

        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_my_invite_code_tv));
        assertEquals("ZX8899AA", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ScreenSupport.toast());

        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_btn));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(share);
        assertTrue(share.isShowing());
        View popup = share.getContentView();
        assertEquals("我的邀请码：ZX8899AA", text(popup, R.id.popup_share_invite_code_tv));
        ScreenSupport.tap(popup.findViewById(R.id.popup_share_copy_tv));
        assertEquals("http://localhost/copy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接复制成功", ScreenSupport.toast());

        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_btn));
        ScreenSupport.tap(share.getContentView().findViewById(R.id.popup_share_qrcode_tv));
        Intent qr = ScreenSupport.nextStarted(activity);
        assertEquals(QrCodeInviteActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("http://localhost/qr.png", qr.getStringExtra("iconUrl"));
        assertEquals("ZX8899AA", qr.getStringExtra("inviteCode"));

        // Not yet enough invites: the apply button explains how many are missing, then offers sharing.
        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_apply_btn));
        ScreenSupport.settle();
        GeneralizeDialogFragment more = ScreenSupport.fragment(activity, GeneralizeDialogFragment.class);
        assertEquals("您已邀请好友5人\n再邀请2人即可申请成为推广者！", text(more.getView(), R.id.dialog_content_tv));
        share.dismiss();
        ScreenSupport.tap(more.getView().findViewById(R.id.dialog_btn));
        ScreenSupport.settle();
        assertTrue(share.isShowing());
    }

    @Test
    public void enoughInvitesOfferTheApplyDialogAndPromotersSeeTheirOwnLayout() throws Exception {
        Backend.answer(MAIN, main(0, 0));
        InviteActivity activity = start();

        assertEquals("您已符合条件，可申请成为推广者，每位奖励10.0元", text(activity, R.id.fragment_invite_normal_apply_tips_tv));
        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_apply_btn));
        ScreenSupport.settle();
        ApplyGeneralizeDialogFragment apply = ScreenSupport.fragment(activity, ApplyGeneralizeDialogFragment.class);
        assertEquals("恭喜您已成功邀请好友5人\n您可联系运营申请【成为推广者】", text(apply.getView(), R.id.dialog_content_tv));
        apply.dismissAllowingStateLoss();
        controller.pause().stop().destroy();

        Backend.answer(MAIN, main(1, 0));
        activity = start();

        assertEquals("我的邀请码：ZX8899AA", text(activity, R.id.fragment_invite_my_special_invite_code_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_invite_apply_btn).getVisibility());
        assertEquals("好友领取首个任\n务奖励+5.0元", text(activity, R.id.fragment_invite_invite_step2_tv));
        assertEquals("推广者专享", text(activity, R.id.fragment_invite_tips_tv));

        ScreenSupport.tap(activity.findViewById(R.id.fragment_invite_award_detail_iv));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoTitleBrowserActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(RetrofitInterface.H5_INVITE_LIST, list.getStringExtra("url"));
        assertTrue(list.getBooleanExtra("isOurUrl", false));
    }
}
