/*
 * Holds userPrice and balance as Strings, leftEncashOneCount, rewordType and isHasNewComerGiftTask
 * as ints, and unit as a String. Every field has a getter and a setter except
 * isHasNewComerGiftTask, which can only be read.
 */
package com.briterex.zwyw.bean.response_bean;

public class NewPeopleTaskAwardBean {
    private String userPrice;
    private String balance;
    private int leftEncashOneCount;
    private int rewordType;
    private String unit;
    /**
     * An int flag with no setter; nothing here limits it to 0 or 1.
     */
    private int isHasNewComerGiftTask;

    public int getIsHasNewComerGiftTask() {
        return isHasNewComerGiftTask;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getLeftEncashOneCount() {
        return leftEncashOneCount;
    }

    public void setLeftEncashOneCount(int leftEncashOneCount) {
        this.leftEncashOneCount = leftEncashOneCount;
    }

    public int getRewordType() {
        return rewordType;
    }

    public void setRewordType(int rewordType) {
        this.rewordType = rewordType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
