/*
 * Drives the order screens the way a user would and checks what the screens show and what the stub
 * server stores. Before each test, the order list is opened from the guide tab and the test waits
 * until the first rows arrive. The open helper then finds a row by document number, clicks it and
 * waits until the detail screen has loaded that order. The tests cover an unpaid order's amounts
 * and links, a settled order's print link, a pickup being confirmed, and a cancellation that is
 * refused until a guide and a reason are given.
 */
package com.talvonia.shop_tablet.gui.guide.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositDetailActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberGuideSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.stock.print.PrintActivity;
import com.talvonia.shop_tablet.pojo.func.OrderList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.orderlist.OrderListFragment;
import app.ui.binding.ActivityOrderDetailBinding;
import shopserver.ShopData;

/** An order's detail, its links and confirming a pickup; cancelling an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private HomeActivity home;
    /**
     * Shared by all tests, so that open can look up rows in the list that the setup has already
     * loaded.
     */
    private OrderListFragment orders;

    @Before
    public void openOrders() {
        home = ShopSession.home();
        orders = ShopSession.openMenu(home, R.id.tab_home_guide, 3, OrderListFragment.class);
        // Waiting here means every test starts with rows in the list, and not with a request still
        // in flight.
        ShopSession.settleUntil(() -> !orders.adapter.getData2().isEmpty());
    }

    private OrderDetailActivity open(String docNum) {
        // A wanted order may arrive after the first rows, so this waits for its own document
        // number and not just for any data.
        ShopSession.settleUntil(() -> orders.adapter.getData2().stream().anyMatch(row -> row.getDocNum().equals(docNum)));
        for (OrderList row : orders.adapter.getData2()) {
            // The real row object is passed with position 0 and no view, so the click handler must
            // rely only on the row to choose the order.
            if (row.getDocNum().equals(docNum)) orders.onItemClick(null, 0, row);
        }
        OrderDetailActivity detail = ShopSession.next(home, OrderDetailActivity.class);
        // The order number text is empty until the detail request returns, so a non-empty number
        // marks the screen as loaded.
        ShopSession.settleUntil(() -> detail.getDialogBinding().tvOrderNumber.getText().length() > 0);
        return detail;
    }

    private static String text(TextView view) {
        // Strips thousands separators, so a shown "¥5,200.00" is compared as "¥5200.00".
        return view.getText().toString().replace(",", "");
    }

    @Test
    public void anUnpaidOrderShowsItsAmountsAndLinksToPaymentDepositAndCancel() {
        // An unpaid order that has a deposit set against it.
        OrderDetailActivity detail = open("SO2405210003");
        ActivityOrderDetailBinding view = detail.getDialogBinding();
        assertEquals("「未收银」", text(view.cbOrderDetailStatus));
        assertEquals("张晓敏", text(view.tvOrderDetailGuide));
        assertEquals("¥5200.00", text(view.tvOrderDetailPrice1));
        assertEquals("-¥500.00", text(view.tvOrderDetailPrice3));
        // Receivable is the price less the deposit: 5200.00 - 500.00 = 4700.00.
        assertEquals("¥4700.00", text(view.tvOrderDetailReceivable));
        assertEquals(1, view.rvOrderDetail.getAdapter().getItemCount());
        assertEquals(View.GONE, view.wrapOrderDetailDeliver.getVisibility());

        // For an unpaid order, the print button is labelled for taking payment and opens the fee
        // screen instead of printing.
        assertEquals("补收银", text(view.btnOrderDetailPrint));
        ShopSession.click(view.btnOrderDetailPrint);
        // getNextStartedActivity consumes the intent, so each later click is checked against its
        // own intent.
        Intent fee = shadowOf(detail).getNextStartedActivity();
        assertEquals(FeeSubmitActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals("SO2405210003", fee.getStringExtra("extra_fee_id"));

        ShopSession.click(view.wrapOrderDetailDeposit);
        Intent deposit = shadowOf(detail).getNextStartedActivity();
        assertEquals(DepositDetailActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("DD2405180001", deposit.getStringExtra("extra_deposit_detail_id"));

        // The cancel screen opens through ShopSession.next and not by reading the intent, because
        // its own fields are checked next.
        ShopSession.click(view.btnOrderDetailCancel);
        OrderCancelActivity cancel = ShopSession.next(detail, OrderCancelActivity.class);
        assertEquals("SO2405210003", text(cancel.getDialogBinding().tvOrderCancelDocNum));
        // The deposit set against the order is carried over to the cancel screen as a discount
        // line.
        assertTrue(text(cancel.getDialogBinding().tvOrderCancelDiscount).contains("定金 -¥500.00"));
    }

    @Test
    public void aSettledOrderPrintsAndAPaidPickupIsConfirmed() {
        OrderDetailActivity settled = open("SO2405200002");
        assertEquals("打印预览", text(settled.getDialogBinding().btnOrderDetailPrint));
        // A settled order hides the cancel button, and its print button goes to a print preview of
        // type "Order".
        assertEquals(View.GONE, settled.getDialogBinding().btnOrderDetailCancel.getVisibility());
        ShopSession.click(settled.getDialogBinding().btnOrderDetailPrint);
        Intent print = shadowOf(settled).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("Order", print.getStringExtra("type"));

        // After this click, open waits until the pickup order appears in the list before it clicks
        // the row.
        ShopSession.click(orders.getBinding().textView3);
        OrderDetailActivity pickup = open("SO2405220005");
        ActivityOrderDetailBinding view = pickup.getDialogBinding();
        assertEquals("自提", text(view.tvOrderDetailDeliverType));
        assertEquals(View.VISIBLE, view.btnOrderDetailConfirm.getVisibility());
        ShopSession.click(view.btnOrderDetailConfirm);
        // Confirming is done through the server, so the test waits for the confirm button to go
        // away and does not assert right after the click.
        ShopSession.settleUntil(() -> view.btnOrderDetailConfirm.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, view.btnOrderDetailRe.getVisibility());
        // Reads the stored order back, showing that the delivery status was saved and not only
        // changed on screen.
        assertEquals("Y", ShopData.text(ShopSession.server().data().find("orders", "DocNum", "SO2405220005"), "DeliveryStatus"));
    }

    @Test
    public void cancellingNeedsAGuideAndAReasonAndCancelsTheOrder() {
        OrderDetailActivity detail = open("SO2405230007");
        ShopSession.click(detail.getDialogBinding().btnOrderDetailCancel);
        OrderCancelActivity cancel = ShopSession.next(detail, OrderCancelActivity.class);
        // Clears earlier dialogs, so the latest dialog is the one this click raises.
        ShadowDialog.reset();
        ShopSession.click(cancel.findViewById(R.id.btnOrderCancelEnsure));
        // The guide is checked first; no reason has been entered yet either.
        assertEquals("请选择导购", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        ShopSession.click(cancel.findViewById(R.id.id_tv_order_cancel_guide));
        MemberGuideSelectActivity guides = ShopSession.next(cancel, MemberGuideSelectActivity.class);
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() > 0);
        ShopSession.clickRow(guides.selectRecycler, ShopSession.rowNamed(guides.selectRecycler, "陈静"));
        ShopSession.returnResult(cancel, guides);
        assertEquals("陈静", text(cancel.getDialogBinding().tvOrderCancelGuide));

        // Cleared so that the wait below ends on a toast raised by this click and not on an older
        // one.
        ShadowToast.reset();
        ShopSession.click(cancel.findViewById(R.id.btnOrderCancelEnsure));
        ShopSession.settleUntil(() -> ShadowToast.getLatestToast() != null);
        // A missing reason is reported as a toast, whereas a missing guide is reported as a
        // dialog.
        assertEquals("请填写作废原因", ShadowToast.getTextOfLatestToast());

        cancel.getDialogBinding().etOrderCancelRemark.setText("顾客不要了");
        ShopSession.click(cancel.findViewById(R.id.btnOrderCancelEnsure));
        ShopSession.settleUntil(cancel::isFinishing);
        // Handing the cancel screen's result back makes the detail screen finish, because the
        // cancelled order has nothing left to show.
        ShopSession.returnResult(detail, cancel);
        assertTrue(detail.isFinishing());
        JsonObject stored = ShopSession.server().data().find("orders", "DocNum", "SO2405230007");
        assertEquals("已取消", ShopData.text(stored, "DocStatus"));
        assertEquals("陈静", ShopData.text(stored, "CancelBy"));
        assertEquals("顾客不要了", ShopData.text(stored, "CancelRemark"));
    }
}
