/*
 * Holds a message, a status code and a mobile number in public fields that are read and written
 * directly.
 */
package com.briterex.zwyw.bean.response_bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * messgae : 获取用户信息成功
     * status : 200
     */

    public String messgae;
    public int status;
    public String mobile;
}
