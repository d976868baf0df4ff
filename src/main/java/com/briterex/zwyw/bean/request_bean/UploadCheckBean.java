/*
 * Carries a single int check value with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadCheckBean extends UploadBaseInfoBean {

    private int check;

    public UploadCheckBean(int check) {
        this.check = check;
    }
}
