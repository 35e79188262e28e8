/*
 * Covers the two scan paths, with camera permission granted up front. Typing a code into the scan
 * tab walks home through nested navigators down to that product's detail, while an unknown code
 * only raises a toast. The scan dialog opened from stock menu 17 returns the typed code as its
 * result, and that code then adds a row to the stock list.
 */
package com.talvonia.shop_tablet.gui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.product.ProductDetailFragment;
import com.talvonia.shop_tablet.gui.stock.StockSteps;
import com.talvonia.shop_tablet.pojo.func.StoreItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.delivery.StoreItemListFragment;
import app.search.ProductSearchFragment;

/** The scan tab finding a product by a code typed for a scan, and the scan dialog returning a code. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private HomeActivity home;

    @Before
    public void loggedIn() {
        // Granting the camera before home is built means no permission request from the tab
        // interrupts the typed scans.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = ShopSession.home();
    }

    private ScanFragment scanTab() {
        // Selecting the sweep tab each time brings the scan tab back as the current page, even
        // after a lookup has navigated away to the catalogue.
        ShopSession.click(home.findViewById(R.id.tab_home_sweep));
        return (ScanFragment) home.getFragmentLoader().getCurrentPage();
    }

    @Test
    public void aKnownCodeOpensItsProductAndAnUnknownOneSaysSo() {
        scanTab().getBinding().etScanInput.setText("HY1004");
        // Navigation is three levels deep: home's loader shows the search page, whose child
        // navigator shows the catalogue page for the code, whose own child navigator shows the
        // detail. Each level is awaited until its view exists.
        ShopSession.settleUntil(() -> home.getFragmentLoader().getCurrentPage() instanceof ProductSearchFragment
                && home.getFragmentLoader().getCurrentPage().getView() != null);
        ProductSearchFragment catalogue = (ProductSearchFragment) home.getFragmentLoader().getCurrentPage();
        // Matching itemCode ensures the wait ends on the catalogue page opened for this code, not
        // on one left from an earlier search.
        ShopSession.settleUntil(() -> catalogue.getChildNavigator().getCurrentPage() instanceof catalog.ProductSearchFragment
                && catalogue.getChildNavigator().getCurrentPage().getView() != null
                && "HY1004".equals(((catalog.ProductSearchFragment) catalogue.getChildNavigator().getCurrentPage()).itemCode));
        catalog.ProductSearchFragment found = (catalog.ProductSearchFragment) catalogue.getChildNavigator().getCurrentPage();
        ShopSession.settleUntil(() -> found.getChildNavigator().getCurrentPage() instanceof ProductDetailFragment
                && found.getChildNavigator().getCurrentPage().getView() != null);
        ProductDetailFragment detail = (ProductDetailFragment) found.getChildNavigator().getCurrentPage();
        assertEquals("HY1004", detail.getItemCode());

        ShadowToast.reset();
        // The second lookup goes through the same tab; an unknown code is expected to raise a
        // toast instead of navigating.
        scanTab().getBinding().etScanInput.setText("NOSUCH9");
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到相关产品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScanDialogReturnsTheCodeToTheScreenThatAsked() {
        StoreItemListFragment stock = StockSteps.openMenu(home, 17);
        ShopSession.click(stock.getBinding().imageView);
        ScanPopActivity scan = StockSteps.next(home, ScanPopActivity.class);
        // Robolectric plays no window transitions: the end of the dialog's enter transition, where it asks for the camera
        scan.onAnimEnd();
        // The permission request is only raised after the transition end is processed, so the test
        // waits for it.
        ShopSession.settleUntil(() -> shadowOf(scan).getLastRequestedPermission() != null);
        // the system's permission dialog, answered
        scan.onRequestPermissionsResult(shadowOf(scan).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The scan fragment is attached only after the grant, so both the fragment and its view
        // are awaited before typing.
        ShopSession.settleUntil(() -> scan.scanFragment != null && scan.scanFragment.getView() != null);
        ViewGroup typed = (ViewGroup) scan.scanFragment.getView();
        ((EditText) typed.getChildAt(0)).setText("HY1004");
        ShopSession.click(typed.getChildAt(1));
        ShopSession.settleUntil(scan::isFinishing);
        assertEquals("HY1004", shadowOf(scan).getResultIntent().getStringExtra("EXTRA_KEY_SCAN_RESULT"));
        // The scan result is handed back to home and from there to the stock list, which looks up
        // the code and is expected to show one row.
        StockSteps.back(home, scan);
        ShopSession.settleUntil(() -> stock.getAdapter().getData2().size() == 1);
        StoreItem row = stock.getAdapter().getData2().get(0);
        assertEquals("HY1004", row.getItemCode());
    }
}
