package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.ChangeMobileActivity;
import com.briterex.zwyw.view.activity.ChangeMobileStep1Activity;
import com.briterex.zwyw.view.activity.ChangeMobileStep2Activity;
import com.briterex.zwyw.view.activity.ChangeMobileStep3Activity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Change the bound phone, from the Intent MineFragment builds (mobile, isBindCard) through each step's own Intent. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileJobTest {

    static final String GET_CODE = "v1/user-info/get-code";
    static final String VERIFY_CODE = "v1/user-info/verify-code";
    static final String VERIFY_USER = "v1/user-info/verify-user-info";

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        Backend.forget(GET_CODE);
        Backend.forget(VERIFY_CODE);
        Backend.forget(VERIFY_USER);
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        for (ActivityController<? extends Activity> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        ScreenSupport.settle();
        return c.get();
    }

    private static void typeCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.view_input_et)).setText(code);
    }

    private static int count(String path) {
        return ScreenSupport.count(path);
    }

    private ChangeMobileActivity startFromMine() throws Exception {
        Intent intent = new Intent(MyApplicationLike.getContext(), ChangeMobileActivity.class);
        intent.putExtra("mobile", "13812345678");
        intent.putExtra("isBindCard", true);
        return open(ChangeMobileActivity.class, intent);
    }

    @Test
    public void oldNumberCodeThenNewNumberThenItsCodeChangesThePhone() throws Exception {
        Backend.answer(GET_CODE, ok("{}"));
        Backend.answer(VERIFY_CODE, ScreenSupport.fail(400, "验证码错误"));
        ChangeMobileActivity old = startFromMine();

        assertEquals("填写验证码", text(old, R.id.top_navigation_bar_title_tv));
        assertEquals("138****5678", text(old, R.id.activity_change_mobile_mobile_tv));
        ScreenSupport.tap(old.findViewById(R.id.activity_change_mobile_get_code_tv));
        ScreenSupport.waitFor(GET_CODE);
        JsonObject sent = ScreenSupport.sent(GET_CODE);
        assertEquals(0, sent.get("isNew").getAsInt());
        assertEquals("13812345678", sent.get("mobile").getAsString());
        assertTrue(text(old, R.id.activity_change_mobile_get_code_tv).endsWith("s后可重新发送验证码"));
        assertFalse(old.findViewById(R.id.activity_change_mobile_get_code_tv).isEnabled());

        assertFalse(old.findViewById(R.id.activity_change_mobile_btn).isEnabled());
        typeCode(old, "1234");
        assertTrue(old.findViewById(R.id.activity_change_mobile_btn).isEnabled());
        ScreenSupport.pastClickGuard();
        // A wrong code: the server refuses it and the user stays on this step.
        ScreenSupport.tap(old.findViewById(R.id.activity_change_mobile_btn));
        ScreenSupport.waitFor(VERIFY_CODE);
        assertNull(ScreenSupport.nextStarted(old));

        Backend.answer(VERIFY_CODE, ok("{}"));
        ScreenSupport.pastClickGuard();
        ScreenSupport.tap(old.findViewById(R.id.activity_change_mobile_btn));
        Backend.idleUntil(() -> count(VERIFY_CODE) == 2);
        ScreenSupport.settle();
        sent = ScreenSupport.sent(VERIFY_CODE);
        assertEquals(0, sent.get("isNew").getAsInt());
        assertEquals("1234", sent.get("authCode").getAsString());
        Intent toStep1 = ScreenSupport.nextStarted(old);
        assertEquals(ChangeMobileStep1Activity.class.getName(), toStep1.getComponent().getClassName());

        ChangeMobileStep1Activity step1 = open(ChangeMobileStep1Activity.class, toStep1);
        assertEquals("更换手机号", text(step1, R.id.top_navigation_bar_title_tv));
        assertTrue(text(step1, R.id.activity_change_mobile_step1_tips_tv).contains("【138****5678】"));
        EditText number = step1.findViewById(R.id.activity_change_mobile_step1_et);
        number.setText("12345678901");
        assertTrue(step1.findViewById(R.id.activity_change_mobile_step1_btn).isEnabled());
        ScreenSupport.tap(step1.findViewById(R.id.activity_change_mobile_step1_btn));
        assertEquals("请输入正确的手机号码", ScreenSupport.toast());
        assertEquals(1, count(GET_CODE));

        number.setText("13900001111");
        ScreenSupport.pastClickGuard();
        ScreenSupport.tap(step1.findViewById(R.id.activity_change_mobile_step1_btn));
        Backend.idleUntil(() -> count(GET_CODE) == 2);
        ScreenSupport.settle();
        assertEquals(1, ScreenSupport.sent(GET_CODE).get("isNew").getAsInt());
        assertEquals("13900001111", ScreenSupport.sent(GET_CODE).get("mobile").getAsString());
        Intent toStep2 = ScreenSupport.nextStarted(step1);
        assertEquals(ChangeMobileStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        ChangeMobileStep2Activity step2 = open(ChangeMobileStep2Activity.class, toStep2);
        assertEquals("139****1111", text(step2, R.id.activity_change_mobile_mobile_tv));
        assertEquals("短信验证码将发送到您的新手机号码", text(step2, R.id.activity_change_mobile_tips_tv));
        assertTrue(text(step2, R.id.activity_change_mobile_get_code_tv).endsWith("s后可重新发送验证码"));
        typeCode(step2, "9876");
        ScreenSupport.tap(step2.findViewById(R.id.activity_change_mobile_btn));
        Backend.idleUntil(() -> count(VERIFY_CODE) == 3);
        ScreenSupport.settle();
        sent = ScreenSupport.sent(VERIFY_CODE);
        assertEquals(1, sent.get("isNew").getAsInt());
        assertEquals("13900001111", sent.get("mobile").getAsString());
        assertEquals("9876", sent.get("authCode").getAsString());
        Intent home = ScreenSupport.nextStarted(step2);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertEquals("更换手机号成功", ScreenSupport.toast());
    }

    @Test
    public void withoutTheCodeTheIdentityCheckLeadsToTheNewNumberStep() throws Exception {
        Backend.answer(VERIFY_USER, ok("{}"));
        ChangeMobileActivity old = startFromMine();

        ScreenSupport.tap(old.findViewById(R.id.activity_change_mobile_get_voice_code_tv));
        Intent toStep3 = ScreenSupport.nextStarted(old);
        assertEquals(ChangeMobileStep3Activity.class.getName(), toStep3.getComponent().getClassName());
        assertTrue(toStep3.getBooleanExtra("isBindCard", false));

        ChangeMobileStep3Activity step3 = open(ChangeMobileStep3Activity.class, toStep3);
        assertEquals("身份验证", text(step3, R.id.top_navigation_bar_title_tv));
        assertTrue(text(step3, R.id.activity_change_mobile_step3_tips_tv).contains("【138****5678】"));
        EditText name = step3.findViewById(R.id.activity_change_mobile_step3_name_et);
        EditText identity = step3.findViewById(R.id.activity_change_mobile_step3_identity_et);
        assertEquals("请输入提现时绑定的真实姓名", name.getHint().toString());
        assertFalse(step3.findViewById(R.id.activity_change_mobile_step3_btn).isEnabled());
        name.setText("张三");
        identity.setText("110101");
        assertFalse(step3.findViewById(R.id.activity_change_mobile_step3_btn).isEnabled());
        identity.setText("110101199001011234");
        assertTrue(step3.findViewById(R.id.activity_change_mobile_step3_btn).isEnabled());

        ScreenSupport.tap(step3.findViewById(R.id.activity_change_mobile_step3_btn));
        ScreenSupport.waitFor(VERIFY_USER);
        JsonObject sent = ScreenSupport.sent(VERIFY_USER);
        assertEquals("13812345678", sent.get("mobile").getAsString());
        assertEquals("张三", sent.get("realName").getAsString());
        assertEquals("110101199001011234", sent.get("identityNumber").getAsString());
        Intent toStep1 = ScreenSupport.nextStarted(step3);
        assertEquals(ChangeMobileStep1Activity.class.getName(), toStep1.getComponent().getClassName());
        assertEquals("13812345678", toStep1.getStringExtra("mobile"));
    }
}
