/*
 * Parses the body of one ad-list page request and passes the parsed ads to a GetAdListListener.
 * Mode 1 reads a flat "data" array and an optional "jstask" array. Any other mode reads groups,
 * each with a "time" and an inner "data" array. Each entry fills two AdData objects: adTemp goes
 * into the returned list, and ad is added to AdManager's shared id and package maps if its id is
 * new. A "401" code calls owner.init with a retry callback, which repeats the same page request
 * through loadAdListPage, so this task delivers nothing in that case. Results go to the listener
 * directly in mode 2 and through owner.notifyAdList otherwise.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.model.JsParamsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdListLoadTask extends SafeAsyncCallback {

    /**
     * Used in three ways: to build js-task params, to re-run init on a 401, and to deliver results
     * through notifyAdList.
     */
    final AdRequestManager owner;
    final Activity activity;
    final GetAdListListener listener;
    /**
     * Picks both the parser (1 reads the flat list, anything else reads grouped lists) and the
     * delivery path (2 calls the listener directly, anything else goes through notifyAdList).
     */
    final int mode;
    /**
     * The request has already sent pageNo and pageSize; they are kept here so the 401 retry
     * callbacks can send the same page again.
     */
    final int pageNo;
    final int pageSize;

    AdListLoadTask(AdRequestManager owner, GetAdListListener listener, Activity aty, int mode, int pageNo, int pageSize) {
        super(aty);
        this.owner = owner;
        this.activity = aty;
        this.listener = listener;
        this.mode = mode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void onErrorResult(int statusCode, Exception e) {
        // A transport error reports failure in every mode, even in modes where parse results would
        // have gone through notifyAdList.
        listener.onLoadAdFailure();
    }

    @Override
    public void onResultReceived(Object result, ApiResponse apiResponse) {
        // An empty or null body skips all parsing and goes to the final else branch, which handles
        // it by mode.
        String data = apiResponse.getBody();
        List<AdData> ads;
        Logger.d("sdklog", "response:" + data);
        if (!TextUtils.isEmpty(data)) {
            ads = new ArrayList<>();
            // Both maps belong to the AdManager singleton and stay alive across requests. Entries
            // are only added, never replaced, so the first response that carries an id or package
            // wins. Example: if two entries both have id "7", only the first one's ad is stored.
            Map<String, AdData> adsById = AdManager.getInstance(activity).getAdsById();
            Map<String, String> idsByPackage = AdManager.getInstance(activity).getStringValues();

            if (mode == 1) {
                try {
                    JSONObject json = new JSONObject(data);
                    // optString returns "" when "code" is missing, so a body without a code goes
                    // on to normal parsing.
                    String errorCode = json.optString("code");
                    // On a 401, nothing is parsed; the retried request delivers the results.
                    if("401".equals(errorCode)){
                        // init ends in requestAppInit, which stores a new token and calls
                        // AuthRetryCallback.onSuccess. That reloads the page through
                        // loadAdListPageInternal. Its parser has no 401 branch, so a second 401 is
                        // not retried.
                        owner.init(activity, new AuthRetryCallback(this));
                        return;
                    } else {
                        // getJSONArray throws JSONException when "data" is missing or is not an
                        // array. Control then jumps to the outer catch, and "jstask" is never
                        // read.
                        JSONArray array = json.getJSONArray("data");

                        //解析js任务
                        try {
                            // The inner try makes js tasks optional: a missing "jstask" throws,
                            // the exception is only printed, and the "data" entries are still
                            // parsed. Js-task ads added before a failing element stay in the list.
                            JSONArray jsArray = json.getJSONArray("jstask");
                            List<JsParamsBean> jsParamsBeans = new ArrayList<>();
                            if (jsArray != null && jsArray.length() > 0) {
                                for (int i = 0; i < jsArray.length(); i++) {
                                    JSONObject object = (JSONObject) jsArray.get(i);
                                    if (object != null) {
                                        // The returned bean is kept on the AdData. The
                                        // jsParamsBeans list is filled but not read anywhere in
                                        // this method.
                                        JsParamsBean jsParamsBean = owner.buildJsParams(activity , object);
                                        jsParamsBeans.add(jsParamsBean);
                                        AdData ad = new AdData();
                                        // Type "3" marks js-task entries. They are placed before
                                        // every "data" entry and are never added to adsById or
                                        // idsByPackage.
                                        ad.setType("3");
                                        ad.setLogo(object.optString("logo"));
                                        ad.setJsParamsBean(jsParamsBean);
                                        ad.setName(object.optString("name"));
                                        ads.add(ad);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = (JSONObject) array.get(i);
                                if (object != null) {
                                    // ad is the fuller copy and goes into the shared id map.
                                    // adTemp, which is returned to the listener, is never given
                                    // download_link or downloaded in this branch.
                                    AdData ad = new AdData();
                                    AdData adTemp = new AdData();
                                    ad.setActivities(object.optString("activities"));
                                    adTemp.setActivities(object.optString("activities"));
                                    ad.setName(object.optString("name"));
                                    adTemp.setName(object.optString("name"));
                                    ad.setDuration(object.optInt("duration"));
                                    adTemp.setDuration(object.optInt("duration"));
                                    ad.setSign_duration(object.optInt("sign_duration"));
                                    adTemp.setSign_duration(object.optInt("sign_duration"));
                                    ad.setExchange(object.optDouble("exchange", 0));
                                    adTemp.setExchange(object.optDouble("exchange", 0));
                                    ad.setExdw(object.optString("exdw"));
                                    adTemp.setExdw(object.optString("exdw"));
                                    ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
                                    adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
                                    ad.setUprice_all(object.optDouble("uprice_all", 0));
                                    adTemp.setUprice_all(object.optDouble("uprice_all", 0));
                                    ad.setPrice(object.optString("price"));
                                    adTemp.setPrice(object.optString("price"));

                                    ad.setPrice_all_exdw(object.optString("price_all_exdw", ""));
                                    adTemp.setPrice_all_exdw(object.optString("price_all_exdw", ""));
                                    // A missing "downloaded" gives 0, which makes the entry a
                                    // candidate for the installed-app filter below.
                                    int status = object.optInt("downloaded", 0);
                                    ad.setDownloaded(status);
                                    String adId = object.optString("id");
                                    ad.setId(adId);
                                    adTemp.setId(adId);
                                    ad.setDescription(object.optString("description"));
                                    adTemp.setDescription(object.optString("description"));
                                    ad.setFrom(object.optString("from"));
                                    adTemp.setFrom(object.optString("from"));
                                    ad.setSign_description(object.optString("sign_description"));
                                    adTemp.setSign_description(object.optString("sign_description"));
                                    ad.setSign_price(object.optString("sign_price"));
                                    adTemp.setSign_price(object.optString("sign_price"));
                                    ad.setLogo(object.optString("logo"));
                                    adTemp.setLogo(object.optString("logo"));
                                    ad.setDownload_link(object.optString("download_link"));
                                    ad.setSize(object.optString("size"));
                                    adTemp.setSize(object.optString("size"));
                                    String packageName = object.optString("package_name", "");
                                    ad.setPackage_name(packageName);
                                    adTemp.setPackage_name(packageName);
                                    ad.setUprice(object.optDouble("uprice"));
                                    adTemp.setUprice(object.optDouble("uprice"));
                                    ad.setUsign_price_total(object.optDouble("usign_price_total"));
                                    adTemp.setUsign_price_total(object.optDouble("usign_price_total"));
                                    //检测包名   是否安装

                                    if (status == 0 && AppUtils.isAppInstalled(activity, packageName)) {//已激活且安装的app不返回

                                    } else {
                                        ads.add(adTemp);
                                        // A package is mapped only when its ad's id was newly
                                        // added in this same step. If the id is already known, the
                                        // package is not mapped even when it is new.
                                        if (adId != null && !adId.equals("")
                                                && !adsById.containsKey(adId)) {
                                            adsById.put(adId, ad);
                                            if (packageName != null && !packageName.equals("")
                                                    && !idsByPackage
                                                    .containsKey(packageName)) {
                                                idsByPackage.put(packageName, adId);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    if (mode == 2) {
                        if (ads.size() > 0) {
                            listener.onLoadAdSuccess(ads);
                        } else {
                            listener.onAdEmpty();
                        }
                    } else {
                        owner.notifyAdList(activity, listener,ads);
                    }
                } catch (JSONException e) {
                    if (mode == 2) {
                        listener.onLoadAdFailure();
                    } else {
                        owner.notifyAdList(activity, listener,ads);
                    }
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String errorCode = jsonObject.optString("code");
                    // In this mode, a 401 stops here; the caller is notified after the retry.
                    if("401".equals(errorCode)){
                        owner.init(activity, new AuthRetryCallbackAlt(this));
                        return;
                    }
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            // The group's "time" is copied onto every item in that group.
                            String tTodayTask = object.optString("time");
                            JSONArray array2 = object.optJSONArray("data");
                            // A group without an inner data array makes array2 null. Such a group
                            // is skipped.
                            for (int j = 0; array2 != null && j < array2.length(); j++) {
                                // optJSONObject returns null for elements that are not objects,
                                // and those elements are skipped without an exception.
                                JSONObject jsonObject2 = array2.optJSONObject(j);
                                if (jsonObject2 != null) {
                                    AdData ad = new AdData();
                                    AdData adTemp = new AdData();
                                    ad.setActivities(jsonObject2.optString("activities"));
                                    adTemp.setActivities(jsonObject2.optString("activities"));
                                    ad.setName(jsonObject2.optString("name"));
                                    adTemp.setName(jsonObject2.optString("name"));
                                    ad.setValidTimestamp(jsonObject2.optLong("valid_timestamp"));
                                    adTemp.setValidTimestamp(jsonObject2.optLong("valid_timestamp"));
                                    String adId = jsonObject2.optString("id");
                                    ad.setFrom(jsonObject2.optString("from"));
                                    adTemp.setFrom(jsonObject2.optString("from"));
                                    ad.setUprice(jsonObject2.optDouble("uprice"));
                                    adTemp.setUprice(jsonObject2.optDouble("uprice"));
                                    ad.setExchange(jsonObject2.optDouble("exchange", 0));
                                    adTemp.setExchange(jsonObject2.optDouble("exchange", 0));
                                    ad.setExdw(jsonObject2.optString("exdw"));
                                    adTemp.setExdw(jsonObject2.optString("exdw"));
                                    // This value is read from the group object, not from the item,
                                    // so every item in a group gets the same one.
                                    ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
                                    adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
                                    ad.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
                                    adTemp.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
                                    // Only item 0 of each group gets ad.date and adTemp.todayTask,
                                    // while every item gets ad.todayTask and adTemp.date. Example:
                                    // a group of three items leaves ad.date and adTemp.todayTask
                                    // unset on items 1 and 2.
                                    if (j == 0) {
                                        ad.setDate(tTodayTask);
                                        adTemp.setTodayTask(tTodayTask);
                                    }
                                    ad.setTodayTask(tTodayTask);
                                    adTemp.setDate(tTodayTask);
                                    ad.setId(adId);
                                    adTemp.setId(adId);
                                    ad.setSize(jsonObject2.optString("size"));
                                    adTemp.setSize(jsonObject2.optString("size"));
                                    ad.setDescription(jsonObject2.optString("description"));
                                    adTemp.setDescription(jsonObject2.optString("description"));
                                    ad.setLogo(jsonObject2.optString("logo"));
                                    adTemp.setLogo(jsonObject2.optString("logo"));
                                    ad.setPrice(jsonObject2.optString("price"));
                                    adTemp.setPrice(jsonObject2.optString("price"));
                                    // Here only ad gets duration; adTemp gets sign_duration but
                                    // not duration.
                                    ad.setDuration(jsonObject2.optInt("duration"));
                                    ad.setSign_duration(jsonObject2.optInt("sign_duration"));
                                    adTemp.setSign_duration(jsonObject2.optInt("sign_duration"));
                                    ad.setDownloaded(jsonObject2.optInt("downloaded"));

                                    ad.setSign_description(jsonObject2.optString("sign_description"));
                                    adTemp.setSign_description(jsonObject2.optString("sign_description"));
                                    ad.setSign_activities(jsonObject2.optString("sign_activities"));
                                    ad.setDownload_link(jsonObject2.optString("download_link"));
                                    adTemp.setDownload_link(jsonObject2.optString("download_link"));
                                    String packageName = jsonObject2.optString("package_name");
                                    ad.setPackage_name(packageName);
                                    adTemp.setPackage_name(packageName);
                                    // This mode has no installed-app filter, so every object item
                                    // is returned.
                                    ads.add(adTemp);
                                    if (adId != null && !adId.equals("") && !adsById.containsKey(adId)) {
                                        adsById.put(adId, ad);
                                        if (packageName != null && !packageName.equals("") && !idsByPackage.containsKey(packageName)) {
                                            idsByPackage.put(packageName, adId);
                                        }
                                    }
                                }

                            }

                        }
                    }
                    // An empty list in mode 2 is reported as onAdEmpty, not as a failure.
                    if (mode == 2) {
                        if (ads.size() > 0) {
                            listener.onLoadAdSuccess(ads);
                        } else {
                            listener.onAdEmpty();
                        }
                    } else {
                        owner.notifyAdList(activity, listener,ads);
                    }
                } catch (JSONException e) {
                    // ads keeps the items parsed before the exception, so in other modes a partial
                    // list is delivered through notifyAdList.
                    e.printStackTrace();
                    if (mode == 2) {
                        listener.onLoadAdFailure();
                    } else {
                        owner.notifyAdList(activity, listener,ads);
                    }
                }
            }

        } else {
            if (mode == 2) {
                listener.onLoadAdFailure();
            } else {
                // The list passed here is null, not empty. ShouguanLoadTask stores it as is.
                owner.notifyAdList(activity, listener,null);
            }
        }
    }

    @Override
    public Object parseResult(ApiResponse apiResponse) {
        // Because this returns null, the result argument of onResultReceived is null and only
        // apiResponse's body is used.
        return null;
    }
}
