/*
 * Robolectric tests of receiving deliveries on the arrivals list. The first test signs in through
 * a second account and sends an item to store S001 from the menu with the add-delivery button. It
 * then switches to the home session, opens the incoming delivery and confirms it through
 * ArrivalDetailActivity and ArrivalEnsureActivity. Last, it checks the item's store and status in
 * the server's data. The second test receives only one line of a two-line delivery, and the third
 * narrows the list with the shared filter screens.
 */
package app.delivery;

import static org.junit.Assert.assertEquals;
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
import com.talvonia.shop_tablet.gui.origin.LoginActivity;
import com.talvonia.shop_tablet.gui.stock.ArrivalDetailActivity;
import com.talvonia.shop_tablet.gui.stock.ArrivalEnsureActivity;
import com.talvonia.shop_tablet.gui.stock.DeliverAddActivity;
import com.talvonia.shop_tablet.gui.stock.DeliverFragment;
import com.talvonia.shop_tablet.gui.stock.StockSteps;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;
import com.talvonia.shop_tablet.pojo.func.Deliver;
import com.talvonia.shop_tablet.pojo.func.NameCodePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopData;

/** Arrivals (stock menu 20): a transfer from another store received, one delivery in part. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalTest {

    /**
     * Finds a listed delivery by document number, or null while it is not listed, which makes it
     * usable as a wait condition.
     */
    private static Deliver row(DeliverListFragment list, String docNum) {
        return list.getAdapter().getData2().stream().filter(d -> d.getDocNum().equals(docNum)).findFirst().orElse(null);
    }

    private static String item(String code, String field) {
        // Reads one field of a stock item straight from the server's data, so statuses are checked
        // where they are stored rather than on screen.
        return ShopData.text(ShopSession.server().data().find("stockItems", "ItemCode", code), field);
    }

    @Test
    public void aTransferFromAnotherStoreArrivesInStock() {
        ShopSession.server();
        LoginActivity login = ShopSession.openLogin("");
        ShopSession.submit(login, "TV001", "sz002", "gold2024", true);
        // The home screen is built from the Intent the login screen started, so it runs under the
        // account just signed in.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class, ShopSession.awaitNextScreen(login)).setup().get();
        DeliverFragment sent = StockSteps.openMenu(other, 19);
        ShopSession.click(sent.getView().findViewById(R.id.bt_add_deliver));
        DeliverAddActivity add = StockSteps.next(other, DeliverAddActivity.class);
        StockSteps.search(add.getDialogBinding().etDeliverAddSearch, "HY2004");
        ShopSession.settleUntil(() -> add.getDialogBinding().resultList.getAdapter().getItemCount() == 1);
        ShopSession.click(add.findViewById(R.id.to_user_view));
        StockSteps.pickGuide(add);
        // The store picker is not run: the test takes its candidate list from the started Intent,
        // checks the first entry and returns it as the picked store.
        ShopSession.click(add.findViewById(R.id.to_store_view));
        Intent stores = shadowOf(add).getNextStartedActivity();
        NameCodePair first = stores.<NameCodePair>getParcelableArrayListExtra("extra_select_data").get(0);
        assertEquals("S001", first.getCode());
        shadowOf(add).receiveResult(stores, Activity.RESULT_OK, new Intent().putExtra("extra_select_data", first));
        ShopSession.click(add.getDialogBinding().submitButton);
        ShopSession.settleUntil(add::isFinishing);
        // Once the delivery is submitted, the item is in transit on the server.
        assertEquals("在途", item("HY2004", "Status"));

        // The default home session is the receiving side, and its arrivals list shows the delivery
        // just sent as its first row.
        HomeActivity home = ShopSession.home();
        DeliverListFragment list = StockSteps.openMenu(home, 20);
        ShopSession.settleUntil(() -> !list.getAdapter().getData2().isEmpty());
        Deliver incoming = list.getAdapter().getData2().get(0);
        assertEquals("恒悦珠宝湖滨店", incoming.getWhsFromName());
        assertEquals("未到货", incoming.getDocStatus());

        list.onItemClick(null, 0, incoming);
        ArrivalDetailActivity detail = StockSteps.next(home, ArrivalDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getAdapter().getData2().size() == 1);
        assertEquals(incoming.getDocNum(), detail.getDialogBinding().tvArrivalDetailNum.getText().toString());
        // Confirming from the detail screen opens the receipt screen with the same single line.
        ShopSession.click(detail.getDialogBinding().btnArrivalDetailEnsure);
        ArrivalEnsureActivity ensure = StockSteps.next(detail, ArrivalEnsureActivity.class);
        ShopSession.settleUntil(() -> ensure.getAdapter().getData2().size() == 1);
        // Confirming before a guide is chosen only raises this alert; a guide is picked next.
        ShopSession.click(ensure.getDialogBinding().button);
        assertEquals("请先选择导购！", StockSteps.alert());
        ShopSession.click(ensure.getDialogBinding().textView5);
        StockSteps.pickGuide(ensure);
        ensure.getDialogBinding().editText.setText("包装完好");
        ShopSession.click(ensure.getDialogBinding().button);
        ShopSession.settleUntil(ensure::isFinishing);
        // The receipt screen and then the detail screen close back to the list, which reloads with
        // the new status.
        StockSteps.back(detail, ensure);
        StockSteps.back(home, detail);
        ShopSession.settleUntil(() -> "已到货".equals(list.getAdapter().getData2().get(0).getDocStatus()));
        // After receipt the item belongs to store S001 and is in stock again.
        assertEquals("S001", item("HY2004", "StoreCode"));
        assertEquals("在库", item("HY2004", "Status"));
    }

    @Test
    public void aDeliveryReceivedInPartStaysOpenForTheRest() {
        HomeActivity home = ShopSession.home();
        DeliverListFragment list = StockSteps.openMenu(home, 20);
        ShopSession.settleUntil(() -> row(list, "DB20240520001") != null);
        // The row's confirm action opens the receipt screen directly, skipping the detail screen.
        list.onItemConfirmClick(null, 0, row(list, "DB20240520001"));
        ArrivalEnsureActivity ensure = StockSteps.next(home, ArrivalEnsureActivity.class);
        ShopSession.settleUntil(() -> ensure.getAdapter().getData2().size() == 2);
        // textView1 drops from 2 to 1 after the second line is clicked, so only the first line is
        // received; the checks below show it in stock and the other line still in transit.
        assertEquals("2", ensure.getDialogBinding().textView1.getText().toString());
        ensure.onItemClick(null, 1, ensure.getAdapter().getData2().get(1));
        assertEquals("1", ensure.getDialogBinding().textView1.getText().toString());
        ShopSession.click(ensure.getDialogBinding().textView5);
        StockSteps.pickGuide(ensure);
        ShopSession.click(ensure.getDialogBinding().button);
        ShopSession.settleUntil(ensure::isFinishing);
        StockSteps.back(home, ensure);
        ShopSession.settleUntil(() -> "部分到货".equals(row(list, "DB20240520001").getDocStatus()));
        assertEquals("在库", item("HY1801", "Status"));
        assertEquals("在途", item("HY1802", "Status"));
    }

    @Test
    public void theFilterScreenNarrowsArrivalsToAStatus() {
        HomeActivity home = ShopSession.home();
        DeliverListFragment list = StockSteps.openMenu(home, 20);
        ShopSession.settleUntil(() -> row(list, "DB20240520001") != null);
        // Tapping the title opens the shared filter screen.
        ShopSession.click(list.getBinding().titleText);
        FilterCompatActivity filter = StockSteps.next(home, FilterCompatActivity.class);
        ShopSession.settleUntil(() -> filter.getItems().size() == 2);
        ConditionItem status = filter.getItems().get(1);
        assertEquals("到货状态", status.getName());
        // Row 1 is the arrival-status condition; among its options, index 3 is the arrived status.
        filter.onItemClick(null, 1, status);
        ConditionSelectActivity select = StockSteps.next(filter, ConditionSelectActivity.class);
        assertEquals("已到货", select.getList().get(3).getFilterName());
        select.onItemClick(new View(select), 3, select.getList().get(3));
        ShopSession.click(select.findViewById(R.id.select_confirm));
        StockSteps.back(filter, select);
        ShopSession.click(filter.findViewById(R.id.btn_confirm));
        StockSteps.back(home, filter);
        // The wait needs the partly received delivery to drop out and an arrived one to appear, so
        // it cannot pass on the unfiltered list.
        ShopSession.settleUntil(() -> row(list, "DB20240520001") == null && row(list, "DB20240410001") != null);
        assertTrue(list.getAdapter().getData2().stream().allMatch(d -> d.getDocStatus().equals("已到货")));
    }
}
