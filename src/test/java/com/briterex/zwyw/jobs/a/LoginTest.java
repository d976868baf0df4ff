package com.briterex.zwyw.jobs.a;

import com.briterex.zwyw.testing.Clicks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.BindMobileActivity;
import com.briterex.zwyw.view.activity.LoginActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.UserLabelActivity;
import com.briterex.zwyw.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat login on LoginActivity, as SplashActivity opens it (no extras); the guest home's type 1 is in CheckMainTest. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String LOGIN = "v1/login/login";

    @Before
    public void setUp() throws Exception {
        Clicks.allow();
    }

    private ActivityController<LoginActivity> open(Intent intent) throws Exception {
        Backend.answer("v1/login/service-account", "{\"code\":200,\"message\":\"\",\"data\":["
                + "{\"name\":\"QQ\",\"account\":\"10000\",\"type\":1,\"link\":\"\"},"
                + "{\"name\":\"WeChat\",\"account\":\"kf\",\"type\":2,\"link\":\"\"}],\"time\":\"1\"}");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    private Intent fromSplash() {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
    }

    /** The WeChat app hands the auth code to WXEntryActivity, which passes it on. */
    private void wechatAuthorizes(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class, Wx.resultIntent(resp)).setup().destroy();
    }

    private Intent loginAnswered(LoginActivity login, String data) throws Exception {
        Backend.answer(LOGIN, "{\"code\":200,\"message\":\"\",\"data\":" + data + ",\"time\":\"1\"}");
        wechatAuthorizes("wx-code-1");
        Backend.idleUntil(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void newUserLogsInWithWechatAndGoesOnToBindMobile() throws Exception {
        ActivityController<LoginActivity> c = open(fromSplash());
        LoginActivity login = c.get();
        Backend.idleUntil(() -> !"".equals(PrefsUtil.getData("service1", "")));

        // No WeChat on the phone: the button says so and asks WeChat nothing.
        Ui.tap(login.findViewById(R.id.activity_login_btn));
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        Intent next = loginAnswered(login, "{\"isBindMobile\":0,\"isBindLabel\":1,\"isBindInvite\":0,"
                + "\"headimgUrl\":\"http://localhost/h.png\",\"nickName\":\"Xiao Ming\"}");
        JsonObject sent = JsonParser.parseString(Backend.lastRequest(LOGIN)).getAsJsonObject();
        assertEquals("wx-code-1", sent.get("code").getAsString());
        assertTrue(sent.has("uuid"));

        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Xiao Ming", next.getStringExtra("name"));
        assertEquals("http://localhost/h.png", next.getStringExtra("headerUrl"));
        assertEquals(0, next.getIntExtra("isBindInvite", -1));
        assertFalse((Boolean) PrefsUtil.getData("isLogin", false));
        c.destroy();
    }

    @Test
    public void userWithMobileGoesToLabelsOrMain() throws Exception {
        ActivityController<LoginActivity> c = open(fromSplash());
        Intent next = loginAnswered(c.get(), "{\"isBindMobile\":1,\"isBindLabel\":1,\"isBindInvite\":1}");
        assertEquals(UserLabelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) PrefsUtil.getData("isLogin", false));
        c.destroy();

        c = open(fromSplash());
        next = loginAnswered(c.get(), "{\"isBindMobile\":1,\"isBindLabel\":2,\"isBindInvite\":1}");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.destroy();
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndStays() throws Exception {
        ActivityController<LoginActivity> c = open(fromSplash());
        LoginActivity login = c.get();
        Backend.answer(LOGIN, "{\"code\":40001,\"message\":\"账号已冻结\",\"data\":null,\"time\":\"1\"}");
        wechatAuthorizes("wx-code-2");
        Backend.idleUntil(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        c.destroy();
    }
}
