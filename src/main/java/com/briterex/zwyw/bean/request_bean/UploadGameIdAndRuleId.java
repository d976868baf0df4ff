/*
 * Pairs a game id with a rule id, both strings, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGameIdAndRuleId extends UploadBaseInfoBean {

    private String gameId;
    private String ruleId;

    public UploadGameIdAndRuleId(String gameId, String ruleId) {
        this.gameId = gameId;
        this.ruleId = ruleId;
    }
}
