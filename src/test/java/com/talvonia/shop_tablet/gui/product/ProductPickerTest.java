/*
 * Opens the product search dialog through its route with "Exchange1", request code 5 and a default
 * dialog option, then exercises it in one pass. An unknown code gives a toast and shows the
 * empty-list view. A member's phone number lists the items sold to that member. Picking a row
 * finishes the dialog with RESULT_OK and returns the ProductItem as the serializable "product"
 * extra.
 */
package com.talvonia.shop_tablet.gui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.gui.stock.StockSteps;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ActivityLaunchKt;
import app.navigation.ProductRoutes;
import kotlin.Unit;

/** The product picker dialog that the return and service screens open, against the stand-in's sold items. */
@RunWith(RobolectricTestRunner.class)
public class ProductPickerTest {

    @Test
    public void aSoldItemFoundByTheMembersPhoneIsPicked() {
        HomeActivity home = ShopSession.home();
        ActivityLaunchKt.launch(ProductRoutes.instance.productSearchRoute(home, "Exchange1"), 5, new DialogActivity.Option(), result -> Unit.INSTANCE);
        ProductSearchActivity picker = StockSteps.next(home, ProductSearchActivity.class);

        // Toasts are cleared first so that the wait below ends on the toast raised by this search,
        // not on an older one.
        ShadowToast.reset();
        // Setting the text is enough to start the search; no button is pressed.
        picker.getDialogBinding().etProductSearch.setText("NOSUCH01");
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到产品：NOSUCH01", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, picker.getDialogBinding().listEmpty.getVisibility());

        picker.getDialogBinding().etProductSearch.setText("13900000001");
        ShopSession.settleUntil(() -> !picker.getAdapter().getData2().isEmpty());
        ProductItem item = picker.getAdapter().getData2().get(0);
        assertEquals("HY1901", item.getItemCode());
        assertEquals("王丽", item.getMemberName());
        assertTrue(item.getOrderNum().length() > 0);
        // After a successful lookup, the search field is expected to be emptied for the next entry
        // and the empty view hidden again.
        assertEquals("", picker.getDialogBinding().etProductSearch.getText().toString());
        assertEquals(View.GONE, picker.getDialogBinding().listEmpty.getVisibility());

        // The row is chosen by calling onItemClick directly with no view, passing position 0 and
        // the same item read from the adapter above.
        picker.onItemClick(null, 0, item);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(picker).getResultCode());
        ProductItem picked = (ProductItem) org.robolectric.Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("product");
        assertEquals("HY1901", picked.getItemCode());
    }
}
