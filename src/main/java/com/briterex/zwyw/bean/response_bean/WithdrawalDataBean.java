/*
 * Models the data behind a withdrawal and account screen as one object: balance and profile
 * fields, payment binding and verification state, withdrawal counters, activity lists, newcomer
 * and sign-in state, level progress and share data. Five nested classes describe the grouped
 * parts: money entries with their conditions, a pending rank reward, newcomer money entries, level
 * details and sign-in details. Nearly every field is reachable only through a getter; activityList
 * and MoneyDataBean.id are the only ones with setters, so no other value can be changed through
 * this class. Flags and states are ints whose values are stated only where a field comment lists
 * them.
 */
package com.briterex.zwyw.bean.response_bean;

import com.briterex.zwyw.bean.utils_bean.ActivityListBean;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;
import com.briterex.zwyw.bean.utils_bean.H5ShareBean;

import java.util.List;

public class WithdrawalDataBean {
    /**
     * Null until set; each entry pairs an amount with the condition fields of MoneyDataBean.
     */
    private List<MoneyDataBean> moneyData;
    /**
     * Kept as text, so it must be parsed before any arithmetic; a null or non-numeric value makes
     * Double.parseDouble throw.
     */
    private String balance;//可提现余额
    private int nowTaskCount;//当前做过的广告任务
    private String nickName;//昵称
    private String headimgUrl;//头像
    private int isShowNovel;
    private String realName;//真实姓名
    /**
     * realName, identityNumber and mobile are personal data that their getters return unmasked, so
     * take care where they are logged or shown.
     */
    private String identityNumber;//身份证号
    private String mobile;//手机号
    private String alipay;//支付宝号
    private String activityRewardMoney;
    private int isAlipayEncash;//支付宝是否可提现
    private String bindWechatUrl;
    private int isBindWechat;//是否绑定了微信
    private int isBindAli;//是否绑定了支付宝
    /**
     * Two activity lists with different element types; only activityList can be replaced, through
     * setActivityList.
     */
    private List<ActivityListBean> activityList;//活动
    private List<ActivityListNewBean> activityListNew;//活动
    /**
     * getStatus returns this verification state, whatever its short name suggests.
     */
    private int status;//实名认证状态 1：未认证，2：已认证，3：未通过
    /**
     * hasEncashCount, normalEncashCount and specialEncashCount are separate counters; none is
     * derived from the others here.
     */
    private int hasEncashCount;//已提现次数
    private int normalEncashCount;
    private int specialEncashCount;
    /**
     * An object despite the flag-like name; when unset it is null, so callers check for null
     * before reading its fields.
     */
    private IsHasRankRewardBean isHasRankReward;//是否有待领取的排行榜奖励
    private int newComerGiftShow;//新手流程
    private int newComerShow;//新手流程
    private int isTodayEncash;
    private int floatingWindow;
    private int floatingWindowCardNum;
    private int isFirstEncash;
    private int isFinishedFirstSign;
    private H5ShareBean shareData;
    private int role;

    /**
     * Declared above its field; returns the stored list itself, so it is null until set and shared
     * with the caller.
     */
    public List<NewUserMoneyDataBean> getNewUserMoneyData() {
        return newUserMoneyData;
    }

    private List<NewUserMoneyDataBean> newUserMoneyData;
    private int isFirstSignStatus;//签到状态（1可签到2已签到3奖励已领取 4漏签）
    private int isFirstEncashAll;
    private LevelDataBean levelData;
    private SignDataBean signData;

    public SignDataBean getSignData() {
        return signData;
    }

    public List<ActivityListNewBean> getActivityListNew() {
        return activityListNew;
    }

    public int getIsShowNovel() {
        return isShowNovel;
    }

    public H5ShareBean getShareData() {
        return shareData;
    }

    public LevelDataBean getLevelData() {
        return levelData;
    }

    public int getIsFinishedFirstSign() {
        return isFinishedFirstSign;
    }

    public int getRole() {
        return role;
    }

    public int getFloatingWindow() {
        return floatingWindow;
    }

    public int getFloatingWindowCardNum() {
        return floatingWindowCardNum;
    }

    public String getActivityRewardMoney() {
        return activityRewardMoney;
    }

    public int getIsFirstSignStatus() {
        return isFirstSignStatus;
    }

    public int getIsFirstEncashAll() {
        return isFirstEncashAll;
    }

    public int getNewComerShow() {
        return newComerShow;
    }

    public int getNewComerGiftShow() {
        return newComerGiftShow;
    }

    public int getNowTaskCount() {
        return nowTaskCount;
    }

    public IsHasRankRewardBean getIsHasRankReward() {
        return isHasRankReward;
    }

    public int getIsFirstEncash() {
        return isFirstEncash;
    }

    public int getSpecialEncashCount() {
        return specialEncashCount;
    }

    public int getNormalEncashCount() {
        return normalEncashCount;
    }

