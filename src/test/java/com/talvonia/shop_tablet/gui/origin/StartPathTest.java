/*
 * Checks where the splash screen leads, depending on the stored "cache_first_time" preference.
 * While the flag is unset, the splash opens the user agreement. Agreeing writes the flag as false
 * and opens login. Once the flag is false, the splash goes straight to login.
 */
package com.talvonia.shop_tablet.gui.origin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvonia.shop_tablet.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash leads to the user agreement on the first start and to the login later on. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Intent screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper is advanced by three seconds so that delayed work posted by the splash
        // has run before the started activity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheAgreement() {
        assertEquals(UserAgreementActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void agreeingStoresTheFlagAndOpensLogin() {
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        agreement.findViewById(R.id.agree).performClick();

        // Reading with a default of true shows the flag was actually written as false, not merely
        // left absent.
        assertFalse(prefs.SpUtils.getBoolean("cache_first_time", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartShowsLogin() {
        // Writing the flag before the splash is built is what sends this run down the later-start
        // path.
        prefs.SpUtils.put("cache_first_time", false);
        assertEquals(LoginActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }
}
