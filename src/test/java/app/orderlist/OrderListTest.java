/*
 * Robolectric tests of the order list reached from the guide tab. openOrders opens the list before
 * each test and waits for rows. seeded keeps only orders whose document number carries the seeded
 * prefix. The tests cover the tabs, the sort and the shared filter, paying an order from its row
 * with amount checks shown as toasts, and attaching a member. They confirm the stored order in the
 * server's data.
 */
package app.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.FilterCompatActivity;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.origin.MemberSelectActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;
import com.talvonia.shop_tablet.pojo.func.OrderList;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopData;

/** Browsing orders (tabs, sort, the shared filter) and paying an order from its row. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private HomeActivity home;
    private OrderListFragment orders;

    @Before
    public void openOrders() {
        home = ShopSession.home();
        orders = ShopSession.openMenu(home, R.id.tab_home_guide, 3, OrderListFragment.class);
        ShopSession.settleUntil(() -> !orders.adapter.getData2().isEmpty());
    }

    private List<String> docNums() {
        List<String> out = new ArrayList<>();
        for (OrderList row : orders.adapter.getData2()) out.add(row.getDocNum());
        return out;
    }

    /** The seeded orders among the rows shown, in their order (checkout in other tests adds orders of today). */
    private List<String> seeded() {
        List<String> out = new ArrayList<>();
        // Keeps list order, so sorted results can be compared directly.
        for (String docNum : docNums()) if (docNum.startsWith("SO24052")) out.add(docNum);
        return out;
    }

    private void showsSeeded(List<String> expected) {
        // Waits first and asserts after, so a failure reports the actual list.
        ShopSession.settleUntil(() -> seeded().equals(expected));
        assertEquals(expected, seeded());
    }

    @Test
    public void theStoresOrdersShowWithTabsSortAndFilter() {
        showsSeeded(List.of("SO2405230007", "SO2405210004", "SO2405210003", "SO2405200002", "SO2405200001"));
        // The count text covers every row shown, seeded or not.
        assertTrue(orders.getBinding().textView2.getText().toString().startsWith("共" + docNums().size() + "个订单"));
        // hasMore false means the adapter expects no further page after the one loaded.
        assertFalse(orders.adapter.hasMore);

        ShopSession.click(orders.getBinding().filterView2);
        // filterView2 reorders the same five seeded orders.
        showsSeeded(List.of("SO2405210003", "SO2405200001", "SO2405230007", "SO2405200002", "SO2405210004"));

        ShopSession.click(orders.getBinding().textView3);
        // textView3 switches to a second set of orders with its own title; a second tap returns to
        // the first set in the order last chosen.
        showsSeeded(List.of("SO2405220005", "SO2405220006"));
        assertEquals("小程序订单管理", orders.getBinding().textView1.getText().toString());
        ShopSession.click(orders.getBinding().textView3);
        showsSeeded(List.of("SO2405210003", "SO2405200001", "SO2405230007", "SO2405200002", "SO2405210004"));

        ShopSession.click(orders.getBinding().button);
        FilterCompatActivity filter = ShopSession.next(home, FilterCompatActivity.class);
        ShopSession.settleUntil(() -> filter.getItems().size() == 2);
        ConditionItem status = filter.getItems().get(1);
        assertEquals("订单状态", status.getName());
        // Row 1 is the order-status condition, and option index 2 is the settled status.
        filter.onItemClick(null, 1, status);
        ConditionSelectActivity select = ShopSession.next(filter, ConditionSelectActivity.class);
        assertEquals("已结算", select.getList().get(2).getFilterName());
        select.onItemClick(new View(select), 2, select.getList().get(2));
        ShopSession.click(select.findViewById(R.id.select_confirm));
        ShopSession.returnResult(filter, select);
        ShopSession.click(filter.findViewById(R.id.btn_confirm));
        ShopSession.returnResult(home, filter);
        // The wait needs a settled order present and an unsettled one gone, so it cannot pass on
        // the unfiltered list; every remaining row must then be settled.
        ShopSession.settleUntil(() -> docNums().contains("SO2405200002") && !docNums().contains("SO2405200001"));
        for (OrderList row : orders.adapter.getData2()) assertEquals("已结算", row.getDocStatus());
    }

    private FeeSubmitActivity pay(String docNum) {
        // The order must be among the shown rows; otherwise indexOf returns -1 and get throws.
        int row = docNums().indexOf(docNum);
        orders.onFeeClick(null, row, orders.adapter.getData2().get(row));
        FeeSubmitActivity fee = ShopSession.next(home, FeeSubmitActivity.class);
        // The fee screen's total stays zero until the amount due has loaded.
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        return fee;
    }

    private static String toastAfter(FeeSubmitActivity fee, String cash, String wechat) {
        // Clearing the toast record means the wait below can only end on the toast raised by this
        // click, not an earlier one.
        ShadowToast.reset();
        fee.cash.setText(cash);
        fee.wechat.setText(wechat);
        ShopSession.click(fee.enter);
        ShopSession.settleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void paymentTakesExactlyWhatIsDueAndSettlesTheOrder() {
        FeeSubmitActivity fee = pay("SO2405200001");
        assertEquals(3560.0, fee.getFeeTotal(), 0.001);
        assertEquals("¥ 3560.00", fee.money.getText().toString().replace(",", ""));

        // With 3560 due, cash 3000 plus WeChat 800 makes 3800 and is refused as too much, 3000
        // plus 500 makes 3500 and is refused as too little, and only 3000 plus 560 matches
        // exactly.
        assertTrue(toastAfter(fee, "3000", "800"), ShadowToast.getTextOfLatestToast().startsWith("收款金额超出"));
        assertTrue(toastAfter(fee, "3000", "500"), ShadowToast.getTextOfLatestToast().startsWith("收款金额不足"));
        // Refused amounts leave the fee screen open.
        assertFalse(fee.isFinishing());

        assertEquals("收银成功", toastAfter(fee, "3000", "560"));
        ShopSession.settleUntil(fee::isFinishing);
        ShopSession.returnResult(home, fee);
        ShopSession.settleUntil(() -> orders.adapter.getData2().stream().anyMatch(row -> row.getDocNum().equals("SO2405200001") && row.getDocStatus().equals("已结算")));
        JsonObject stored = ShopSession.server().data().find("orders", "DocNum", "SO2405200001");
        assertEquals("已结算", ShopData.text(stored, "DocStatus"));
        // The two amounts are stored separately, in Cash and WxPay, as the text of their double
        // values.
        assertEquals("3000.0", ShopData.text(stored, "Cash"));
        assertEquals("560.0", ShopData.text(stored, "WxPay"));
    }

    @Test
    public void aMemberIsAttachedFromItsRow() {
        int row = docNums().indexOf("SO2405210003");
        orders.onMemberClick(null, row, orders.adapter.getData2().get(row));
        MemberSelectActivity select = ShopSession.next(home, MemberSelectActivity.class);
        ShopSession.settleUntil(() -> select.adapter.getDataCount() > 0);
        // A search action on the phone-number field narrows the member list to one match.
        select.search.setText("13900000002");
        select.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.settleUntil(() -> select.adapter.getDataCount() == 1);
        ShopSession.clickRow(select.memberRecycler, 0);
        ShopSession.returnResult(home, select);
        ShopSession.settleUntil(() -> orders.adapter.getData2().stream().anyMatch(order -> "陈军".equals(order.getMemberName())));
        // The picked member's code is written to the order on the server.
        assertEquals("M0002", ShopData.text(ShopSession.server().data().find("orders", "DocNum", "SO2405210003"), "MemberCode"));
    }
}
