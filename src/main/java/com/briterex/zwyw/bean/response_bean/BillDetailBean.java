package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * One page of the bill, grouped by date, with the type and source filters the server applied.
 */
public class BillDetailBean {
    private List<WalletListBean> walletList;
    private int selectType;
    private int selectSource;

    public List<WalletListBean> getWalletList() {
        return walletList;
    }

    public int getSelectType() {
        return selectType;
    }

    public int getSelectSource() {
        return selectSource;
    }

    public static class WalletListBean {
        private String date;
        private String moneyText;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public String getMoneyText() {
            return moneyText;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * type 1 is shown as income ("+"), any other value as spending ("-").
         */
        public static class ListBean {
            private int type;
            private int remarkType;
            private String money;
            private String iconUrl;
            private String createdTime;
            private String showMark;
            private String extendText;
            private ExtendRewardBean extendReward;

            public int getType() {
                return type;
            }

            public int getRemarkType() {
                return remarkType;
            }

            public String getMoney() {
                return money;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getShowMark() {
                return showMark;
            }

            public String getExtendText() {
                return extendText;
            }

            public ExtendRewardBean getExtendReward() {
                return extendReward;
            }

            public static class ExtendRewardBean {
                private String activityRewardMoney;
                private String banlanceRewardMoney;

                public String getActivityRewardMoney() {
                    return activityRewardMoney;
                }

                public String getBanlanceRewardMoney() {
                    return banlanceRewardMoney;
                }
            }
        }
    }
}
