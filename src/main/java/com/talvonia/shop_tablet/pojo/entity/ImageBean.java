/*
 * Stores an image's URL together with its width and height, and carries them between Android
 * components as a Parcel. The class is not final. The Parcel constructor and writeToParcel both
 * use the order URL, width, height.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简  述: 图片信息
 */
public class ImageBean implements Parcelable {

	public static final CREATOR CREATOR = new CREATOR(null);

	private String ImageUrl;
	private int ImageWidth;
	private int ImageHeigh;

	/**
	 * Only the URL is checked for null. Width and height accept any int, including zero or
	 * negative values.
	 */
	public ImageBean(String ImageUrl2, int ImageWidth2, int ImageHeigh2) {
		Intrinsics.checkNotNullParameter(ImageUrl2, "ImageUrl");
		this.ImageUrl = ImageUrl2;
		this.ImageWidth = ImageWidth2;
		this.ImageHeigh = ImageHeigh2;
	}

	/**
	 * Bits 1, 2 and 4 of i default the URL to an empty string and the width and height to 0. The
	 * no-argument constructor passes 7, giving an empty URL and a 0 by 0 size.
	 */
	public /* synthetic */ ImageBean(String str, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
		this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2);
	}

	public ImageBean() {
		this((String) null, 0, 0, 7, (DefaultConstructorMarker) null);
	}

	/**
	 * Arguments are read left to right, so the string comes first and the two ints follow as width
	 * then height, as writeToParcel writes them.
	 */
	public ImageBean(Parcel parcel) {
		this(readNonNullString(parcel), parcel.readInt(), parcel.readInt());
	}

	/** Reads the next string from the parcel; a null value is rejected. */
	private static String readNonNullString(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		String value = parcel.readString();
		Intrinsics.checkNotNull(value);
		return value;
	}

	public final String getImageUrl() {
		return this.ImageUrl;
	}

	public final void setImageUrl(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.ImageUrl = str;
	}

	public final int getImageWidth() {
		return this.ImageWidth;
	}

	public final void setImageWidth(int i) {
		this.ImageWidth = i;
	}

	public final int getImageHeigh() {
		return this.ImageHeigh;
	}

	public final void setImageHeigh(int i) {
		this.ImageHeigh = i;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.ImageUrl);
		parcel.writeInt(this.ImageWidth);
		parcel.writeInt(this.ImageHeigh);
	}

	public static final class CREATOR implements Parcelable.Creator<ImageBean> {
		private CREATOR() {
		}

		public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		@Override
		public ImageBean createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new ImageBean(parcel);
		}

		@Override
		public ImageBean[] newArray(int i) {
			return new ImageBean[i];
		}
	}
}
