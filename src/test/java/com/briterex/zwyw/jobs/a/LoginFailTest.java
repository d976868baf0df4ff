package com.briterex.zwyw.jobs.a;

import com.briterex.zwyw.testing.Clicks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.LoginFailActivity;
import com.briterex.zwyw.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** LoginFailActivity, as BindMobileActivity opens it when the WeChat check fails (190525999). */
@RunWith(RobolectricTestRunner.class)
public class LoginFailTest {

    private static final String VERIFY = "v1/user/verify-wechat";

    @Before
    public void setUp() throws Exception {
        Clicks.allow();
    }

    private ActivityController<LoginFailActivity> open() {
        Backend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginFailActivity.class)
                .putExtra("name", "Xiao Ming")
                .putExtra("headerUrl", "http://localhost/h.png");
        return Robolectric.buildActivity(LoginFailActivity.class, intent).setup();
    }

    @Test
    public void retryPassesTheCheckAndEntersMain() throws Exception {
        Backend.answer(VERIFY, "{\"code\":200,\"message\":\"\",\"data\":null,\"time\":\"1\"}");
        ActivityController<LoginFailActivity> c = open();
        LoginFailActivity a = c.get();
        assertEquals("Xiao Ming", ((TextView) a.findViewById(R.id.activity_login_fail_name_tv)).getText().toString());

        int before = Backend.get().getRequests().size();
        Ui.tap(a.findViewById(R.id.activity_login_fail_btn));
        Backend.idleUntil(a::isFinishing);
        assertEquals(VERIFY, Backend.get().getRequests().get(before).path);
        assertTrue((Boolean) PrefsUtil.getData("isLogin", false));
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        c.destroy();
    }

    @Test
    public void refusedRetryShowsTheMessageAndATapInBetweenWaits() throws Exception {
        Backend.answer(VERIFY, "{\"code\":190525999,\"message\":\"微信验证失败\",\"data\":null,\"time\":\"1\"}");
        ActivityController<LoginFailActivity> c = open();
        LoginFailActivity a = c.get();
        int before = Backend.get().getRequests().size();
        Ui.tap(a.findViewById(R.id.activity_login_fail_btn));
        // A second tap within 2 s sends nothing.
        Ui.tap(a.findViewById(R.id.activity_login_fail_btn));
        assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());

        Backend.idleUntil(() -> ShadowToast.showedToast("微信验证失败"));
        assertEquals(before + 1, Backend.get().getRequests().size());
        assertFalse(a.isFinishing());
        assertFalse((Boolean) PrefsUtil.getData("isLogin", false));
        assertNull(shadowOf(a).getNextStartedActivity());
        c.destroy();
    }
}
