package com.briterex.zwyw.net.net_utils;

/**
 * The server answered with a code other than 200; carries that code and the server's message.
 */
public class ResponseErrorException extends RuntimeException {

    private final int code;

    private final String msg;

    public ResponseErrorException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
