package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.ImageGuideActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotCheckFailDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotUploadSuccessDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The CPA screenshot task (ScreenShotTaskFragment, ImageGuideActivity, H5ScreenShotTaskFragment). */
@RunWith(RobolectricTestRunner.class)
public class CpaScreenShotTaskTest {

    /** The device's gallery: answers the picked image's file path as MediaStore does. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ActivityController<CPATaskActivity> controller;

    @Before
    public void setUp() {
        TaskSupport.setUp();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        TaskSupport.tearDown();
    }

    static String screenShotTask(int subStatus, String label) {
        return "{'contentType':2,'contentSubType':2,'psText':'',"
                + "'contentData':{'taskId':21,'title':'Shots','totalPrice':'2','timeOutLimit':1800,'userTaskSubStatus':" + subStatus + ",'userSubStatusLabel':'" + label + "',"
                + "'userTaskDataId':910,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'taskMode':'main','peckId':78,'isMainTask':1,"
                + "'app':{'appName':'ShotApp','packageName':'com.shot.app','packageSize':'1','downloadMethod':0,'downloadUrl':'" + Backend.get().getBaseUrl() + "files/shot.apk.json'},"
                + "'allTaskList':[{'taskId':21,'status':1,'statusLabelText':'Day 1','price':'2'}],"
                + "'screenshotsRule':[{'screenshotId':1,'screenshotDemand':'Open the home page','screenshotFilePath':'','isUserScreenshot':0,'userScreenshotFilePath':''},"
                + "{'screenshotId':2,'screenshotDemand':'Show your level','screenshotFilePath':'','isUserScreenshot':1,'userScreenshotFilePath':''}]}}";
    }

    private CPATaskActivity open() throws Exception {
        Intent intent = intent(CPATaskActivity.class);
        intent.putExtra("taskId", 21);
        intent.putExtra("fromType", 16);
        controller = start(CPATaskActivity.class, intent);
        CPATaskActivity activity = controller.get();
        until(() -> activity.findViewById(R.id.fragment_screen_shot_task_btn) != null);
        settle();
        return activity;
    }

    @Test
    public void openTheAppPickTheScreenshotUploadItAndGetTheAwardOnceApproved() throws Exception {
        answer("v1/app/task/detail", screenShotTask(2, ""));
        install("com.shot.app");
        CPATaskActivity activity = open();
        assertEquals("ShotApp", text(activity, R.id.activity_screen_shot_task_app_name_tv));
        assertNotNull(find(activity.getWindow().getDecorView(), "Open the home page"));
        assertNotNull(find(activity.getWindow().getDecorView(), "Show your level【需要截图，进行提交】"));
        assertEquals("打开【ShotApp】", text(activity, R.id.fragment_screen_shot_task_btn));

        // the example pictures open the image guide at the tapped step
        tapItem(activity.getWindow().getDecorView(), R.id.activity_screen_shot_task_example_rv, 1);
        Intent guide = nextStarted();
        assertEquals(ImageGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra("page", 0));
        ActivityController<ImageGuideActivity> guideController = start(ImageGuideActivity.class, guide);
        assertNotNull(find(guideController.get().getWindow().getDecorView(), "2.Show your level【需要截图，进行提交】"));
        guideController.destroy();

        // open the app: reported, then the screenshots can be handed in
        answer("v1/app/task/open", "{}");
        click(activity, R.id.fragment_screen_shot_task_btn);
        assertTrue(sent("v1/app/task/open").startsWith("{\"taskDataId\":\"910\""));
        assertEquals("com.shot.app", nextStarted().getComponent().getPackageName());
        assertEquals("提交截图", text(activity, R.id.fragment_screen_shot_task_btn));

        // pick the screenshot from the gallery
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File shot = new File(app().getCacheDir(), "level.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[] {1, 2, 3});
        }
        Gallery.path = shot.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        tapItem(activity.getWindow().getDecorView(), R.id.activity_screen_shot_task_upload_rv, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        until(() -> new File(com.briterex.zwyw.view.service.MyDownloadService.DOWNLOAD_PATH, "level_qualityCompress.jpeg").exists());
        settle();

        // hand it in: the upload carries the task, the screen waits for the check
        answer("v1/app/screenshot/submit", "{'userSubStatusLabel':'审核中'}");
        click(activity, R.id.fragment_screen_shot_task_btn);
        assertTrue(sent("v1/app/screenshot/submit").startsWith("{\"taskDataId\":\"910\""));
        ScreenShotUploadSuccessDialogFragment uploaded = dialog(activity, ScreenShotUploadSuccessDialogFragment.class);
        assertNotNull(uploaded);
        assertEquals("审核中", text(activity, R.id.fragment_screen_shot_task_btn));
        controller.destroy();

        // later the check has passed: opening the task claims the award
        answer("v1/app/task/detail", screenShotTask(5, "审核通过"));
        answer("v1/app/screenshot/finish", "{'userPrice':'2','balance':'5'}");
        CPATaskActivity again = open();
        assertTrue(sent("v1/app/screenshot/finish").startsWith("{\"taskDataId\":\"910\""));
        CPAGetAwardDialogFragment award = dialog(again, CPAGetAwardDialogFragment.class);
        assertEquals("2元", text(award.getView(), R.id.dialog_price_tv));
    }

    @Test
    public void aRejectedCheckIsReportedAndItsReasonShown() throws Exception {
        answer("v1/app/task/detail", screenShotTask(-1, "截图不清晰"));
        answer("v1/app/screenshot/process", "{}");
        CPATaskActivity activity = open();
        assertTrue(sent("v1/app/screenshot/process").startsWith("{\"taskDataId\":\"910\""));
        ScreenShotCheckFailDialogFragment rejected = dialog(activity, ScreenShotCheckFailDialogFragment.class);
        assertEquals("原因：截图不清晰", text(rejected.getView(), R.id.dialog_content_tv));
        assertEquals("已审核", text(activity, R.id.fragment_screen_shot_task_btn));
    }

    @Test
    public void h5TaskStartsOpensItsLinkAndWantsTheScreenshotBeforeUploading() throws Exception {
        answer("v1/app/task/detail", "{'contentType':1,'contentSubType':2,'psText':'',"
                + "'contentData':{'taskId':31,'title':'Web','totalPrice':'0.6','timeOutLimit':600,'userTaskSubStatus':-3,'userTaskDataId':0,'peckId':79,"
                + "'webpage':{'title':'Web page','urlLink':'https://example.com/play','categoryName':'web','subtitle':'s'},"
                + "'allTaskList':[{'taskId':31,'status':0,'statusLabelText':'Day 1','price':'0.6'}],"
                + "'screenshotsRule':[{'screenshotId':3,'screenshotDemand':'Finish level 1','screenshotFilePath':'','isUserScreenshot':1,'userScreenshotFilePath':''},"
                + "{'screenshotId':4,'screenshotDemand':'Share it','screenshotFilePath':'','isUserScreenshot':1,'userScreenshotFilePath':''}]}}");
        Intent intent = intent(CPATaskActivity.class);
        intent.putExtra("taskId", 31);
        controller = start(CPATaskActivity.class, intent);
        CPATaskActivity activity = controller.get();
        until(() -> activity.findViewById(R.id.fragment_screen_shot_task_btn) != null);
        settle();
        assertEquals("Web page", text(activity, R.id.activity_screen_shot_task_app_name_tv));
        assertEquals("打开链接，进行试玩", text(activity, R.id.fragment_screen_shot_task_btn));

        answer("v1/app/task/start", "{'userTaskDataId':920,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'timeOutLimit':600}");
        click(activity, R.id.fragment_screen_shot_task_btn);
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"79\""));
        assertNotNull(dialog(activity, com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment.class));

        answer("v1/app/task/open", "{}");
        click(activity, R.id.fragment_screen_shot_task_btn);
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.com/play", page.getDataString());
        assertTrue(sent("v1/app/task/open").startsWith("{\"taskDataId\":\"920\""));
        assertEquals("提交截图", text(activity, R.id.fragment_screen_shot_task_btn));

        // no screenshot picked yet: the app says so and sends nothing
        long uploads = count("v1/app/screenshot/submit");
        click(activity, R.id.fragment_screen_shot_task_btn);
        assertEquals("上传图片不足", lastToast());
        assertEquals(uploads, count("v1/app/screenshot/submit"));

        // a gallery answer without a file path is skipped
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.path = null;
        Robolectric.setupContentProvider(Gallery.class, "media");
        tapItem(activity.getWindow().getDecorView(), R.id.activity_screen_shot_task_upload_rv, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8")));
        settle();

        // without the permission the settings open after 2 s, but not once the user has left
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tapItem(activity.getWindow().getDecorView(), R.id.activity_screen_shot_task_upload_rv, 0);
        controller.destroy();
        controller = null;
        advance(3);
    }
}
