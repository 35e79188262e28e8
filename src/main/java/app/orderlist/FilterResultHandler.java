/*
 * Handles the result of the filter dialog opened from the order list. On an OK result it reads a
 * ConditionSet from the returned intent, copies its condition list and date list into the
 * fragment's request as the two filter parameters, and reloads the list from page one.
 */
package app.orderlist;

import android.content.Intent;
import android.os.Parcelable;

import com.talvonia.shop_tablet.pojo.entity.ConditionSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

public final class FilterResultHandler extends Lambda implements Function1 {
    public final OrderListFragment fragment;

    public FilterResultHandler(OrderListFragment orderListFragment) {
        super(1);
        this.fragment = orderListFragment;
    }

    @Override
    public Object invoke(Object object) {
        invoke((ActivityResult) object);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK; a cancelled or dismissed dialog leaves the current filters and
        // loaded rows untouched.
        if (it.getResultCode() == -1) {
            Intent data = it.getData();
            Parcelable parcelable = null;
            if (data != null) {
                parcelable = (Parcelable) data.getParcelableExtra("extra_cond_filter_result");
            }
            // A missing intent, a missing extra or an extra of another type all end as null here,
            // so nothing is applied and no reload happens.
            if (!(parcelable instanceof ConditionSet)) {
                parcelable = null;
            }
            ConditionSet conditionSet = (ConditionSet) parcelable;
            if (conditionSet != null) {
                this.fragment.getRequest().setDataLineFileterParam(conditionSet.getListCond());
                this.fragment.getRequest().setDataLineFileterParam2(conditionSet.getListDate());
                this.fragment.reloadList();
            }
        }
    }
}
