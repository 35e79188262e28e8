/*
 * Observable delegate behind the fragment's history size. Each time
 * ScanHistoryFragment.setHistorySize stores a value, afterChange reads it as an int and writes it
 * into the binding's leftText. The initial 0 is not written by this class.
 */
package com.talvonia.shop_tablet.gui.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class HistorySizeObserver extends ObservableProperty {
    public final ScanHistoryFragment fragment;

    public HistorySizeObserver(Object initialValue, ScanHistoryFragment fragment) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        int newValue1 = ((Number) newValue).intValue();
        ScanHistoryFragment.getBinding(fragment).leftText.setText(String.valueOf(newValue1));
    }
}
