/*
 * Switches the scan tab to batch mode, scans codes by setting the input text, then opens the scan
 * history and submits its codes through one of the submit popup's buttons. Each button leads to a
 * different stock screen: transfer, stock-take, arrival or counter up/down. The helpers must run
 * in order: batchTab, then scan, then history, then option. Outcomes are checked in the shared
 * server's data, which the arrival test also seeds directly before scanning.
 */
package com.talvonia.shop_tablet.gui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.stock.Arrival4ScanActivity;
import com.talvonia.shop_tablet.gui.stock.Check4ScanActivity;
import com.talvonia.shop_tablet.gui.stock.DeliverAddActivity;
import com.talvonia.shop_tablet.gui.stock.PDUpDown4ScanActivity;
import com.talvonia.shop_tablet.gui.stock.StockSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopData;
import shopserver.ShopServer;

/** Codes scanned one after another into the history, then submitted by each choice: stock-take, transfer, arrival and up/down. */
@RunWith(RobolectricTestRunner.class)
public class ScanBatchTest {

    private static void scan(ScanFragment tab, String code) {
        // Each scan is judged by the toast it raises, so old toasts are cleared first; changing
        // the field's text alone triggers the lookup.
        ShadowToast.reset();
        tab.getBinding().etScanInput.setText(code);
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static View option(ScanHistoryFragment history, int id) {
        // Tapping submit shows a popup window of choices; the helper returns the choice with the
        // given id from inside that popup, for the caller to click.
        ShopSession.click(history.getView().findViewById(R.id.submit_button));
        PopupWindow popup = history.getPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** Opens the scan tab and switches it to batch mode. */
    private static ScanFragment batchTab(HomeActivity home) {
        ShopSession.click(home.findViewById(R.id.tab_home_sweep));
        ScanFragment tab = (ScanFragment) home.getFragmentLoader().getCurrentPage();
        // Tapping the right layout switches the tab to batch mode, which is what makes the history
        // link visible, as checked in the first test.
        ShopSession.click(tab.getBinding().rightLayout);
        return tab;
    }

    /** Opens the tab's history once each of its codes is looked up. */
    private static ScanHistoryFragment history(HomeActivity home, ScanFragment tab, int codes) {
        ShopSession.click(tab.getBinding().tvScanHistory);
        // The history page replaces the scan tab as the loader's current page. Settling first lets
        // that switch happen before the page is read, and the row-count wait covers the per-code
        // lookups.
        ShopSession.settle(300);
        ScanHistoryFragment history = (ScanHistoryFragment) home.getFragmentLoader().getCurrentPage();
        ShopSession.settleUntil(() -> history.getAdapter().getData2().size() == codes);
        return history;
    }

    @Test
    public void scannedCodesAreKeptAndSubmittedAsAStockTake() {
        HomeActivity home = ShopSession.home();
        ScanFragment tab = batchTab(home);
        assertEquals(View.VISIBLE, tab.getBinding().tvScanHistory.getVisibility());

        // Example: HY1001 is added; NOSUCH7 is rejected and not kept; HY1002 is added once and
        // refused the second time. That leaves exactly two codes, and the label shows 2.
        scan(tab, "HY1001");
        assertEquals("【HY1001】添加成功", ShadowToast.getTextOfLatestToast());
        scan(tab, "NOSUCH7");
        assertEquals("未找到产品信息: NOSUCH7", ShadowToast.getTextOfLatestToast());
        scan(tab, "HY1002");
        scan(tab, "HY1002");
        assertEquals("【HY1002】 已添加，不能重复添加", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("HY1001", "HY1002"), tab.getScannedList());
        assertEquals("扫描记录 ：2", tab.getBinding().tvScanHistory.getText().toString());

        ScanHistoryFragment history = history(home, tab, 2);
        assertEquals("2", history.getBinding().leftText.getText().toString());

        // The transfer choice only opens a screen listing the two codes. Finishing it without
        // submitting leaves the history intact, so the same history can still go on to the
        // stock-take.
        ShopSession.click(option(history, R.id.arrival1Button));
        DeliverAddActivity transfer = StockSteps.next(home, DeliverAddActivity.class);
        ShopSession.settleUntil(() -> transfer.getDialogBinding().resultList.getAdapter().getItemCount() == 2);
        assertEquals("2", transfer.getDialogBinding().titleText.getText().toString());
        transfer.finish();

        ShopSession.click(option(history, R.id.arrival3Button));
        Check4ScanActivity count = StockSteps.next(home, Check4ScanActivity.class);
        // Submitting before a guide is chosen raises an alert and sends nothing.
        ShopSession.click(count.getDialogBinding().btnCheckinSubmit);
        assertEquals("请先选择导购", StockSteps.alert());
        ShopSession.click(count.getDialogBinding().tvGuideName);
        StockSteps.pickGuide(count);
        ShopSession.click(count.getDialogBinding().btnCheckinSubmit);
        ShopSession.settleUntil(count::isFinishing);
        // Handing the finished screen back to home is what lets the history clear its submitted
        // codes.
        StockSteps.back(home, count);
        ShopSession.settleUntil(() -> history.getAdapter().getData2().isEmpty());
        // Either the tab's list or the history's code list being empty is accepted as the codes
        // having been consumed.
        assertTrue(tab.getScannedList().isEmpty() || history.getScannedCodes().isEmpty());

        ShopServer server = ShopSession.server();
        // Other stock-takes holding HY1001 may already be on the shared server, so the reduce
        // keeps the last match in list order as this test's document.
        JsonObject take = server.data().list("checkVouches").stream()
                .filter(d -> ShopData.text(d, "Items").contains("HY1001")).reduce((a, b) -> b).get();
        // The new stock-take is expected to be stored unconfirmed and to hold both scanned codes.
        assertEquals("未确定", ShopData.text(take, "DocStatus"));
        assertTrue(ShopData.text(take, "Items").contains("HY1002"));
    }

    /**
     * A pending transfer to this store of its own, of in-transit copies of a seed item, as the
     * server is shared with the arrival tests.
     */
    private static void pendingTransfer(String docNum, String... codes) {
        ShopData data = ShopSession.server().data();
        // A deep copy of the seed transfer supplies the store and other fields while leaving the
        // seed record untouched; only the number and status are replaced, with status set to not
        // arrived.
        JsonObject doc = data.find("transfers", "DocNum", "DB20240520001").deepCopy();
        doc.addProperty("DocNum", docNum);
        doc.addProperty("DocStatus", "未到货");
        JsonArray lines = new JsonArray();
        for (String code : codes) {
            // Each code becomes an in-transit copy of seed item HY1802, plus a transfer line with
            // status "N", so both the item lookup and the arrival screen can find it.
            JsonObject item = data.find("stockItems", "ItemCode", "HY1802").deepCopy();
            item.addProperty("ItemCode", code);
            item.addProperty("Status", "在途");
            data.add("stockItems", item);
            JsonObject line = new JsonObject();
            line.addProperty("ItemCode", code);
            line.addProperty("LineStatus", "N");
            lines.add(line);
        }
        doc.add("Lines", lines);
        data.add("transfers", doc);
    }

    @Test
    public void scannedArrivalsAreReceived() {
        // A fresh document number and fresh item codes keep this test's transfer apart from the
        // seed transfers used by other tests.
        pendingTransfer("DB20240601001", "HY1811", "HY1812");
        HomeActivity home = ShopSession.home();
        ScanFragment tab = batchTab(home);
        scan(tab, "HY1811");
        scan(tab, "HY1812");
        ScanHistoryFragment history = history(home, tab, 2);
        ShopSession.click(option(history, R.id.arrival2Button));
        Arrival4ScanActivity arrival = StockSteps.next(home, Arrival4ScanActivity.class);
        ShopSession.click(arrival.getDialogBinding().button);
        assertEquals("请先选择导购", StockSteps.alert());
        ShopSession.click(arrival.getDialogBinding().tvGuide);
        StockSteps.pickGuide(arrival);
        ShopSession.click(arrival.getDialogBinding().button);
        ShopSession.settleUntil(arrival::isFinishing);
        StockSteps.back(home, arrival);
        ShopSession.settleUntil(() -> history.getAdapter().getData2().isEmpty());

        ShopData data = ShopSession.server().data();
        // Receiving both scanned codes is expected to mark the whole transfer arrived and to put
        // each item back in stock.
        assertEquals("已到货", ShopData.text(data.find("transfers", "DocNum", "DB20240601001"), "DocStatus"));
        assertEquals("在库", ShopData.text(data.find("stockItems", "ItemCode", "HY1812"), "Status"));
    }

    @Test
    public void scannedItemsArePutOnTheirCounter() {
        HomeActivity home = ShopSession.home();
        ScanFragment tab = batchTab(home);
        scan(tab, "HY1003");
        ScanHistoryFragment history = history(home, tab, 1);
        ShopSession.click(option(history, R.id.arrival0Button));
        PDUpDown4ScanActivity upDown = StockSteps.next(home, PDUpDown4ScanActivity.class);
        ShopSession.click(upDown.findViewById(R.id.guideLayout));
        StockSteps.pickGuide(upDown);
        ShopSession.click(upDown.findViewById(R.id.saveButton));
        // Even with a guide picked, saving without a type is refused; choosing the type updates
        // the hint text before the retry.
        assertEquals("请先选择类型", StockSteps.alert());
        ShopSession.click(upDown.findViewById(R.id.clazzLayout));
        ShopSession.choose(upDown, "上柜");
        assertEquals("上柜", upDown.getDialogBinding().hintText.getText().toString());
        ShopSession.click(upDown.findViewById(R.id.saveButton));
        ShopSession.settleUntil(upDown::isFinishing);
        StockSteps.back(home, upDown);
        ShopSession.settleUntil(() -> history.getAdapter().getData2().isEmpty());

        // After the up action, the server is expected to place HY1003 on counter G01.
        assertEquals("G01", ShopData.text(ShopSession.server().data().find("stockItems", "ItemCode", "HY1003"), "CounCode"));
    }

    @Test
    public void aDeletedRowTakesItsOwnCodeOutOfTheHistory() {
        HomeActivity home = ShopSession.home();
        ScanFragment tab = batchTab(home);
        scan(tab, "HY1001");
        scan(tab, "HY1002");
        scan(tab, "HY1003");
        ScanHistoryFragment history = history(home, tab, 3);
        RecyclerView rows = history.getBinding().recyclerView;
        // The row is found by its code, not by its position, so the check proves the long-press
        // deletion removed that code and kept the other two in order.
        ShopSession.rowAt(rows, ShopSession.rowNamed(rows, "HY1001")).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopSession.settle(200);
        assertEquals(List.of("HY1002", "HY1003"), history.getScannedCodes());
    }
}
