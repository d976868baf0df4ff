package com.briterex.zwyw.bean.response_bean;

/**
 * Result of opening a red package; the app reads no fields from it.
 */
public class GetRedPackageBean {
}
