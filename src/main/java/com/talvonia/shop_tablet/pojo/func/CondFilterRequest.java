/*
 * Immutable request body holding a filter bus type string and two filter lists, one of
 * FilterCondition and one of FilterTypeReq, read only through getters.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.FilterCondition;
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CondFilterRequest extends BaseRequest {
    private final ArrayList<FilterCondition> DataLineFileterParam;
    private final ArrayList<FilterTypeReq> DataLineFileterParam2;
    private final String FilterBusType;

    public CondFilterRequest(String filterBusType, ArrayList<FilterCondition> dataLineFileterParam, ArrayList<FilterTypeReq> dataLineFileterParam2) {
        // Each check throws at once, naming the field, so a request is never built with a null
        // part; empty lists still pass.
        Intrinsics.checkNotNullParameter(filterBusType, "FilterBusType");
        Intrinsics.checkNotNullParameter(dataLineFileterParam, "DataLineFileterParam");
        Intrinsics.checkNotNullParameter(dataLineFileterParam2, "DataLineFileterParam2");
        this.FilterBusType = filterBusType;
        // The lists are kept by reference, so later changes to the caller's list show up through
        // the getters.
        this.DataLineFileterParam = dataLineFileterParam;
        this.DataLineFileterParam2 = dataLineFileterParam2;
    }

    public final ArrayList<FilterCondition> getDataLineFileterParam() {
        return this.DataLineFileterParam;
    }

    public final ArrayList<FilterTypeReq> getDataLineFileterParam2() {
        return this.DataLineFileterParam2;
    }

    public final String getFilterBusType() {
        return this.FilterBusType;
    }
}
