package com.briterex.zwyw.jobs.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/** Test side of the WeChat app: the Intent it sends back to the app's WXEntryActivity. */
final class Wx {

    private Wx() {
    }

    /**
     * The Intent the WeChat app starts WXEntryActivity with for this result: the OpenSDK's own
     * sender (MMessageActV2) fills the message extras and checksum, from WeChat's package, with the
     * answer's toBundle() extras and WeChat's token.
     */
    static Intent resultIntent(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        args.content = "weixin://sendresp";
        ContextWrapper wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(wechat, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
