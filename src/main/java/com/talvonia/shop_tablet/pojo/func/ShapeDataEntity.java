/*
 * One data point of the kind held in ReportDataResponse's pieAndColumnar list: a name, a result
 * value, two row values and an integer typeClass. The values are kept as strings, so any numeric
 * use needs parsing by the caller. Every string starts as "", and the setters throw on null.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;
//pieAndColumnar
public final class ShapeDataEntity {

    private String name;
    private String resultValue;
    private String row1Value;
    private String row2Value;
    /**
     * Defaults to 0; the constructor leaves it unset and no range is enforced.
     */
    private int typeClass;

    public ShapeDataEntity() {
        name = "";
        resultValue = "";
        row1Value = "";
        row2Value = "";
    }

    public final String getName() {
        return name;
    }

    public final String getResultValue() {
        return resultValue;
    }

    public final String getRow1Value() {
        return row1Value;
    }

    public final String getRow2Value() {
        return row2Value;
    }

    public final int getTypeClass() {
        return typeClass;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setResultValue(String resultValue) {
        Intrinsics.checkNotNullParameter(resultValue, "<set-?>");
        this.resultValue = resultValue;
    }

    public final void setRow1Value(String row1Value) {
        Intrinsics.checkNotNullParameter(row1Value, "<set-?>");
        this.row1Value = row1Value;
    }

    public final void setRow2Value(String row2Value) {
        Intrinsics.checkNotNullParameter(row2Value, "<set-?>");
        this.row2Value = row2Value;
    }

    public final void setTypeClass(int typeClass) {
        this.typeClass = typeClass;
    }
}
