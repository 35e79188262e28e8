/*
 * Immutable transfer-out request holding a warehouse code, guide code, remark and its lines, set
 * once in the constructor and read back through getters.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 调拨出库
 */
public final class SubTransferRequest extends BaseRequest {
    private final String WhsCode;
    private final String GuideCode;
    private final String Remark;
    private final List<Pud> dataLine;

    /**
     * All four arguments must be non-null or the check throws; an empty remark string or an empty
     * list still passes, and the list is kept as given rather than copied.
     */
    public SubTransferRequest(String whsCode, String guideCode, String remark, List<Pud> dataLine) {
        Intrinsics.checkParameterIsNotNull(whsCode, "WhsCode");
        Intrinsics.checkParameterIsNotNull(guideCode, "GuideCode");
        Intrinsics.checkParameterIsNotNull(remark, "Remark");
        Intrinsics.checkParameterIsNotNull(dataLine, "dataLine");
        this.WhsCode = whsCode;
        this.GuideCode = guideCode;
        this.Remark = remark;
        this.dataLine = dataLine;
    }

    public final String getWhsCode() {
        return this.WhsCode;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public final List<Pud> getDataLine() {
        return this.dataLine;
    }
}
