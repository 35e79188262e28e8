/*
 * Carries one feature record that Gson fills from capitalised JSON keys and that Android can pass
 * between components as a Parcelable. The parcel constructor rebuilds the object from the four
 * strings writeToParcel writes, and equality depends on featureCode alone.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Feature(@SerializedName("FeatureCode") val featureCode: String, @SerializedName("FeatureName") val featureName: String, @SerializedName("CompanyCode") val companyCode: String, @SerializedName("UserCode") val userCode: String) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, and the !! makes a null entry
     * in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureCode)
        parcel.writeString(featureName)
        parcel.writeString(companyCode)
        parcel.writeString(userCode)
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
     * Two features with the same featureCode are equal even if name, company or user differ, and
     * hashCode uses the same single field.
     */
    override fun equals(other: Any?): Boolean {
        return other is Feature && featureCode == other.featureCode
    }

    override fun hashCode(): Int {
        return featureCode.hashCode()
    }



}
