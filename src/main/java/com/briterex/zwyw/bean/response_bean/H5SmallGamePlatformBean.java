/*
 * Plain holder of advertising and game settings: one string code and five ints, each with a getter
 * and setter and no validation or logic. Unset ints read as 0 and the code as null, so a caller
 * cannot tell an explicit 0 from a value that was never set.
 */
package com.briterex.zwyw.bean.response_bean;

public class H5SmallGamePlatformBean {
    private int advertPlatform;
    private String advertCode;
    private int advertType;
    private int itemId;
    private int gameId;
    /**
     * Kept as an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int needDownload;

    public int getAdvertPlatform() {
        return advertPlatform;
    }

    public void setAdvertPlatform(int advertPlatform) {
        this.advertPlatform = advertPlatform;
    }

    public String getAdvertCode() {
        return advertCode;
    }

    public void setAdvertCode(String advertCode) {
        this.advertCode = advertCode;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getNeedDownload() {
        return needDownload;
    }

    public void setNeedDownload(int needDownload) {
        this.needDownload = needDownload;
    }
}
