package com.briterex.zwyw.jobs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.testing.Clicks;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.CheckMainActivity;
import com.briterex.zwyw.view.activity.LoginActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The guest home CheckMainActivity, opened from the login screen's link; every tap asks for a login. */
@RunWith(RobolectricTestRunner.class)
public class CheckMainTest {

    @Before
    public void setUp() throws Exception {
        Clicks.allow();
    }

    private ActivityController<CheckMainActivity> open() throws Exception {
        Backend.answer("v3/guest/main", "{\"code\":200,\"message\":\"\",\"data\":["
                + "{\"iconUrl\":\"\",\"itemName\":\"Game A\",\"packageSize\":\"25\",\"price\":\"+1.5元\",\"markWords\":\"play 3 min\",\"totalPrice\":\"5\"},"
                + "{\"iconUrl\":\"\",\"itemName\":\"Game B\",\"packageSize\":\"80\",\"price\":\"+0.8元\",\"markWords\":\"reach level 5\",\"totalPrice\":\"12\"}"
                + "],\"time\":\"1\"}");
        // The login screen's link 先随便看看 opens the guest home.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        login.get().findViewById(R.id.activity_login_look_tv).performClick();
        Intent guest = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(CheckMainActivity.class.getName(), guest.getComponent().getClassName());
        login.destroy();
        return Robolectric.buildActivity(CheckMainActivity.class, guest).setup();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The Intent of the login screen the tap opened; it must be the guest's (type 1). */
    private static Intent loginAsked(CheckMainActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        return next;
    }

    @Test
    public void guestSeesTheListAndATapAsksForLoginThenLeavesTheGuestHome() throws Exception {
        ActivityController<CheckMainActivity> c = open();
        CheckMainActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.activity_check_main_rv);
        Backend.idleUntil(() -> rv.getChildCount() == 2);
        View row = rv.getChildAt(1);
        assertEquals("Game B", text(row, R.id.item_title_tv));
        assertEquals("80M", text(row, R.id.item_size_tv));
        assertEquals("+0.8元", text(row, R.id.item_rule_price_tv));
        assertEquals("reach level 5", text(row, R.id.item_rule_tv));
        assertEquals("总奖 12 元", text(row, R.id.item_price_tv));

        row.performClick();
        Intent login = loginAsked(a);

        // On the login screen the guest home opened, the link only goes back to it.
        ActivityController<LoginActivity> back = Robolectric.buildActivity(LoginActivity.class, login).setup();
        back.get().findViewById(R.id.activity_login_look_tv).performClick();
        assertTrue(back.get().isFinishing());
        assertNull(shadowOf(back.get()).getNextStartedActivity());
        back.destroy();

        // The login that follows replaces the guest home with the main screen.
        Backend.answer("v1/login/login", "{\"code\":200,\"message\":\"\",\"data\":{\"isBindMobile\":1,\"isBindLabel\":2},\"time\":\"1\"}");
        ActivityController<LoginActivity> lc = Robolectric.buildActivity(LoginActivity.class, login).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-guest";
        Robolectric.buildActivity(WXEntryActivity.class, Wx.resultIntent(resp)).setup().destroy();
        Backend.idleUntil(lc.get()::isFinishing);
        Intent main = shadowOf(lc.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        lc.destroy();
        c.destroy();
    }

    @Test
    public void everyTabActionAndButtonAsksForLogin() throws Exception {
        ActivityController<CheckMainActivity> c = open();
        CheckMainActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.activity_check_main_rv);
        Backend.idleUntil(() -> rv.getChildCount() == 2);
        rv.getChildAt(0).findViewById(R.id.item_btn).performClick();
        loginAsked(a);
        for (int id : new int[]{R.id.activity_main_tab2_layout, R.id.activity_main_tab3_layout,
                R.id.activity_main_tab4_layout, R.id.activity_main_tab5_layout, R.id.activity_check_main_action_tv}) {
            a.findViewById(id).performClick();
            loginAsked(a);
        }
        c.destroy();
    }

    @Test
    public void theGuideShowsUntilClosedOrTapped() throws Exception {
        ActivityController<CheckMainActivity> c = open();
        View guide = c.get().findViewById(R.id.activity_check_main_guide_layout);
        assertEquals(View.VISIBLE, guide.getVisibility());
        c.get().findViewById(R.id.activity_check_main_close_iv).performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertTrue((Boolean) PrefsUtil.getData("isShowCheckGuide", false));
        c.destroy();

        c = open();
        assertEquals(View.GONE, c.get().findViewById(R.id.activity_check_main_guide_layout).getVisibility());
        c.destroy();

        // Tapping the guide's picture also ends the guide, and asks for a login.
        PrefsUtil.saveData("isShowCheckGuide", false);
        c = open();
        guide = c.get().findViewById(R.id.activity_check_main_guide_layout);
        c.get().findViewById(R.id.activity_check_main_iv).performClick();
        loginAsked(c.get());
        assertEquals(View.GONE, guide.getVisibility());
        assertTrue((Boolean) PrefsUtil.getData("isShowCheckGuide", false));
        c.destroy();
    }
}
