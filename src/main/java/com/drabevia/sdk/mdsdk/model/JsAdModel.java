package com.drabevia.sdk.mdsdk.model;

import android.content.Context;

import com.drabevia.sdk.mdsdk.AdConfig;
import com.drabevia.sdk.mdsdk.AdManager;
import com.drabevia.sdk.mdsdk.CommonCallBack;
import com.drabevia.sdk.mdsdk.JsWebActivity;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the steps of a JS search task. Each report POSTs sign (the signed task fields) and
 * token to AdConfig.getJsTaskUrl(name). A reply {"code":1,"data":{"reportId":..,"duration":ms}}
 * is handed to the callback, when there is one.
 */
public class JsAdModel {

    private Context context;

    public JsAdModel(Context context) {
        this.context = context;
    }

    public void reportTaskClick(JsParamsBean params) {
        report("click", params, null, null);
    }

    public void reportTaskMonitor(JsParamsBean params, JsWebActivity.ReportCallback callback) {
        report("monitor", params, null, callback);
    }

    public void reportTaskStepFinish(JsParamsBean params, String reportId) {
        report("stepfinish", params, reportId, null);
    }

    public void reportTaskFinish(JsParamsBean params, JsWebActivity.ReportCallback callback) {
        report("finish", params, null, callback);
    }

    private void report(final String name, JsParamsBean params, String reportId, final JsWebActivity.ReportCallback callback) {
        StringBuilder text = new StringBuilder();
        text.append("cid=").append(params.getMediumId());
        text.append("&imei=").append(params.getUserId());
        text.append("&source=").append(params.getSource());
        text.append("&step=").append(params.getStep());
        text.append("&adid=").append(params.getAdId());
        text.append("&taskid=").append(params.getTaskId());
        if (reportId != null) {
            text.append("&reportid=").append(reportId);
        }
        text.append("&time=").append(System.currentTimeMillis());
        String token = PrefsUtil.getString(context, AdConfig.configKey, "token", "");
        String body = "sign=" + URLEncoder.encode(SignUtil.sign(text.toString())) + "&token=" + token
                + "&sdkversion=" + AdManager.sdkVersion;
        HttpClient.post(AdConfig.getJsTaskUrl(name), body, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                Logger.d("JsAdModel", name + " onSuccess:" + result);
                if (callback == null || result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code", -1) == 1) {
                        JSONObject data = json.optJSONObject("data");
                        String id = data == null ? "" : data.optString("reportId");
                        int duration = data == null ? 0 : data.optInt("duration");
                        callback.onReportReady(id, duration);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Logger.d("JsAdModel", name + " onFailure:" + message);
            }

            @Override
            public void onFailure() {
                Logger.d("JsAdModel", name + " onFailure");
            }
        });
    }
}
