/*
 * Drives the stock-take screens against the test server's data, starting from stock menu entry 21.
 * The main test opens a new count, picks a guide, scans two items, returns to the list, then opens
 * the voucher's detail to remove one line and confirm it. Other tests narrow the list by a typed
 * document number and cancel an open voucher on the cancel screen. StockSteps moves between
 * screens and hands results back. Statuses are read from the server's stored "checkVouches"
 * records, so each check shows what the screens saved rather than what they display.
 */
package com.talvonia.shop_tablet.gui.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.pojo.func.CheckVouch;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopData;

/** Stock-take (stock menu 21): counting items into a new voucher, removing a line, confirming, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class StockTakeTest {

    /**
     * Gives the document numbers in the adapter's current order, so indexOf on the result is the
     * row position to click.
     */
    private static List<String> docs(CheckInFragment list) {
        return list.getAdapter().getData2().stream().map(CheckVouch::getDocNum).collect(Collectors.toList());
    }

    /**
     * Reads DocStatus from the stored record whose DocNum matches, independently of any screen.
     */
    private static String status(String docNum) {
        return ShopData.text(ShopSession.server().data().find("checkVouches", "DocNum", docNum), "DocStatus");
    }

    @Test
    public void aCountedStockTakeIsConfirmedAndNoLongerOpen() {
        HomeActivity home = ShopSession.home();
        CheckInFragment list = StockSteps.openMenu(home, 21);
        // Seeing the seeded voucher means the first load has finished; clicking before then could
        // race the list's own load.
        ShopSession.settleUntil(() -> docs(list).contains("PD20240430001"));

        ShopSession.click(list.getView().findViewById(R.id.bt_new_check));
        NewCheckActivity count = StockSteps.next(home, NewCheckActivity.class);
        // Setting the text is enough to trigger a lookup here, with no search action pressed; with
        // no guide chosen it must alert instead of adding a line.
        count.getDialogBinding().etNewCheckSearch.setText("HY1003");
        assertEquals("请先选择导购!", StockSteps.alert());
        ShopSession.click(count.getDialogBinding().textView1);
        StockSteps.pickGuide(count);
        // The same code, entered again after the guide is picked, now adds a line; each further
        // code adds one more, which is why each step waits for the exact count.
        count.getDialogBinding().etNewCheckSearch.setText("HY1003");
        ShopSession.settleUntil(() -> count.getAdapter().getData2().size() == 1);
        count.getDialogBinding().etNewCheckSearch.setText("HY1004");
        ShopSession.settleUntil(() -> count.getAdapter().getData2().size() == 2);
        // Both lines carry one document number: the voucher the first scan created is reused by
        // the second.
        String docNum = count.getAdapter().getData2().get(0).getDocNum();
        assertEquals(docNum, count.getAdapter().getData2().get(1).getDocNum());
        // The header sums the scanned lines: 2 pieces and their seeded weights adding up to 8.32
        // g.
        assertEquals("商品信息 (共2件，8.32g)", count.getDialogBinding().textView2.getText().toString());
        // Backing out hands the result to the list, which must reload and show the new voucher,
        // still unconfirmed on the server.
        count.onBackPressed();
        StockSteps.back(home, count);
        ShopSession.settleUntil(() -> docs(list).contains(docNum));
        assertEquals("未确定", status(docNum));

        // The row is clicked through the listener directly, so the view argument is null and the
        // position and item come from the adapter.
        list.onItemClick(null, docs(list).indexOf(docNum), list.getAdapter().getData2().get(docs(list).indexOf(docNum)));
        CheckInDetailActivity detail = StockSteps.next(home, CheckInDetailActivity.class);
        // Tab 2's label carries the counted total, so waiting for "2" proves the detail loaded
        // both lines before that tab is selected.
        ShopSession.settleUntil(() -> detail.getDialogBinding().tabLayout.getTabAt(2).getText().toString().equals("盘存2件"));
        detail.getDialogBinding().tabLayout.getTabAt(2).select();
        ShopSession.settleUntil(() -> detail.getAdapter().getData2().size() == 2);
        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildAt(0) would be null.
        detail.getDialogBinding().recyclerView.measure(0, 0);
        detail.getDialogBinding().recyclerView.layout(0, 0, 1000, 2000);
        // A long press asks whether to delete the line; the positive button confirms, and the tab
        // label dropping to 1 shows the delete took effect.
        detail.getDialogBinding().recyclerView.getChildAt(0).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopSession.settleUntil(() -> detail.getDialogBinding().tabLayout.getTabAt(2).getText().toString().equals("盘存1件"));

        // Confirming finishes the detail only after saving, so the server status can be checked
        // before the result goes back to the list.
        ShopSession.click(detail.getDialogBinding().btnCheckinEnsure);
        ShopSession.settleUntil(detail::isFinishing);
        assertEquals("已确定", status(docNum));
        StockSteps.back(home, detail);
        // The list reloads on the returned result and must show the voucher as confirmed.
        ShopSession.settleUntil(() -> list.getAdapter().getData2().stream().anyMatch(d -> d.getDocNum().equals(docNum) && d.getDocStatus().equals("已确定")));
    }

    @Test
    public void aTypedDocumentNumberNarrowsTheList() {
        HomeActivity home = ShopSession.home();
        CheckInFragment list = StockSteps.openMenu(home, 21);
        ShopSession.settleUntil(() -> docs(list).contains("PD20240430001"));
        list.getBinding().etCheckinSearch.setText("PD20240518001");
        // The filter also runs on text change; the wait needs exact equality so a list still
        // holding other vouchers fails.
        ShopSession.settleUntil(() -> docs(list).equals(List.of("PD20240518001")));
        assertEquals(List.of("PD20240518001"), docs(list));
    }

    @Test
    public void anOpenStockTakeIsCancelledByAGuide() {
        HomeActivity home = ShopSession.home();
        CheckInFragment list = StockSteps.openMenu(home, 21);
        ShopSession.settleUntil(() -> docs(list).contains("PD20240518001"));
        int row = docs(list).indexOf("PD20240518001");
        list.onItemClick(null, row, list.getAdapter().getData2().get(row));
        CheckInDetailActivity detail = StockSteps.next(home, CheckInDetailActivity.class);
        // The document number shown in the header marks the detail as loaded.
        ShopSession.settleUntil(() -> detail.getDialogBinding().docNumText.getText().toString().equals("PD20240518001"));

        ShopSession.click(detail.getDialogBinding().btnCheckinCancel);
        CheckInCancelActivity cancel = StockSteps.next(detail, CheckInCancelActivity.class);
        // The cancel screen shows the document number it was started with.
        assertEquals("PD20240518001", cancel.getDialogBinding().labelThree.getText().toString());
        // Pressing cancel without a guide only alerts; the stored status stays unconfirmed.
        ShopSession.click(cancel.getDialogBinding().button);
        assertEquals("请选择导购!", StockSteps.alert());
        assertEquals("未确定", status("PD20240518001"));
        ShopSession.click(cancel.getDialogBinding().labelOne);
        StockSteps.pickGuide(cancel);
        ShopSession.click(cancel.getDialogBinding().button);
        ShopSession.settleUntil(cancel::isFinishing);
        assertEquals("已取消", status("PD20240518001"));
        // Handing the cancel screen's result back makes the detail finish as well.
        StockSteps.back(detail, cancel);
        assertTrue(detail.isFinishing());
    }
}
