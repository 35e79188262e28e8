package com.talvonia.shop_tablet.gui.scan;

import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse;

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
     * Removes the row and its item's code from the code list (rows come in lookup order, not the
     * list's), then saves, which also refreshes the totals.
     */
    public final void execute() {
        ProductDetailResponse removed = fragment.getAdapter().removeItem(position);
        fragment.getScannedCodes().remove(removed.getDataItem().getItemCode());
        ScanHistoryFragment.saveHistoryFrom(fragment);
    }
}
