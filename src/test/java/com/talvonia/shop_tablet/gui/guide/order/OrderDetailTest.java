package com.talvonia.shop_tablet.gui.guide.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositDetailActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.stock.print.PrintActivity;
import com.talvonia.shop_tablet.pojo.func.OrderList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.orderlist.OrderListFragment;
import app.ui.binding.ActivityOrderDetailBinding;
import shopserver.ShopData;

/** J23 an order's detail, its links and confirming a pickup. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private HomeActivity home;
    private OrderListFragment orders;

    @Before
    public void openOrders() {
        home = ShopSession.home();
        orders = ShopSession.openMenu(home, R.id.tab_home_guide, 3, OrderListFragment.class);
        ShopSession.settleUntil(() -> !orders.adapter.getData2().isEmpty());
    }

    private OrderDetailActivity open(String docNum) {
        ShopSession.settleUntil(() -> orders.adapter.getData2().stream().anyMatch(row -> row.getDocNum().equals(docNum)));
        for (OrderList row : orders.adapter.getData2()) {
            if (row.getDocNum().equals(docNum)) orders.onItemClick(null, 0, row);
        }
        OrderDetailActivity detail = ShopSession.next(home, OrderDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getDialogBinding().tvOrderNumber.getText().length() > 0);
        return detail;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString().replace(",", "");
    }

    @Test
    public void anUnpaidOrderShowsItsAmountsAndLinksToPaymentDepositAndCancel() {
        OrderDetailActivity detail = open("SO2405210003");
        ActivityOrderDetailBinding view = detail.getDialogBinding();
        assertEquals("「未收银」", text(view.cbOrderDetailStatus));
        assertEquals("暂无", text(view.tvOrderDetailMember));
        assertEquals("¥5200.00", text(view.tvOrderDetailPrice1));
        assertEquals("-¥500.00", text(view.tvOrderDetailPrice3));
        assertEquals("¥4700.00", text(view.tvOrderDetailReceivable));
        assertEquals(1, view.rvOrderDetail.getAdapter().getItemCount());
        assertEquals(View.GONE, view.wrapOrderDetailDeliver.getVisibility());

        assertEquals("补收银", text(view.btnOrderDetailPrint));
        ShopSession.click(view.btnOrderDetailPrint);
        Intent fee = shadowOf(detail).getNextStartedActivity();
        assertEquals(FeeSubmitActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals("SO2405210003", fee.getStringExtra("extra_fee_id"));

        ShopSession.click(view.wrapOrderDetailDeposit);
        Intent deposit = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositDetailActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("DD2405180001", deposit.getStringExtra("extra_deposit_detail_id"));

        ShopSession.click(view.btnOrderDetailCancel);
        OrderCancelActivity cancel = ShopSession.next(detail, OrderCancelActivity.class);
        assertEquals("SO2405210003", text(cancel.getDialogBinding().tvOrderCancelDocNum));
        assertTrue(text(cancel.getDialogBinding().tvOrderCancelDiscount).contains("定金 -¥500.00"));
    }

    @Test
    public void aSettledOrderPrintsAndAPaidPickupIsConfirmed() {
        OrderDetailActivity settled = open("SO2405200002");
        assertEquals("打印预览", text(settled.getDialogBinding().btnOrderDetailPrint));
        assertEquals(View.GONE, settled.getDialogBinding().btnOrderDetailCancel.getVisibility());
        ShopSession.click(settled.getDialogBinding().btnOrderDetailPrint);
        Intent print = shadowOf(settled).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("Order", print.getStringExtra("type"));

        ShopSession.click(orders.getBinding().textView3);
        OrderDetailActivity pickup = open("SO2405220005");
        ActivityOrderDetailBinding view = pickup.getDialogBinding();
        assertEquals("自提", text(view.tvOrderDetailDeliverType));
        assertEquals(View.VISIBLE, view.btnOrderDetailConfirm.getVisibility());
        ShopSession.click(view.btnOrderDetailConfirm);
        ShopSession.settleUntil(() -> view.btnOrderDetailConfirm.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, view.btnOrderDetailRe.getVisibility());
        assertEquals("Y", ShopData.text(ShopSession.server().data().find("orders", "DocNum", "SO2405220005"), "DeliveryStatus"));
    }
}
