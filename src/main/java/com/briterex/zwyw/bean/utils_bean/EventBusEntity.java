package com.briterex.zwyw.bean.utils_bean;

import android.os.Bundle;

/**
 * Event posted on the EventBus: msg names the event and data carries its arguments.
 */
public class EventBusEntity {
    private String msg;
    private Bundle data;

    public EventBusEntity() {
    }

    public EventBusEntity(String msg, Bundle data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
