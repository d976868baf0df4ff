/*
 * Stand-in for the TMSDK answer to an ad event report: errorCode 0 when the ad is one it handed out.
 */
package com.tmsdk.module.ad;

public class AdAppReportResult {
    public int errorCode;
}
