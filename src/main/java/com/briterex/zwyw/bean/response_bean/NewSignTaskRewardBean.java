/*
 * Holds sign-in reward data and moves it between Android components as a Parcel. Each class writes
 * its fields in writeToParcel and reads them back, in the same order, in its protected Parcel
 * constructor, which CREATOR calls. The two sequences must stay in step, because a Parcel carries
 * no field names and a mismatch shifts every later value. Nested objects go through
 * writeParcelable, which also records the class name. Arrays of them go through writeTypedArray,
 * which records the length first and lets a null array come back as null.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewSignTaskRewardBean implements Parcelable{

	public int 						model;  //1新手签到  2普通签到
	public PopDatas 				pop;
	public String 					title;
	public int 						times;
	public TopList[] 				list;
	public ColumnOne 				columnOne;
	public ColumnTwo 				columnTwo;
	public String 					btnDesc;
	public String 					subtitle;
	public String 					wechatMoney;
	public String 					wechatText;
	public String 					tip;
	public String[] 				tipHightLight;
	public QuestionAnswerBean.RealTimeCardPopBean 		realTimeCardPop;   //添加实时卡引导的弹窗

	/**
	 * This is the only constructor. It reads the values in the exact order writeToParcel wrote
	 * them, so a new field has to be added at the same position in both.
	 */
	protected NewSignTaskRewardBean(Parcel in) {
		this.model = in.readInt();
		// readParcelable needs the class loader of the expected type to load the class name stored
		// by writeParcelable. A null pop that was written out comes back as null.
		this.pop = in.readParcelable(PopDatas.class.getClassLoader());
		this.title = in.readString();
		this.times = in.readInt();
		// createTypedArray rebuilds each element through TopList.CREATOR, matching the
		// writeTypedArray call in writeToParcel.
		this.list = in.createTypedArray(TopList.CREATOR);
		this.columnOne = in.readParcelable(ColumnOne.class.getClassLoader());
		this.columnTwo = in.readParcelable(ColumnTwo.class.getClassLoader());
		this.btnDesc = in.readString();
		this.subtitle = in.readString();
		this.wechatMoney = in.readString();
		this.wechatText = in.readString();
		this.tip = in.readString();
		this.tipHightLight = in.createStringArray();
		// realTimeCardPop must implement Parcelable for writeParcelable to accept it, and it is
		// read back with its own class loader in the same way as pop.
		this.realTimeCardPop = in.readParcelable(QuestionAnswerBean.RealTimeCardPopBean.class.getClassLoader());
	}

	/**
	 * Parcel uses this to create instances; newArray only allocates an empty array of the
	 * requested size.
	 */
	public static final Creator<NewSignTaskRewardBean> CREATOR = new Creator<NewSignTaskRewardBean>() {
		@Override
		public NewSignTaskRewardBean createFromParcel(Parcel in) {
			return new NewSignTaskRewardBean(in);
		}

		@Override
		public NewSignTaskRewardBean[] newArray(int size) {
			return new NewSignTaskRewardBean[size];
		}
	};

	/**
	 * 0 means none of the written contents are file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract read by the constructor above: model, pop, title, times,
		// list, the two columns, the five strings, tipHightLight, then realTimeCardPop.
		dest.writeInt(model);
		dest.writeParcelable(pop, flags);
		dest.writeString(title);
		dest.writeInt(times);
		dest.writeTypedArray(list, flags);
		dest.writeParcelable(columnOne, flags);
		dest.writeParcelable(columnTwo, flags);
		dest.writeString(btnDesc);
		dest.writeString(subtitle);
		dest.writeString(wechatMoney);
		dest.writeString(wechatText);
		dest.writeString(tip);
		dest.writeStringArray(tipHightLight);
		dest.writeParcelable(realTimeCardPop, flags);
	}

	public static  class TopList implements Parcelable{
		public String title;
		public int times;
		public String subtitle;

		/**
		 * Reads times before title, unlike the field declaration order. writeToParcel uses the
		 * same times-first order, and that matching order, not the declaration, is what counts.
		 */
		protected TopList(Parcel in) {
			this.times = in.readInt();
			this.title = in.readString();
			this.subtitle = in.readString();
		}

		public static final Creator<TopList> CREATOR = new Creator<TopList>() {
			@Override
			public TopList createFromParcel(Parcel in) {
				return new TopList(in);
			}

			@Override
			public TopList[] newArray(int size) {
				return new TopList[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(times);
			dest.writeString(title);
			dest.writeString(subtitle);
		}
	}

	public static class ColumnOne implements Parcelable{
		public String title;
		public String wechatMoney;
		public String wechatRewardTitle;
		public String wechatRewardText;

		protected ColumnOne(Parcel in) {
			this.title = in.readString();
			this.wechatMoney = in.readString();
			this.wechatRewardTitle = in.readString();
			this.wechatRewardText = in.readString();
		}

		public static final Creator<ColumnOne> CREATOR = new Creator<ColumnOne>() {
			@Override
			public ColumnOne createFromParcel(Parcel in) {
				return new ColumnOne(in);
			}

			@Override
			public ColumnOne[] newArray(int size) {
				return new ColumnOne[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(wechatMoney);
			dest.writeString(wechatRewardTitle);
			dest.writeString(wechatRewardText);
		}
	}

	public static  class ColumnTwo implements Parcelable{
		public String title;
		public CardList[] cardList;
		public String cardMoney;
		public String tip;

		/**
		 * cardMoney is read before cardList although it is declared after it. This follows
		 * writeToParcel, which writes title, cardMoney, cardList, tip.
		 */
		protected ColumnTwo(Parcel in) {
			this.title = in.readString();
			this.cardMoney = in.readString();
			this.cardList = in.createTypedArray(CardList.CREATOR);
			this.tip = in.readString();
		}

		public static final Creator<ColumnTwo> CREATOR = new Creator<ColumnTwo>() {
			@Override
			public ColumnTwo createFromParcel(Parcel in) {
				return new ColumnTwo(in);
			}

			@Override
			public ColumnTwo[] newArray(int size) {
				return new ColumnTwo[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(cardMoney);
			dest.writeTypedArray(cardList, flags);
			dest.writeString(tip);
		}
	}

	/**
	 * This forms two levels of typed arrays: ColumnTwo holds CardList elements, each holding
	 * CardBean elements, all rebuilt through their own CREATORs on reading.
	 */
	public static class CardList implements Parcelable{
		public String title;
		public CardBean[] cards;

		protected CardList(Parcel in) {
			this.title = in.readString();
			this.cards = in.createTypedArray(CardBean.CREATOR);
		}

		public static final Creator<CardList> CREATOR = new Creator<CardList>() {
			@Override
			public CardList createFromParcel(Parcel in) {
				return new CardList(in);
			}

			@Override
			public CardList[] newArray(int size) {
				return new CardList[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeTypedArray(cards, flags);
		}
	}

	/**
	 * Leaf of the card tree; rewardMoney stays a string as received, with no parsing.
	 */
	public static class CardBean implements Parcelable{
		public String img;
		public String rewardMoney;

		protected CardBean(Parcel in) {
			this.img = in.readString();
			this.rewardMoney = in.readString();
		}

		public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
			@Override
			public CardBean createFromParcel(Parcel in) {
				return new CardBean(in);
			}

			@Override
			public CardBean[] newArray(int size) {
				return new CardBean[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(img);
			dest.writeString(rewardMoney);
		}
	}

	/**
	 * PopDatas holds only strings, so its six values are written and read as a plain string
	 * sequence; step is a string here, not a number.
	 */
	public static class PopDatas implements Parcelable{
		public String title;
		public String subtitle;
		public String btnDesc;
		public String tip;
		public String step;
		public String rewardMoney;

		protected PopDatas(Parcel in) {
			this.title = in.readString();
			this.subtitle = in.readString();
			this.btnDesc = in.readString();
			this.tip = in.readString();
			this.step = in.readString();
			this.rewardMoney = in.readString();
		}

		public static final Creator<PopDatas> CREATOR = new Creator<PopDatas>() {
			@Override
			public PopDatas createFromParcel(Parcel in) {
				return new PopDatas(in);
			}

			@Override
			public PopDatas[] newArray(int size) {
				return new PopDatas[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(subtitle);
			dest.writeString(btnDesc);
			dest.writeString(tip);
			dest.writeString(step);
			dest.writeString(rewardMoney);
		}
	}
}
