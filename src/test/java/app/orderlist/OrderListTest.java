package app.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.FilterCompatActivity;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;
import com.talvonia.shop_tablet.pojo.func.OrderList;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopData;

/** J20 browsing orders (tabs, sort, the shared filter J49) and J22 paying an order from its row. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private HomeActivity home;
    private OrderListFragment orders;

    @Before
    public void openOrders() {
        home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_guide));
        home.onSubMenuSelect(3);
        orders = (OrderListFragment) home.getFragmentLoader().getCurrentPage();
        ShopSession.settleUntil(() -> !orders.adapter.getData2().isEmpty());
    }

    private List<String> docNums() {
        List<String> out = new ArrayList<>();
        for (OrderList row : orders.adapter.getData2()) out.add(row.getDocNum());
        return out;
    }

    private void reloaded(int rows) {
        ShopSession.settleUntil(() -> orders.adapter.getData2().size() == rows);
        assertEquals(rows, orders.adapter.getData2().size());
    }

    private final Map<Activity, Intent> started = new HashMap<>();

    /** Runs the screen the last click started. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        started.put(screen, intent);
        return screen;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private void returnTo(Activity host, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(started.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShopSession.settle(300);
    }

    @Test
    public void theStoresOrdersShowWithTabsSortAndFilter() {
        assertEquals(List.of("SO2405210004", "SO2405210003", "SO2405200002", "SO2405200001"), docNums());
        assertTrue(orders.getBinding().textView2.getText().toString().startsWith("共4个订单5件"));
        assertFalse(orders.adapter.hasMore);

        ShopSession.click(orders.getBinding().filterView2);
        List<String> byTotal = List.of("SO2405210003", "SO2405200001", "SO2405200002", "SO2405210004");
        ShopSession.settleUntil(() -> docNums().equals(byTotal));
        assertEquals(byTotal, docNums());

        ShopSession.click(orders.getBinding().textView3);
        reloaded(2);
        assertEquals("小程序订单管理", orders.getBinding().textView1.getText().toString());
        ShopSession.click(orders.getBinding().textView3);
        reloaded(4);

        ShopSession.click(orders.getBinding().button);
        FilterCompatActivity filter = next(home, FilterCompatActivity.class);
        ShopSession.settleUntil(() -> filter.getItems().size() == 2);
        ConditionItem status = filter.getItems().get(1);
        assertEquals("订单状态", status.getName());
        filter.onItemClick(null, 1, status);
        ConditionSelectActivity select = next(filter, ConditionSelectActivity.class);
        select.onItemClick(new View(select), 1, select.getList().get(1));
        ShopSession.click(select.findViewById(R.id.select_confirm));
        returnTo(filter, select);
        ShopSession.click(filter.findViewById(R.id.btn_confirm));
        returnTo(home, filter);
        reloaded(2);
        assertEquals(List.of("SO2405210003", "SO2405200001"), docNums());
    }

    private FeeSubmitActivity pay(String docNum) {
        int row = docNums().indexOf(docNum);
        orders.onFeeClick(null, row, orders.adapter.getData2().get(row));
        FeeSubmitActivity fee = next(home, FeeSubmitActivity.class);
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        return fee;
    }

    private static String toastAfter(FeeSubmitActivity fee, String cash, String wechat) {
        ShadowToast.reset();
        fee.cash.setText(cash);
        fee.wechat.setText(wechat);
        ShopSession.click(fee.enter);
        ShopSession.settleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void paymentTakesExactlyWhatIsDueAndSettlesTheOrder() {
        FeeSubmitActivity fee = pay("SO2405210003");
        assertEquals(4700.0, fee.getFeeTotal(), 0.001);
        assertTrue(fee.money.getText().toString().contains("4,700.00") || fee.money.getText().toString().contains("4700.00"));

        assertTrue(toastAfter(fee, "4000", "800"), ShadowToast.getTextOfLatestToast().startsWith("收款金额超出"));
        assertTrue(toastAfter(fee, "4000", "600"), ShadowToast.getTextOfLatestToast().startsWith("收款金额不足"));
        assertFalse(fee.isFinishing());

        assertEquals("收银成功", toastAfter(fee, "4000", "700"));
        ShopSession.settleUntil(fee::isFinishing);
        returnTo(home, fee);
        ShopSession.settleUntil(() -> orders.adapter.getData2().size() == 4 && orders.adapter.getData2().get(1).getDocStatus().equals("已结算"));
        JsonObject stored = ShopSession.server().data().find("orders", "DocNum", "SO2405210003");
        assertEquals("已结算", ShopData.text(stored, "DocStatus"));
        assertEquals("4000.0", ShopData.text(stored, "Cash"));
        assertEquals("700.0", ShopData.text(stored, "WxPay"));
    }
}
