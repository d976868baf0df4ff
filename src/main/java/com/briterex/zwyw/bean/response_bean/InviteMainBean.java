/*
 * Holds an invite page's state: status and role codes, counts, an invite code, share links, a list
 * of reward entries, a rank-reward record, a money total kept as a String, and several text tips.
 * Nested types group the reward configuration, share data, list entries and rank reward, and none
 * of them contains logic. Half of the twenty top-level fields have setters. The tip texts,
 * preText, inviteCode, inviteActivityStatus, rewardConfig, roleStatus and isHasRankReward have
 * getters only, so they keep their default null or 0 unless the field is written directly.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class InviteMainBean {

    /**
     * Status, role and condition codes are plain ints: nothing here names their values or limits
     * their range, and they read 0 when unset.
     */
    private int inviteActivityStatus;
    private int rewardCount;
    private RewardConfigBean rewardConfig;
    private String inviteCode;
    private int role;
    private ShareDataBean shareData;
    private int regCount;
    private int roleStatus;
    private int conditionStatus;
    /**
     * conditionRewardCount and leftConditionRewardCount are stored separately. Nothing here keeps
     * the remaining count at or below the total, or updates one when the other is set.
     */
    private int conditionRewardCount;
    private int leftConditionRewardCount;
    private int leftApplyCount;
    /**
     * Null, not empty, until set. The getter returns the stored list itself, so any change made to
     * it shows through this bean.
     */
    private List<PaomadengBean> paomadeng;
    private IsHasRankRewardBean isHasRankReward;

    /**
     * The money total is a String, while RewardConfigBean keeps its amounts as floats, so summing
     * or comparing the two needs parsing first.
     */
    private String rewardMoneyTotal;

    private String preText;
    private String normalUserInviteTopTips;
    private String normalUserInviteRewardTips;
    private String normalUserLeftConditionRewardCountTips;
    private String normalUserShowInviteRuleTips;


    public String getNormalUserInviteTopTips() {
        return normalUserInviteTopTips;
    }

    public String getNormalUserInviteRewardTips() {
        return normalUserInviteRewardTips;
    }

    public String getNormalUserLeftConditionRewardCountTips() {
        return normalUserLeftConditionRewardCountTips;
    }

    public String getNormalUserShowInviteRuleTips() {
        return normalUserShowInviteRuleTips;
    }

    public String getPreText() {
        return preText;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteActivityStatus() {
        return inviteActivityStatus;
    }

    public RewardConfigBean getRewardConfig() {
        return rewardConfig;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRegCount() {
        return regCount;
    }

    public void setRegCount(int regCount) {
        this.regCount = regCount;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardMoneyTotal() {
        return rewardMoneyTotal;
    }

    public void setRewardMoneyTotal(String rewardMoneyTotal) {
        this.rewardMoneyTotal = rewardMoneyTotal;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareDataBean shareData) {
        this.shareData = shareData;
    }

    public int getConditionStatus() {
        return conditionStatus;
    }

    public void setConditionStatus(int conditionStatus) {
        this.conditionStatus = conditionStatus;
    }

    public int getConditionRewardCount() {
        return conditionRewardCount;
    }

    public void setConditionRewardCount(int conditionRewardCount) {
        this.conditionRewardCount = conditionRewardCount;
    }

    public int getLeftConditionRewardCount() {
        return leftConditionRewardCount;
    }

    public void setLeftConditionRewardCount(int leftConditionRewardCount) {
        this.leftConditionRewardCount = leftConditionRewardCount;
    }

    public int getLeftApplyCount() {
        return leftApplyCount;
    }

    public void setLeftApplyCount(int leftApplyCount) {
        this.leftApplyCount = leftApplyCount;
    }

    public List<PaomadengBean> getPaomadeng() {
        return paomadeng;
    }

    public void setPaomadeng(List<PaomadengBean> paomadeng) {
        this.paomadeng = paomadeng;
    }

    public IsHasRankRewardBean getIsHasRankReward() {
        return isHasRankReward;
    }

    public static class IsHasRankRewardBean{

        /**
         * Both fields have getters only, so an instance made with new holds 0 and null.
         */
        private int randNum;
        private String rewardMoney;

        public int getRandNum() {
            return randNum;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }
    }

    public static class RewardConfigBean {

        /**
         * Amounts are floats and counts are ints here, unlike InviteLimitActivityBean's config of
         * the same name, which uses doubles throughout. A float keeps about seven significant
         * digits, so sums of these amounts can drift in the last digit.
         */
        private float firstTaskRewardMoney;
        private float otherTaskRewardMoney;
        private int rewardRule;
        private float regRewardMoney;
        private float taskRewardMoney;
        private int limitCount;
        private float totalRewardMoney;
        private float taskRewardMoneyTotal;

        public float getFirstTaskRewardMoney() {
            return firstTaskRewardMoney;
        }

        public float getOtherTaskRewardMoney() {
            return otherTaskRewardMoney;
        }

        public int getRewardRule() {
            return rewardRule;
        }

        public float getRegRewardMoney() {
            return regRewardMoney;
        }

        public float getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public float getTotalRewardMoney() {
            return totalRewardMoney;
        }

        public float getTaskRewardMoneyTotal() {
            return taskRewardMoneyTotal;
        }
    }

    /**
     * Share texts and links, all Strings with getters and setters. Any that were never set stay
     * null, so each one needs a null check before use.
     */
    public static class ShareDataBean {

        private String title;
        private String iconUrl;
        private String description;
        private String linkUrlCircle;
        private String linkUrlFrend;
        private String linkUrlQQ;
        /**
         * qrcode is a plain String like the links, and nothing here checks its content.
         */
        private String qrcode;
        private String linkCopy;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkUrlCircle() {
            return linkUrlCircle;
        }

        public void setLinkUrlCircle(String linkUrlCircle) {
            this.linkUrlCircle = linkUrlCircle;
        }

        public String getLinkUrlFrend() {
            return linkUrlFrend;
        }

        public void setLinkUrlFrend(String linkUrlFrend) {
            this.linkUrlFrend = linkUrlFrend;
        }

        public String getLinkUrlQQ() {
            return linkUrlQQ;
        }

        public void setLinkUrlQQ(String linkUrlQQ) {
            this.linkUrlQQ = linkUrlQQ;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getLinkCopy() {
            return linkCopy;
        }

        public void setLinkCopy(String linkCopy) {
            this.linkCopy = linkCopy;
        }
    }
    /**
     * One entry of the paomadeng list, holding headimgUrl, a nickname and a reward amount. All
     * three are Strings with no checks, so the amount needs parsing before any arithmetic.
     */
    public static class PaomadengBean {

        private String headimgUrl;
        private String nickName;
        private String rewardMoney;

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }
}
