package com.briterex.zwyw.net.net_utils;

/**
 * The server's answer: {"code":200,"message":"","data":{...},"time":"..."}; code 200 is success.
 */
public class BaseResponse<T> {

    private int code;

    private String message;

    private T data;

    private String time;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTime() {
        return time;
    }
}
