/*
 * Reloads the service list from page one when the service-add screen launched from it finishes
 * with RESULT_OK; a cancelled result or any other result code does nothing.
 */
package app.service;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

public final class RefreshResultCallback extends Lambda implements Function1 {
    public final ServiceListFragment fragment;
    public RefreshResultCallback(ServiceListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        invoke((ActivityResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getResultCode() == Activity.RESULT_OK) {
            fragment.reload();
        }

    }
}
