package com.briterex.zwyw.utils;

import com.briterex.zwyw.app.MyApplicationLike;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * Opens a WeChat mini program through the app's WeChat API.
 */
public class MiniProgramUtils {

    /**
     * userName is the mini program's original id (gh_...), path the page with its query.
     */
    public static void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        MyApplicationLike.mWxApi.sendReq(req);
    }
}
