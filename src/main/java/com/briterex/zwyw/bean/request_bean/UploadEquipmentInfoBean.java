package com.briterex.zwyw.bean.request_bean;

/**
 * Login and device-info request body: the base device fields and the WeChat auth code.
 */
public class UploadEquipmentInfoBean extends UploadBaseInfoBean {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
