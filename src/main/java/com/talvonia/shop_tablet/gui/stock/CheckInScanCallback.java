/*
 * Takes the result of the scan dialog and, on success, hands the scanned string to
 * CheckInFragment.setSearchKeyword, which fills the search field and reloads the list for that
 * keyword.
 */
package com.talvonia.shop_tablet.gui.stock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

public final class CheckInScanCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {

    public final CheckInFragment fragment;

    public CheckInScanCallback(CheckInFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ActivityResult activityResult) {
        handleResult(activityResult);
        return Unit.INSTANCE;
    }

    public final void handleResult(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK. A successful result must carry data with a non-null
        // EXTRA_KEY_SCAN_RESULT string, or this throws.
        if (it.getResultCode() == -1) {
            CheckInFragment target = this.fragment;
            String scanResult = it.getData().getStringExtra("EXTRA_KEY_SCAN_RESULT");
            Intrinsics.checkNotNull(scanResult);
            String keyword = scanResult;
            target.setSearchKeyword(keyword);
        }
    }
}
