package com.talvonia.shop_tablet.gui.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final ScanHistoryFragment fragment;
    public final int position;

    public RemoveItemAction(ScanHistoryFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Removes the same index from both the adapter and the code list, then saves, which also
     * refreshes the totals.
     */
    public final void execute() {
        fragment.getAdapter().removeItem(position);
        fragment.getScannedCodes().remove(position);
        ScanHistoryFragment.saveHistoryFrom(fragment);
    }
}
