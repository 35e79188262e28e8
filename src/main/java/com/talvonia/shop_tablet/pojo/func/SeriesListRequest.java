/*
 * A PageRequest that adds a KeyWord filter string, which is never null after construction.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * 款式系列列表
 */
public final class SeriesListRequest extends PageRequest {
    private final String KeyWord;

    public SeriesListRequest() {
        // Passes mask 1 to the defaults constructor, which turns the null keyword into "", so new
        // SeriesListRequest() carries an empty keyword.
        this(null, 1, null);
    }

    /**
     * Throws if KeyWord is null; only the no-argument path substitutes "".
     */
    public SeriesListRequest(String KeyWord) {
        super();
        Intrinsics.checkNotNullParameter(KeyWord, "KeyWord");
        this.KeyWord = KeyWord;
    }

    public /* synthetic */ SeriesListRequest(String keyWord, int defaultsMask, DefaultConstructorMarker defaultMarker) {
        this((defaultsMask & 1) != 0 ? "" : keyWord);
    }

    public final String getKeyWord() {
        return this.KeyWord;
    }
}
