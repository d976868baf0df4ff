package com.drabevia.sdk.mdsdk.shouguan;

public class ApiUrls {
    public static String userTaskUrl = "https://ad.taskhost.example/api/sgtask/usertask";
    public static String monitorUrl = "https://ad.taskhost.example/api/sgtask/monitor";
    public static String submitBatchTaskUrl = "https://ad.taskhost.example/api/sgtask/submitbatchtask";
    public static String orderOkUrl = "https://ad.taskhost.example/api/sgtask/orderok";

}
