package com.briterex.zwyw.bean.response_bean;

/**
 * One app row of the check screen; packageSize is shown in MB.
 */
public class CheckMainDataBean {
    private String iconUrl;
    private String itemName;
    private String packageSize;
    private String price;
    private String markWords;
    private String totalPrice;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getPrice() {
        return price;
    }

    public String getMarkWords() {
        return markWords;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
