/*
 * Carries an advert type and a game id alongside the device fields that the base constructor sets.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadAdTypeAndGameIdBean extends UploadBaseInfoBean {

    private int advertType;
    private String gameId;

    public UploadAdTypeAndGameIdBean(int advertType, String gameId) {
        this.advertType = advertType;
        this.gameId = gameId;
    }
}
