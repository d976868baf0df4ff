/*
 * Builds the address of the CPL H5 page, sends uninstall and action reports, and opens an image
 * picker, all through the Activity given at construction. App id, user id and app key are read
 * from AdManager on every call, and test mode switches to fixed test hosts. Each signature is
 * SignUtils.createSignature over the signed query pairs with the app key appended at the end, and
 * the key itself is never sent. Report results are only logged and never returned to the caller.
 */
package com.drabevia.sdk.mdsdk.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.drabevia.sdk.mdsdk.AdConfig;
import com.drabevia.sdk.mdsdk.AdConfig2;
import com.drabevia.sdk.mdsdk.AdManager;
import com.drabevia.sdk.mdsdk.CommonCallBack;
import com.drabevia.sdk.mdsdk.CplWebViewActivity;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.SignUtils;
import com.drabevia.sdk.mdsdk.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要用用来做cpl相关逻辑处理
 */
public class CplWebModel {

    /**
     * Serves as context for AdManager lookups and the device id, and starts the file chooser, so
     * its picked image arrives in this activity's onActivityResult under
     * CplWebViewActivity.REQUEST_FILE.
     */
    private Activity activity;

    public CplWebModel(Activity pActivity){
        this.activity = pActivity;
    }

    //解码
    public String getQueryParam(Uri uri, String key) {
        // Uri.getQueryParameter returns the decoded value, so for "?name=a%20b" and key name the
        // result is "a b"; both missing and empty values fall into the branch below and become "",
        // never null.
        String keys = uri.getQueryParameter(key);
        // Logs every key and value at error level, including values the caller may not want in
        // logs.
        Logger.e("CplWebModel",key + ":" + keys);
        String value="";
        if (TextUtils.isEmpty(keys)){
            return value;
        }else{
            value=keys;
            return value;
        }

    }

    //构造cpl  url
    public String buildCplUrl(Intent intent){
        // A non-empty "url" extra in the Intent is returned unchanged and skips building and
        // signing; a null Intent, missing extras or an empty string all fall through to the built
        // URL.
        String urls = "";
        if (intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                urls = bundle.getString("url");//外部跳转
            }
        }
        if (!TextUtils.isEmpty(urls)){
            return urls;
        }else{
            //我们自己的url
            String url;
            if (AdManager.testMode) {
                //测试环境
                url = "http://test.cplh5.adplatform.example/?";
            } else {
                //正式环境
                url = AdConfig.getBaseUrl() + "/cplh5/?";
            }
            String appId = AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
            String userId = AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
            String appKey = AdManager.getInstance(activity).getValue(AdConfig2.appKeyKey);

            //签名与参数使用同一个时间戳
            long unixt = System.currentTimeMillis();

            StringBuilder params = new StringBuilder();
            // unixt is System.currentTimeMillis, so it is in milliseconds.
            params.append("t=2");
            params.append("&cid=").append(appId);
            params.append("&cuid=").append(userId);

            params.append("&unixt=").append(unixt);

            // text must repeat params exactly, with the same names, order and values, because the
            // signature covers this string. With cid A, cuid U, unixt 123 and key K, the signed
            // text is "t=2&cid=A&cuid=U&unixt=123K", with no separator before the key.
            StringBuilder text = new StringBuilder();
            text.append("t=2");
            text.append("&cid=").append(appId);
            text.append("&cuid=").append(userId);
            text.append("&unixt=").append(unixt);

            text.append(appKey);

            String keycode = SignUtils.createSignature(text.toString());

            params.append("&keycode=").append(keycode);
            // versionCode, deviceid, osversion and phonemodel are added after the signature, so
            // they are not covered by keycode. No value is URL-encoded; only spaces in the model
            // are removed, so "Pixel 7" becomes "Pixel7".
            params.append("&versionCode=").append(AdManager.sdkVersion);
            //增加设备信息
            params.append("&deviceid=").append(DeviceInfo.getDeviceId(activity));
            params.append("&osversion=").append(Build.VERSION.RELEASE);
            params.append("&phonemodel=").append(Build.MODEL.replaceAll(" ", ""));

            // The debug log prints the full URL, including keycode and device id.
            Logger.d("CplWebModel","urls + params.toString():"+url+ params.toString());

            return url+ params.toString();
        }
    }

    //上报卸载状态
    public void reportUninstall(String adId,int uninstall){
        // The identifiers are read again on every report; an app id or user id that has not been
        // stored yet goes into both the body and the signed text as whatever getValue returns.
        String imei = DeviceInfo.getDeviceId(activity);
        String appId = AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String userId = AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        String url;
        if (AdManager.testMode) {
            url = "https://testad.adplatform.example/api/cpl/monitor";
        } else {
            url = AdConfig.getBaseUrl() + "/api/cpl/monitor";
        }

        StringBuilder params=new StringBuilder();
        params.append("imei=").append(imei);
        params.append("&cid=").append(appId);
        params.append("&adid=").append(adId);
        params.append("&cuid=").append(userId);

        // The signature covers only imei, cid, adid and cuid plus the app key, in that order;
        // sdkversion and status are appended after it and are not signed.
        StringBuilder text = new StringBuilder();
        text.append("imei=").append(imei);
        text.append("&cid=").append(appId);
        text.append("&adid=").append(adId);
        text.append("&cuid=").append(userId);
        text.append(AdManager.getInstance(activity).getValue(AdConfig2.appKeyKey));

        String sign = SignUtils.createSignature(text.toString());

        params.append("&sdkversion=").append(AdManager.sdkVersion);
        params.append("&status=").append(uninstall);
        params.append("&sign=").append(sign);

        Logger.e("CplWebModel","params:"+params.toString());
        Logger.e("CplWebModel","url:"+url);

        // The body is sent as a form-style string. All three callbacks only log, so a failed
        // report is neither retried nor made known to the caller.
        HttpClient.post(url, params.toString(), new CommonCallBack() {

            @Override
            public void onSuccess(String result) {
                Logger.d("CplWebModel", "posUninstallpackage onSuccess:" + result);
            }

            @Override
            public void onFailure(String error) {
                Logger.d("CplWebModel", "posUninstallpackage onFailure:" + error);
            }

            @Override
            public void onFailure() {
                Logger.d("CplWebModel", "posUninstallpackage onFailure");
            }
        });
    }

    //上报动作
    public void reportClick(String status,String packageName,String taskid,String handUrl){
        String imei = DeviceInfo.getDeviceId(activity);
        String appId = AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        // No signature is built here; the map goes to HttpClient.postReport with the activity.
        // HashMap keeps no key order and accepts null values, so a null packageName or handUrl is
        // passed on as null.
        Map<String, String> params = new HashMap<>();
        params.put("type", status);
        params.put("cid", appId);
        params.put("imei", imei);
        params.put("package", packageName);
        params.put("adid", taskid);
        params.put("url_activity", handUrl);

        Logger.i("CplWebModel", "map:" + params);

        HttpClient.postReport(params, activity, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                Logger.i("CplWebModel", "onSuccess:" + result);
            }

            @Override
            public void onFailure(String error) {
                Logger.e("CplWebModel", "onFailure:" + error);
            }

            @Override
            public void onFailure() {
                Logger.e("CplWebModel", "onFailure:");
            }
        });
    }

    //文件上传的选择器
    public void openFileChooser(){
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(i, "Choose"),CplWebViewActivity.REQUEST_FILE
        );
    }

}
