package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.CondSingleSelectActivity;
import com.talvonia.shop_tablet.pojo.func.EditShopCartsRequest;
import com.talvonia.shop_tablet.pojo.func.ItemShop;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import app.api.ShopService;

/** The steps the cart tests share: the cart as the guide tab opens it, and what it shows. */
final class Cart {
    private Cart() {
    }

    /** Empties the caller's cart and puts these stock items (if any) in it, through the app's own service. */
    static void holds(String... codes) {
        List<ItemShop> items = new ArrayList<>();
        for (String code : codes) items.add(new ItemShop(code, 1));
        boolean[] done = {false};
        ShopService.getInstance().getBaseStatus().subscribe(cleared -> {
            if (items.isEmpty()) done[0] = true;
            else ShopService.getInstance().editShopCarts(new EditShopCartsRequest(items)).subscribe(added -> done[0] = true, e -> done[0] = true);
        });
        ShopSession.settleUntil(() -> done[0]);
    }

    /** The cart, opened from the guide tab's "cart" entry, once its list has arrived. */
    static ShoppingCartFragment open(HomeActivity home) {
        ShoppingCartFragment cart = ShopSession.openMenu(home, R.id.tab_home_guide, 2, ShoppingCartFragment.class);
        ShopSession.settleUntil(() -> cart.getBinding().titleView.getText().toString().startsWith("共"));
        return cart;
    }

    static String title(ShoppingCartFragment cart) {
        return cart.getBinding().titleView.getText().toString();
    }

    /** The texts of the cart's rows, each row's views joined by spaces. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int id : new int[]{R.id.title, R.id.labelFour, R.id.labelTen, R.id.labelSeven}) {
                text.append(((TextView) row.findViewById(id)).getText()).append(' ');
            }
            rows.add(text.toString().trim());
        }
        return rows;
    }

    /** The message of the alert that is showing. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks the row of a single-choice screen that the given one opened. */
    static void choose(Activity from, int row) {
        ShopSession.settleUntil(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        CondSingleSelectActivity select = ShopSession.next(from, CondSingleSelectActivity.class);
        ShopSession.clickRow(select.getDialogBinding().selectRecycler, row);
        ShopSession.returnResult(from, select);
    }

    /** Confirms the alert that is showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void assertShown(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }
}
