/*
 * Carries a single level string with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadLevelBean extends UploadBaseInfoBean {
    private String level;

    public UploadLevelBean(String level) {
        this.level = level;
    }
}
