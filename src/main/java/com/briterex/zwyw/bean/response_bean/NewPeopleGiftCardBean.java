package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * New user gift cards: perpetual, list1 (tomorrow) and list2 (the day after).
 */
public class NewPeopleGiftCardBean {
    private List<PerpetualBean> list1;
    private List<PerpetualBean> list2;
    private List<PerpetualBean> perpetual;

    public List<PerpetualBean> getList1() {
        return list1;
    }

    public List<PerpetualBean> getList2() {
        return list2;
    }

    public List<PerpetualBean> getPerpetual() {
        return perpetual;
    }

    /**
     * status 1 is usable and -1 is used.
     */
    public static class PerpetualBean {
        private String title;
        private String rewardMoney;
        private int status;
        private String pastDate;

        public String getTitle() {
            return title;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public int getStatus() {
            return status;
        }

        public String getPastDate() {
            return pastDate;
        }
    }
}