    public int getHasEncashCount() {
        return hasEncashCount;
    }

    public int getStatus() {
        return status;
    }

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public int getIsBindAli() {
        return isBindAli;
    }

    public String getBalance() {
        return balance;
    }

    public String getBindWechatUrl() {
        return bindWechatUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAlipay() {
        return alipay;
    }

    public int getIsTodayEncash() {
        return isTodayEncash;
    }

    public int getIsAlipayEncash() {
        return isAlipayEncash;
    }

    public List<MoneyDataBean> getMoneyData() {
        return moneyData;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    /**
     * The only setter on the outer class; it replaces the whole list reference rather than copying
     * entries.
     */
    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * One money entry: an amount and labels for display, plus a condition described by
     * isHasCondition, conditionType, conditionData and conditionDes.
     */
    public static class MoneyDataBean {

        /**
         * money : 1.5
         * label : 灌篮高手™手游
         * baseTaskCount : 0
         * flag : 0
         * subTitle : 新手必做任务
         * id : 179
         * isTrue : 0
         * conditionType : 2
         * isHasCondition : 0
         * conditionData : 4906
         * conditionDes : 必做任务
         */

        private String money;
        private String label;
        private int baseTaskCount;
        private int flag;
        private String subTitle;
        private int id;
        private int isTrue;
        private int conditionType;
        private int isHasCondition;
        /**
         * Text even though the sample value is numeric, so any numeric use needs parsing.
         */
        private String conditionData;
        private String conditionDes;

        public int getBaseTaskCount() {
            return baseTaskCount;
        }

        public int getFlag() {
            return flag;
        }

        public int getConditionType() {
            return conditionType;
        }

        public int getId() {
            return id;
        }

        /**
         * The only setter in this nested class, so an entry's id can be reassigned after creation.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public String getLabel() {
            return label;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public int getIsHasCondition() {
            return isHasCondition;
        }

        public String getConditionData() {
            return conditionData;
        }

        public String getConditionDes() {
            return conditionDes;
        }
    }

    /**
     * Pending rank reward details; rewardMoney is text like the other amounts, while randNum is an
     * int.
     */
    public static class IsHasRankRewardBean {
        /**
         * randNum : 123898
         * rewardMoney : 1.00
         * stageText : 今日级
         */

        private int randNum;
        private String rewardMoney;
        private String stageText;

        public int getRandNum() {
            return randNum;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public String getStageText() {
            return stageText;
        }
    }

    /**
     * Newcomer money entry; isFinished is an int flag and the amount is a boxed Float.
     */
    public static class NewUserMoneyDataBean {
        /**
         * money : 5.00
         * label : 下载锁屏xx
         * subTitle : 赚0.5元
         * id : 344
         * isFinished : 0
         */

        private Float money;
        private int id;
        private String label;
        private String subTitle;
        private int isFinished;

        /**
         * Returns a boxed Float that may be null; assigning it to a float unboxes it and throws
         * NullPointerException when null.
         */
        public Float getMoney() {
            return money;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getIsFinished() {
            return isFinished;
        }
    }

    /**
     * Level progress details; level and conditionType are Strings here while
     * MoneyDataBean.conditionType is an int, so compare them only after conversion.
     */
    public static class LevelDataBean {
        /**
         * levelHasAlert : 0
         * level : 1
         * levelName : 初级合伙人
         * nextLevelConditionMoney : 1470.00
         * privilegeDesc : 提现更高效
         * conditionType : 2
         * conditionDesc : 满1元可提现
         * income : 0
         * diffNextLevelMoney : 1000
         * conditionMoney : 1000
         */

        private int levelHasAlert;
        private String level;
        private String levelName;
        private String nextLevelConditionMoney;
        private String privilegeDesc;
        private String conditionType;
        private String conditionDesc;
        private String income;
        /**
         * Stored as given rather than computed from nextLevelConditionMoney and income, so this
         * class never checks that they agree.
         */
        private String diffNextLevelMoney;
        private String conditionMoney;

        public String getNextLevelConditionMoney() {
            return nextLevelConditionMoney;
        }

        /**
         * levelHasAlert is the only int field in this class.
         */
        public int getLevelHasAlert() {
            return levelHasAlert;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public String getConditionType() {
            return conditionType;
        }

        public String getConditionDesc() {
            return conditionDesc;
        }

        public String getConditionMoney() {
            return conditionMoney;
        }

        public String getIncome() {
            return income;
        }

        public String getDiffNextLevelMoney() {
            return diffNextLevelMoney;
        }
    }

    /**
     * Sign-in details: an int end flag and the sign-in amount with its text.
     */
    public static class SignDataBean {
        private int isSignEnd;
        private String signMoney;
        private String signMoneyDesc;

        public int getIsSignEnd() {
            return isSignEnd;
        }

        public String getSignMoney() {
            return signMoney;
        }

        public String getSignMoneyDesc() {
            return signMoneyDesc;
        }
    }
}
