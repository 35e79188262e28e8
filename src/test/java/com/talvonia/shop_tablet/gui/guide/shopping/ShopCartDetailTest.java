package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An item's price screen, opened from the cart, for each price type: A gold by weight, B by
 * piece, C both; the totals it computes from its inputs, the saved price back in the cart, and the
 * refused gold price below the floor.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartDetailTest {
    private HomeActivity home;
    private ShoppingCartFragment cart;

    @Before
    public void cartWithOneItemOfEachType() {
        home = ShopSession.home();
        // HY1101 gold 4.52 g (A), HY1102 18K by piece 6999 (B), HY1103 platinum 5.30 g + 980 a piece (C).
        Cart.holds("HY1101", "HY1102", "HY1103");
        cart = Cart.open(home);
    }

    private ShopCartDetailActivity openRow(String itemCode) {
        ShopSession.settleUntil(() -> Cart.rows(cart.getBinding().recyclerView).size() == 3);
        for (int i = 0; i < 3; i++) {
            if (Cart.rows(cart.getBinding().recyclerView).get(i).startsWith(itemCode)) {
                cart.getBinding().recyclerView.getChildAt(i).performClick();
            }
        }
        ShopCartDetailActivity detail = ShopSession.next(home, ShopCartDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getBinding().errorFrame.getVisibility() == View.GONE);
        return detail;
    }

    private static String total(ShopCartDetailActivity detail) {
        return field(detail, R.id.tv_shop_cart_total);
    }

    private static String field(ShopCartDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static void type(ShopCartDetailActivity detail, int id, String text) {
        ((EditText) detail.findViewById(id)).setText(text);
    }

    @Test
    public void aSavedPriceShowsInTheCart() {
        ShopCartDetailActivity detail = openRow("HY1101");
        // 4.52 g x 745 + 4.52 g x 15 labour.
        assertEquals("￥3435.20", total(detail));
        type(detail, R.id.et_shop_price_a_dis, "35.2");
        assertEquals("￥3400.00", total(detail));

        ShopSession.click(detail.findViewById(R.id.view_stub_panel_button));
        ShopSession.settleUntil(detail::isFinishing);
        ShopSession.returnResult(home, detail);
        ShopSession.settleUntil(() -> Cart.title(cart).contains("13451.30"));
        assertTrue(Cart.rows(cart.getBinding().recyclerView).toString(),
                Cart.rows(cart.getBinding().recyclerView).contains("HY1101 足金古法戒指 4.52g ￥3400.00 x1"));
        assertEquals("共3件  合计￥13451.30", Cart.title(cart));
    }

    @Test
    public void eachPriceTypeTotalsItsInputs() {
        // A: grams x today's price + labour - cut grams x today's price - discount.
        ShopCartDetailActivity a = openRow("HY1101");
        type(a, R.id.et_shop_price_a_gram_total, "5");
        assertEquals("￥3800.00", total(a));
        type(a, R.id.et_shop_price_a_today_price, "750");
        type(a, R.id.et_shop_price_a_cut, "0.52");
        assertEquals("-￥390.00", ((TextView) a.findViewById(R.id.tv_shop_price_a_cut)).getText().toString());
        type(a, R.id.et_shop_price_a_dis, "10");
        assertEquals("￥3425.00", total(a));
        a.finish();

        // B: the pieces' total - the discount.
        ShopCartDetailActivity b = openRow("HY1102");
        assertEquals("￥6999.00", total(b));
        type(b, R.id.et_shop_price_b_dis, "199");
        assertEquals("￥6800.00", total(b));
        b.finish();

        // C: the piece price - its discount + the gold part as in A.
        ShopCartDetailActivity c = openRow("HY1103");
        assertEquals("￥3052.30", total(c));
        type(c, R.id.et_shop_price_a_today_price, "380");
        type(c, R.id.et_shop_price_b_dis, "80");
        assertEquals("￥3020.00", total(c));
        ShopSession.click(c.findViewById(R.id.view_stub_panel_button));
        ShopSession.settleUntil(c::isFinishing);
        ShopSession.returnResult(home, c);
        ShopSession.settleUntil(() -> Cart.rows(cart.getBinding().recyclerView).contains("HY1103 PT950铂金手链 5.30g ￥3020.00 x1"));
        assertTrue(Cart.rows(cart.getBinding().recyclerView).contains("HY1103 PT950铂金手链 5.30g ￥3020.00 x1"));
    }

    @Test
    public void eachFieldFeedsTheFieldsThatFollowIt() {
        // A: the amounts show on opening; labour by the gram gives the labour amount and the total.
        ShopCartDetailActivity a = openRow("HY1101");
        assertEquals("3367.40", field(a, R.id.et_shop_price_a_price_total));
        assertEquals("15.00", field(a, R.id.et_shop_price_a_process_price));
        assertEquals("67.80", field(a, R.id.et_shop_price_a_process_fee));
        type(a, R.id.et_shop_price_a_process_price, "16");
        assertEquals("72.32", field(a, R.id.et_shop_price_a_process_fee));
        assertEquals("￥3439.72", total(a));
        a.finish();

        // B: a discount rate typed in its field gives the discount amount.
        ShopCartDetailActivity b = openRow("HY1102");
        b.findViewById(R.id.et_shop_price_b_dis_rate).requestFocus();
        type(b, R.id.et_shop_price_b_dis_rate, "90");
        assertEquals("699.90", field(b, R.id.et_shop_price_b_dis));
        assertEquals("￥6299.10", total(b));
        // Clearing the pieces' total to type another keeps the discount amount.
        type(b, R.id.et_shop_price_b_price_total, "");
        type(b, R.id.et_shop_price_b_price_total, "5000");
        assertEquals("699.90", field(b, R.id.et_shop_price_b_dis));
        assertEquals("￥4300.10", total(b));
    }

    @Test
    public void aGoldPriceBelowTheFloorIsRefused() {
        ShopCartDetailActivity detail = openRow("HY1101");
        type(detail, R.id.et_shop_price_a_today_price, "690");
        ShopSession.click(detail.findViewById(R.id.view_stub_panel_button));
        assertEquals("销售金价不得低于700.0", Cart.alert());
        assertFalse(detail.isFinishing());
    }
}
