package com.briterex.zwyw.bean.request_bean;

/**
 * Login and device-info request body; it sends only the base device fields.
 */
public class UploadEquipmentInfoBean extends UploadBaseInfoBean {
}
