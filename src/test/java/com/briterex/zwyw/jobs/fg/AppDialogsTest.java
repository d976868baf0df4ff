package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.stub.BackendStub;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.view.activity.AllLevelH5SmallGameActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.dialog.MaintenanceDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.dialog.VersionUpdateDialogFragment;
import com.briterex.zwyw.view.presenter.MainPresenter;
import com.briterex.zwyw.view.service.MyDownloadService;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The app-wide dialogs. The customer-service dialog opens from a screen's service icon and
 * shows the account the main screen cached from v1/login/service-account. The main screen shows
 * the version-update dialog when v1/version/check-update has a new version; any screen's request
 * answered with HTTP 503 shows the maintenance notice. The loading dialog is checked where a claim
 * shows it (H5GameLevelTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    private HostSupport.Events events;

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        events = new HostSupport.Events();
    }

    @After
    public void tearDown() {
        events.close();
    }

    @Test
    public void serviceDialogShowsTheCachedQQAccountAndOpensIt() throws Exception {
        MainScreen.answerStart();
        HostSupport.answer("v1/login/service-account", "[{\"name\":\"小玩客服\",\"account\":\"800123\",\"type\":1,"
                + "\"link\":\"mqqwpa://im/chat?uin=800123\"},{\"name\":\"微信客服\",\"account\":\"zw_kf\",\"type\":2,\"link\":\"\"}]");
        new MainPresenter().loadAccountService();
        Backend.idleUntil(() -> !"".equals(com.briterex.zwyw.utils.PrefsUtil.getData("service1", "")));

        Backend.answer("v1/game/main/score-game", HostSupport.ok("[]"));
        ActivityController<AllLevelH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_level_game_tv, AllLevelH5SmallGameActivity.class);
        AllLevelH5SmallGameActivity activity = c.get();
        HostSupport.click(activity, R.id.top_navigation_bar_right_icon_iv);
        ServiceDialogFragment dialog = HostSupport.fragment(activity, ServiceDialogFragment.class);
        View view = dialog.getView();
        assertEquals("小玩客服", HostSupport.text(view, R.id.activity_service_left_name_tv));
        assertEquals("(QQ：800123)", HostSupport.text(view, R.id.activity_service_left_number_tv));
        assertTrue(DialogManager.dialogShowing);

        // A second tap while it shows opens no second one.
        HostSupport.click(activity, R.id.top_navigation_bar_right_icon_iv);
        assertEquals(1, countServiceDialogs(activity));

        // Without QQ the user is told to install it and the dialog closes.
        HostSupport.click(view.findViewById(R.id.activity_service_left_ll));
        assertEquals("您还没有安装QQ客户端，请安装后再次尝试...", ShadowToast.getTextOfLatestToast());
        assertNull(HostSupport.fragment(activity, ServiceDialogFragment.class));
        assertFalse(DialogManager.dialogShowing);

        // With QQ the account's link opens.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        HostSupport.click(activity, R.id.top_navigation_bar_right_icon_iv);
        HostSupport.click(HostSupport.fragment(activity, ServiceDialogFragment.class).getView().findViewById(R.id.activity_service_left_ll));
        Intent chat = HostSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(Uri.parse("mqqwpa://im/chat?uin=800123"), chat.getData());
        c.destroy();
    }

    private static int countServiceDialogs(AllLevelH5SmallGameActivity activity) {
        int n = 0;
        for (Object f : HostSupport.fragments(activity)) {
            n += f instanceof ServiceDialogFragment ? 1 : 0;
        }
        return n;
    }

    @Test
    public void versionUpdateDialogShowsTheNewVersionDownloadsItAndOffersToInstall() throws Exception {
        HostSupport.runFileDownloader();
        String apkUrl = HostSupport.serveFile("apk/zwyw-2", 150_000);
        MainScreen.answerStart();
        HostSupport.answer("v1/version/check-update", "{\"updateApkUrl\":\"" + apkUrl + "\",\"isUpdate\":1,\"isForcedUpdate\":0,"
                + "\"latestVersionStr\":\"2.1.0\",\"latestVersion\":210,\"desc\":\"新增小游戏\"}");
        new File(MyDownloadService.DOWNLOAD_PATH, "zwyw.apk").delete();

        // The main screen asks for the version as it starts; isUpdate 1 adds the dialog, which loads its own data.
        ActivityController<MainActivity> c = MainScreen.start();
        MainActivity activity = c.get();
        Backend.idleUntil(() -> HostSupport.fragment(activity, VersionUpdateDialogFragment.class) != null);
        VersionUpdateDialogFragment dialog = HostSupport.fragment(activity, VersionUpdateDialogFragment.class);
        View view = dialog.getView();
        Backend.idleUntil(() -> "V2.1.0".equals(HostSupport.text(view, R.id.dialog_version_code_tv)));
        assertEquals("新增小游戏", HostSupport.text(view, R.id.dialog_content_tv));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.getDialog().isShowing());

        HostSupport.click(view.findViewById(R.id.dialog_btn_ll));
        assertEquals("正在更新", HostSupport.text(view, R.id.dialog_btn_tv));
        ServiceController<MyDownloadService> service = HostSupport.deliverDownload();
        HostSupport.waitFor(() -> events.names().contains("versionUpdateFinish"));
        HostSupport.idle();

        assertTrue(events.names().contains("versionUpdate"));
        assertEquals("开始安装", HostSupport.text(view, R.id.dialog_btn_tv));
        assertEquals(View.GONE, view.findViewById(R.id.dialog_progress_bar).getVisibility());
        assertEquals(150_000, new File(MyDownloadService.DOWNLOAD_PATH, "zwyw.apk").length());
        service.destroy();
        MainScreen.end(c);
    }

    @Test
    public void aFinishedUpdateDownloadOpensTheInstaller() throws Exception {
        MainScreen.answerStart();
        HostSupport.answer("v1/version/check-update", "{\"updateApkUrl\":\"http://localhost/none\",\"isUpdate\":1,\"isForcedUpdate\":0,"
                + "\"latestVersionStr\":\"2.1.0\",\"latestVersion\":210,\"desc\":\"新增小游戏\"}");
        ActivityController<MainActivity> c = MainScreen.start();
        Backend.idleUntil(() -> HostSupport.fragment(c.get(), VersionUpdateDialogFragment.class) != null);
        File apk = new File(MyDownloadService.DOWNLOAD_PATH, "zwyw.apk");
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[16]);

        // what MyDownloadService posts once the new version is downloaded
        EventBus.getDefault().post(new EventBusEntity("versionUpdateFinish", new Bundle()));
        Intent install;
        do {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (install != null && !"application/vnd.android.package-archive".equals(install.getType()));
        assertTrue(install != null && (install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainScreen.end(c);
    }

    @Test
    public void aVersionDialogWhoseOwnRequestFailsGoesAway() throws Exception {
        MainScreen.answerStart();
        ActivityController<MainActivity> c = MainScreen.start();
        Backend.forget("v1/version/check-update");
        // the main screen's check found a new version; the dialog's own request then fails
        c.get().setVersionUpdateData(new Gson().fromJson("{\"isUpdate\":1}", VersionUpdateBean.class));
        c.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(HostSupport.fragment(c.get(), VersionUpdateDialogFragment.class).getDialog().isShowing());
        Backend.idleUntil(() -> HostSupport.fragment(c.get(), VersionUpdateDialogFragment.class) == null);
        MainScreen.end(c);
    }

    @Test
    public void maintenanceAnswerShowsTheNoticeOnceHoldsBackAndRefreshesOnClose() throws Exception {
        System.setProperty(BackendStub.MAINTENANCE_PROPERTY, "true");
        try {
            // A logged-in start meets a server under maintenance: each of its requests is answered HTTP 503.
            ActivityController<MainActivity> c = MainScreen.start();
            MainActivity activity = c.get();
            Backend.idleUntil(() -> HostSupport.fragment(activity, MaintenanceDialogFragment.class) != null);
            assertTrue(MyApplicationLike.sIsMaintenance);
            MaintenanceDialogFragment dialog = HostSupport.fragment(activity, MaintenanceDialogFragment.class);
            View view = dialog.getView();
            assertEquals("程序员小哥哥正在努力升级版本中请稍候哦~", HostSupport.text(view, R.id.dialog_content_tv));
            // The other 503s add no second notice.
            assertEquals(1, HostSupport.fragments(activity).stream().filter(MaintenanceDialogFragment.class::isInstance).count());

            Dialog window = dialog.getDialog();
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(window.isShowing());

            // The server is back; closing the notice refreshes the screen.
            System.clearProperty(BackendStub.MAINTENANCE_PROPERTY);
            HostSupport.click(view.findViewById(R.id.dialog_close_iv));
            assertFalse(window.isShowing());
            assertEquals(List.of("refreshCurrentUI"), events.names());
            assertFalse(MyApplicationLike.sIsMaintenance);
            MainScreen.end(c);
        } finally {
            System.clearProperty(BackendStub.MAINTENANCE_PROPERTY);
        }
    }
}
