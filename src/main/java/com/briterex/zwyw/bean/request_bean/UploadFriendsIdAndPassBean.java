/*
 * Carries a pass value and a friend id as ints, with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadFriendsIdAndPassBean extends UploadBaseInfoBean {
    private int pass;
    private int friendsId;

    public UploadFriendsIdAndPassBean(int pass, int friendsId) {
        this.pass = pass;
        this.friendsId = friendsId;
    }
}
