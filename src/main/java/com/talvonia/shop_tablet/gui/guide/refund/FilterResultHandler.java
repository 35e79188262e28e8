/*
 * Handles the filter screen's result for RefundListFragment. On RESULT_OK it reads a ConditionSet
 * from the intent, puts its condition list and date list into the fragment's request, and reloads
 * the list from page 1.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import android.content.Intent;

import com.talvonia.shop_tablet.pojo.entity.ConditionSet;

import result.ActivityResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class FilterResultHandler extends Lambda implements Function1 {
    public final RefundListFragment fragment;

    public FilterResultHandler(RefundListFragment refundListFragment) {
        super(1);
        this.fragment = refundListFragment;
    }

    @Override // i3.l_2
    public Object invoke(Object o) {
        invoke((ActivityResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK. Any other code, or a missing intent or extra, leaves the
        // request and the list unchanged.
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            ConditionSet cond = (ConditionSet) (data != null ? data.getParcelableExtra("extra_cond_filter_result") : null);
            if ((cond instanceof ConditionSet ? cond : null) != null) {
                this.fragment.getRequest().setDataLineFileterParam(cond.getListCond());
                this.fragment.getRequest().setDataLineFileterParam2(cond.getListDate());
                this.fragment.resetAndReload();
            }
        }
    }
}
