package com.briterex.zwyw.bean.response_bean;

/**
 * Advert dialog data: operationType picks the dialog's sub-type and operationData is its url.
 */
public class AdvertBean {
    private int operationType;
    private String operationData;

    public int getOperationType() {
        return operationType;
    }

    public String getOperationData() {
        return operationData;
    }
}
