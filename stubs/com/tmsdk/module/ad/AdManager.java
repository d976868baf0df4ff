/*
 * Stand-in for the TMSDK ad manager: init reads the ads of the local data file (TMSDKContext);
 * getMultPositionAdByList answers up to AD_NUM ads per position from it; the event reports are
 * logged and accepted for the ads it handed out. No network.
 */
package com.tmsdk.module.ad;

import com.tmsdk.TMSDKContext;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdManager {
    private static final int ERR_UNKNOWN_AD = 1;
    private JSONObject ads;
    private final Set<String> handedOut = new HashSet<>();

    public void init() {
        JSONObject data = TMSDKContext.loadData();
        ads = data == null ? null : data.optJSONObject("ads");
    }

    /** Answers at once from the local list, so timeoutMillis is never reached. */
    public synchronized HashMap<AdConfig, List<StyleAdEntity>> getMultPositionAdByList(List<AdConfig> adConfigs,
                                                                                     long timeoutMillis) {
        HashMap<AdConfig, List<StyleAdEntity>> result = new HashMap<>();
        for (AdConfig config : adConfigs) {
            JSONArray list = ads == null || config.getBusiness() == null ? null : ads.optJSONArray(config.getBusiness().name());
            if (list == null) {
                continue;
            }
            int num = Math.min(config.bundle.getInt(AdConfig.AD_KEY.AD_NUM.name(), list.length()), list.length());
            List<StyleAdEntity> entities = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                JSONObject item = list.optJSONObject(i);
                StyleAdEntity entity = new StyleAdEntity();
                entity.mPkgName = item.optString("mPkgName");
                entity.mUniqueKey = item.optString("mUniqueKey");
                entity.mDownloadUrl = item.optString("mDownloadUrl");
                entities.add(entity);
                handedOut.add(entity.mUniqueKey);
            }
            result.put(config, entities);
        }
        return result;
    }

    public AdAppReportResult onAdDisplay(StyleAdEntity entity) {
        return report("onAdDisplay", entity);
    }

    public AdAppReportResult onAdClick(StyleAdEntity entity) {
        return report("onAdClick", entity);
    }

    public AdAppReportResult onAdAppDownloadStart(StyleAdEntity entity) {
        return report("onAdAppDownloadStart", entity);
    }

    public AdAppReportResult onAdAppDownloadSucceed(StyleAdEntity entity, String apkPath) {
        return report("onAdAppDownloadSucceed " + apkPath, entity);
    }

    public AdAppReportResult onAdAppInstall(StyleAdEntity entity) {
        return report("onAdAppInstall", entity);
    }

    public AdAppReportResult onAdAppActive(StyleAdEntity entity) {
        return report("onAdAppActive", entity);
    }

    private synchronized AdAppReportResult report(String event, StyleAdEntity entity) {
        AdAppReportResult result = new AdAppReportResult();
        result.errorCode = handedOut.contains(entity.mUniqueKey) ? 0 : ERR_UNKNOWN_AD;
        TMSDKContext.log(event + " " + entity.mUniqueKey + ": " + result.errorCode);
        return result;
    }
}
