/*
 * Stand-in for the TMSDK ad entity: the app an ad promotes.
 */
package com.tmsdk.module.ad;

public class StyleAdEntity {
    public String mPkgName;
    public String mUniqueKey;
    public String mDownloadUrl;
}
