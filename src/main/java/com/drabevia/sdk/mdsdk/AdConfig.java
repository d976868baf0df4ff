package com.drabevia.sdk.mdsdk;

/**
 * Server addresses of the SDK. The prefs keys (configKey, appIdKey, ...) are the ones declared in
 * AdConfig2. The host is a setting: the system property "mdsdk.base.url", localhost by default.
 */
public class AdConfig extends AdConfig2 {

    public static String getBaseUrl() {
        return System.getProperty("mdsdk.base.url", "http://localhost:8090");
    }

    public static String getImeiReportUrl() {
        return getBaseUrl() + "/api/ads/mdic";
    }

    public static String getAppInitUrl() {
        return getBaseUrl() + "/api/ads/appinit";
    }

    public static String getCplUrl() {
        return getBaseUrl() + "/api/ads/cpl/?";
    }

    public static String getAppListUrl() {
        return getBaseUrl() + "/api/ads/applist?token=";
    }

    public static String getSignListUrl() {
        return getBaseUrl() + "/api/ads/getsignlist?token=";
    }

    public static String getWakeupListUrl() {
        return getBaseUrl() + "/api/ads/wakeuplist?";
    }

    public static String getMiniListUrl() {
        return getBaseUrl() + "/api/ads/minilist";
    }

    // Targets of HttpClient.postMap (error reports) and HttpClient.postReport (CPL click reports).
    public static String getErrorReportUrl() {
        return getBaseUrl() + "/api/sgtask/error";
    }

    public static String getCplReportUrl() {
        return getBaseUrl() + "/api/cpl/report";
    }

    // JS search task reports (model.JsAdModel); the path ends with the report name.
    public static String getJsTaskUrl(String report) {
        return getBaseUrl() + "/api/jstask/" + report;
    }
}
