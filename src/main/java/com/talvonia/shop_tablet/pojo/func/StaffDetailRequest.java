/*
 * Request for one staff member's details, keyed by a GuideCode that the constructor requires to be
 * non-null.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
public final class StaffDetailRequest extends BaseRequest {
    private final String GuideCode;

    public StaffDetailRequest(String GuideCode) {
        super();
        Intrinsics.checkNotNullParameter(GuideCode, "GuideCode");
        this.GuideCode = GuideCode;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }
}
