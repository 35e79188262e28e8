/*
 * Logs in, taps the home screen's s0 shortcut and checks the page shown has its title and a
 * visible image, then waits until the image from the server is decoded into a bitmap drawable.
 */
package app.singleinstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's shortcut 公众号: the store's WeChat QR from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SingleInstanceFragmentTest {
    @Test
    public void theShortcutShowsTheStoresWeChatQr() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.s0));
        SingleInstanceFragment qr = (SingleInstanceFragment) home.getFragmentLoader().getCurrentPage();
        assertEquals("微信公众号", qr.getBinding().textView2.getText().toString());
        assertEquals(android.view.View.VISIBLE, qr.getBinding().imageView.getVisibility());
        // The image loads asynchronously, so its drawable stays null until the looper delivers it.
        ShopSession.settleUntil(() -> qr.getBinding().imageView.getDrawable() != null);
        assertTrue(qr.getBinding().imageView.getDrawable() instanceof BitmapDrawable);
    }
}
