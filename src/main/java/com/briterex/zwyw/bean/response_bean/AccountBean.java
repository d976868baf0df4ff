/*
 * Holds one account's profile values; the class declares getters and no setters or constructor, so
 * it offers no way to change a value once it is filled.
 */
package com.briterex.zwyw.bean.response_bean;

/**
 * Description: 账户信息返回封装类
 */
public class AccountBean {

    /**
     * Numeric fields read back as 0 and text fields as null when never filled, so callers of these
     * getters should expect those defaults.
     */
    private int userId;//用户ID
    private String fartherNickName;//推荐人昵称
    private String nickName;//昵称
    private String headimgUrl;//头像
    private int sex;//性别
    private String realName;//姓名
    private String IDCardNo;//身份证号
    private String mobile;//手机号码
    private int isSubscribe;//是否关注公众号
    private String alipay;//支付宝账号

    public String getFartherNickName() {
        return fartherNickName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }
}
