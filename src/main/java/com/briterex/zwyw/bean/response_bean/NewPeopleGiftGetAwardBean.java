/*
 * Holds a single userPrice string, readable through its getter only.
 */
package com.briterex.zwyw.bean.response_bean;

public class NewPeopleGiftGetAwardBean {

    private String userPrice;

    public String getUserPrice() {
        return userPrice;
    }
}
