/*
 * Drives the app end to end under Robolectric against the shop server's data: it opens the guide
 * tab's order list, opens order SO2405200002's detail, presses its print button, and then checks
 * the print screen. The checks cover the page counter, the next button and the HTML the web view
 * loads, both before and after the second template is picked in the style spinner. ShopSession
 * supplies the home screen, moves on to each next activity and waits until a condition holds.
 */
package com.talvonia.shop_tablet.gui.stock.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.order.OrderDetailActivity;
import com.talvonia.shop_tablet.pojo.func.OrderList;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.orderlist.OrderListFragment;

/** Printing from an order's detail: the templates and the order's page from the server, another template chosen. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {

    /**
     * Reads the document at the web view's current URL and decodes it as UTF-8, so the assertions
     * see the page's text; callers wait until the URL is set.
     */
    private static String page(PrintActivity print) throws Exception {
        try (InputStream html = new URL(print.getBinding().webviewPrint.getUrl()).openStream()) {
            return new String(html.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aPaidOrderPrintsWithTheTemplateChosen() throws Exception {
        HomeActivity home = ShopSession.home();
        OrderListFragment orders = ShopSession.openMenu(home, R.id.tab_home_guide, 3, OrderListFragment.class);
        // The list fills after the server answers, so the test waits until the order's row is in
        // the adapter's data before clicking it.
        ShopSession.settleUntil(() -> orders.adapter.getData2().stream().anyMatch(row -> row.getDocNum().equals("SO2405200002")));
        for (OrderList row : orders.adapter.getData2()) {
            // Calls the fragment's click handler with the matching row, a null view and position
            // 0, whatever the row's place in the list.
            if (row.getDocNum().equals("SO2405200002")) orders.onItemClick(null, 0, row);
        }
        OrderDetailActivity detail = ShopSession.next(home, OrderDetailActivity.class);
        ShopSession.settleUntil(() -> "打印预览".contentEquals(detail.getDialogBinding().btnOrderDetailPrint.getText()));
        ShopSession.click(detail.getDialogBinding().btnOrderDetailPrint);

        PrintActivity print = ShopSession.next(detail, PrintActivity.class);
        // The first page is ready once the web view has a URL; a one-page order shows 1/1.
        ShopSession.settleUntil(() -> print.getBinding().webviewPrint.getUrl() != null);
        assertEquals("1/1", print.getBinding().pageText.getText().toString());
        assertTrue(print.getBinding().nextButton.isSelected());
        String first = page(print);
        // The page itself is the failure message, so a failed check prints the HTML fetched.
        assertTrue(first, first.contains("销售单（标准）") && first.contains("SO2405200002") && first.contains("足金吊坠"));

        Spinner templates = print.getBinding().tvStyleLeft;
        // The wait below expects the second entry to load a URL containing T02, and that page must
        // carry the other template's title.
        templates.setSelection(1);
        ShopSession.settleUntil(() -> print.getBinding().webviewPrint.getUrl().contains("T02"));
        assertTrue(page(print).contains("销售单（简洁）"));
    }
}
