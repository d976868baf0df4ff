package com.drabevia.sdk.mdsdk.shouguan.bean;

import java.util.List;

/**
 * Reply of sgtask/usertask: {"data":[ShouGuanAdBean...]}.
 */
public class SgResponse {

    private List<ShouGuanAdBean> data;

    public List<ShouGuanAdBean> getData() {
        return data;
    }
}
