/*
 * Carries a start flag and, through the two-argument constructor, a recommend flag; the
 * one-argument form leaves isRecommend at 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadFirstBean extends UploadBaseInfoBean {

    private int isStart;
    private int isFirst;
    private int isRecommend;

    public UploadFirstBean(int isStart) {
        this.isStart = isStart;
    }

    public UploadFirstBean(int isStart, int isRecommend) {
        this.isStart = isStart;
        this.isRecommend = isRecommend;
    }
}
