/*
 * Checks the home screen right after ShopSession.home logs in: the dashboard's store name, logo
 * and gold price rows loaded from the server, and that each bottom tab and chosen sub-menu swaps
 * the page shown by the fragment loader. Pages are matched by simple class name, so renaming a
 * fragment class changes what these assertions expect.
 */
package com.talvonia.shop_tablet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.GoldPriceLayoutBinding;

/** The dashboard, and the home screen's tabs, after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity home;

    @Before
    public void loggedIn() {
        home = ShopSession.home();
    }

    /**
     * The simple class name of the fragment loader's current page.
     */
    private String currentPage() {
        return home.getFragmentLoader().getCurrentPage().getClass().getSimpleName();
    }

    /**
     * Collects every TextView's text depth first, in child order, to search the price rows without
     * knowing their layout.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theDashboardShowsTheStoreAndTodaysGoldPrices() {
        GoldPriceLayoutBinding index = ((IndexFragment) home.getFragmentLoader().getCurrentPage()).getBinding();
        // Both the price rows and the logo come from the server, so both are awaited.
        ShopSession.settleUntil(() -> index.linearLayout1.getChildCount() > 0 && index.imageView1.getDrawable() != null);
        assertEquals("恒悦珠宝中山路店", index.textView.getText().toString());
        assertTrue(index.imageView1.getDrawable() instanceof BitmapDrawable);
        // Exactly five price rows are added to the list.
        assertEquals(5, index.linearLayout1.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(index.linearLayout1, shown);
        // The collected texts are the failure message, so a miss shows what was shown instead.
        assertTrue(shown.toString(), shown.contains("足金9999"));
    }

    @Test
    public void theTabsSwitchScreensAndOpenTheSubMenus() {
        assertEquals("IndexFragment", currentPage());
        ShopSession.click(home.findViewById(R.id.tab_home_mine));
        assertEquals("MineFragment", currentPage());

        ShopSession.click(home.findViewById(R.id.tab_home_guide));
        assertEquals(View.VISIBLE, home.getBinding().bottomBar.getVisibility());
        // The guide tab offers six sub-menu entries; entry 1 opens the member page, and entry 5
        // the service list used elsewhere.
        assertEquals(6, home.getAdapter().getItemCount());
        home.onSubMenuSelect(1);
        // A fixed wait without a condition lets the sub-menu's page be swapped in.
        ShopSession.settle(500);
        assertEquals("MemberFragment", currentPage());

        ShopSession.click(home.findViewById(R.id.tab_home_stock));
        assertEquals(View.VISIBLE, home.getBinding().bottomBar.getVisibility());
        // On the stock tab, sub-menu 17 opens the store item list.
        home.onSubMenuSelect(17);
        ShopSession.settle(500);
        assertEquals("StoreItemListFragment", currentPage());

        ShopSession.click(home.findViewById(R.id.tab_home_product));
        assertEquals("ProductSearchFragment", currentPage());
        ShopSession.click(home.findViewById(R.id.tab_home_sweep));
        assertEquals("ScanFragment", currentPage());
        ShopSession.click(home.findViewById(R.id.tab_home_index));
        assertEquals("IndexFragment", currentPage());
    }
}
