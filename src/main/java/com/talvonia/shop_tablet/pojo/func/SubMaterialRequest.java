/*
 * Request about a document identified by DocNum, carrying three lists of SubLine entries:
 * DataLine1, DataLine2 and BidPriceOldMaterial. All four constructor arguments must be non-null.
 * EditType is not an argument; it is set to "U".
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubMaterialRequest extends BaseRequest {
    private final List<SubLine> BidPriceOldMaterial;
    private final String DocNum;
    /**
     * Kept in the order passed; swapping the DataLine1 and DataLine2 arguments compiles but puts
     * each list under the other name.
     */
    private final List<SubLine> DataLine1;
    private final List<SubLine> DataLine2;
    private final String EditType;

    public SubMaterialRequest(String DocNum, List<SubLine> DataLine1, List<SubLine> DataLine2, List<SubLine> BidPriceOldMaterial) {
        super();
        Intrinsics.checkNotNullParameter(DocNum, "DocNum");
        Intrinsics.checkNotNullParameter(DataLine1, "DataLine1");
        Intrinsics.checkNotNullParameter(DataLine2, "DataLine2");
        Intrinsics.checkNotNullParameter(BidPriceOldMaterial, "BidPriceOldMaterial");
        this.DocNum = DocNum;
        this.DataLine1 = DataLine1;
        this.DataLine2 = DataLine2;
        this.BidPriceOldMaterial = BidPriceOldMaterial;
        // Fixed value, so every instance reports "U" from getEditType.
        this.EditType = "U";
    }

    public final List<SubLine> getBidPriceOldMaterial() {
        return this.BidPriceOldMaterial;
    }

    public final List<SubLine> getDataLine1() {
        return this.DataLine1;
    }

    public final List<SubLine> getDataLine2() {
        return this.DataLine2;
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getEditType() {
        return this.EditType;
    }
}
