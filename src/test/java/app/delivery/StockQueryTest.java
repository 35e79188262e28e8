/*
 * A Robolectric walk through the stock query list opened from the stock tab. It checks the listed
 * codes, then toggles the sale-price sort down and then up. It narrows the list by item type
 * through the two condition screens, searches by code, takes a code from the scan screen's result,
 * and opens an item's detail page. Each action is followed by ShopSession.settleUntil on the
 * list's rows before asserting.
 */
package app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionFilterActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.origin.DialogImpActivity;
import com.talvonia.shop_tablet.gui.product.ProductDetailFragment;
import com.talvonia.shop_tablet.gui.stock.StockSteps;
import com.talvonia.shop_tablet.gui.scan.ScanPopActivity;
import com.talvonia.shop_tablet.pojo.func.StoreItem;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock query (stock menu 17) and its filter, against the stand-in's stock items. */
@RunWith(RobolectricTestRunner.class)
public class StockQueryTest {

    private static List<String> codes(StoreItemListFragment list) {
        return list.getAdapter().getData2().stream().map(StoreItem::getItemCode).collect(Collectors.toList());
    }

    /** Whether the rows shown are in order of sale price, rising (1) or falling (-1). */
    private static boolean sorted(StoreItemListFragment list, int direction) {
        List<StoreItem> rows = list.getAdapter().getData2();
        for (int i = 1; i < rows.size(); i++) {
            if (Double.compare(rows.get(i).getSalePrice(), rows.get(i - 1).getSalePrice()) * direction < 0) return false;
        }
        return rows.size() > 1;
    }

    @Test
    public void listsTheStoresStockBySearchScanAndSortAndOpensAnItem() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_stock));
        home.onSubMenuSelect(17);
        StoreItemListFragment list = (StoreItemListFragment) home.getFragmentLoader().getCurrentPage();
        ShopSession.settleUntil(() -> !list.getAdapter().getData2().isEmpty());
        assertTrue(codes(list).toString(), codes(list).contains("HY1001") && codes(list).contains("HY1004"));
        assertTrue(codes(list).stream().allMatch(code -> code.startsWith("HY1")));

        ShopSession.click(list.getBinding().filterView3);
        // The first tap sets falling order, and the wait covers both the label and the reloaded
        // rows.
        ShopSession.settleUntil(() -> "售价 ↓".contentEquals(list.getBinding().filterView3.getText()) && sorted(list, -1));
        assertTrue(sorted(list, -1));
        ShopSession.click(list.getBinding().filterView3);
        ShopSession.settleUntil(() -> sorted(list, 1));
        assertEquals("售价 ↑", list.getBinding().filterView3.getText().toString());
        assertTrue(sorted(list, 1));

        ShopSession.click(list.getBinding().textView1);
        ConditionFilterActivity filter = ShopSession.next(home, ConditionFilterActivity.class);
        ShopSession.settleUntil(() -> filter.getData().size() == 2);
        // Row 0 of the filter screen is the item-type condition, and the platinum option is found
        // by its shown name.
        ShopSession.clickRow(filter.filterRecycler, 0);
        ConditionSelectActivity type = ShopSession.next(filter, ConditionSelectActivity.class);
        ShopSession.clickRow(type.selectRecycler, ShopSession.rowNamed(type.selectRecycler, "铂金"));
        ShopSession.click(type.confirm);
        ShopSession.returnResult(filter, type);
        ShopSession.click(filter.confirm);
        ShopSession.returnResult(home, filter);
        // Waits for a platinum item to appear and a non-platinum one to leave, so the filtered
        // reload is in place.
        ShopSession.settleUntil(() -> codes(list).contains("HY1006") && !codes(list).contains("HY1001"));
        assertTrue(codes(list).toString(), codes(list).contains("HY1006") && list.getAdapter().getData2().stream().allMatch(i -> "铂金".equals(i.getTypeName())));

        list.applySearch("HY1004");
        ShopSession.settleUntil(() -> codes(list).size() == 1);
        assertEquals("[HY1004]", codes(list).toString());
        // textView4 shows the row count, which is one after the code search.
        assertEquals("1", list.getBinding().textView4.getText().toString());

        ShopSession.click(list.getBinding().imageView);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanPopActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen is not run; its result is delivered with the code under
        // EXTRA_KEY_SCAN_RESULT, and the list narrows to that code.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_SCAN_RESULT", "HY1002"));
        ShopSession.settleUntil(() -> codes(list).equals(List.of("HY1002")));
        assertEquals("[HY1002]", codes(list).toString());

        list.onItemClick(null, 0, list.getAdapter().getData2().get(0));
        DialogImpActivity host = StockSteps.next(home, DialogImpActivity.class);
        // The detail page lives in a fragment inside DialogImpActivity, so the wait covers the
        // fragment being added, its view existing and the name being filled.
        ShopSession.settleUntil(() -> host.getFragmentLoader().getPageCount() > 0 && host.getFragmentLoader().getCurrentPage().getView() != null
                && ((TextView) host.getFragmentLoader().getCurrentPage().getView().findViewById(R.id.tv_product_name)).getText().length() > 0);
        ProductDetailFragment detail = (ProductDetailFragment) host.getFragmentLoader().getCurrentPage();
        assertEquals("HY1002 足金转运珠手链", ((TextView) detail.getView().findViewById(R.id.tv_product_name)).getText().toString());

    }
}
