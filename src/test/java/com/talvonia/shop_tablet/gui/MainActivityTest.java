/*
 * Drives MainActivity through Robolectric from launch to the outcome of its permission request.
 * Starting the screen must ask for storage and location permission in one request. After the main
 * looper idles, the image view must have a real size, echoed in a toast. A denied storage result
 * must open a dialog only when the system says no rationale may be shown. The test is one ordered
 * sequence, and each step relies on the activity state the step before it left.
 */
package com.talvonia.shop_tablet.gui;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.talvonia.shop_tablet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The permission check screen, started by its intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * assertArrayEquals compares position by position, so the activity must request storage before
     * location. The same array is passed back as the permissions argument of each simulated
     * result, so index 0 of every grant array refers to storage.
     */
    private static final String[] ASKED = {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION};

    @Test
    public void asksItsPermissionsShowsTheImageSizeAndSendsAPermissionRefusedForGoodToTheSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() runs create, start, post-create, resume and visible in turn, so the permission
        // request has already been issued when the next line reads it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertArrayEquals(ASKED, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the platform permission request as a started activity with this
        // action, so the request must have gone through the framework call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());

        // The image size is known only after layout, which runs as posted main-looper work.
        // Without idling, the width and height are still zero and no toast has been raised.
        ShadowLooper.idleMainLooper();
        ImageView img = main.findViewById(R.id.img);
        assertTrue(img.getWidth() > 0 && img.getHeight() > 0);
        // The toast text must match this format character for character, including the space
        // before the comma and after height.
        assertEquals("width:" + img.getWidth() + " , height :" + img.getHeight(), ShadowToast.getTextOfLatestToast());

        // refused, but the screen may ask again: no dialog
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        // Request code 1 with storage denied and location granted. Because a rationale may still
        // be shown, the activity is expected to stay quiet.
        main.onRequestPermissionsResult(1, ASKED, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        // getLatestDialog() is null only if no dialog has been shown at all in this test, so this
        // also proves that the launch opened none.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // refused for good: the dialog leads to the app's page in the system settings
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        main.onRequestPermissionsResult(1, ASKED, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        // The cast requires the activity to build an androidx AlertDialog. A platform
        // android.app.AlertDialog would throw ClassCastException here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去设置", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Flushes any work the click handler posted, so the settings intent is recorded before it
        // is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names this app's own package, so the settings screen that opens is this
        // app's details page.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }
}
