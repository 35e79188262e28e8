/*
 * Drives the member picker the way another screen launches it. Each test starts from the logged-in
 * home screen, launches the picker route with request code 301, and waits for the first page of
 * members before acting. A pick is judged only from the picker's own result, which must be
 * RESULT_OK and carry the chosen Member under "extra_select_data". The three paths covered are a
 * phone search, a member code typed into the scan dialog and handed back, and the add-member
 * button.
 */
package com.talvonia.shop_tablet.gui.origin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberEditActivity;
import com.talvonia.shop_tablet.gui.scan.ScanPopActivity;
import com.talvonia.shop_tablet.pojo.entity.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import kotlin.Unit;

/** The member picker, as the screens that route to it open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MemberSelectTest {
    private HomeActivity home;
    private MemberSelectActivity select;

    @Before
    public void openPicker() {
        home = ShopSession.home();
        // The result callback does nothing because the tests read the outcome from the picker's
        // shadow rather than through the launcher.
        ActivityLaunchKt.launch(ActivityRouter.instance.memberSelectRoute(home), 301, null, result -> Unit.INSTANCE);
        select = ShopSession.next(home, MemberSelectActivity.class);
        // Waiting for the initial rows keeps a later search from racing the first load.
        ShopSession.settleUntil(() -> select.adapter.getDataCount() > 0);
    }

    private Member chosen() {
        // Only meaningful once the picker has set its result; if it is called earlier, this
        // assertion fails before any extra is read.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        return shadowOf(select).getResultIntent().getParcelableExtra("extra_select_data");
    }

    @Test
    public void aMemberFoundByPhoneIsPicked() {
        assertTrue(select.count.getText().toString().startsWith("共有"));
        select.search.setText("13900000101");
        // Typing alone does not search here; the IME search action starts the query, and the wait
        // below expects exactly one matching row.
        select.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.settleUntil(() -> select.adapter.getDataCount() == 1);
        ShopSession.clickRow(select.memberRecycler, 0);
        assertEquals("赵敏", chosen().getUserName());
    }

    @Test
    public void aScannedMemberCodeIsPicked() {
        ShopSession.click(select.iv_scan);
        ScanPopActivity scan = ShopSession.next(select, ScanPopActivity.class);
        // Robolectric plays no enter transition, so its end is signalled by hand; that is the
        // point where the dialog asks for the camera.
        scan.onAnimEnd();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        // The request is answered as granted, reusing the request code and permissions the dialog
        // actually asked for.
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShopSession.settle(200);
        // The scan fragment's view holds the code field as its first child and the submit button
        // as its second, so the code can be typed instead of scanned.
        LinearLayout typed = (LinearLayout) scan.scanFragment.getView();
        ((EditText) typed.getChildAt(0)).setText("M0003");
        ShopSession.click(typed.getChildAt(1));
        // The scan dialog's result is delivered to the picker, which is expected to finish with
        // the member found for that code.
        ShopSession.returnResult(select, scan);
        ShopSession.settleUntil(() -> select.isFinishing());
        assertEquals("刘芳", chosen().getUserName());
    }

    @Test
    public void theNewMemberButtonOpensTheAddScreen() {
        ShopSession.click(select.findViewById(com.talvonia.shop_tablet.R.id.member_create));
        MemberEditActivity edit = ShopSession.next(select, MemberEditActivity.class);
        assertEquals("添加会员", edit.getTitle().toString());
    }
}
