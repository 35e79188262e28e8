/*
 * Immutable request that carries a service submission: a document type, a guide code, free-text
 * content, a document total and its item lines, all fixed at construction and exposed only through
 * getters.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 服务提交请求
 */
public final class SubServiceRequest extends BaseRequest {
    private final String DocType;
    private final String GuideCode;
    private final String Content;
    private final double DocTotal;
    private final List<SubServiceItem> DataLine;

    /**
     * Each string argument and the line list are checked first, so a null throws before any field
     * is set; DocTotal is a primitive double and needs no null check.
     */
    public SubServiceRequest(String docType, String guideCode, String content, double docTotal, List<SubServiceItem> dataLine) {
        Intrinsics.checkParameterIsNotNull(docType, "DocType");
        Intrinsics.checkParameterIsNotNull(guideCode, "GuideCode");
        Intrinsics.checkParameterIsNotNull(content, "Content");
        Intrinsics.checkParameterIsNotNull(dataLine, "DataLine");
        this.DocType = docType;
        this.GuideCode = guideCode;
        this.Content = content;
        this.DocTotal = docTotal;
        this.DataLine = dataLine;
    }

    public final String getDocType() {
        return this.DocType;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final String getContent() {
        return this.Content;
    }

    public final double getDocTotal() {
        return this.DocTotal;
    }

    public final List<SubServiceItem> getDataLine() {
        return this.DataLine;
    }
}
