/*
 * Parcelable values offering a comparison code and a display name.
 */
package com.talvonia.shop_tablet.pojo;

import android.os.Parcelable;

public interface NameCodeAbstract extends Parcelable {

    String getCompareCode();
    String getShowName();

}
