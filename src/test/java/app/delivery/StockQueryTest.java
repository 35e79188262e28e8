package app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.DialogImpActivity;
import com.talvonia.shop_tablet.gui.scan.ScanPopActivity;
import com.talvonia.shop_tablet.pojo.func.StoreItem;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34, the stock query (stock menu 17), against the stand-in's stock items. */
@RunWith(RobolectricTestRunner.class)
public class StockQueryTest {

    private static List<String> codes(StoreItemListFragment list) {
        return list.getAdapter().getData2().stream().map(StoreItem::getItemCode).collect(Collectors.toList());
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
        ShopSession.settleUntil(() -> codes(list).indexOf("HY1001") == 0);
        assertEquals("HY1001", codes(list).get(0));

        list.applySearch("HY1004");
        ShopSession.settleUntil(() -> codes(list).size() == 1);
        assertEquals("[HY1004]", codes(list).toString());
        assertEquals("1", list.getBinding().textView4.getText().toString());

        ShopSession.click(list.getBinding().imageView);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanPopActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_SCAN_RESULT", "HY1002"));
        ShopSession.settleUntil(() -> codes(list).equals(List.of("HY1002")));
        assertEquals("[HY1002]", codes(list).toString());

        list.onItemClick(null, 0, list.getAdapter().getData2().get(0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DialogImpActivity.class.getName(), detail.getComponent().getClassName());
    }
}
