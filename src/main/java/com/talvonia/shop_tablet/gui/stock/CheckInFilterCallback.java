/*
 * Applies the result of the stock-check filter screen to CheckInFragment. On RESULT_OK with a
 * ConditionSet under extra_cond_filter_result, the set's condition list and date list are written
 * into the fragment's existing request, and the list reloads from page 1. The request is edited in
 * place rather than replaced, so the current search keyword stays in effect alongside the new
 * filters.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.entity.ConditionSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

public final class CheckInFilterCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {

    public final CheckInFragment fragment;

    public CheckInFilterCallback(CheckInFragment checkInFragment) {
        // Arity 1: the Kotlin Lambda base takes the parameter count of invoke.
        super(1);
        this.fragment = checkInFragment;
    }

    @Override
    public Unit invoke(ActivityResult activityResult) {

        handleResult(activityResult);
        return Unit.INSTANCE;
    }

    public final void handleResult(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A cancelled filter screen changes nothing.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            ConditionSet extraSet;
            if (data != null) {
                Parcelable extra = data.getParcelableExtra("extra_cond_filter_result");
                // If there is no data, no extra, or an extra of another Parcelable type, the
                // result is null and the fragment is left unchanged.
                extraSet = extra instanceof ConditionSet ? (ConditionSet) extra : null;
            } else {
                extraSet = null;
            }

            ConditionSet set = extraSet;
            if (set != null) {
                CheckInFragment target = this.fragment;
                target.getRequest().setDataLineFileterParam(set.getListCond());
                target.getRequest().setDataLineFileterParam2(set.getListDate());
                target.reloadFirstPage();
            }
        }
    }
}
