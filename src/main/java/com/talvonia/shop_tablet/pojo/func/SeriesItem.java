/*
 * Read-only holder for one series: an ItypeCode and an ItypeName, both "" by default, and a
 * DataLine of ProductSeries entries. There are no setters, so the class itself never changes these
 * values after construction.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.entity.ProductSeries;

import java.util.List;

import kotlin.collections.CollectionsKt;
public final class SeriesItem {
    private final String ItypeCode;
    private final String ItypeName;
    private final List<ProductSeries> DataLine;

    public SeriesItem() {
        this.ItypeCode = "";
        this.ItypeName = "";
        // Kotlin's emptyList is immutable, so adding to the result of getDataLine on a default
        // instance throws.
        this.DataLine = CollectionsKt.emptyList();
    }

    public final List<ProductSeries> getDataLine() {
        return this.DataLine;
    }

    public final String getItypeCode() {
        return this.ItypeCode;
    }

    public final String getItypeName() {
        return this.ItypeName;
    }
}
