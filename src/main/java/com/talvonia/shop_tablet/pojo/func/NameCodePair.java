/*
 * Immutable code-and-name pair that implements NameCodeAbstract and can travel through an Android
 * Parcel. Identity rests on Code alone: equals and hashCode ignore Name. Two pairs with the same
 * code but different names are therefore equal, and they collapse to one entry in a hash set or
 * map. getCompareCode and getShowName expose Code and Name through the interface.
 */
package com.talvonia.shop_tablet.pojo.func;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.NameCodeAbstract;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NameCodePair implements Parcelable, NameCodeAbstract {

    public static final CREATOR CREATOR = new CREATOR(null);
    private final String Code;
    private final String Name;

    /**
     * Both values must be non-null; empty strings are accepted.
     */
    public NameCodePair(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "Code");
        Intrinsics.checkNotNullParameter(name, "Name");
        this.Code = code;
        this.Name = name;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public String getShowName() {
        return this.Name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Code is written before Name.
        parcel.writeString(this.Code);
        parcel.writeString(this.Name);
    }

    public static final class CREATOR implements Parcelable.Creator<NameCodePair> {

        private CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public NameCodePair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NameCodePair(parcel);
        }

        @Override
        public NameCodePair[] newArray(int size) {
            return new NameCodePair[size];
        }
    }

    // Code and Name are read in the order writeToParcel wrote them; both must be present
    public NameCodePair(Parcel parcel) {
        this(Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()));
    }

    @Override
    public int hashCode() {
        // Hashing Code alone agrees with equals, so equal pairs always share a hash.
        return this.Code.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or any other type, and Name is never compared.
        return (obj instanceof NameCodePair) && Intrinsics.areEqual(((NameCodePair) obj).Code, this.Code);
    }

    @Override
    public String toString() {
        return "NameCodePair(Code='" + this.Code + "', Name='" + this.Name + "')";
    }

}
