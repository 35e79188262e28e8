/*
 * Opens the cart with two by-piece items and checks its title, which gives the count and the
 * total, and its rows; it then removes one item by long press and clears the rest from the toolbar
 * menu. Both removals wait for a confirm dialog, and the title only changes after the test
 * settles.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart from the guide tab, its items, count and total, removing one, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @Test
    public void theCartListsItsItemsAndRemovesOneThenAll() {
        HomeActivity home = ShopSession.home();
        Cart.holds("HY1102", "HY1105");
        ShoppingCartFragment cart = Cart.open(home);

        // Both by piece: 6999 + 1299.
        assertEquals("共2件  合计￥8298.00", Cart.title(cart));
        List<String> rows = Cart.rows(cart.getBinding().recyclerView);
        assertTrue(rows.toString(), rows.contains("HY1102 18K金钻石项链 2.10g ￥6999.00 x1"));

        // A long press on the first row asks for confirmation, and the row is removed only after
        // Cart.confirm.
        cart.getBinding().recyclerView.getChildAt(0).performLongClick();
        Cart.confirm();
        ShopSession.settleUntil(() -> Cart.title(cart).startsWith("共1件"));
        assertEquals(1, Cart.rows(cart.getBinding().recyclerView).size());

        // The first toolbar menu item clears the cart, and the title then reads zero items at
        // ￥0.00.
        cart.getBinding().toolbar.getMenu().performIdentifierAction(cart.getBinding().toolbar.getMenu().getItem(0).getItemId(), 0);
        Cart.confirm();
        ShopSession.settleUntil(() -> Cart.title(cart).startsWith("共0件"));
        assertEquals("共0件  合计￥0.00", Cart.title(cart));
    }
}
