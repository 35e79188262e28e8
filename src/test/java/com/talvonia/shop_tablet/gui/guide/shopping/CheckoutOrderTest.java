/*
 * Drives one checkout from start to end against the stub server, logged in as the second store.
 * The cart is filled with two items and opened. On the confirm screen, a manager, a guide and a
 * member are picked, points and rounding are applied and a memo is added. Submitting creates the
 * order, and the fee screen then shows the order's total as stored by the server. Returning from
 * the payment screen leaves the cart empty. Each picker hands its result back to the confirm
 * screen before the next step reads the form.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberGuideSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.origin.MemberSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.OrderFormBinding;

/**
 * Checking out the second store's cart (its own, so the first store's lists stay as seeded):
 * manager, guide, member, points, rounding, memo, then the payment screen for the new order, and
 * the cart empty afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutOrderTest {

    private static HomeActivity secondStore() {
        ShopSession.server();
        com.talvonia.shop_tablet.gui.origin.LoginActivity login = ShopSession.openLogin("");
        ShopSession.submit(login, "TV001", "sz002", "gold2024", true);
        // The login screen's next-screen intent starts home, so home opens with the second store's
        // session.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, ShopSession.awaitNextScreen(login)).setup().get();
        // Gives the home screen time to finish loading before the cart is filled.
        ShopSession.settle(500);
        return home;
    }

    @Test
    public void checkoutMakesAnOrderThatGoesToPaymentAndEmptiesTheCart() {
        HomeActivity home = secondStore();
        // HY2101 gold 3.80 g: 3.80 x 745 + 3.80 x 15 = 2888; HY2102 by piece 5299.
        Cart.holds("HY2101", "HY2102");
        ShoppingCartFragment cart = Cart.open(home);
        // 3.80 x 745 + 3.80 x 15 = 2831 + 57 = 2888.00, and 2888.00 + 5299.00 = 8187.00.
        assertEquals("共2件  合计￥8187.00", Cart.title(cart));
        ShopSession.click(cart.getBinding().actionButton);
        ShopCartConfirmActivity confirm = ShopSession.next(home, ShopCartConfirmActivity.class);
        OrderFormBinding form = confirm.getDialogBinding();

        ShopSession.click(form.labelTwentyTwo);
        // Row 0 of the single-choice list is the manager whose name the field then shows.
        Cart.choose(confirm, 0);
        assertEquals("赵敏", form.labelTwentyTwo.getText().toString());

        ShopSession.click(form.labelTwenty);
        MemberGuideSelectActivity guides = ShopSession.next(confirm, MemberGuideSelectActivity.class);
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() > 0);
        ShopSession.clickRow(guides.selectRecycler, ShopSession.rowNamed(guides.selectRecycler, "周婷"));
        ShopSession.returnResult(confirm, guides);
        assertEquals("周婷", form.labelTwenty.getText().toString());

        ShopSession.click(confirm.findViewById(R.id.tv_sc_member));
        MemberSelectActivity members = ShopSession.next(confirm, MemberSelectActivity.class);
        members.search.setText("13900000101");
        // The search only runs on the editor's search action, so setting the text alone does not
        // load members.
        members.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.settleUntil(() -> members.adapter.getDataCount() == 1);
        ShopSession.clickRow(members.memberRecycler, 0);
        ShopSession.returnResult(confirm, members);
        assertEquals(View.VISIBLE, form.wrapShopConfirmMember.getVisibility());
        assertEquals("赵敏 13900000101", form.labelTwentyFour.getText().toString());

        form.etShopConfirmIntegral.setText("100.5");
        // The points are taken off the total: 8187.00 - 100.50 = 8086.50.
        assertEquals("8086.50", form.etOrderDetailPriceAll.getText().toString());
        form.checkBoxTwo.setChecked(true);
        // Rounding drops the 0.50, showing it as its own discount line, and the total becomes
        // 8086.00.
        assertEquals("-￥0.50", form.labelTwelve.getText().toString());
        assertEquals(View.VISIBLE, form.wrapOrderDetailPrice11.getVisibility());
        assertEquals("8086.00", form.etOrderDetailPriceAll.getText().toString());
        form.editThree.setText("周末取货");

        ShopSession.click(confirm.findViewById(R.id.btnScSubmit));
        ShopSession.settleUntil(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        FeeSubmitActivity fee = ShopSession.next(confirm, FeeSubmitActivity.class);
        assertEquals("Order", fee.getIntent().getStringExtra("extra_fee_type"));
        // The new order as the server keeps it: its total less the points and the rounding.
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        assertEquals(8086.0, fee.getFeeTotal(), 0.001);

        fee.finish();
        // Results are handed back in order, from fee to confirm and from confirm to home, so that
        // each screen closes and the cart reloads empty.
        ShopSession.returnResult(confirm, fee);
        ShopSession.returnResult(home, confirm);
        ShopSession.settleUntil(() -> Cart.title(cart).startsWith("共0件"));
        assertEquals("共0件  合计￥0.00", Cart.title(cart));
    }
}
