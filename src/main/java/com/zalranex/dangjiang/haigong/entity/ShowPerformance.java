/*
 * Groups performance rows under one month-and-year label and makes both the group and each row
 * Parcelable, so they can be passed through Android Parcels. Serialization is positional: each
 * writeToParcel writes fields in a fixed order, the matching Parcel constructor reads them back in
 * that same order, and each CREATOR calls that constructor. The outer object writes its label and
 * then the row list. Reading rebuilds the list with the DatasBean class loader so the rows can be
 * recreated.
 */
package com.zalranex.dangjiang.haigong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// 展示绩效
public class ShowPerformance implements Parcelable {

	private String MonthAndYear;
	private List<DatasBean> Datas;

	public String getMonthAndYear() {
		return MonthAndYear;
	}

	public void setMonthAndYear(String monthAndYear) {
		MonthAndYear = monthAndYear;
	}

	public List<DatasBean> getDatas() {
		return Datas;
	}

	public void setDatas(List<DatasBean> datas) {
		Datas = datas;
	}

	/**
	 * Returns 0 because no field holds a special object such as a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static class DatasBean  implements Parcelable {

		private int Id;
		private int RankYear;
		private int RankMonth;
		private String UnitName;
		private double Score;
		private int ShowClass;
		private int OrderNum;
		private int IsQuater;
		public int getId() {
			return Id;
		}

		public void setId(int id) {
			Id = id;
		}

		public int getRankYear() {
			return RankYear;
		}

		public void setRankYear(int rankYear) {
			RankYear = rankYear;
		}

		public int getRankMonth() {
			return RankMonth;
		}

		public void setRankMonth(int rankMonth) {
			RankMonth = rankMonth;
		}

		public String getUnitName() {
			return UnitName;
		}

		public void setUnitName(String unitName) {
			UnitName = unitName;
		}

		public double getScore() {
			return Score;
		}

		public void setScore(double score) {
			Score = score;
		}

		public int getShowClass() {
			return ShowClass;
		}

		public void setShowClass(int showClass) {
			ShowClass = showClass;
		}

		public int getOrderNum() {
			return OrderNum;
		}

		public void setOrderNum(int orderNum) {
			OrderNum = orderNum;
		}

		public int getIsQuater() {
			return IsQuater;
		}

		public void setIsQuater(int isQuater) {
			IsQuater = isQuater;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes eight values in a fixed order. The Parcel constructor below must read the
			// same types in the same order, or every later field is misread.
			dest.writeInt(this.Id);
			dest.writeInt(this.RankYear);
			dest.writeInt(this.RankMonth);
			dest.writeString(this.UnitName);
			dest.writeDouble(this.Score);
			dest.writeInt(this.ShowClass);
			dest.writeInt(this.OrderNum);
			dest.writeInt(this.IsQuater);
		}

		/**
		 * A no-argument constructor for building rows in code, separate from the Parcel
		 * constructor.
		 */
		public DatasBean() {
		}

		protected DatasBean(Parcel in) {
			this.Id = in.readInt();
			this.RankYear = in.readInt();
			this.RankMonth = in.readInt();
			this.UnitName = in.readString();
			this.Score = in.readDouble();
			this.ShowClass = in.readInt();
			this.OrderNum = in.readInt();
			this.IsQuater = in.readInt();
		}

		/**
		 * Reading rows through readList needs this public static CREATOR field to rebuild each
		 * DatasBean.
		 */
		public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
			@Override
			public DatasBean createFromParcel(Parcel source) {
				return new DatasBean(source);
			}

			@Override
			public DatasBean[] newArray(int size) {
				return new DatasBean[size];
			}
		};

	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.MonthAndYear);
		// Each element is written with its class name and its own writeToParcel, so DatasBean must
		// stay Parcelable.
		dest.writeList(this.Datas);
	}

	public ShowPerformance() {
	}

	protected ShowPerformance(Parcel in) {
		this.MonthAndYear = in.readString();
		// A fresh list is allocated before readList fills it, so a rebuilt object always has a
		// non-null Datas.
		this.Datas = new ArrayList<DatasBean>();
		in.readList(this.Datas, DatasBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<ShowPerformance> CREATOR = new Parcelable.Creator<ShowPerformance>() {
		@Override
		public ShowPerformance createFromParcel(Parcel source) {
			return new ShowPerformance(source);
		}

		@Override
		public ShowPerformance[] newArray(int size) {
			return new ShowPerformance[size];
		}
	};
}
