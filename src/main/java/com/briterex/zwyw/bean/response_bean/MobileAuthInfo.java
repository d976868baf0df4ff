/*
 * Holds token, mag and code as public fields, read and written directly.
 */
package com.briterex.zwyw.bean.response_bean;

public class MobileAuthInfo {
    public String token;
    public String mag;
    public int code;
}
