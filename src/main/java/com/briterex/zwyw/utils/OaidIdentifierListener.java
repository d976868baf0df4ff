/*
 * Starts the Mdid identifier SDK and hands the OAID it reports back to a caller-supplied callback.
 * initOaid registers this object as the SDK's listener through initSdk. The SDK later calls
 * OnSupport, which reads the OAID from the supplier and forwards it, so the result arrives
 * asynchronously and not from initOaid.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidIdentifierListener implements IIdentifierListener {

    public interface OaidCallback {
        void onOaidObtained(@NonNull String oaid);
    }

    private OaidCallback callback;

    public OaidIdentifierListener(OaidCallback callback) {
        this.callback = callback;
    }

    public void initOaid(Context context) {
        long startTime = System.currentTimeMillis();
        initSdk(context);
        long endTime = System.currentTimeMillis();
    }

    private int initSdk(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        return code;
    }

    @Override
    public void OnSupport(boolean success, IdSupplier supplier) {
        // A null supplier ends the call without invoking the callback, so callers may never hear
        // back.
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        //异步回调内容，通过callback传出去
        if (callback != null) {
            callback.onOaidObtained(oaid);
        }
    }
}
