package com.briterex.zwyw.bean.response_bean;

/**
 * Login result; the app reads no fields from it.
 */
public class LoginSuccessBean {
}
