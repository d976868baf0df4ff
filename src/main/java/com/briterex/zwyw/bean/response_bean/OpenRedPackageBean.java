/*
 * Plain holder for a result code and two counts, read and written only through getters and
 * setters. Nothing is checked or derived, so a code outside the listed ones is kept as given.
 */
package com.briterex.zwyw.bean.response_bean;

public class OpenRedPackageBean {

	private int optType;//0成功 1不在有效时段内 2没权限领取 3没有这个活动 4领取次数已达上限 5活动已上下线
	private int finishCount;
	private int baseCount;

	public int getOptType() {
		return optType;
	}

	public void setOptType(int optType) {
		this.optType = optType;
	}

	public int getBaseCount() {
		return baseCount;
	}

	public void setBaseCount(int baseCount) {
		this.baseCount = baseCount;
	}

	public int getFinishCount() {
		return finishCount;
	}

	public void setFinishCount(int finishCount) {
		this.finishCount = finishCount;
	}
}
