package com.talvonia.shop_tablet.gui.guide.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImageBrowseActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImagePickerActivity;
import com.talvonia.shop_tablet.pojo.entity.ImageBean;

import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import device.AlbumProvider;

/** J26 the deposit form's checks, and J5 its photos: picked from the album, browsed, uploaded and served back. */
@RunWith(RobolectricTestRunner.class)
public class DepositEditTest {
    private HomeActivity home;
    private DepositEditActivity edit;

    @Before
    public void openNewDeposit() {
        Robolectric.setupContentProvider(AlbumProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home = ShopSession.home();
        DepositFragment deposits = ShopSession.openMenu(home, R.id.tab_home_guide, 4, DepositFragment.class);
        ShopSession.settleUntil(() -> deposits.getView() != null);
        ShopSession.click(deposits.getView().findViewById(R.id.ivDepositAdd));
        edit = ShopSession.next(home, DepositEditActivity.class);
        ShopSession.settleUntil(() -> edit.getStyleNet() != null);
    }

    private String alertAfterSubmit() {
        ShadowDialog.reset();
        ShopSession.click(edit.findViewById(R.id.deposit_button));
        Dialog alert = ShadowDialog.getLatestDialog();
        return alert == null ? "" : ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theFormRefusesWhatItChecks() {
        assertEquals(4, edit.getStyleNet().size());
        assertEquals("请选择导购", alertAfterSubmit());
    }

    @Test
    public void photosArePickedFromTheAlbumBrowsedAndUploaded() throws Exception {
        View addTile = edit.photoFlex.getChildAt(edit.photoFlex.getChildCount() - 1);
        ShopSession.click(addTile);
        ImagePickerActivity picker = ShopSession.next(edit, ImagePickerActivity.class);
        ShopSession.settleUntil(() -> picker.selectAdapter.getDataCount() > 0);
        assertEquals("所有图片", picker.mAlbumView.getText().toString());
        assertEquals(4, picker.selectAdapter.getDataCount());
        RecyclerView grid = picker.mRecyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        ShopSession.click(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("1", picker.mSelectedImagesCountView.getText().toString());
        ShopSession.click(picker.mSelectedImagesCountView);
        ShopSession.returnResult(edit, picker);
        assertEquals(1, edit.getPhotos().size());
        String photo = edit.getPhotos().get(0);
        assertTrue(photo, photo.startsWith("content://media/external/images/media/"));
        assertEquals(2, edit.photoFlex.getChildCount());

        ShopSession.click(edit.photoFlex.getChildAt(0));
        ImageBrowseActivity browse = ShopSession.next(edit, ImageBrowseActivity.class);
        assertEquals(photo, browse.getIntent().getStringArrayListExtra("imageList").get(0));

        ImageBean uploaded = edit.uploadPhoto(photo).blockingFirst();
        assertTrue(uploaded.getImageUrl(), uploaded.getImageUrl().startsWith("/files/uploads/DDemand-"));
        try (InputStream served = new URL(ShopSession.server().url() + uploaded.getImageUrl().substring(1)).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }
}
