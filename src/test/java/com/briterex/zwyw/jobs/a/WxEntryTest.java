package com.briterex.zwyw.jobs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WXEntryActivity, started by the WeChat app with an auth or share result. */
@RunWith(RobolectricTestRunner.class)
public class WxEntryTest {

    private final List<EventBusEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private WXEntryActivity deliver(BaseResp resp) {
        Intent intent = Wx.resultIntent(resp);
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WXEntryActivity> c = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        WXEntryActivity activity = c.get();
        c.destroy();
        return activity;
    }

    @Test
    public void authCodeGoesOnAsTheWxCodeEvent() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-123";
        assertTrue(deliver(resp).isFinishing());
        assertEquals(1, events.size());
        assertEquals("wxCode", events.get(0).getMsg());
        assertEquals("code-123", events.get(0).getData().getString("code"));
    }

    @Test
    public void refusedAuthIsToldAndPostedAsWxFailCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(deliver(resp).isFinishing());
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals("wxFailCode", events.get(0).getMsg());
    }

    @Test
    public void shareResultIsToldOnly() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(deliver(resp).isFinishing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(deliver(resp).isFinishing());
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, events.size());
    }
}
