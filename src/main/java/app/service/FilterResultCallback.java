/*
 * Handles the result of the filter screen opened from the service list header. When the result
 * code is RESULT_OK and the returned Intent carries a ConditionSet under
 * "extra_cond_filter_result", its condition and date lists are written into the fragment's shared
 * request and the list reloads from page one; any other outcome leaves the request untouched.
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.shop_tablet.pojo.entity.ConditionSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

public final class FilterResultCallback extends Lambda implements Function1 {
    public final ServiceListFragment fragment;
    public FilterResultCallback(ServiceListFragment fragment) {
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
            Intent i = it.getData();
            ConditionSet x = null;
            Object extra = null;
            if (i != null) {
                extra = i.getParcelableExtra("extra_cond_filter_result");
            }
            // The instanceof test also covers a missing Intent or extra, because null is never an
            // instance; a parcelable of any other type is ignored in the same way.
            x = extra instanceof ConditionSet ? (ConditionSet)extra : null;
            if (x != null) {
                ServiceListFragment serviceListFragment = this.fragment;
                serviceListFragment.getRequest().setDataLineFileterParam(x.getListCond());
                serviceListFragment.getRequest().setDataLineFileterParam2(x.getListDate());
                // reload() waits if a page is still loading, so the new filter takes effect once
                // that page finishes.
                serviceListFragment.reload();
            }
        }
    }
}
