/*
 * A code-and-name pair that Gson maps from the JSON keys IThrtypeCode and IThrtypeName. It
 * implements NameCodeAbstract by returning the code as the compare code and the name as the show
 * name. It can also be written to and rebuilt from an Android Parcel. Equality and hashing use
 * only the code, so two pairs with the same code and different names are equal. Both fields are
 * mutable but never null.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talvonia.shop_tablet.pojo.NameCodeAbstract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class StyleNameCodePair implements Parcelable, NameCodeAbstract {

    /**
     * A static instance of the nested CREATOR class, which Android uses to rebuild pairs from a
     * Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("IThrtypeCode")
    private String Code;

    /// 名称
    @SerializedName("IThrtypeName")
    private String Name;

    public StyleNameCodePair(Parcel parcel) {
        // Reads the code first and the name second, matching writeToParcel's order.
        this(StyleNameCodePair.readNonNullString(parcel), StyleNameCodePair.readNonNullString(parcel));
    }

    public StyleNameCodePair(String Code, String Name) {
        Intrinsics.checkNotNullParameter(Code, "Code");
        Intrinsics.checkNotNullParameter(Name, "Name");
        this.Code = Code;
        this.Name = Name;
    }

    // Reads the next string from the parcel, requiring it to be non-null
    private static String readNonNullString(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String value = parcel.readString();
        // Throws if the parcel yields null, so neither field can start out null.
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Only Code is compared: ("A", "Ring") equals ("A", "Chain"), while null or any other type
        // gives false.
        return (other instanceof StyleNameCodePair) && Intrinsics.areEqual(this.Code, ((StyleNameCodePair) other).Code);
    }

    public final String getCode() {
        return this.Code;
    }

    @Override
    public String getCompareCode() {
        return this.Code;
    }

    public final String getName() {
        return this.Name;
    }

    @Override
    public String getShowName() {
        return this.Name;
    }

    @Override
    public int hashCode() {
        // Hashes Code alone to agree with equals. Setting a new code on an instance held in a
        // HashSet, or as a HashMap key, leaves it filed under the old hash.
        return this.Code.hashCode();
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.Code = code;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.Name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Must keep code-then-name order to match the Parcel constructor.
        parcel.writeString(this.Code);
        parcel.writeString(this.Name);
    }

    public static final class CREATOR implements Parcelable.Creator<StyleNameCodePair> {
        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultMarker) {
            this();
        }

        @Override
        public StyleNameCodePair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StyleNameCodePair(parcel);
        }

        @Override
        public StyleNameCodePair[] newArray(int size) {
            return new StyleNameCodePair[size];
        }
    }
}
