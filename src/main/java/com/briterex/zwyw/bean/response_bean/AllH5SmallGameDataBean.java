package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * All time-limited H5 mini games, with the minutes of play (startVal) needed for a cash reward.
 */
public class AllH5SmallGameDataBean {
    private int startVal;
    private List<GameListBean> gameList;

    public int getStartVal() {
        return startVal;
    }

    public List<GameListBean> getGameList() {
        return gameList;
    }

    /**
     * id and rewardType are strings because they go to the game browser as string extras;
     * isLandScape is the string "1" for landscape.
     */
    public static class GameListBean {
        private String id;
        private String name;
        private String iconPath;
        private String openUrl;
        private String isLandScape;
        private int isNew;
        private int isRewardUpper;
        private int playUser;
        private String rewardType;
        private String startThemeColor;
        private String endThemeColor;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public String getIsLandScape() {
            return isLandScape;
        }

        public int getIsNew() {
            return isNew;
        }

        public int getIsRewardUpper() {
            return isRewardUpper;
        }

        public int getPlayUser() {
            return playUser;
        }

        public String getRewardType() {
            return rewardType;
        }

        public String getStartThemeColor() {
            return startThemeColor;
        }

        public String getEndThemeColor() {
            return endThemeColor;
        }
    }
}
