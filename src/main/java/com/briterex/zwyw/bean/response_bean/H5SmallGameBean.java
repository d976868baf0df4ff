/*
 * Holds a new-game alert flag, a list of newly featured entries and a general game list, where
 * both entry types carry the same nineteen fields. Only NewGameBean implements Parcelable: its
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * routes unparcelling through that constructor. GameListBean is a plain holder, so it cannot be
 * written as a Parcelable without first copying its fields into a NewGameBean or similar.
 * hasNewGameAlert has only a getter and stays 0 unless written reflectively.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * H5小游戏列表展示实体类
 */
public class H5SmallGameBean {

    private int hasNewGameAlert;
    /**
     * Declared as ArrayList rather than List, unlike gameList, so the getter and setter use the
     * concrete type; another List implementation must be wrapped in new ArrayList<>(...) before it
     * can be passed in.
     */
    private ArrayList<NewGameBean> newGame;
    /**
     * Null until set; the setter stores the given reference without copying.
     */
    private List<GameListBean> gameList;

    public int getHasNewGameAlert() {
        return hasNewGameAlert;
    }

    public ArrayList<NewGameBean> getNewGame() {
        return newGame;
    }

    public void setNewGame(ArrayList<NewGameBean> newGame) {
        this.newGame = newGame;
    }

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }

    /**
     * Same fields as GameListBean with Parcelable support added. Adding, removing or retyping a
     * field means changing the declaration, the Parcel constructor and writeToParcel together;
     * GameListBean does not follow automatically.
     */
    public static class NewGameBean implements Parcelable {

        /**
         * The declaration order here matches the order used by the Parcel constructor and
         * writeToParcel, which makes the three lists easy to check against each other.
         */
        private int id;
        private String name;
        private String iconPath;
        private String backgroundPath;
        private String startThemeColor;
        private String endThemeColor;
        private String openUrl;
        private int isRecommend;
        private int isLandScape;
        private int rewardType;
        /**
         * sort is only stored: nothing in this file orders newGame or gameList by it.
         */
        private int sort;
        private int status;
        private int createTime;
        private int updateTime;
        private int gamePlatform;
        private int playUser;
        private int fillRate;
        private int isNew;
        private String totalRewardMoney;

        /**
         * Values are consumed by position, not by name, so each read must match the write at the
         * same position in writeToParcel. Swapping the name and iconPath reads would turn an
         * object written with name "A" and iconPath "B" into one with name "B" and iconPath "A".
         * Swapping an int read with a string read would shift every later field. Being the only
         * declared constructor, it also leaves the class with no no-argument constructor.
         */
        protected NewGameBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            iconPath = in.readString();
            backgroundPath = in.readString();
            startThemeColor = in.readString();
            endThemeColor = in.readString();
            openUrl = in.readString();
            isRecommend = in.readInt();
            isLandScape = in.readInt();
            rewardType = in.readInt();
            sort = in.readInt();
            status = in.readInt();
            createTime = in.readInt();
            updateTime = in.readInt();
            gamePlatform = in.readInt();
            playUser = in.readInt();
            fillRate = in.readInt();
            isNew = in.readInt();
            // Read last because writeToParcel writes it last; a new field must be added at the
            // same position in both methods.
            totalRewardMoney = in.readString();
        }

        /**
         * Required by Parcelable. createFromParcel delegates to the Parcel constructor above, and
         * newArray returns an array of the requested size whose slots are all null until filled.
         */
        public static final Creator<NewGameBean> CREATOR = new Creator<NewGameBean>() {
            @Override
            public NewGameBean createFromParcel(Parcel in) {
                return new NewGameBean(in);
            }

            @Override
            public NewGameBean[] newArray(int size) {
                return new NewGameBean[size];
            }
        };


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStartThemeColor() {
            return startThemeColor;
        }

        public void setStartThemeColor(String startThemeColor) {
            this.startThemeColor = startThemeColor;
        }

        public String getEndThemeColor() {
            return endThemeColor;
        }

        public void setEndThemeColor(String endThemeColor) {
            this.endThemeColor = endThemeColor;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsLandScape() {
            return isLandScape;
        }

        public void setIsLandScape(int isLandScape) {
            this.isLandScape = isLandScape;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getGamePlatform() {
            return gamePlatform;
        }

        public void setGamePlatform(int gamePlatform) {
            this.gamePlatform = gamePlatform;
        }

        public int getPlayUser() {
            return playUser;
        }

        public void setPlayUser(int playUser) {
            this.playUser = playUser;
        }

        public int getFillRate() {
            return fillRate;
        }

        public void setFillRate(int fillRate) {
            this.fillRate = fillRate;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getTotalRewardMoney() {
            return totalRewardMoney;
        }

        public void setTotalRewardMoney(String totalRewardMoney) {
            this.totalRewardMoney = totalRewardMoney;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, the only case the
            // CONTENTS_FILE_DESCRIPTOR bit marks.
            return 0;
        }

        /**
         * The flags argument i is ignored, so the output is the same whatever flags are passed. It
         * writes one int, six strings, eleven ints and one string, nineteen values in all, in the
         * same order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            // writeString accepts null and readString returns it as null, so unset string fields
            // come back as null after the round trip.
            parcel.writeString(name);
            parcel.writeString(iconPath);
            parcel.writeString(backgroundPath);
            parcel.writeString(startThemeColor);
            parcel.writeString(endThemeColor);
            parcel.writeString(openUrl);
            parcel.writeInt(isRecommend);
            parcel.writeInt(isLandScape);
            parcel.writeInt(rewardType);
            parcel.writeInt(sort);
            parcel.writeInt(status);
            parcel.writeInt(createTime);
            parcel.writeInt(updateTime);
            parcel.writeInt(gamePlatform);
            parcel.writeInt(playUser);
            parcel.writeInt(fillRate);
            parcel.writeInt(isNew);
            parcel.writeString(totalRewardMoney);
        }
    }

    /**
     * Carries the same nineteen fields as NewGameBean but no Parcelable support. The two classes
     * share no supertype, so converting an entry from one to the other means copying each field.
     */
    public static class GameListBean {

        private int id;
        private String name;
        private String iconPath;
        private String backgroundPath;
        private String startThemeColor;
        private String endThemeColor;
        private String openUrl;
        private int isRecommend;
        private int isLandScape;
        /**
         * rewardType is an int here but a String in H5SmallGameLevelBean and
         * H5SmallGameAllLevelBean, so values from those classes need Integer.parseInt before they
         * are compared with this one.
         */
        private int rewardType;
        private int sort;
        private int status;
        private int createTime;
        private int updateTime;
        private int gamePlatform;
        private int playUser;
        private int fillRate;
        private int isNew;
        /**
         * The total is text; no amount is summed or formatted here.
         */
        private String totalRewardMoney;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStartThemeColor() {
            return startThemeColor;
        }

        public void setStartThemeColor(String startThemeColor) {
            this.startThemeColor = startThemeColor;
        }

        public String getEndThemeColor() {
            return endThemeColor;
        }

        public void setEndThemeColor(String endThemeColor) {
            this.endThemeColor = endThemeColor;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getIsLandScape() {
            return isLandScape;
        }

        public void setIsLandScape(int isLandScape) {
            this.isLandScape = isLandScape;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getGamePlatform() {
            return gamePlatform;
        }

        public void setGamePlatform(int gamePlatform) {
            this.gamePlatform = gamePlatform;
        }

        public int getPlayUser() {
            return playUser;
        }

        public void setPlayUser(int playUser) {
            this.playUser = playUser;
        }

        public int getFillRate() {
            return fillRate;
        }

        public void setFillRate(int fillRate) {
            this.fillRate = fillRate;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getTotalRewardMoney() {
            return totalRewardMoney;
        }

        public void setTotalRewardMoney(String totalRewardMoney) {
            this.totalRewardMoney = totalRewardMoney;
        }
    }

}
