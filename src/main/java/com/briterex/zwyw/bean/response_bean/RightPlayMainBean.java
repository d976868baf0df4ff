package com.briterex.zwyw.bean.response_bean;

/**
 * Right play page data; the app reads no fields from it.
 */
public class RightPlayMainBean {
}
