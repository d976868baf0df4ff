package com.briterex.zwyw.bean.response_bean;

/**
 * Description: 客服信息返回封装类
 */

public class AccountServiceBean {

    /**
     * Each field carries the meaning given in its trailing comment.
     */
    private String name; // 名称，如QQ等
    private String account; // 账号
    private int type; //类型
    private String link; //连接

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getLink() {
        return link;
    }
}
