/*
 * Drives the checkout screen that the cart's action button opens, checking the payable total as a
 * coupon, trade-in lines and returned goods each lower it, and the refusals on submit. Each test
 * starts from a logged-in home screen, fills the cart through the checkout helper, then walks each
 * child screen with ShopSession.next and hands its result back with ShopSession.returnResult; the
 * result must be returned before the checkout labels are read. The first three tests start from
 * the 6999.00 of item HY1102, so each later figure is the previous total less the line just added.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.scan.ScanPopActivity;
import com.talvonia.shop_tablet.gui.stock.og.NewOGDetailActivity;
import com.talvonia.shop_tablet.gui.stock.og.NewOGDetailCActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.MultiEditBinding;
import app.ui.binding.RadioFormBinding;

/** The checkout screen the cart opens, its coupon, trade-in lines and returned goods. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The logged-in home screen, made fresh before each test; the cart and every screen below are
     * opened from it.
     */
    private HomeActivity home;

    @Before
    public void loggedIn() {
        home = ShopSession.home();
    }

    /**
     * Puts the given item codes in the cart, opens the cart on home, and presses its action
     * button. It returns the confirm screen that the press started, so callers must pass codes the
     * cart can show.
     */
    private ShopCartConfirmActivity checkout(String... codes) {
        Cart.holds(codes);
        ShoppingCartFragment cart = Cart.open(home);
        ShopSession.click(cart.getBinding().actionButton);
        return ShopSession.next(home, ShopCartConfirmActivity.class);
    }

    /**
     * The payable amount as the confirm dialog shows it, with two decimals and no currency sign,
     * for example "6999.00".
     */
    private static String payable(ShopCartConfirmActivity confirm) {
        return confirm.getDialogBinding().etOrderDetailPriceAll.getText().toString();
    }

    @Test
    public void aCouponLowersTheTotalAndAnUnknownOneShowsTheServersMessage() {
        ShopCartConfirmActivity confirm = checkout("HY1102");
        // One piece of HY1102 and nothing deducted yet, so the payable amount equals its price.
        assertEquals("6999.00", payable(confirm));

        ShopSession.click(confirm.findViewById(R.id.buttonTwo));
        CouponActivity coupon = ShopSession.next(confirm, CouponActivity.class);
        EditText code = coupon.findViewById(R.id.et_coupon_search);
        // Typing the code is enough to start the lookup, with no submit press; the test waits for
        // the toast because the server's refusal arrives later.
        code.setText("CP404");
        ShopSession.settleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("优惠券不存在：CP404", ShadowToast.getTextOfLatestToast());

        // A scan, here the code typed into the scanner stand-in.
        ShopSession.click(coupon.getDialogBinding().btnScanCoupon);
        // The scan screen asks for the camera only once its opening animation ends, so onAnimEnd
        // must run before the request can be read and granted.
        ScanPopActivity scan = ShopSession.next(coupon, ScanPopActivity.class);
        scan.onAnimEnd();
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShopSession.settle(200);
        // Once permission is granted, the scan fragment's view holds an edit box at child 0 and
        // its confirm button at child 1.
        LinearLayout typed = (LinearLayout) scan.scanFragment.getView();
        ((EditText) typed.getChildAt(0)).setText("CP100OFF");
        ShopSession.click(typed.getChildAt(1));
        // The scan screen finishes itself after the code is taken, and only then is its result
        // returned to the coupon screen.
        ShopSession.settleUntil(scan::isFinishing);
        ShopSession.returnResult(coupon, scan);
        ShopSession.settleUntil(() -> coupon.getDialogBinding().tvCouponName.length() > 0);
        assertEquals(View.VISIBLE, coupon.getDialogBinding().wrapCouponItem.getVisibility());
        assertEquals("满1000减100 ", coupon.getDialogBinding().tvCouponName.getText().toString());
        ShopSession.click(coupon.getDialogBinding().btnCouponAction);
        ShopSession.returnResult(confirm, coupon);

        // The coupon takes 100 off: 6999.00 - 100.00 = 6899.00.
        assertEquals("-￥100.00", confirm.getDialogBinding().labelFive.getText().toString());
        assertEquals("6899.00", payable(confirm));
    }

    @Test
    public void tradeInLinesCountInTheTotal() {
        ShopCartConfirmActivity confirm = checkout("HY1102");

        // By fineness: 足金9999 bought back at 745 - 20 a gram, less 3 a gram.
        ShopSession.click(confirm.findViewById(R.id.buttonSix));
        NewOGDetailActivity byGram = ShopSession.next(confirm, NewOGDetailActivity.class);
        RadioFormBinding g = byGram.getDialogBinding();
        ShopSession.click(g.footerPanel);
        Cart.choose(byGram, 0);
        // The buy-back price per gram is 745 - 20 = 725, filled in once the first fineness is
        // chosen.
        assertEquals("725.0", g.fieldThree.getText().toString());
        g.etOgNewGGram.setText("2");
        ShopSession.click(g.container);
        // Two grams at 725 less the 3 a gram fee: 2 x (725 - 3) = 1444, shown as a deduction.
        assertEquals("-￥1444.00", g.valueText.getText().toString());
        ShopSession.click(g.button);
        ShopSession.returnResult(confirm, byGram);
        assertEquals("-￥1444.00", confirm.getDialogBinding().labelEight.getText().toString());
        // 6999.00 - 1444.00 = 5555.00.
        assertEquals("5555.00", payable(confirm));

        // By category: one piece, 300 less a 20 fee.
        ShopSession.click(confirm.findViewById(R.id.buttonFive));
        NewOGDetailCActivity byPiece = ShopSession.next(confirm, NewOGDetailCActivity.class);
        MultiEditBinding c = byPiece.getDialogBinding();
        ShopSession.click(c.footer);
        Cart.choose(byPiece, 1);
        assertEquals("钻石饰品", c.summaryText.getText().toString());
        c.nameInput.setText("1");
        c.emailInput.setText("300");
        c.addressInput.setText("20");
        ShopSession.click(c.container);
        // One piece at 300 less the 20 fee gives 280.
        assertEquals("-￥280.00", c.titleText.getText().toString());
        ShopSession.click(c.button);
        ShopSession.returnResult(confirm, byPiece);
        // 5555.00 - 280.00 = 5275.00, and the piece count label ends with the single piece.
        assertEquals("5275.00", payable(confirm));
        assertTrue(confirm.getDialogBinding().labelEleven.getText().toString().endsWith("1件"));
    }

    @Test
    public void returnedGoodsCountInTheTotal() {
        ShopCartConfirmActivity confirm = checkout("HY1102");
        ShopSession.click(confirm.findViewById(R.id.buttonSeven));
        RelateRefundListActivity returned = ShopSession.next(confirm, RelateRefundListActivity.class);

        ShopSession.click(returned.findViewById(R.id.image_panel_text_view3));
        RelateRefundSearchActivity search = ShopSession.next(returned, RelateRefundSearchActivity.class);
        EditText code = search.getDialogBinding().etShopRefundSearch;
        code.setText("HY1901");
        // The search starts from the keyboard's search action, not a button, and the test waits
        // until exactly one returned sale is listed.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.settleUntil(() -> search.getAdapter().getItemCount() == 1);
        ShopSession.clickRow(search.getDialogBinding().recyclerView, 0);
        ShopSession.click(search.findViewById(R.id.recycler_search_button));
        ShopSession.returnResult(returned, search);

        // Sold to 王丽 for 2780, returned for that amount.
        assertEquals("￥-2780.00", returned.getDialogBinding().textView1.getText().toString());
        ShopSession.click(returned.findViewById(R.id.image_panel_button));
        ShopSession.returnResult(confirm, returned);
        // 6999.00 - 2780.00 = 4219.00 once the returned goods come back to checkout.
        assertEquals("-￥2780.00", confirm.getDialogBinding().labelFourteen.getText().toString());
        assertEquals("4219.00", payable(confirm));
    }

    @Test
    public void checkingOutWithoutAManagerOrGuideIsRefused() {
        ShopCartConfirmActivity confirm = checkout("HY1105");
        // A manager is required first, so the alert asks for one before anything else is checked.
        ShopSession.click(confirm.findViewById(R.id.btnScSubmit));
        assertEquals("请选择店长！", Cart.alert());

        // The store's managers, from the server, in a single-choice list.
        ShopSession.click(confirm.getDialogBinding().labelTwentyTwo);
        // The second entry of the single-choice list of the store's managers is picked and written
        // into the label.
        Cart.choose(confirm, 1);
        assertEquals("陈志强", confirm.getDialogBinding().labelTwentyTwo.getText().toString());
        ShopSession.click(confirm.findViewById(R.id.btnScSubmit));
        assertEquals("请选择导购！", Cart.alert());
        // The guide is still missing, so the submit stops at the alert and the confirm screen
        // stays open.
        assertFalse(confirm.isFinishing());
    }
}
