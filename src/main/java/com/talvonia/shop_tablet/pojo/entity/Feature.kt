package com.talvonia.shop_tablet.pojo.entity

import android.os.Parcel
import android.os.Parcelable

data class Feature(val FeatureCode: String, val FeatureName: String, val CompanyCode: String, val UserCode: String) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; reordering either side silently swaps
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FeatureCode)
        parcel.writeString(FeatureName)
        parcel.writeString(CompanyCode)
        parcel.writeString(UserCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature {
            return Feature(parcel)
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality and hash use FeatureCode alone, replacing the data-class versions, so features
     * sharing a code count as duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is Feature && FeatureCode == other.FeatureCode
    }

    override fun hashCode(): Int {
        return FeatureCode.hashCode()
    }



}
