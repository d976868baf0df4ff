/*
 * Posts one tracking record to a server. The id, status, package and source are joined into a
 * query-style string with device details as JSON and signed with SignUtil; the signature and a
 * stored token form the POST body. Each constructor picks an endpoint, test or configured, and
 * fills a different subset of fields; unset string fields appear as null in the signed text. The
 * SDK version is appended to the URL. Only the first constructor sets a callback, which receives
 * the body text on HTTP 200 and onFailure otherwise.
 */
package com.drabevia.sdk.mdsdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;

public class ReportTask implements Runnable {
    private String url;//请求地址
    private String appLinkId;

    private String status;
    private Context context;
    private Map<String,String> postParams;
    private CommonCallBack callback;
    /**
     * Only the value 1 adds is_qiandao to the signed text; any other value leaves it out.
     */
    private int signInFlag = 0;
    /**
     * Set only by the last constructor, and added as msg only when it is non-empty.
     */
    private String message;
    private String from;
    private String packageName;


    public ReportTask(Context context, String aid, String status,CommonCallBack callback, int signInFlag,String from,
                      String packageName) {
        url = AdManager.testMode ? "http://testad.sdkhost.example/api/ads/addrecord" : AdConfig2.getAddRecordUrl();
        postParams = new HashMap<>();
        this.context = context;
        this.appLinkId = aid;
        this.status = status;
        this.callback = callback;
        this.signInFlag = signInFlag;
        this.from=from;
        this.packageName=packageName;
    }

    public ReportTask(Context context, String aid, String status,String pkg) {
        // Unlike the other endpoints, this URL already ends in ?, so the version step below
        // appends with & instead of adding a second ?.
        url = AdManager.testMode ? "http://testad.sdkhost.example/api/aso/monitor" : AdConfig.getBaseUrl() + "/api/aso/monitor?";
        postParams = new HashMap<>();
        this.context = context;
        this.appLinkId = aid;
        this.status = status;
        this.packageName=pkg;
    }

    public ReportTask(Context context, String aid, String status, String from,String packageName) {
        url = AdManager.testMode ? "http://testad.sdkhost.example/api/ads/monitor" : AdConfig2.getMonitorUrl();
        postParams = new HashMap<>();
        this.context = context;
        this.appLinkId = aid;
        this.status = status;
        this.from=from;
        this.packageName=packageName;
    }

    public ReportTask(Context context, String aid, String status, String from,String packageName,int signInFlag) {
        url = AdManager.testMode ? "http://testad.sdkhost.example/api/ads/monitor" : AdConfig2.getMonitorUrl();
        postParams = new HashMap<>();
        this.context = context;
        this.appLinkId = aid;
        this.status = status;
        this.from=from;
        this.packageName=packageName;
        this.signInFlag=signInFlag;
    }

    public ReportTask(Context context, String appLinkId, String status, String message,String from,String packageName) {
        url = AdManager.testMode ? "http://testad.sdkhost.example/api/ads/monitor" : AdConfig2.getMonitorUrl();
        postParams = new HashMap<>();
        this.context = context;
        this.appLinkId = appLinkId;
        this.status = status;
        this.message=message;
        this.from=from;
        this.packageName=packageName;
    }

    @Override
    public void run() {
        StringBuilder par = new StringBuilder();
        // A missing token falls back to an empty string, which is still sent as the token
        // parameter.
        String token= PrefsUtil.getString(context, AdConfig2.configKey,"token","");
        String cid= AdManager.getInstance(context).getValue(AdConfig2.appIdKey);
        StringBuilder sb=new StringBuilder();
        // The signed text follows this exact order: cid, applinkid, status, time, package, from,
        // then msg and is_qiandao when present, and extra last. None of the values is URL-encoded
        // before signing.
        sb.append("cid="+cid+"&applinkid="+appLinkId+"&status="+status+"&time="+System.currentTimeMillis());
        sb.append("&package=");
        sb.append(packageName);
        sb.append("&from=");
        sb.append(from);

        // A JSON error only logs the exception and keeps whatever fields were already added.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bright",DeviceInfo.getBrightness(context)+"");
            jsonObject.put("connectionType",DeviceInfo.getConnectionType(context));
            jsonObject.put("operatorType",DeviceInfo.getOperatorType(context));
            jsonObject.put("userAgent",DeviceInfo.getUserAgent(context));
            jsonObject.put("vendor",DeviceInfo.getVendor());
            jsonObject.put("model",android.os.Build.MODEL);
            jsonObject.put("osVersion", android.os.Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(message)) {
            sb.append("&msg=" + message);
        }
        if (signInFlag==1) {
            sb.append("&is_qiandao=" + signInFlag);
        }
        sb.append("&extra="+jsonObject.toString());
        String sign= SignUtil.sign(sb.toString());
        // Only these two entries go into the body, so the record fields built above reach the
        // server only through the signature value.
        postParams.put("sign", URLEncoder.encode(sign));
        postParams.put("token",token);

        // HashMap order is not fixed, so sign and token may come in either order. They are joined
        // as key=value pairs with & between them.
        Iterator<Map.Entry<String,String>> it = postParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
//             封装请求参数
            par.append(entry.getKey()).append("=").append(entry.getValue());

            if (it.hasNext()) {
                par.append("&");
            }

        }
        try {
            // When the URL already contains ?, the version is joined with &; for example, monitor?
            // becomes monitor?&sdkversion=…. Otherwise ? is added.
            url=url+(url.contains("?") ? "&" : "?")+"sdkversion="+AdManager.sdkVersion;
            URL urls = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urls.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.connect();
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            //将参数写入到输出流当中
            dos.writeBytes(par.toString());
            dos.flush();
            dos.close();
            //获取请求服务器返回的状态码
            int responseCode = conn.getResponseCode();
            // Only 200 counts as success. Any other code, including other 2xx codes, reports
            // failure without reading the body.
            if (200 == responseCode) {
                StringBuffer sb1 = new StringBuffer();
                String s = new String();
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                while((s = in.readLine())!= null){
                    sb1.append(s);
                }
                if (callback!=null){
                    callback.onSuccess(sb1.toString());
                }
                in.close();
            }else {
                if (callback!=null) {
                    callback.onFailure();
                }
            }
        } catch (IOException e) {
            // Network and URL errors reach the callback as a plain failure; runtime exceptions
            // propagate out of run.
            e.printStackTrace();
            if (callback!=null) {
                callback.onFailure();
            }
        }

    }
}
