package com.briterex.zwyw.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.TextView;

import com.briterex.zwyw.utils.CountDownButtonTimer;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DeviceUtils;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.NumberFormatUtil;
import com.briterex.zwyw.utils.PhoneAuthEntry;
import com.briterex.zwyw.utils.PhoneAuthManager;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.RewardAdListener;
import com.briterex.zwyw.utils.RewardVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The utils the jobs rest on: money, time and countdown text, device fields, one-tap login and reward videos. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void moneyShowsOneDecimalWithoutTheYuanSign() {
        // the sign-in screen shows "¥" + formatYuan(totalMoney) + "0"
        assertEquals("12.4", NumberFormatUtil.formatYuan("12.35元"));
        assertEquals("3.0", NumberFormatUtil.formatYuan("3"));
        assertEquals("0.1", NumberFormatUtil.formatYuan("0.05元"));
        assertEquals("n/a", NumberFormatUtil.formatYuan("n/a"));
    }

    @Test
    public void timesAndDurationsShowAsHoursMinutesSeconds() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("1970-01-02", DateFormatUtil.formatDate(57600000));
            assertEquals("23:59:59", DateFormatUtil.formatTime(57599000));
            // the task screens show a count-down as formatTime(left + 16 h) on a UTC+8 phone
            assertEquals("01:23:45", DateFormatUtil.formatTime(5025000 + 16 * 3600000));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("00:00:59", DurationFormatUtil.formatDuration(59999));
        assertEquals("01:02:03", DurationFormatUtil.formatDuration(3723000));
        assertEquals("25:00:00", DurationFormatUtil.formatDuration(90000000));
        assertEquals("00:00:00", DurationFormatUtil.formatDuration(-5000));
    }

    @Test
    public void codeButtonCountsDownWholeSecondsThenCanBeTappedAgain() {
        Button button = new Button(app);
        TextView voice = new TextView(app);
        // as BindMobileActivity and WithdrawalFragment do once the code is sent
        CountDownButtonTimer timer = new CountDownButtonTimer(button, voice, 3000, 1000);
        button.setClickable(false);
        voice.setClickable(false);
        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s", button.getText().toString());
        assertFalse(button.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("重发验证码", button.getText().toString());
        assertTrue(button.isClickable());
        assertTrue(voice.isClickable());
        assertEquals(Color.parseColor("#009cff"), button.getCurrentTextColor());
    }

    @Test
    public void networkAndDeviceTypeFollowTheSystem() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("1", DeviceUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("2", DeviceUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals("0", DeviceUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("0", DeviceUtils.getNetworkType(app));

        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("1", DeviceUtils.getDeviceType(app));
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertEquals("2", DeviceUtils.getDeviceType(app));
    }

    @Test
    public void uuidIsKeptAndChannelValuesComeFromTheManifest() throws Exception {
        String uuid = DeviceUtils.getUuid(app);
        assertEquals(36, uuid.length());
        assertEquals(uuid, DeviceUtils.getUuid(app));
        assertEquals(uuid, PrefsUtil.getData("uuid", ""));

        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        assertEquals(metaData(manifest, "CHANNEL"), DeviceUtils.getChannel(app));
        assertEquals(Integer.parseInt(metaData(manifest, "CHANNEL_ID")), DeviceUtils.getChannelId(app));
        assertEquals(metaData(manifest, "INVITE_CODE_SWITCH"), DeviceUtils.getInviteCodeSwitch(app));
    }

    private static String metaData(String manifest, String name) {
        Matcher m = Pattern.compile("android:name=\"" + name + "\" android:value=\"([^\"]*)\"").matcher(manifest);
        assertTrue(name, m.find());
        return m.group(1);
    }

    @Test
    public void oneTapLoginAnswersEachRequestOnceUntilTheScreenResetsIt() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        PhoneAuthManager.TokenCallback callback = new PhoneAuthManager.TokenCallback() {
            @Override public void onTokenSuccess(String token) { answers.add("token " + token); }
            @Override public void onTokenFailed(String result) { answers.add("failed " + result); }
        };
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        try {
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
            PhoneAuthEntry.requestToken(callback);
            PhoneAuthManager.startAuth();
            assertEquals("failed no SIM card ready", answers.poll(5, TimeUnit.SECONDS));
            // a tap while the screen has not reset the request yet asks nothing
            PhoneAuthManager.startAuth();
            assertNull(answers.poll(300, TimeUnit.MILLISECONDS));

            PhoneAuthManager.resetAuth();
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
            shadowOf(tm).setSimOperator("46001");
            PhoneAuthEntry.requestToken(callback);
            PhoneAuthManager.startAuth();
            String first = answers.poll(5, TimeUnit.SECONDS);
            assertTrue(first, first.startsWith("token 46001-"));

            PhoneAuthManager.resetAuth();
            PhoneAuthEntry.requestToken(callback);
            PhoneAuthManager.startAuth();
            assertNotEquals(first, answers.poll(5, TimeUnit.SECONDS));
        } finally {
            PhoneAuthManager.resetAuth();
        }
    }

    @Test
    public void rewardVideoPlaysOnceThroughLoadShowRewardAndClose() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> events = new ArrayList<>();
        RewardVideoManager.loadRewardVideo(1, controller.get(), "pos-1", new RecordingAdListener(events));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);

        RewardVideoManager.playRewardVideo(1, controller.get());
        // a second tap while it plays finds no fresh video
        RewardVideoManager.playRewardVideo(1, controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "idle", "start"), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("loaded", "idle", "start", "rewarded", "complete", "closed"), events);
        // a closed video is dropped: playing it again does nothing until the next load
        RewardVideoManager.playRewardVideo(1, controller.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(6, events.size());
        controller.destroy();
    }

    @Test
    public void rewardVideoClosedEarlyGivesNoReward() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> events = new ArrayList<>();
        RewardVideoManager.loadRewardVideo(2, controller.get(), "pos-2", new RecordingAdListener(events));
        shadowOf(Looper.getMainLooper()).idle();
        RewardVideoManager.playRewardVideo(2, controller.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("loaded", "start", "closed"), events);
        controller.destroy();
    }

    private static class RecordingAdListener implements RewardAdListener {
        private final List<String> events;

        RecordingAdListener(List<String> events) {
            this.events = events;
        }

        @Override public void onVideoStart() { events.add("start"); }
        @Override public void onVideoClosed() { events.add("closed"); }
        @Override public void onVideoComplete() { events.add("complete"); }
        @Override public void onVideoRewarded() { events.add("rewarded"); }
        @Override public void onError(String msg) { events.add("error " + msg); }
        @Override public void onFallbackToPlatform() { events.add("loaded"); }
        @Override public void onAdIdle() { events.add("idle"); }
    }
}
