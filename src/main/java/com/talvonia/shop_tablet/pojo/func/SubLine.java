/*
 * Holds a single non-null LineId; SubMaterialRequest uses lists of these.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;
public final class SubLine {
    private final String LineId;

    public SubLine(String LineId) {
        Intrinsics.checkNotNullParameter(LineId, "LineId");
        this.LineId = LineId;
    }

    public final String getLineId() {
        return this.LineId;
    }
}
