/*
 * Holds the data for a ranking view: timing and flag ints, a nested game description, reward lists
 * for the top three and for further ranks, and an unclaimed-reward record. Only the
 * unclaimed-reward record can pass through an Android Parcel, and its four strings are written and
 * read in one fixed order. The other nested types are plain holders. No method computes anything:
 * each getter returns the stored field as it is, and the lists are handed out by reference.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class H5SmallGameRankDataBean {

    /**
     * A 32-bit int; the code gives it no unit or range, and it reads 0 when unset.
     */
    private int endTime;
    /**
     * Flag-like ints that nothing here limits to 0 or 1.
     */
    private int hasRuleAlert;
    private int isValidReceive;

    private GameInfoBean gameInfo;
    /**
     * startVal and isValidReceive have getters but no setters, so within this class they change
     * only when the field itself is written; an instance made with new keeps 0 in both.
     */
    private int startVal;

    /**
     * Both lists stay null, not empty, until set, so a caller that iterates them needs a null
     * check; their element order is whatever list was stored.
     */
    private List<TopThreeUserRewardBean> topThreeUserReward;
    private List<FourToOneHundredRewardBean> fourToOneHundredReward;
    private NoReceiveDataBean noReceiveData;

    public int getStartVal() {
        return startVal;
    }

    public int getIsValidReceive() {
        return isValidReceive;
    }

    public NoReceiveDataBean getNoReceiveData() {
        return noReceiveData;
    }

    public void setNoReceiveData(NoReceiveDataBean noReceiveData) {
        this.noReceiveData = noReceiveData;
    }

    public int getHasRuleAlert() {
        return hasRuleAlert;
    }

    public void setHasRuleAlert(int hasRuleAlert) {
        this.hasRuleAlert = hasRuleAlert;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfoBean gameInfo) {
        this.gameInfo = gameInfo;
    }

    public List<TopThreeUserRewardBean> getTopThreeUserReward() {
        return topThreeUserReward;
    }

    public void setTopThreeUserReward(List<TopThreeUserRewardBean> topThreeUserReward) {
        this.topThreeUserReward = topThreeUserReward;
    }

    public List<FourToOneHundredRewardBean> getFourToOneHundredReward() {
        return fourToOneHundredReward;
    }

    public void setFourToOneHundredReward(List<FourToOneHundredRewardBean> fourToOneHundredReward) {
        this.fourToOneHundredReward = fourToOneHundredReward;
    }

    /**
     * The only nested type that implements Parcelable, so it is the only one that can be written
     * to a Parcel.
     */
    public static class NoReceiveDataBean implements Parcelable {

        private String date;
        private String rankNum;
        private String score;
        private String rewardMoney;


        /**
         * The only constructor reads from a Parcel, so code in other packages gets instances
         * through CREATOR or a subclass. The reads must follow writeToParcel's order (date,
         * rankNum, score, rewardMoney). Swapping two lines would put one field's string into
         * another with no error.
         */
        protected NoReceiveDataBean(Parcel in) {
            date = in.readString();
            rankNum = in.readString();
            score = in.readString();
            rewardMoney = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field when it unparcels the type, so
         * removing or renaming it makes reading a NoReceiveDataBean from a Parcel fail at run
         * time.
         */
        public static final Creator<NoReceiveDataBean> CREATOR = new Creator<NoReceiveDataBean>() {
            @Override
            public NoReceiveDataBean createFromParcel(Parcel in) {
                return new NoReceiveDataBean(in);
            }

            @Override
            public NoReceiveDataBean[] newArray(int size) {
                // Returns an array of the given size holding only nulls, which the caller fills.
                return new NoReceiveDataBean[size];
            }
        };

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRankNum() {
            return rankNum;
        }

        public void setRankNum(String rankNum) {
            this.rankNum = rankNum;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors, which holds here because all four
            // fields are strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(rankNum);
            dest.writeString(score);
            dest.writeString(rewardMoney);
        }
    }


    /**
     * Plain game description. isLandScape is a String, not a boolean, so an orientation check has
     * to compare its text. isLandScape and openUrl have getters only.
     */
    public static class GameInfoBean {

        private String isLandScape;
        private String openUrl;
        private String backgroundPath;
        private String name;
        private String iconPath;

        public String getIsLandScape() {
            return isLandScape;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getBackgroundPath() {
            return backgroundPath;
        }

        public void setBackgroundPath(String backgroundPath) {
            this.backgroundPath = backgroundPath;
        }
    }

    /**
     * One top-ranked entry. rankNum is an int here, while FourToOneHundredRewardBean keeps its
     * rank as a String.
     */
    public static class TopThreeUserRewardBean {

        private String nickName;
        private String headImgUrl;
        private String rewardMoney;
        private int rankNum;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getRankNum() {
            return rankNum;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }
    }

    /**
     * Every field is a String, rank included, so sorting by rank needs parsing first: comparing
     * the strings would put "10" before "4".
     */
    public static class FourToOneHundredRewardBean {

        private String rewardText;
        private String rewardMoney;
        private String rank;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRewardText() {
            return rewardText;
        }

        public void setRewardText(String rewardText) {
            this.rewardText = rewardText;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }
}
