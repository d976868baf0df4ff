package com.briterex.zwyw.bean.utils_bean;

/**
 * Extra data of a push notification; extendType picks the screen to open.
 */
public class PushDataBean {
    private int extendType;

    public int getExtendType() {
        return extendType;
    }
}
