/*
 * Mutable holder for one row of chart data, keeping category, stock, sales count and two stock
 * figures as strings that callers fill through setters and read through getters.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;
/**
 * <图表数据>
 */
public final class TableDataEntity {

    /**
     * Every field starts as an empty string and each setter rejects null, so values set through
     * this class's own setters leave the getters returning non-null text.
     */
    private String Category = "";
    private String Stock = "";
    private String SaleNum = "";
    private String LeftRepertory = "";
    private String Repertory = "";

    /**
     * Numbers are kept as text here, so any arithmetic or charting on them has to parse them
     * first.
     */
    public final void setCategory(String category) {
        Intrinsics.checkParameterIsNotNull(category, "<set-?>");
        this.Category = category;
    }

    public final void setStock(String stock) {
        Intrinsics.checkParameterIsNotNull(stock, "<set-?>");
        this.Stock = stock;
    }

    public final void setSaleNum(String saleNum) {
        Intrinsics.checkParameterIsNotNull(saleNum, "<set-?>");
        this.SaleNum = saleNum;
    }

    public final void setLeftRepertory(String leftRepertory) {
        Intrinsics.checkParameterIsNotNull(leftRepertory, "<set-?>");
        this.LeftRepertory = leftRepertory;
    }

    public final void setRepertory(String repertory) {
        Intrinsics.checkParameterIsNotNull(repertory, "<set-?>");
        this.Repertory = repertory;
    }

    public final String getCategory() {
        return this.Category;
    }

    public final String getStock() {
        return this.Stock;
    }

    public final String getSaleNum() {
        return this.SaleNum;
    }

    public final String getLeftRepertory() {
        return this.LeftRepertory;
    }

    public final String getRepertory() {
        return this.Repertory;
    }
}
