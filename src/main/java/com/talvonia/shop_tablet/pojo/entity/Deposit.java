/*
 * Carries one deposit record, twelve text fields plus five numbers, and passes it between Android
 * components as a Parcel. A Parcel holds no field names, so writeToParcel and the Parcel
 * constructor must handle fields in one fixed order: the twelve strings first, then Subscription,
 * Integral, Number, GramTotal and DocTotal. CREATOR rebuilds an instance by calling the Parcel
 * constructor. The string getters throw until their field is assigned, so an object from the
 * no-argument constructor cannot be written to a Parcel until every string is set.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 存款单接口数据
 */

public final class Deposit implements Parcelable {

	/**
	 * Android finds the unparcelling factory through a static field with exactly this name, so
	 * renaming or removing it breaks reading a Deposit back from a Parcel.
	 */
	public static final CREATOR CREATOR = new CREATOR(null);

	private double Number;
	private double DocTotal;
	private double GramTotal;
	private int Integral;
	private double Subscription;

	/**
	 * The string fields are public and start as null, and the getters below throw on null. Code
	 * that reads a field directly can therefore see null where the getter would fail.
	 */
	public String DocNum;

	public String DocStatus;

	public String DocType;

	public String DocDate;

	public String CreateDate;

	public String GuideCode;

	public String MemberCode;

	public String MemberName;

	public String GuideName;

	public String ItemName;

	public String Phone;

	public String Grade;

	/**
	 * Leaves every string null and every number zero, so each string setter must run before the
	 * matching getter or writeToParcel is used.
	 */
	public Deposit() {
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them. For example, moving the
	 * setDocType line above setDocStatus would store the status text as DocType and the type text
	 * as DocStatus. Moving a numeric read would shift every later read onto the wrong value.
	 */
	public Deposit(Parcel parcel) {
		this();
		setDocNum(readNonNullString(parcel));
		setDocStatus(readNonNullString(parcel));
		setDocType(readNonNullString(parcel));
		setDocDate(readNonNullString(parcel));
		setCreateDate(readNonNullString(parcel));
		setGuideCode(readNonNullString(parcel));
		setMemberCode(readNonNullString(parcel));
		setMemberName(readNonNullString(parcel));
		setGuideName(readNonNullString(parcel));
		setItemName(readNonNullString(parcel));
		setPhone(readNonNullString(parcel));
		setGrade(readNonNullString(parcel));
		this.Subscription = parcel.readDouble();
		this.Integral = parcel.readInt();
		this.Number = parcel.readDouble();
		this.GramTotal = parcel.readDouble();
		this.DocTotal = parcel.readDouble();
	}

	/** Reads the next string from the parcel; a null value is rejected. */
	private static String readNonNullString(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		String value = parcel.readString();
		// A null string in the Parcel stops construction here with an exception, rather than
		// leaving a null behind for a getter to throw on later.
		Intrinsics.checkNotNull(value);
		return value;
	}

	public final double getNumber() {
		return Number;
	}

	public final void setNumber(double d) {
		Number = d;
	}

	public final double getDocTotal() {
		return DocTotal;
	}

	public final void setDocTotal(double d) {
		DocTotal = d;
	}

	public final double getGramTotal() {
		return GramTotal;
	}

	public final void setGramTotal(double d) {
		GramTotal = d;
	}

	public final int getIntegral() {
		return Integral;
	}

	public final void setIntegral(int i) {
		Integral = i;
	}

	public final double getSubscription() {
		return Subscription;
	}

	public final void setSubscription(double d) {
		Subscription = d;
	}

	/**
	 * Each string getter returns its field, or throws UninitializedPropertyAccessException naming
	 * the field while it is still null. The return after the throw is never reached.
	 */
	public final String getDocNum() {
		String str = DocNum;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("DocNum");
		return null;
	}

	/**
	 * Each string setter rejects null with an exception, so a value assigned through a setter is
	 * never null.
	 */
	public final void setDocNum(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		DocNum = str;
	}

	public final String getDocStatus() {
		String str = DocStatus;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("DocStatus");
		return null;
	}

	public final void setDocStatus(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		DocStatus = str;
	}

	public final String getDocType() {
		String str = DocType;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("DocType");
		return null;
	}

	public final void setDocType(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		DocType = str;
	}

	public final String getDocDate() {
		String str = DocDate;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("DocDate");
		return null;
	}

	public final void setDocDate(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		DocDate = str;
	}

	public final String getCreateDate() {
		String str = CreateDate;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("CreateDate");
		return null;
	}

	public final void setCreateDate(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		CreateDate = str;
	}

	public final String getGuideCode() {
		String str = GuideCode;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("GuideCode");
		return null;
	}

	public final void setGuideCode(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		GuideCode = str;
	}

	public final String getMemberCode() {
		String str = MemberCode;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("MemberCode");
		return null;
	}

	public final void setMemberCode(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		MemberCode = str;
	}

	public final String getMemberName() {
		String str = MemberName;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("MemberName");
		return null;
	}

	public final void setMemberName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		MemberName = str;
	}

	public final String getGuideName() {
		String str = GuideName;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("GuideName");
		return null;
	}

	public final void setGuideName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		GuideName = str;
	}

	public final String getItemName() {
		String str = ItemName;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ItemName");
		return null;
	}

	public final void setItemName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		ItemName = str;
	}

	public final String getPhone() {
		String str = Phone;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("Phone");
		return null;
	}

	public final void setPhone(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		Phone = str;
	}

	public final String getGrade() {
		String str = Grade;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("Grade");
		return null;
	}

	public final void setGrade(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		Grade = str;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Strings are written through the getters. Any string still null makes this throw partway
	 * through, after the earlier fields are already in the Parcel.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(getDocNum());
		parcel.writeString(getDocStatus());
		parcel.writeString(getDocType());
		parcel.writeString(getDocDate());
		parcel.writeString(getCreateDate());
		parcel.writeString(getGuideCode());
		parcel.writeString(getMemberCode());
		parcel.writeString(getMemberName());
		parcel.writeString(getGuideName());
		parcel.writeString(getItemName());
		parcel.writeString(getPhone());
		parcel.writeString(getGrade());
		// Subscription comes before Integral here, unlike the declaration order. Integral is the
		// only int, and writing or reading it as a double would misalign the three doubles that
		// follow.
		parcel.writeDouble(this.Subscription);
		parcel.writeInt(this.Integral);
		parcel.writeDouble(this.Number);
		parcel.writeDouble(this.GramTotal);
		parcel.writeDouble(this.DocTotal);
	}

	/**
	 * Factory Android calls through the CREATOR field. It holds no state, and the constructor
	 * taking a DefaultConstructorMarker only forwards to the private one so the static field can
	 * build the single instance.
	 */
	public static final class CREATOR implements Parcelable.Creator<Deposit> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public Deposit createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new Deposit(parcel);
		}

		@Override
		public Deposit[] newArray(int i) {
			return new Deposit[i];
		}
	}
}
