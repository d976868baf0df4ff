package com.briterex.zwyw.bean.response_bean;

/**
 * A friend with similar interests; the app reads no fields from it.
 */
public class AlikeInterestFriendBean {
}
