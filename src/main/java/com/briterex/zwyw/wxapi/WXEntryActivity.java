/*
 * Receives WeChat login and share results. onCreate hands the launching intent to the shared API
 * object, which calls onReq or onResp on this activity. Results become toasts and EventBus
 * messages: "wxCode" with the auth code on a successful login and "wxFailCode" on a failed one.
 * The activity then finishes.
 */
package com.briterex.zwyw.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxentry);

        // Dispatches the result carried by this launch to onReq or onResp below.
        MyApplicationLike.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Type 19 closes the activity here, but finish does not return, so the error-code switch
        // below still runs for it.
        if (baseResp.getType() == 19) {
            finish();
        }
        // Response type 1 is a login (auth) result, 2 is a share result
        switch (baseResp.errCode) {
            // Denied and cancelled are handled the same way. A login posts "wxFailCode" and shows
            // an authorisation-cancelled toast, a share only shows a share-cancelled toast, and
            // any other type just finishes.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                switch (baseResp.getType()){
                    case 1:
                        EventBus.getDefault().post(new EventBusEntity("wxFailCode", new Bundle()));
                        ToastUtil.showToastWithContext(getApplicationContext(), "取消授权");
                        break;
                    case 2:
                        ToastUtil.showToastWithContext(getApplicationContext(), "分享取消");
                        break;
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                switch (baseResp.getType()){
                    case 1:
                        EventBus.getDefault().post(new EventBusEntity("wxFailCode", new Bundle()));
                        ToastUtil.showToastWithContext(getApplicationContext(), "取消授权");
                        break;
                    case 2:
                        ToastUtil.showToastWithContext(getApplicationContext(), "分享取消");
                        break;
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case 1:
                        // Only a login response is a SendAuth.Resp, so the cast is limited to type
                        // 1; the code is sent under the Bundle key "code".
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBusEntity eventBusEntity = new EventBusEntity();
                        eventBusEntity.setMsg("wxCode");
                        Bundle bundle = new Bundle();
                        bundle.putString("code", code);
                        eventBusEntity.setData(bundle);
                        EventBus.getDefault().post(eventBusEntity);
                        finish();
                        break;
                    case 2:
                        ToastUtil.showToastWithContext(getApplicationContext(), "分享成功");
                        finish();
                        break;
                }
                // For types other than 1 and 2, a success reaches here without calling finish,
                // unless type 19 already did.
                break;
            default:
                // Any other error code counts as a login failure whatever the response type, so
                // even a failed share posts "wxFailCode".
                EventBus.getDefault().post(new EventBusEntity("wxFailCode", new Bundle()));
                finish();
                break;
        }
    }
}
