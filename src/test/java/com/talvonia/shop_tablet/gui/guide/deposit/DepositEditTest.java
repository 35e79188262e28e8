/*
 * Tests the new-deposit form. Each test starts from the guide tab's deposit list with the album
 * provider registered and camera and storage permissions granted, then opens an empty edit screen
 * whose style list has loaded. One test submits the form again and again, filling one field per
 * step, to check that the validation alerts come in a fixed order; it then saves and pays the
 * order and reads the server's stored record. The other test follows one photo from the album
 * picker into the form, into the image browser, and through upload to the file the server serves.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.origin.MemberSelectActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImageBrowseActivity;
import com.talvonia.shop_tablet.gui.origin.image.ImagePickerActivity;
import com.talvonia.shop_tablet.pojo.entity.ImageBean;

import com.google.gson.JsonObject;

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
import shopserver.ShopData;

/** Creating a deposit order through the form's checks, then paying it; its photos: picked from the album, browsed, uploaded and served back. */
@RunWith(RobolectricTestRunner.class)
public class DepositEditTest {
    /**
     * Hosts the deposit list; the edit screen is started from it.
     */
    private HomeActivity home;
    /**
     * The form under test, opened fresh in each test by openNewDeposit.
     */
    private DepositEditActivity edit;

    @Before
    public void openNewDeposit() {
        Robolectric.setupContentProvider(AlbumProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home = ShopSession.home();
        // The fifth entry, index 4, of the guide tab's menu is expected to be the deposit list.
        // The class argument makes the helper return the fragment as that type.
        DepositFragment deposits = ShopSession.openMenu(home, R.id.tab_home_guide, 4, DepositFragment.class);
        ShopSession.settleUntil(() -> deposits.getView() != null);
        ShopSession.click(deposits.getView().findViewById(R.id.ivDepositAdd));
        edit = ShopSession.next(home, DepositEditActivity.class);
        // The form must have its style list before any test touches it, because the item-name
        // picker needs that list.
        ShopSession.settleUntil(() -> edit.getStyleNet() != null);
    }

    /**
     * Returns the message of the dialog raised by one tap on submit, or an empty string when none
     * appeared. Resetting first keeps an alert from an earlier tap from being read as this tap's
     * alert.
     */
    private String alertAfterSubmit() {
        ShadowDialog.reset();
        ShopSession.click(edit.findViewById(R.id.deposit_button));
        Dialog alert = ShadowDialog.getLatestDialog();
        return alert == null ? "" : ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks the named row in the single-choice list that the view opens. */
    private void pick(int viewId, String name) {
        ShopSession.click(edit.findViewById(viewId));
        ShopSession.choose(edit, name);
    }

    private void pickPhoto() {
        // The last child of the photo row is the add tile. Picked photos go in front of it, so a
        // form holding one photo has two children.
        ShopSession.click(edit.photoFlex.getChildAt(edit.photoFlex.getChildCount() - 1));
        ImagePickerActivity picker = ShopSession.next(edit, ImagePickerActivity.class);
        // Waits for the picker to load its images; tapping row 2 before that would find no holder.
        ShopSession.settleUntil(() -> picker.selectAdapter.getDataCount() > 0);
        ShopSession.clickRow(picker.mRecyclerView, 2);
        ShopSession.click(picker.mSelectedImagesCountView);
        ShopSession.returnResult(edit, picker);
    }

    @Test
    public void aNewDepositIsCheckedSavedWithItsPhotoThenPaid() {
        // Validation runs in this order: guide, member, deposit amount, amount range, range order,
        // quality, item name. Each step fills only the field the last alert named, so a reordered
        // check in the activity makes one of these assertions fail.
        assertEquals("请选择导购", alertAfterSubmit());
        // The guide list loads on its own, apart from the style list awaited in setup, so it must
        // arrive before a guide can be chosen.
        ShopSession.settleUntil(() -> edit.getGuideNet() != null);
        pick(R.id.guide_image, "陈静");
        assertEquals("请选择会员", alertAfterSubmit());

        ShopSession.click(edit.findViewById(R.id.stone_line));
        MemberSelectActivity members = ShopSession.next(edit, MemberSelectActivity.class);
        ShopSession.settleUntil(() -> members.adapter.getDataCount() > 0);
        ShopSession.clickRow(members.memberRecycler, ShopSession.rowNamed(members.memberRecycler, "王丽"));
        ShopSession.returnResult(edit, members);
        // The member comes back from the picker's result and is written into the member field.
        assertEquals("王丽", edit.member.getText().toString());

        assertEquals("请输入定金金额", alertAfterSubmit());
        edit.money.setText("500");
        assertEquals("请输入金额范围", alertAfterSubmit());
        edit.moneyMin.setText("3000");
        edit.moneyMax.setText("2000");
        // A minimum of 3000 above a maximum of 2000 gets its own alert, separate from the one for
        // an empty range. Raising the maximum to 5000 then passes this check.
        assertEquals("请输入正确的金额范围", alertAfterSubmit());
        edit.moneyMax.setText("5000");
        assertEquals("请选择成色", alertAfterSubmit());
        pick(R.id.quality_image, "足金");
        assertEquals("请选择饰品名", alertAfterSubmit());
        pick(R.id.style_image, "手镯");
        // The photo is not a required field here, but it is attached so that the save below
        // uploads it.
        pickPhoto();

        ShopSession.click(edit.findViewById(R.id.deposit_button));
        // Submitting saves the order on the server and then starts the fee screen, so waiting for
        // a started activity covers the whole round trip.
        ShopSession.settleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        FeeSubmitActivity fee = ShopSession.next(edit, FeeSubmitActivity.class);
        // The fee screen carries the saved deposit's document number as its id, which links the
        // screen to the stored record.
        JsonObject saved = ShopSession.server().data().find("deposits", "DocNum", fee.getFeeId());
        assertEquals("王丽", ShopData.text(saved, "MemberName"));
        assertEquals("陈静", ShopData.text(saved, "GuideName"));
        assertEquals("手镯", ShopData.text(saved, "ItemName"));
        // The typed text 500 is stored as a number and read back as the text 500.0.
        assertEquals("500.0", ShopData.text(saved, "Subscription"));
        // The photo is uploaded during the save, and its server path is written into the DataLine
        // field.
        assertTrue(ShopData.text(saved, "DataLine").contains("/files/uploads/DDemand-"));

        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        // The fee total is the deposit amount alone.
        assertEquals(500.0, fee.getFeeTotal(), 0.001);
        fee.cash.setText("500");
        ShopSession.click(fee.enter);
        // Paying closes the fee screen. Its result is then handed back to the form, which must
        // close as well.
        ShopSession.settleUntil(fee::isFinishing);
        ShopSession.returnResult(edit, fee);
        assertTrue(edit.isFinishing());
        // The same stored object is read again after payment, so this expects the server to change
        // that object's status in place.
        assertEquals("已收银", ShopData.text(saved, "DocStatus"));
    }

    @Test
    public void photosArePickedFromTheAlbumBrowsedAndUploaded() throws Exception {
        View addTile = edit.photoFlex.getChildAt(edit.photoFlex.getChildCount() - 1);
        ShopSession.click(addTile);
        ImagePickerActivity picker = ShopSession.next(edit, ImagePickerActivity.class);
        ShopSession.settleUntil(() -> picker.selectAdapter.getDataCount() > 0);
        assertEquals("所有图片", picker.mAlbumView.getText().toString());
        // The album provider is expected to offer exactly four images under the all-images album.
        assertEquals(4, picker.selectAdapter.getDataCount());
        ShopSession.clickRow(picker.mRecyclerView, 2);
        // Tapping one image sets the selected-count view to 1; tapping that view confirms the
        // choice.
        assertEquals("1", picker.mSelectedImagesCountView.getText().toString());
        ShopSession.click(picker.mSelectedImagesCountView);
        ShopSession.returnResult(edit, picker);
        assertEquals(1, edit.getPhotos().size());
        String photo = edit.getPhotos().get(0);
        // The form keeps the picked photo as a media content URI, not as a file path.
        assertTrue(photo, photo.startsWith("content://media/external/images/media/"));
        // One photo tile plus the add tile.
        assertEquals(2, edit.photoFlex.getChildCount());

        ShopSession.click(edit.photoFlex.getChildAt(0));
        ImageBrowseActivity browse = ShopSession.next(edit, ImageBrowseActivity.class);
        // The browser receives the photos as a string array-list extra named imageList, with the
        // tapped photo first.
        assertEquals(photo, browse.getIntent().getStringArrayListExtra("imageList").get(0));

        // uploadPhoto returns an observable. blockingFirst waits on this thread for its first
        // item, so the upload is checked without a submit.
        ImageBean uploaded = edit.uploadPhoto(photo).blockingFirst();
        assertTrue(uploaded.getImageUrl(), uploaded.getImageUrl().startsWith("/files/uploads/DDemand-"));
        // substring(1) drops the stored path's leading slash before it is joined to the server
        // URL. A non-empty body shows that the file is served.
        try (InputStream served = new URL(ShopSession.server().url() + uploaded.getImageUrl().substring(1)).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }
}
