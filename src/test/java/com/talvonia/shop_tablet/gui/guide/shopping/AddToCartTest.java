/*
 * Checks that items reach the shopping cart by two routes: the add button on a series list, and
 * the scan history's action popup. Each test first sets the cart through Cart.holds, so its counts
 * and totals do not depend on earlier runs. Totals are then read from the cart that the guide tab
 * opens. HY1102 costs 6999.00 in both tests.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.scan.ScanFragment;
import com.talvonia.shop_tablet.gui.scan.ScanHistoryFragment;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;
import com.talvonia.shop_tablet.pojo.func.SeriesItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.search.ProductSearchFragment;
import app.ui.product.SeriesFragment;
import app.ui.product.SeriesListFragment;

/** Adding to the cart from the catalogue's series list and from the scan history. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Test
    public void anItemAddedFromTheSeriesListIsInTheCart() {
        HomeActivity home = ShopSession.home();
        // Starts with one item so that the badge and the cart count prove the addition: 1 + 1 = 2.
        Cart.holds("HY1102");
        ShopSession.click(home.findViewById(R.id.tab_home_product));
        ProductSearchFragment catalogue = (ProductSearchFragment) home.getFragmentLoader().getCurrentPage();
        SeriesFragment types = (SeriesFragment) catalogue.getChildNavigator().getCurrentPage();
        ShopSession.settleUntil(() -> !types.getAdapter().getData2().isEmpty());
        // Picks the gold type and then its earrings series from the loaded series tree.
        SeriesItem kGold = types.getAdapter().getData2().stream().filter(t -> t.getItypeCode().equals("KGOLD")).findFirst().get();
        ProductSeries earrings = kGold.getDataLine().stream().filter(s -> s.getISectypeCode().equals("ER")).findFirst().get();
        types.onItemClick(null, 0, earrings);
        // The series list replaces the series page in the catalogue's own child navigator, and its
        // products load after it is shown, so both conditions are awaited.
        ShopSession.settleUntil(() -> catalogue.getChildNavigator().getCurrentPage() instanceof SeriesListFragment
                && !((SeriesListFragment) catalogue.getChildNavigator().getCurrentPage()).getProductAdapter().getData2().isEmpty());
        SeriesListFragment series = (SeriesListFragment) catalogue.getChildNavigator().getCurrentPage();
        int row = 0;
        for (ProductItem item : series.getProductAdapter().getData2()) {
            // row ends as the index of HY1105 in the adapter; if the code is not there, row equals
            // the size of the list.
            if (item.getItemCode().equals("HY1105")) break;
            row++;
        }
        View add = ShopSession.rowAt(series.getBinding().productList, row).itemView.findViewById(R.id.add);
        ShopSession.click(add);
        // the product tab's badge shows the cart's count
        ShopSession.settleUntil(() -> catalogue.getBinding().included.textView.getText().toString().equals("2"));
        assertEquals("2", catalogue.getBinding().included.textView.getText().toString());
        assertEquals(View.VISIBLE, catalogue.getBinding().included.textView.getVisibility());

        ShoppingCartFragment cart = Cart.open(home);
        ShopSession.settleUntil(() -> Cart.title(cart).startsWith("共2件"));
        // 6999.00 for HY1102 plus 1299.00 for the added HY1105 gives 8298.00.
        assertEquals("共2件  合计￥8298.00", Cart.title(cart));
        assertTrue(Cart.rows(cart.getBinding().recyclerView).contains("HY1105 18K金耳线 1.05g ￥1299.00 x1"));
    }

    @Test
    public void scannedItemsAddedFromTheScanHistoryAreInTheCart() {
        HomeActivity home = ShopSession.home();
        // With no codes given, the cart is only emptied, so the cart later holds exactly the two
        // scanned items.
        Cart.holds();
        ShopSession.click(home.findViewById(R.id.tab_home_sweep));
        ScanFragment scan = (ScanFragment) home.getFragmentLoader().getCurrentPage();
        ShopSession.click(scan.getBinding().rightLayout);
        scan.getBinding().etScanInput.setText("HY1102");
        // An empty last-scanned value shows that the input has been taken in and cleared, so the
        // next code starts a new scan.
        ShopSession.settleUntil(() -> scan.getScannedList().contains("HY1102") && scan.getLastScanned().isEmpty());
        scan.getBinding().etScanInput.setText("HY1103");
        ShopSession.settleUntil(() -> scan.getScannedList().contains("HY1103") && scan.getLastScanned().isEmpty());

        ShopSession.click(scan.getView().findViewById(R.id.tv_scan_history));
        ShopSession.settleUntil(() -> home.getFragmentLoader().getCurrentPage() instanceof ScanHistoryFragment
                && home.getFragmentLoader().getCurrentPage().getView() != null);
        ScanHistoryFragment history = (ScanHistoryFragment) home.getFragmentLoader().getCurrentPage();
        // A fixed wait is used here because the history list has no condition to wait on before
        // its submit button is clicked.
        ShopSession.settle(500);
        ShopSession.click(history.getView().findViewById(R.id.submit_button));
        // This popup choice sends the scanned items to the cart and switches the page to the cart.
        ShopSession.click(history.getPopupWindow().getContentView().findViewById(R.id.arrival4Button));

        ShopSession.settleUntil(() -> home.getFragmentLoader().getCurrentPage() instanceof ShoppingCartFragment);
        ShoppingCartFragment cart = Cart.open(home);
        ShopSession.settleUntil(() -> Cart.title(cart).startsWith("共2件"));
        // 6999 by piece, and the platinum chain: 5.30 g x 371 + 5.30 g x 20 + 980.
        assertEquals("共2件  合计￥10051.30", Cart.title(cart));
    }
}
