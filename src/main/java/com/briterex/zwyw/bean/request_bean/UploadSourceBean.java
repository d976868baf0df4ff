/*
 * Carries a single int source with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadSourceBean extends UploadBaseInfoBean {

    private int source;

    public UploadSourceBean(int source) {
        this.source = source;
    }
}
