/*
 * Success callback for binding a member to an order: whatever the BaseResponse holds, it reloads
 * the fragment's order list from page one so the row can show its new member.
 */
package app.orderlist;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberAddedHandler extends Lambda implements Function1 {
    public final OrderListFragment fragment;

    public MemberAddedHandler(OrderListFragment orderListFragment) {
        super(1);
        this.fragment = orderListFragment;
    }

    @Override
    public Object invoke(Object object) {
        invoke((BaseResponse) object);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseResponse it) {
        this.fragment.reloadList();
    }
}
