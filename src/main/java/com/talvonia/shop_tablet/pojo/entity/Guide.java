/*
 * Represents one shopping guide as a code and a display name, passed between Android components as
 * a Parcel and exposed through NameCodeAbstract. Two Guides are equal when both code and name
 * match, and hashCode is built from the same two fields.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.NameCodeAbstract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 导购数据
 */
public final class Guide implements Parcelable, NameCodeAbstract {
	public static final CREATOR CREATOR = new CREATOR(null);
	private String UserCode;
	private String UserName;
	public Guide(String UserCode, String UserName) {
		Intrinsics.checkNotNullParameter(UserCode, "UserCode");
		Intrinsics.checkNotNullParameter(UserName, "UserName");
		this.UserCode = UserCode;
		this.UserName = UserName;
	}

	/**
	 * Bit 1 of i replaces UserCode and bit 2 replaces UserName with an empty string. The
	 * no-argument constructor passes 3, so both become empty.
	 */
	public /* synthetic */ Guide(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
	}

	public Guide() {
		this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
	}

	public Guide(Parcel parcel) {
		// Reads UserCode then UserName left to right, matching the order writeToParcel writes
		// them.
		this(readNonNullString(parcel), readNonNullString(parcel));
	}

	/** Reads the next string from the parcel; a null value is rejected. */
	private static String readNonNullString(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		String value = parcel.readString();
		Intrinsics.checkNotNull(value);
		return value;
	}

	public final String getUserCode() {
		return this.UserCode;
	}

	public final void setUserCode(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.UserCode = str;
	}

	public final String getUserName() {
		return this.UserName;
	}

	public final void setUserName(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.UserName = str;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.UserCode);
		parcel.writeString(this.UserName);
	}

	/**
	 * NameCodeAbstract callers receive the code for comparison and the name for display.
	 */
	@Override
	public String getCompareCode() {
		return this.UserCode;
	}

	@Override
	public String getShowName() {
		return this.UserName;
	}


	/**
	 * Any object that is not a Guide, including null, is unequal. Both fields must match, so two
	 * Guides with the same code but different names are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Guide) {
			String str = this.UserCode;
			Guide guide = (Guide) obj;
			if (Intrinsics.areEqual(str, guide.UserCode) && Intrinsics.areEqual(this.UserName, guide.UserName)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Computes the code's hash times 31 plus the name's hash, consistent with equals. Because the
	 * setters can change both fields, a Guide changed while stored in a hash-based collection may
	 * no longer be found there.
	 */
	@Override
	public int hashCode() {
		return (this.UserCode.hashCode() * 31) + this.UserName.hashCode();
	}

	@Override
	public String toString() {
		return "Guide(UserCode='" + this.UserCode + "', UserName='" + this.UserName + "')";
	}

	public static final class CREATOR implements Parcelable.Creator<Guide> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public Guide createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new Guide(parcel);
		}

		@Override
		public Guide[] newArray(int i) {
			return new Guide[i];
		}
	}
}
