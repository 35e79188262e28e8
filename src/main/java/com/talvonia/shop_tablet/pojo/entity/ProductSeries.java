/*
 * Holds one product category summary on top of ImageBean's data and carries it through Android
 * parcels. writeToParcel writes the parent's data first and then the four strings and OnHand, and
 * the Parcel constructor reads them back in that order after super(parcel). The static CREATOR
 * calls that constructor. The no-argument constructor leaves the strings empty and OnHand at 0, so
 * the object can be filled through its setters.
 */
package com.talvonia.shop_tablet.pojo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSeries extends ImageBean {
    private String ItypeCode = "";// 类型编码
    private String ItypeName = "";// 类型名称
    private String ISectypeCode = "";// 色系编码
    private String ISectypeName = "";// 色系名称
    /**
     * Nothing bounds this count; setOnHand stores any int, negatives included.
     */
    private int OnHand;// 商品分类总库存量

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild this type from a
     * Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Runs super(parcel) first, which reads ImageBean's data that writeToParcel puts ahead of these
     * fields, then reads four strings and an int. A null string in the parcel throws instead of
     * being stored.
     */
    public ProductSeries(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        this.ItypeCode = readString;
        String readString2 = parcel.readString();
        Intrinsics.checkNotNull(readString2);
        this.ItypeName = readString2;
        String readString3 = parcel.readString();
        Intrinsics.checkNotNull(readString3);
        this.ISectypeCode = readString3;
        String readString4 = parcel.readString();
        Intrinsics.checkNotNull(readString4);
        this.ISectypeName = readString4;
        this.OnHand = parcel.readInt();
    }

    /**
     * Leaves every field at its initializer: four empty strings and OnHand at 0.
     */
    public ProductSeries() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public final String getISectypeCode() {
        return this.ISectypeCode;
    }

    public final String getISectypeName() {
        return this.ISectypeName;
    }

    public final String getItypeCode() {
        return this.ItypeCode;
    }

    public final String getItypeName() {
        return this.ItypeName;
    }

    public final int getOnHand() {
        return this.OnHand;
    }

    public final void setISectypeCode(String iSectypeCode) {
        // The String setters throw on null, which keeps writeToParcel from writing a null that the
        // Parcel constructor's checkNotNull would then reject on read.
        Intrinsics.checkNotNullParameter(iSectypeCode, "<set-?>");
        this.ISectypeCode = iSectypeCode;
    }

    public final void setISectypeName(String iSectypeName) {
        Intrinsics.checkNotNullParameter(iSectypeName, "<set-?>");
        this.ISectypeName = iSectypeName;
    }

    public final void setItypeCode(String itypeCode) {
        Intrinsics.checkNotNullParameter(itypeCode, "<set-?>");
        this.ItypeCode = itypeCode;
    }

    public final void setItypeName(String itypeName) {
        Intrinsics.checkNotNullParameter(itypeName, "<set-?>");
        this.ItypeName = itypeName;
    }

    public final void setOnHand(int i) {
        this.OnHand = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Must run before the writes below, because the Parcel constructor calls super(parcel)
        // before reading these fields; swapping the order would misalign every read.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.ItypeCode);
        parcel.writeString(this.ItypeName);
        parcel.writeString(this.ISectypeCode);
        parcel.writeString(this.ISectypeName);
        parcel.writeInt(this.OnHand);
    }

    public static final class CREATOR implements Parcelable.Creator<ProductSeries> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public ProductSeries createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor so the read order stays in one place.
            return new ProductSeries(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ProductSeries[] newArray(int i) {
            // Returns an array of i null entries for the framework to fill.
            return new ProductSeries[i];
        }
    }
}
