/*
 * Holds the four string parameters of a request for filter-condition data and can travel between
 * Android components as a Parcel. FilterTypeCode is fixed at construction, while type, Value1 and
 * Value2 can be changed through setters. All four are checked to be non-null.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 筛选条件数据获取接口请求的数据类型
 */

public final class FilterTypeReq implements Parcelable {

	public static final CREATOR CREATOR = new CREATOR(null);

	/**
	 * Final and without a setter, so a request's filter type code cannot change after it is built.
	 */
	private final String FilterTypeCode;
	private String type;
	private String Value1;
	private String Value2;

	public FilterTypeReq(String FilterTypeCode, String type, String Value1, String Value2) {
		Intrinsics.checkNotNullParameter(FilterTypeCode, "FilterTypeCode");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(Value1, "Value1");
		Intrinsics.checkNotNullParameter(Value2, "Value2");
		this.FilterTypeCode = FilterTypeCode;
		this.type = type;
		this.Value1 = Value1;
		this.Value2 = Value2;
	}

	/**
	 * Only bit 2 of i is tested, and it replaces type with an empty string; the other three
	 * arguments pass through unchanged. For example, mask 2 with ("A", null, "x", "y") builds type
	 * "". A null in any other position fails the non-null check in the main constructor.
	 */
	public /* synthetic */ FilterTypeReq(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this(str, (i & 2) != 0 ? "" : str2, str3, str4);
	}

	/**
	 * Reads FilterTypeCode, type, Value1 and Value2 left to right, the same order writeToParcel
	 * writes them.
	 */
	public FilterTypeReq(Parcel parcel) {
		this(readNonNullString(parcel), readNonNullString(parcel), readNonNullString(parcel), readNonNullString(parcel));
	}

	/** Reads the next string from the parcel; a null value is rejected. */
	private static String readNonNullString(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		String value = parcel.readString();
		Intrinsics.checkNotNull(value);
		return value;
	}

	public final String getFilterTypeCode() {
		return this.FilterTypeCode;
	}

	public final String getType() {
		return this.type;
	}

	public final void setType(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.type = str;
	}

	public final String getValue1() {
		return this.Value1;
	}

	public final void setValue1(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.Value1 = str;
	}

	public final String getValue2() {
		return this.Value2;
	}

	public final void setValue2(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.Value2 = str;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.FilterTypeCode);
		parcel.writeString(this.type);
		parcel.writeString(this.Value1);
		parcel.writeString(this.Value2);
	}

	/**
	 * Rebuilds a request through the Parcel constructor. newArray returns an array of length i
	 * whose slots are all null.
	 */
	public static final class CREATOR implements Parcelable.Creator<FilterTypeReq> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public FilterTypeReq createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new FilterTypeReq(parcel);
		}

		@Override
		public FilterTypeReq[] newArray(int i) {
			return new FilterTypeReq[i];
		}
	}
}
