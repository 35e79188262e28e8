/*
 * Observable property holding the scan history count; after each assignment it writes the new
 * count, after a fixed text prefix, into the scan fragment's history label.
 */
package com.talvonia.shop_tablet.gui.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class HistorySizeDelegate extends ObservableProperty<Object> {

    public final ScanFragment scanFragment;

    public HistorySizeDelegate(Object initialValue, ScanFragment scanFragment) {
        super(initialValue);
        this.scanFragment=scanFragment;
    }

    @Override
    public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Values arrive as Object and are read as Number, so setting 3 shows the prefix followed
        // by 3.
        int newSize = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        scanFragment.getBinding().tvScanHistory.setText((CharSequence)("扫描记录 ："+newSize));
    }
}
