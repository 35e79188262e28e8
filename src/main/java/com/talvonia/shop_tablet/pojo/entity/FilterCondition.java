/*
 * Holds one filter choice as four non-null strings: a filter type's code and name plus the chosen
 * value's code and name. It can be passed between Android components as a Parcel. The no-argument
 * constructor fills all four with empty strings, and writeToParcel and the Parcel constructor
 * share one fixed field order.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 筛选的筛选条件（如：批次条件下的批次001）
 */

public final class FilterCondition implements Parcelable {

	/**
	 * Android looks up the unparcelling factory by this field's name.
	 */
	public static final CREATOR CREATOR = new CREATOR(null);

	private String FilterTypeCode;
	private String FilterTypeName;
	private String FilterCode;
	private String FilterName;

	/**
	 * Every constructor path ends here, where each argument is checked, so no field can start as
	 * null.
	 */
	public FilterCondition(String FilterTypeCode, String FilterTypeName, String FilterCode, String FilterName) {
		Intrinsics.checkNotNullParameter(FilterTypeCode, "FilterTypeCode");
		Intrinsics.checkNotNullParameter(FilterTypeName, "FilterTypeName");
		Intrinsics.checkNotNullParameter(FilterCode, "FilterCode");
		Intrinsics.checkNotNullParameter(FilterName, "FilterName");
		this.FilterTypeCode = FilterTypeCode;
		this.FilterTypeName = FilterTypeName;
		this.FilterCode = FilterCode;
		this.FilterName = FilterName;
	}

	/**
	 * Each bit of i swaps one argument for an empty string: 1 for FilterTypeCode, 2 for
	 * FilterTypeName, 4 for FilterCode and 8 for FilterName. With mask 5, only the first and third
	 * become empty.
	 */
	public /* synthetic */ FilterCondition(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
	}

	/**
	 * Mask 15 sets all four bits, so every field becomes an empty string and the null arguments
	 * are never used.
	 */
	public FilterCondition() {
		this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
	}

	/**
	 * Java evaluates the four reads left to right, so they fill FilterTypeCode, FilterTypeName,
	 * FilterCode and FilterName in the order writeToParcel wrote them.
	 */
	public FilterCondition(Parcel parcel) {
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

	/**
	 * The setters also reject null, so all four fields stay non-null after construction.
	 */
	public final void setFilterTypeCode(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.FilterTypeCode = str;
	}

	public final String getFilterTypeName() {
		return this.FilterTypeName;
	}

	public final void setFilterTypeName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.FilterTypeName = str;
	}

	public final String getFilterCode() {
		return this.FilterCode;
	}

	public final void setFilterCode(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.FilterCode = str;
	}

	public final String getFilterName() {
		return this.FilterName;
	}

	public final void setFilterName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.FilterName = str;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.FilterTypeCode);
		parcel.writeString(this.FilterTypeName);
		parcel.writeString(this.FilterCode);
		parcel.writeString(this.FilterName);
	}

	public static final class CREATOR implements Parcelable.Creator<FilterCondition> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public FilterCondition createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new FilterCondition(parcel);
		}

		@Override
		public FilterCondition[] newArray(int i) {
			return new FilterCondition[i];
		}
	}
}
