/*
 * Opens the counter display list (stock menu 18) and puts HY1005 on a counter with an up document.
 * It then takes the item off again with a down document, whose item comes from the batch picker
 * choosing an arrived transfer, and finally opens the new document's detail. Each step is checked
 * against the list's newest document and the item's counter code on the server. The open helper's
 * choice index picks the direction: 0 for up, 1 for down.
 */
package com.talvonia.shop_tablet.gui.stock;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.pojo.func.DCount;
import com.talvonia.shop_tablet.pojo.func.Deliver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopData;

/** Counter display (stock menu 18): an item put on its counter, then taken off with the batch picker. */
@RunWith(RobolectricTestRunner.class)
public class CounterDisplayTest {

    private static ProductDisplayUpDownActivity open(HomeActivity home, ProductDisplayFragment list, int choice) {
        // The action button shows a list dialog; clicking an item by index opens the up/down
        // screen in that mode.
        ShopSession.click(list.getBinding().actionButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        return StockSteps.next(home, ProductDisplayUpDownActivity.class);
    }

    private static String counter(String itemCode) {
        return ShopData.text(ShopSession.server().data().find("stockItems", "ItemCode", itemCode), "CounCode");
    }

    private static DCount newest(ProductDisplayFragment list) {
        // The list is read as newest first, which the waits below rely on when they compare the
        // first row's document number.
        return list.getAdapter().getData2().get(0);
    }

    @Test
    public void anItemPutOnItsCounterIsTakenOffAgain() {
        HomeActivity home = ShopSession.home();
        ProductDisplayFragment list = StockSteps.openMenu(home, 18);
        ShopSession.settleUntil(() -> !list.getAdapter().getData2().isEmpty());
        // The item starts with an empty counter code, so the later K01 shows that this test's up
        // document placed it.
        assertEquals("", counter("HY1005"));

        ProductDisplayUpDownActivity up = open(home, list, 0);
        ShopSession.click(up.findViewById(R.id.btnDone));
        // Finishing is refused first for having no items, then, after the search adds HY1005, for
        // having no guide.
        assertEquals("请先添加商品！", StockSteps.alert());
        up.getDialogBinding().etProductDisplaySearch.setText("HY1005");
        ShopSession.settleUntil(() -> up.getAdapter().getData2().size() == 1);
        ShopSession.click(up.findViewById(R.id.btnDone));
        assertEquals("请先选择导购！", StockSteps.alert());
        ShopSession.click(up.getDialogBinding().labelThree);
        StockSteps.pickGuide(up);
        ShopSession.click(up.findViewById(R.id.btnDone));
        ShopSession.settleUntil(up::isFinishing);
        StockSteps.back(home, up);
        // The wait ends only when the first row is a new SG2 document different from the seed one,
        // which shows the list has refreshed with this test's up document.
        ShopSession.settleUntil(() -> newest(list).getDocNum().startsWith("SG2") && !newest(list).getDocNum().equals("SG20240402001"));
        assertEquals("上柜", newest(list).getDocType());
        assertEquals("K01", counter("HY1005"));

        ProductDisplayUpDownActivity down = open(home, list, 1);
        assertEquals("确认下柜", down.getDialogBinding().confirmButton.getText().toString());
        // The batch path lists transfers; the arrived seed transfer is chosen by number, its
        // single item is confirmed, and results are handed back one level at a time, innermost
        // first.
        ShopSession.click(down.getDialogBinding().btnPdudUpBatch);
        PDUpBatchActivity batch = StockSteps.next(down, PDUpBatchActivity.class);
        ShopSession.settleUntil(() -> batch.getAdapter().getData2().stream().anyMatch(d -> d.getDocNum().equals("DB20240410001")));
        Deliver arrived = batch.getAdapter().getData2().stream().filter(d -> d.getDocNum().equals("DB20240410001")).findFirst().get();
        batch.onItemClick(null, batch.getAdapter().getData2().indexOf(arrived), arrived);
        PDUpBatchSelectActivity pick = StockSteps.next(batch, PDUpBatchSelectActivity.class);
        ShopSession.settleUntil(() -> pick.getAdapter().getData2().size() == 1);
        assertEquals("1", pick.getDialogBinding().subtitleText.getText().toString());
        ShopSession.click(pick.getDialogBinding().actionButton);
        StockSteps.back(batch, pick);
        StockSteps.back(down, batch);
        // The down screen is expected to hold exactly the item picked through the batch screens.
        assertEquals("HY1005", down.getAdapter().getData2().get(0).getItemCode());
        ShopSession.click(down.getDialogBinding().labelThree);
        StockSteps.pickGuide(down);
        ShopSession.click(down.findViewById(R.id.btnDone));
        ShopSession.settleUntil(down::isFinishing);
        StockSteps.back(home, down);
        // As with the up document, the wait skips the seed XG2 document, so the counter check runs
        // only after this test's down document has been listed.
        ShopSession.settleUntil(() -> newest(list).getDocNum().startsWith("XG2") && !newest(list).getDocNum().equals("XG20240420001"));
        assertEquals("", counter("HY1005"));

        // The detail for the newest document is expected to show that document's number and its
        // single item, HY1005.
        list.openDetail(newest(list));
        ProductDisplayDetailActivity detail = StockSteps.next(home, ProductDisplayDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getAdapter().getData2().size() == 1);
        assertEquals(newest(list).getDocNum(), detail.getDialogBinding().labelOne.getText().toString());
        assertEquals("HY1005", detail.getAdapter().getData2().get(0).getItemCode());
    }
}
