package app.orderlist;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a member has been attached to an order.
 */
public final class MemberAddedHandler extends Lambda implements Function1 {
    public final OrderListFragment this$0;

    public MemberAddedHandler(OrderListFragment orderListFragment) {
        super(1);
        this.this$0 = orderListFragment;
    }

    @Override
    public Object invoke(Object object) {
        invoke((BaseResponse) object);
        return Unit.INSTANCE;
    }

    /**
     * The response body is not read. Success alone triggers the reload from page 1.
     */
    public final void invoke(BaseResponse it) {
        OrderListFragment.access$reloadFirstPage(this.this$0);
    }
}
