/*
 * Carries a single int friend id with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadFriendsIdBean extends UploadBaseInfoBean {
    private int friendsId;

    public UploadFriendsIdBean(int friendsId) {
        this.friendsId = friendsId;
    }
}
