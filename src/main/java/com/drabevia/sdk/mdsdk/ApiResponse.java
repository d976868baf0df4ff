/*
 * Holds an HTTP reply's body text, headers and status code as passed to the constructor. The input
 * stream and response type fields have no setter in this class, so toString prints them as null
 * and 0.
 */
package com.drabevia.sdk.mdsdk;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class ApiResponse{
    private String body;
    private Map<String, ?> headers;
    private int code;
    private InputStream inputStream;
    private int responseType;

    public ApiResponse(String response, Map<String, ?> headers, int code) {
        this.body = response;
        this.headers = headers;
        this.code = code;
    }

    public String getBody() {
        return body;
    }


    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PCResponse{" +
                "response='" + body + '\'' +
                ", headers=" + headers +
                ", code=" + code +
                ", inputStream=" + inputStream +
                ", responseType=" + responseType +
                '}';
    }
}
