/*
 * Tests LoginActivity's login through the session helpers: openLogin shows the screen, submit
 * fills merchant number, store account and password and sets the agreement box, and
 * awaitNextScreen returns the screen started next, or null. A good login opens home, sets the user
 * and the secondary API base URL, and when remember was ticked it pre-fills the form next time. A
 * bad password or any missing input keeps the user on the login screen with a toast.
 */
package com.talvonia.shop_tablet.gui.origin;

import static com.talvonia.shop_tablet.ShopSession.awaitNextScreen;
import static com.talvonia.shop_tablet.ShopSession.openLogin;
import static com.talvonia.shop_tablet.ShopSession.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;

/** Logging in through LoginActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void signedOut() {
        // Calls the session's server before the user is cleared, so each test starts signed out.
        ShopSession.server();
        App.setUser(null);
    }

    @Test
    public void theRightAccountOpensHomeAndIsRemembered() {
        LoginActivity login = openLogin("");
        // Ticking remember is what makes the second login screen come up pre-filled.
        ShopSession.click(login.findViewById(R.id.remember_layout));
        submit(login, "TV001", "sz001", "123456", true);

        Intent next = awaitNextScreen(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("恒悦珠宝中山路店", App.getUser().getStoreName());
        // After login the secondary Retrofit client points at the session server's URL.
        assertEquals(ShopSession.server().url(), ApiClient.getInstance().secondaryRetrofit.baseUrl().toString());

        LoginActivity again = openLogin("");
        assertEquals("sz001", ((EditText) again.findViewById(R.id.shop_account)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.shop_pwd)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        LoginActivity login = openLogin("");
        submit(login, "TV001", "sz001", "654321", true);

        // No screen follows a refused login, and no user is set.
        assertNull(awaitNextScreen(login));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(App.getUser());
    }

    @Test
    public void eachMissingInputIsAskedFor() {
        LoginActivity login = openLogin("");
        // Inputs are checked in this order: merchant number, store account, password, then the
        // agreement, each with its own toast.
        submit(login, "", "sz001", "123456", true);
        assertEquals("请输入商户号", ShadowToast.getTextOfLatestToast());
        submit(login, "TV001", "", "123456", true);
        assertEquals("请输入门店账号", ShadowToast.getTextOfLatestToast());
        submit(login, "TV001", "sz001", "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(login, "TV001", "sz001", "123456", false);
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
    }
}
