/*
 * Checks both routes from the home screen to the login screen: the settings' logout button, and a
 * forced log-out delivered as a new intent whose message must reach login under extra_logout_msg.
 * Only the intent the home screen starts is inspected; the login screen itself is not built.
 */
package com.talvonia.shop_tablet.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.origin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the settings, and the forced log-out the home screen receives. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutFromTheSettingsOpensLogin() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_mine));
        ShopSession.click(home.findViewById(R.id.item6));
        // Lets the settings page show before its logout button is tapped.
        ShopSession.settle(300);
        ShopSession.click(home.findViewById(R.id.logout));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aForcedLogoutLandsOnLoginWithTheMessage() {
        HomeActivity home = ShopSession.home();
        // Calls onNewIntent directly; the extra_intent_message value extra_message_tologin is what
        // asks for the forced log-out.
        home.onNewIntent(new Intent()
                .putExtra("extra_intent_message", "extra_message_tologin")
                .putExtra("extra_logout_msg", "2026-12-17 09:30 另一台设备"));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The log-out message is passed on to login unchanged.
        assertEquals("2026-12-17 09:30 另一台设备", next.getStringExtra("extra_logout_msg"));
    }
}
