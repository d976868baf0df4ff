/*
 * Carries a single int report type with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadReportTypeBean extends UploadBaseInfoBean {

    private int reportType;

    public UploadReportTypeBean(int reportType) {
        this.reportType = reportType;
    }
}
