/*
 * Holds two counts kept as strings, finishedCount and baseCount, exposed through getters only,
 * with no setters or parsing.
 */
package com.briterex.zwyw.bean.response_bean;

public class EasterEggReportAdvertBean {
    private String finishedCount;
    private String baseCount;

    public String getBaseCount() {
        return baseCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }


}
