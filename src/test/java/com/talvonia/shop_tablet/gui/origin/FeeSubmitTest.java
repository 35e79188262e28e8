/*
 * Opens the payment screen through the router in the mode the buy-back uses, with a 1200 amount
 * and request code 302, then splits the amount between cash and bank card. On confirm the screen
 * finishes with RESULT_OK and puts each payment's amount in the result intent, so the caller gets
 * the amounts back directly.
 */
package com.talvonia.shop_tablet.gui.origin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.ui.binding.FormBinding;
import kotlin.Unit;

/** The payment screen in local mode, as the old-gold buy-back opens it with the amount to pay: the amounts come back without a call. */
@RunWith(RobolectricTestRunner.class)
public class FeeSubmitTest {
    @Test
    public void localPaymentHandsTheAmountsBack() {
        HomeActivity home = ShopSession.home();
        // The empty second argument and the caption are passed as the route needs them; the result
        // callback only returns Unit, since the test reads the result from the shadow.
        ActivityLaunchKt.launch(ActivityRouter.instance.feeSubmitRoute(home, "", "旧金单收银", 1200.0), 302, null, result -> Unit.INSTANCE);
        FeeSubmitActivity fee = ShopSession.next(home, FeeSubmitActivity.class);
        FormBinding form = fee.getDialogBinding();
        assertEquals(View.VISIBLE, form.wrapFeeMember.getVisibility());
        // Thousands separators are stripped so the formatted amount can be compared as "￥1200.00".
        assertEquals("￥1200.00", form.activityFeeSubmitMoney.getText().toString().replace(",", ""));

        fee.cash.setText("1000");
        fee.union.setText("200");
        ShopSession.click(fee.enter);
        assertTrue(fee.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fee).getResultCode());
        Intent amounts = shadowOf(fee).getResultIntent();
        // 1000 cash + 200 card = 1200, the full amount, after which the screen accepts.
        assertEquals(1000.0, amounts.getDoubleExtra("cashpay", 0), 0.001);
        assertEquals(200.0, amounts.getDoubleExtra("unionpay", 0), 0.001);
        // The default of -1 proves the wxpay extra was really written as 0.
        assertEquals(0.0, amounts.getDoubleExtra("wxpay", -1), 0.001);
    }
}
