/*
 * Runs once camera permission is granted: it sends the system image-capture intent with the output
 * URI given at construction, so the camera app writes the photo there, and the result returns to
 * ImagePickerActivity under REQUEST_CODE_PHOTOGRAPH.
 */
package com.talvonia.shop_tablet.gui.origin.image;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.permission.PermissionCallback;

public class CameraLaunchListener implements PermissionCallback {

    public final ImagePickerActivity activity;
    public final Uri uri;

    public CameraLaunchListener(ImagePickerActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onGranted() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, ImagePickerActivity.REQUEST_CODE_PHOTOGRAPH);
    }
}
