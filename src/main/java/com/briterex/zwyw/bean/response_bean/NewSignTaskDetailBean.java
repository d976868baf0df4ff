/*
 * Carries the data for a sign-in task detail screen in public fields only, with no logic:
 * top-level strings and int flags plus nested groups for two columns, a popup, finished tasks and
 * recommended tasks. Every nested type implements Serializable, so the whole object graph can be
 * written by Java serialization. A field added with a type that is not Serializable would make
 * writing fail with NotSerializableException whenever that field is non-null.
 */
package com.briterex.zwyw.bean.response_bean;

import java.io.Serializable;

public class NewSignTaskDetailBean implements Serializable{

	public String[] 		steps;
	public ColumnOne 		columnOne;
	public ColumnTwo 		columnTwo;
	public DialogPopDatas 	pop;
	public String 			btnDesc;
	public String 			tip;
	public int 				id;
	public String 			totalMoney;
	public String 			title;
	public int 				times;
	public int 				isNeedVedio;
	public int 				isNeedBindingMobile;
	public String 			inviteCode;
	
	public FinishTaskDatas  finishTasks;
	
	public RecTaskDatas 	recommend;
	
	public static class ColumnOne implements Serializable{
		public String title;
		public String tip;
		public String content;
		public String subContent;
		public int hadVedioTimes;
		public int targetVedioTimes;
	}
	
	public static class ColumnTwo implements Serializable{
		public String title;
		public String tip;
		/**
		 * GiftBags is shared with DialogPopDatas, so changing its fields changes both the column
		 * shape and the popup shape.
		 */
		public GiftBags[] giftBags;
	}
	
	public static class GiftBags implements Serializable{
		public String title;
		public String tip;
		public String rewardMoney;
	}
	
	public static class GiftCards implements Serializable{
		public String img;
		public String rewardMoney;
	}
	
	public static class FinishTaskDatas implements Serializable{
		public String title;
		public int finishedTaskNum;
		public int taskNum;
		
		/**
		 * ItemTaskBean is reused by RecTaskDatas as well. taskNum and finishedTaskNum are separate
		 * fields and are not derived from this array's length.
		 */
		public ItemTaskBean[] tasks;
	}
	
	public static class RecTaskDatas implements Serializable{
		public String title;
		public ItemTaskBean[] tasks;
	}
	
	public static class DialogPopDatas implements Serializable{
		public String title;
		public String desc;
		
		public GiftBags[] giftBags;
		public GiftCards[] cards;
	}
	
	public static class ItemTaskBean implements Serializable{
		public int itemId;  //任务信息id 提交任务需要传
		public int taskId;  //任务id
		public int taskTypeId;
		public int appId;
		public int advertTypeId;
		public int hasCard;  //是否有实时卡（1实时卡任务，0普通任务）
		public int stutus;  //状态 （1任务等待中、2进行中、3允许提交、4待审核，去查看）
		public String rewardMoney;
		public String totalMoney;
		public String appName;
		public String appIcon;  //app图片
		public String iconUrl;  //广告图
	}
}
