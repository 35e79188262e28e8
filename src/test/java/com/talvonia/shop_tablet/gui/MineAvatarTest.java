/*
 * Follows an avatar change from end to end. Tapping the avatar on the profile fragment opens the
 * image picker, which reads a content provider registered under the media authority. One picture
 * is chosen and returned to the home screen. The upload is then checked four ways: in the server's
 * stored account, in the signed-in user object, by fetching it over HTTP, and again after a fresh
 * login.
 */
package com.talvonia.shop_tablet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.mine.MineSteps;
import com.talvonia.shop_tablet.gui.origin.LoginActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImagePickerActivity;

import device.AlbumProvider;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The avatar is picked from the album, uploaded, kept by the server and shown at the next login too. */
@RunWith(RobolectricTestRunner.class)
public class MineAvatarTest {

    @Test
    public void aPickedAvatarIsUploadedAndKept() throws Exception {
        Robolectric.setupContentProvider(AlbumProvider.class, "media");
        // The picker reads the album and may open the camera, so both permissions are granted up
        // front to keep any permission prompt from blocking the flow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineFragment mine = MineSteps.mine();
        HomeActivity home = (HomeActivity) mine.getActivity();

        ShopSession.click(mine.getAvatar());
        ImagePickerActivity picker = ShopSession.next(home, ImagePickerActivity.class);
        // The picker fills its adapter after it opens, so no row exists to tap until the data
        // count is above zero.
        ShopSession.settleUntil(() -> picker.selectAdapter.getDataCount() > 0);
        RecyclerView grid = picker.mRecyclerView;
        // The grid has no window in this test, so it is measured and laid out by hand at 1000 by
        // 2000 pixels. Without this, no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        ShopSession.click(grid.findViewHolderForAdapterPosition(1).itemView);
        ShopSession.click(picker.mSelectedImagesCountView);
        // Clears earlier toasts so that the wait below ends only on a toast raised after the
        // result returns.
        ShadowToast.reset();
        ShopSession.returnResult(home, picker);
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("头像更换成功", ShadowToast.getTextOfLatestToast());

        String kept = ShopSession.server().data().find("accounts", "Account", "sz001").get("ImageUrl").getAsString();
        // The server stores a path relative to its own root, not a full URL.
        assertTrue(kept, kept.startsWith("/files/uploads/User-"));
        String shown = App.Companion.getUser().getAvatar();
        // The user object holds a full URL whose tail is the stored path.
        assertTrue(shown, shown.endsWith(kept));
        try (InputStream served = new URL(shown).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }

        LoginActivity login = ShopSession.openLogin("");
        ShopSession.submit(login, "TV001", "sz001", "123456", true);
        ShopSession.awaitNextScreen(login);
        // After a new login the avatar is rebuilt from the server URL plus the stored path, with
        // the path's leading slash dropped by substring(1).
        assertEquals(ShopSession.server().url() + kept.substring(1), App.Companion.getUser().getAvatar());
    }
}
