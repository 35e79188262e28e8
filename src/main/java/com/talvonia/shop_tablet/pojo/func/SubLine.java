package com.talvonia.shop_tablet.pojo.func;

import j3.Intrinsics;

/**
 * Holds one LineId, which cannot change after construction.
 */
public final class SubLine {
    private final String LineId;

    public SubLine(String LineId) {
        Intrinsics.g(LineId, "LineId");
        this.LineId = LineId;
    }

    public final String getLineId() {
        return this.LineId;
    }
}
