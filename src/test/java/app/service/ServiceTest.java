/*
 * Exercises the guide tab's service orders: the list, one service's detail and payment, a new
 * order with its validation alerts, and cancelling an unpaid order. Before each test, sub-menu 5
 * of the guide tab is opened and its rows awaited. Robolectric does not run the activities the app
 * starts, so each screen is built from its start intent with ShopSession.next, and once it
 * finishes its result goes back to its starter with ShopSession.returnResult; every step keeps
 * that next-then-returnResult order. The server's seeded orders decide which document numbers
 * exist and which one is unpaid or cancellable.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberGuideSelectActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceAddActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceCancelActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceDetailActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.product.ProductSearchActivity;
import com.talvonia.shop_tablet.pojo.func.ServiceBean;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The guide tab's service entry, a service's detail and payment, a new service order, cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private HomeActivity home;
    private ServiceListFragment services;

    @Before
    public void openServices() {
        home = ShopSession.home();
        services = ShopSession.openMenu(home, R.id.tab_home_guide, 5, ServiceListFragment.class);
        ShopSession.settleUntil(() -> services.getAdapter().getDataCount() > 0);
    }

    /**
     * Document numbers in adapter order, so an index here is the row position that clickRow taps.
     */
    private List<String> docNums() {
        return services.getAdapter().getData2().stream().map(ServiceBean::getDocNum).collect(Collectors.toList());
    }

    private ServiceDetailActivity openDetail(String docNum) {
        ShopSession.clickRow(services.getBinding().recyclerView, docNums().indexOf(docNum));
        ServiceDetailActivity detail = ShopSession.next(home, ServiceDetailActivity.class);
        // The detail loads from the server after the screen is built, so it is null at first.
        ShopSession.settleUntil(() -> detail.getDetail() != null);
        return detail;
    }

    @Test
    public void servicesAreListedAndOneIsOpenedAndPaid() {
        assertTrue(docNums().containsAll(List.of("FW20240605001", "FW20240612002")));
        ServiceDetailActivity detail = openDetail("FW20240605001");
        // Here the fields named dateView and statusView show the service's type and its service
        // item.
        assertEquals("清洗", detail.getDialogBinding().dateView.getText().toString());
        assertEquals("超声波清洗", detail.getDialogBinding().statusView.getText().toString());
        assertEquals(1, detail.getAdapter().getDataCount());
        // a service's product row has no refund column (退款 and its amount)
        View row = ShopSession.rowAt(detail.getDialogBinding().recyclerView, 0).itemView;
        assertEquals(View.GONE, ((View) row.findViewById(R.id.tvSalesMoney).getParent()).getVisibility());

        // Finds the unpaid order by the text its row shows instead of by a fixed position.
        int unpaid = ShopSession.rowNamed(services.getBinding().recyclerView, "FW20240612002");
        // Tapping the row's default_text view opens the fee screen, not the detail.
        ShopSession.click(services.getBinding().recyclerView.findViewHolderForAdapterPosition(unpaid).itemView.findViewById(R.id.default_text));
        FeeSubmitActivity fee = ShopSession.next(home, FeeSubmitActivity.class);
        // The total arrives from the server, so it stays 0 until delivered.
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        assertEquals(120.0, fee.getFeeTotal(), 0.001);
        // Pays the total of 120 in cash.
        fee.cash.setText("120");
        ShopSession.click(fee.enter);
        // The fee screen finishes itself once payment is accepted; only then can its result be
        // handed back.
        ShopSession.settleUntil(fee::isFinishing);
        ShopSession.returnResult(home, fee);
        // The result makes the list reload, so the wait needs both rows present and this order
        // shown as 已结算.
        ShopSession.settleUntil(() -> services.getAdapter().getDataCount() > 0
                && services.getAdapter().getData2().stream().anyMatch(s -> s.getDocNum().equals("FW20240612002") && s.getDocStatus().equals("已结算")));
    }

    /**
     * Taps submit and returns the message of the newest dialog, so each call reads the alert
     * raised by this tap.
     */
    private String alertAfterSubmit(ServiceAddActivity add) {
        ShopSession.click(add.findViewById(R.id.action_positive));
        return ShopSession.dialogMessage();
    }

    @Test
    public void aServiceOrderIsMadeAndGoesToPayment() {
        ShopSession.click(services.getBinding().actionButton);
        ServiceAddActivity add = ShopSession.next(home, ServiceAddActivity.class);
        // Validation runs in a set order: guide, then amount, then service type, each alert shown
        // while the earlier fields are filled.
        assertEquals("请选择导购!", alertAfterSubmit(add));
        ShopSession.click(add.findViewById(R.id.wrap_service_add_guide));
        MemberGuideSelectActivity guides = ShopSession.next(add, MemberGuideSelectActivity.class);
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() >= 2);
        // The guide row is located by the name it shows.
        ShopSession.clickRow(guides.selectRecycler, ShopSession.rowNamed(guides.selectRecycler, "刘洋"));
        ShopSession.returnResult(add, guides);
        assertEquals("刘洋", add.getDialogBinding().tvGuide.getText().toString());
        assertEquals("未填写金额!", alertAfterSubmit(add));
        add.getDialogBinding().etAmount.setText("60");
        assertEquals("请选择服务类型!", alertAfterSubmit(add));

        ShopSession.click(add.findViewById(R.id.wrap_service_add_search));
        ProductSearchActivity search = ShopSession.next(add, ProductSearchActivity.class);
        // Searching by item code narrows the list to exactly one product.
        search.getDialogBinding().etProductSearch.setText("HY1906");
        ShopSession.settleUntil(() -> search.getAdapter().getDataCount() == 1);
        ShopSession.clickRow(search.getDialogBinding().rvProductSearch, 0);
        ShopSession.returnResult(add, search);
        // Choosing the product fills the member field on the order screen.
        assertTrue(add.getDialogBinding().tvMemberName.getText().toString().startsWith("张伟"));

        ((RadioButton) add.getDialogBinding().rgServiceType.findViewWithTag("维修")).setChecked(true);
        add.getDialogBinding().etRemark.setText("链扣维修");
        ShopSession.click(add.findViewById(R.id.action_positive));
        // Submitting waits for the server before starting payment, so the fee screen is awaited
        // rather than read at once.
        FeeSubmitActivity fee = awaitScreen(add);
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        assertEquals(60.0, fee.getFeeTotal(), 0.001);
        // The fee screen is started with type Service.
        assertEquals("Service", fee.getIntent().getStringExtra("extra_fee_type"));
    }

    /**
     * peekNextStartedActivity leaves the intent in place, so next can then take it and build the
     * screen.
     */
    private static FeeSubmitActivity awaitScreen(Activity from) {
        ShopSession.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return ShopSession.next(from, FeeSubmitActivity.class);
    }

    @Test
    public void anUnpaidServiceOrderIsCancelledFromItsDetail() {
        // This seeded order is unpaid, so its detail offers cancelling.
        ServiceDetailActivity detail = openDetail("FW20240620004");
        assertEquals("取消服务", detail.getDialogBinding().button.getText().toString());
        ShopSession.click(detail.getDialogBinding().button);
        ServiceCancelActivity cancel = ShopSession.next(detail, ServiceCancelActivity.class);
        // Confirming before a guide is chosen raises the alert checked below.
        ShopSession.click(cancel.findViewById(R.id.imageView32));
        assertEquals("请选择导购", ShopSession.dialogMessage());
        ShopSession.click(cancel.findViewById(R.id.editTextFrame3));
        MemberGuideSelectActivity guides = ShopSession.next(cancel, MemberGuideSelectActivity.class);
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() >= 2);
        // Any guide will do, so the first row is taken.
        ShopSession.clickRow(guides.selectRecycler, 0);
        ShopSession.returnResult(cancel, guides);
        cancel.getDialogBinding().editText.setText("顾客取回");
        ShopSession.click(cancel.findViewById(R.id.imageView32));
        // The cancel screen finishes once the server accepts the cancellation.
        ShopSession.settleUntil(cancel::isFinishing);
        ShopSession.returnResult(detail, cancel);
        // The detail refreshes its status after receiving the result.
        ShopSession.settleUntil(() -> "已取消".equals(detail.getDetail().getDocStatus()));
        // The detail also sets RESULT_OK for whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
