package com.briterex.zwyw.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.WindowManager;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.OaidIdentifierListener;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.PushHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * The app's Application class: holds the app-wide values the rest of the code reads statically.
 */
public class MyApplicationLike extends Application {

    private static Context context;
    private static WindowManager.LayoutParams windowManagerParams = new WindowManager.LayoutParams();

    public static IWXAPI mWxApi;
    /** Folder the APK downloads go to; read once by MyDownloadService.DOWNLOAD_PATH. */
    public static String downloadPath;
    public static boolean sIsMaintenance;
    /** Sent as appVersion with every request. */
    public static String versionCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ActivityJumper.init(this);
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        downloadPath = (dir != null ? dir : new File(getFilesDir(), "download")).getAbsolutePath();
        try {
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = "";
        }
        String wxAppId = getString(R.string.wx_app_id);
        mWxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        mWxApi.registerApp(wxAppId);
        PushHelper.init(this);
        new OaidIdentifierListener(new OaidIdentifierListener.OaidCallback() {
            @Override
            public void onOaidObtained(String oaid) {
                PrefsUtil.saveData("oaid", oaid);
            }
        }).initOaid(this);
        FileDownloader.setup(this);
    }

    public static Context getContext() {
        return context;
    }

    /** Layout of the floating window that the try-play task shows over other apps. */
    public static WindowManager.LayoutParams getWindowManagerParams() {
        return windowManagerParams;
    }
}
