/*
 * Holds the task API endpoint URLs. Each one is built once, when the class is initialized, by
 * appending a fixed path to the base URL from AdConfig.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import com.drabevia.sdk.mdsdk.AdConfig;

public class ApiUrls {
    public static String userTaskUrl = AdConfig.getBaseUrl() + "/api/sgtask/usertask";
    public static String monitorUrl = AdConfig.getBaseUrl() + "/api/sgtask/monitor";
    public static String submitBatchTaskUrl = AdConfig.getBaseUrl() + "/api/sgtask/submitbatchtask";
    public static String orderOkUrl = AdConfig.getBaseUrl() + "/api/sgtask/orderok";

}
