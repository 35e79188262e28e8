/*
 * Adapts OrderListFragment.onConfirmClick into a three-argument Kotlin function that
 * OrderListAdapter stores as its confirm listener. The untyped invoke casts the view and order,
 * unboxes the position through Number, forwards all three to the receiver fragment and returns
 * Unit.
 */
package app.orderlist;

import android.view.View;

import com.talvonia.shop_tablet.pojo.func.OrderList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmClickBinder extends FunctionReferenceImpl implements Function3 {
    public ConfirmClickBinder(Object obj) {
        super(3, obj, OrderListFragment.class, "onConfirmClick", "onConfirmClick(Landroid/view/View;ILcom/talvonia/shop_tablet/pojo/func/OrderList;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((View) obj, ((Number) obj2).intValue(), (OrderList) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, OrderList model) {
        ((OrderListFragment) this.receiver).onConfirmClick(view, position, model);
    }
}
