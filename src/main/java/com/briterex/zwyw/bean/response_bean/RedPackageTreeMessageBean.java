package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Red package tree messages of one day.
 */
public class RedPackageTreeMessageBean {
    private String createDate;
    private List<ListBean> list;

    public String getCreateDate() {
        return createDate;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String createTime;
        private String nickName;
        private String rewardMoney;

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }
    }
}
