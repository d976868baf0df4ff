/*
 * Carries a single public token string with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadMobileBySdkBean extends UploadBaseInfoBean {
    public String token;

    public UploadMobileBySdkBean(String token) {
        this.token = token;
    }
}
