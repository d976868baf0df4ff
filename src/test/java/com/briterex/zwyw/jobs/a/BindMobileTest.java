package com.briterex.zwyw.jobs.a;

import com.briterex.zwyw.testing.Clicks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.BindMobileActivity;
import com.briterex.zwyw.view.activity.LoginFailActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.dialog.BindInviteCodeDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone number after a WeChat login, on BindMobileActivity as LoginActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileTest {

    private static final String CODE = "v1/user/bind-mobile-code";
    private static final String BIND = "v1/user/bind-mobile";
    private static final String VERIFY = "v1/user/verify-wechat";
    private static final String OK = "{\"code\":200,\"message\":\"\",\"data\":null,\"time\":\"1\"}";

    @Before
    public void setUp() throws Exception {
        Clicks.allow();
    }

    /** The Intent LoginActivity builds for a user without a bound number. */
    private ActivityController<BindMobileActivity> open() {
        Backend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class)
                .putExtra("headerUrl", "http://localhost/h.png")
                .putExtra("name", "Xiao Ming")
                .putExtra("isBindInvite", 0);
        return Robolectric.buildActivity(BindMobileActivity.class, intent).setup();
    }

    private static void type(BindMobileActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(BindMobileActivity a, int id) {
        Ui.tap(a.findViewById(id));
    }

    private static JsonObject sent(String path) {
        return JsonParser.parseString(Backend.lastRequest(path)).getAsJsonObject();
    }

    @Test
    public void bindsTheNumberWithAnInviteCodeAndEntersMain() throws Exception {
        Backend.answer(CODE, OK);
        Backend.answer(BIND, OK);
        Backend.answer(VERIFY, OK);
        ActivityController<BindMobileActivity> c = open();
        BindMobileActivity a = c.get();
        assertEquals("Xiao Ming", ((TextView) a.findViewById(R.id.activity_bind_mobile_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_bind_mobile_invite_code_ll).getVisibility());

        tap(a, R.id.activity_bind_mobile_btn);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());

        type(a, R.id.activity_bind_mobile_number_et, "13800138000");
        tap(a, R.id.activity_bind_mobile_get_code_btn);
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800138000", sent(CODE).get("mobile").getAsString());
        assertEquals("sms", sent(CODE).get("smsType").getAsString());
        assertFalse(a.findViewById(R.id.activity_bind_mobile_get_code_btn).isClickable());

        type(a, R.id.activity_bind_mobile_code_et, "1234");
        type(a, R.id.activity_bind_mobile_invite_code_et, "AB12CD34");
        tap(a, R.id.activity_bind_mobile_btn);
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        JsonObject bind = sent(BIND);
        assertEquals("13800138000", bind.get("mobile").getAsString());
        assertEquals("1234", bind.get("authCode").getAsString());
        assertEquals("0", bind.get("channelId").getAsString());
        assertEquals("AB12CD34", bind.get("inviteCode").getAsString());
        assertTrue(Backend.lastRequest(VERIFY) != null);
        assertEquals("登录成功，且微信红包0.3元已发放", ShadowToast.getTextOfLatestToast());
        assertTrue((Boolean) PrefsUtil.getData("isLogin", false));
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        c.destroy();
    }

    @Test
    public void emptyInviteCodeAsksFirstThenBindsWithout() throws Exception {
        Backend.answer(BIND, OK);
        Backend.answer(VERIFY, OK);
        ActivityController<BindMobileActivity> c = open();
        BindMobileActivity a = c.get();
        type(a, R.id.activity_bind_mobile_number_et, "13800138000");
        type(a, R.id.activity_bind_mobile_code_et, "1234");
        int before = Backend.get().getRequests().size();
        tap(a, R.id.activity_bind_mobile_btn);
        assertEquals(before, Backend.get().getRequests().size());

        BindInviteCodeDialogFragment dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BindInviteCodeDialogFragment) {
                dialog = (BindInviteCodeDialogFragment) f;
            }
        }
        Ui.tap(dialog.getDialog().findViewById(R.id.dialog_right_btn));
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("", sent(BIND).get("inviteCode").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c.destroy();
    }

    @Test
    public void wrongInputIsRefusedBeforeAnythingIsSent() {
        ActivityController<BindMobileActivity> c = open();
        BindMobileActivity a = c.get();
        int before = Backend.get().getRequests().size();
        assertEquals(View.GONE, a.findViewById(R.id.activity_bind_mobile_invite_tips_tv).getVisibility());
        type(a, R.id.activity_bind_mobile_number_et, "2380013800");
        tap(a, R.id.activity_bind_mobile_get_code_btn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.activity_bind_mobile_number_et, "13800138000");
        tap(a, R.id.activity_bind_mobile_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.activity_bind_mobile_code_et, "123");
        tap(a, R.id.activity_bind_mobile_btn);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.activity_bind_mobile_code_et, "1234");
        type(a, R.id.activity_bind_mobile_invite_code_et, "AB12");
        tap(a, R.id.activity_bind_mobile_btn);
        assertEquals("您输入的邀请码无效， 请确认", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_bind_mobile_invite_tips_tv).getVisibility());

        // Chinese characters are kept out of the invite code, and it stops at 8 characters.
        type(a, R.id.activity_bind_mobile_invite_code_et, "邀请码");
        assertEquals("", ((EditText) a.findViewById(R.id.activity_bind_mobile_invite_code_et)).getText().toString());
        type(a, R.id.activity_bind_mobile_invite_code_et, "AB12CD34EF");
        assertEquals("AB12CD34", ((EditText) a.findViewById(R.id.activity_bind_mobile_invite_code_et)).getText().toString());
        assertEquals(before, Backend.get().getRequests().size());
        c.destroy();
    }

    @Test
    public void voiceCodeIsSentOnceUntilTheCountdownEnds() throws Exception {
        Backend.answer(CODE, OK);
        ActivityController<BindMobileActivity> c = open();
        BindMobileActivity a = c.get();
        type(a, R.id.activity_bind_mobile_number_et, "13800138000");
        tap(a, R.id.activity_bind_mobile_get_voice_code_tv);
        Backend.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("voice", sent(CODE).get("smsType").getAsString());

        tap(a, R.id.activity_bind_mobile_get_voice_code_tv);
        assertEquals("验证码已发送，请倒计时结束后重新获取", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        assertTrue(a.findViewById(R.id.activity_bind_mobile_get_code_btn).isClickable());
        assertEquals("重发验证码", ((TextView) a.findViewById(R.id.activity_bind_mobile_get_code_btn)).getText().toString());
        c.destroy();
    }

    /** Binds once with every field filled and the server answering this code. */
    private BindMobileActivity bindAnswered(ActivityController<BindMobileActivity> c, int code, String msg) throws Exception {
        Backend.answer(BIND, "{\"code\":" + code + ",\"message\":\"" + msg + "\",\"data\":null,\"time\":\"1\"}");
        BindMobileActivity a = c.get();
        type(a, R.id.activity_bind_mobile_number_et, "13800138000");
        type(a, R.id.activity_bind_mobile_code_et, "1234");
        type(a, R.id.activity_bind_mobile_invite_code_et, "AB12CD34");
        ShadowToast.reset();
        tap(a, R.id.activity_bind_mobile_btn);
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null);
        return a;
    }

    @Test
    public void serverCodesOfTheBinding() throws Exception {
        // 190618999: the invite code is wrong; it is cleared for a new one.
        ActivityController<BindMobileActivity> c = open();
        BindMobileActivity a = bindAnswered(c, 190618999, "");
        assertEquals("您输入的邀请码无效， 请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_bind_mobile_invite_tips_tv).getVisibility());
        assertEquals("", ((EditText) a.findViewById(R.id.activity_bind_mobile_invite_code_et)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        c.destroy();

        // 190525999: the WeChat account failed its check; on to LoginFailActivity.
        c = open();
        a = bindAnswered(c, 190525999, "");
        Intent fail = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginFailActivity.class.getName(), fail.getComponent().getClassName());
        assertEquals("Xiao Ming", fail.getStringExtra("name"));
        assertEquals("http://localhost/h.png", fail.getStringExtra("headerUrl"));
        assertTrue(a.isFinishing());
        c.destroy();

        // 190525992: the number is bound already; logged in and on to Main.
        c = open();
        a = bindAnswered(c, 190525992, "");
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue((Boolean) PrefsUtil.getData("isLogin", false));
        c.destroy();

        // Any other code: its message.
        c = open();
        a = bindAnswered(c, 30001, "验证码错误");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        c.destroy();
    }
}
