/*
 * A Parcelable pair of WhsCode and WhsName strings, so a Store can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the code and then the name. The Parcel constructor reads
 * them back in the same order through readNonNullString. Both fields are final and non-null.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Store implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * The Android framework uses this to rebuild Store objects from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    private final String WhsCode;
    private final String WhsName;

    public Store(Parcel source) {
        // Java evaluates arguments left to right, so the first string read becomes WhsCode and the
        // second WhsName, matching the write order.
        this(Store.readNonNullString(source), Store.readNonNullString(source));
    }

    public Store(String WhsCode, String WhsName) {
        Intrinsics.checkNotNullParameter(WhsCode, "WhsCode");
        Intrinsics.checkNotNullParameter(WhsName, "WhsName");
        this.WhsCode = WhsCode;
        this.WhsName = WhsName;
    }

    // Reads the next string from the parcel, requiring it to be non-null
    private static String readNonNullString(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String value = source.readString();
        // Throws if the parcel held a null string, so a Store built from a parcel never gets a
        // null field.
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    public final String getWhsCode() {
        return this.WhsCode;
    }

    public final String getWhsName() {
        return this.WhsName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order must match the reads in the Parcel constructor; swapping either side swaps
        // code and name on the way back.
        parcel.writeString(this.WhsCode);
        parcel.writeString(this.WhsName);
    }

    /**
     * Empty holder with no members, created once for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
