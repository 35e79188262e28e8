/*
 * Mutable name and value strings, both starting empty. The setters throw on null, so both fields
 * stay non-null.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;

public final class NameValuePair {
    private String name = "";
    private String value = "";

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
