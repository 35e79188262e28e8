/*
 * Holds one member's profile and points values as read-only data, with Gson annotations that map
 * JSON keys onto two fields. Every field is final and there are no setters, so a Member is fixed
 * once built. The Parcel constructor and writeToParcel share one order: five strings, IntegralV2,
 * four strings, then IntegralAmount.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 会员数据
 */

public final class Member implements Parcelable{

	public static final CREATOR CREATOR = new CREATOR(null);

	private final String UserName;
	private final String UserCode;
	private final String Phone;
	private final String Sex;

	/**
	 * Gson maps the JSON key Grade onto this field, while the Java field and its getter keep the
	 * name level.
	 */
	@SerializedName(value = "Grade")
	private final String level;

	/**
	 * Gson reads either IntegralV2 or the alternate key Integral into this field. If both keys
	 * appear, the one processed last in the JSON wins.
	 */
	@SerializedName(value = "IntegralV2", alternate = {"Integral"})
	private final double IntegralV2;
	private final String GuideName;
	private final String StoreName;
	private final String Address;
	private final String CreateDate;
	private final double IntegralAmount;


	/**
	 * Nine string arguments are checked for null. IntegralV2 and IntegralAmount are primitive
	 * doubles and need no check.
	 */
	public Member(String UserName2, String UserCode2, String Phone2, String Sex2, String level2, double IntegralV2Double2, String GuideName2, String StoreName2, String Address2, String CreateDate2, double IntegralAmountDouble2) {
		Intrinsics.checkNotNullParameter(UserName2, "UserName");
		Intrinsics.checkNotNullParameter(UserCode2, "UserCode");
		Intrinsics.checkNotNullParameter(Phone2, "Phone");
		Intrinsics.checkNotNullParameter(Sex2, "Sex");
		Intrinsics.checkNotNullParameter(level2, "level");
		Intrinsics.checkNotNullParameter(GuideName2, "GuideName");
		Intrinsics.checkNotNullParameter(StoreName2, "StoreName");
		Intrinsics.checkNotNullParameter(Address2, "Address");
		Intrinsics.checkNotNullParameter(CreateDate2, "CreateDate");
		this.UserName = UserName2;
		this.UserCode = UserCode2;
		this.Phone = Phone2;
		this.Sex = Sex2;
		this.level = level2;
		this.IntegralV2 = IntegralV2Double2;
		this.GuideName = GuideName2;
		this.StoreName = StoreName2;
		this.Address = Address2;
		this.CreateDate = CreateDate2;
		this.IntegralAmount = IntegralAmountDouble2;
	}

	/**
	 * Reads run left to right in the constructor's parameter order, so a double sits sixth and
	 * another sits last. Reading a string where writeToParcel put a double would misalign every
	 * later value.
	 */
	public Member(Parcel parcel) {
		this(
				readNonNullString(parcel),
				readNonNullString(parcel),
				readNonNullString(parcel),
				readNonNullString(parcel),
				readNonNullString(parcel),
				parcel.readDouble(),
				readNonNullString(parcel),
				readNonNullString(parcel),
				readNonNullString(parcel),
				readNonNullString(parcel),
				parcel.readDouble());
	}

	/** Reads the next string from the parcel; a null value is rejected. */
	private static String readNonNullString(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		String value = parcel.readString();
		Intrinsics.checkNotNull(value);
		return value;
	}

	public final String getUserName() {
		return this.UserName;
	}

	public final String getUserCode() {
		return this.UserCode;
	}

	public final String getPhone() {
		return this.Phone;
	}

	public final String getSex() {
		return this.Sex;
	}

	public final String getLevel() {
		return this.level;
	}

	public final double getIntegralV2() {
		return this.IntegralV2;
	}

	public final String getGuideName() {
		return this.GuideName;
	}

	public final String getStoreName() {
		return this.StoreName;
	}

	public final String getAddress() {
		return this.Address;
	}

	public final String getCreateDate() {
		return this.CreateDate;
	}

	public final double getIntegralAmount() {
		return this.IntegralAmount;
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.UserName);
		parcel.writeString(this.UserCode);
		parcel.writeString(this.Phone);
		parcel.writeString(this.Sex);
		parcel.writeString(this.level);
		parcel.writeDouble(this.IntegralV2);
		parcel.writeString(this.GuideName);
		parcel.writeString(this.StoreName);
		parcel.writeString(this.Address);
		parcel.writeString(this.CreateDate);
		parcel.writeDouble(this.IntegralAmount);
	}

	/**
	 * Rebuilds a Member through the Parcel constructor. newArray returns an array of i slots, all
	 * null.
	 */
	public static final class CREATOR implements Parcelable.Creator<Member> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public Member createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new Member(parcel);
		}

		@Override
		public Member[] newArray(int i) {
			return new Member[i];
		}
	}
}
