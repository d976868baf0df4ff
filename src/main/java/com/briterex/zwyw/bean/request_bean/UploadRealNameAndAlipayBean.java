/*
 * Pairs a real name with an alipay string, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadRealNameAndAlipayBean extends UploadBaseInfoBean {
    private String realName;
    private String alipay;

    public UploadRealNameAndAlipayBean(String realName, String alipay) {
        this.realName = realName;
        this.alipay = alipay;
    }
}
