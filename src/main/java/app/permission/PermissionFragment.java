/*
 * Asks the user for Android runtime permissions, showing an explanatory dialog first.
 * checkAndRequestPermissions narrows the list to permissions not yet granted and, if any remain,
 * shows a dialog whose positive button goes through onGrantClicked to requestWithCallback.
 * requestWithCallback sends the system request under a new code and stores the callback in
 * pendingCallbacks. onRequestPermissionsResult later takes the callback out by that code. The
 * fragment must be attached, because requireActivity and requireContext throw otherwise.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class PermissionFragment extends Fragment {

    /**
     * Maps each permission name to the text shown for it in the dialog. A name missing from this
     * map is shown as the bracketed name, so keys must match the callers' strings exactly.
     */
    public final HashMap<String, String> permissionDescriptions = MapsKt.hashMapOf(
            TuplesKt.to(
                    "android.permission.CAMERA",
                    "\u3010\u76f8\u673a\u3011\u7528\u4e8e\u62cd\u6444\u56fe\u7247\u4e0a\u4f20,\u626b\u63cf\u4e8c\u7ef4\u7801\u6761\u7801\u7b49"
            ),
            TuplesKt.to(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "\u3010\u5b58\u50a8\u6743\u9650\u3011\u7528\u4e8e\u4fdd\u5b58\u56fe\u7247\u7b49\u6587\u4ef6"
            ),
            TuplesKt.to(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "\u3010\u5b58\u50a8\u6743\u9650\u3011\u7528\u4e8e\u9009\u62e9\u6587\u4ef6\u4e0a\u4f20"
            ),
            TuplesKt.to(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "\u3010\u4f4d\u7f6e\u4fe1\u606f\u3011\u6839\u636e\u60a8\u7684\u4f4d\u7f6e\u4fe1\u606f\u4e3a\u60a8\u63a8\u8350\u5468\u8fb9\u5546\u5bb6"
            ),
            TuplesKt.to(
                    "android.permission.RECORD_AUDIO",
                    "\u3010\u5f55\u97f3\u6743\u9650\u3011\u5728\u4e3b\u52a8\u62cd\u6444\u89c6\u9891\u65f6\u7528\u4e8e\u8bb0\u5f55"
            )
    );

    /**
     * Holds the last code handed out. It is incremented before each use, so the first request
     * sends 3220 and the next sends 3221.
     */
    public int requestCode = 3219;

    public HashMap<Integer, PermissionCallback> pendingCallbacks = new HashMap<>();

    public final void requestWithCallback(String[] permissions, PermissionCallback callback) {
        // Every request gets a fresh code; its callback is stored under that code
        requestPermissions(permissions, ++this.requestCode);
        this.pendingCallbacks.put(this.requestCode, callback);
    }

    public final void checkAndRequestPermissions(String[] permissionList, PermissionCallback callback) {
        // Starts empty and grows by one for each ungranted permission. ArraysKt.plus returns a new
        // array each time, so the variable is reassigned.
        String[] needRequestPermissionList = new String[0];

        for (String permission : permissionList) {
            boolean granted = ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                needRequestPermissionList = ArraysKt.plus(needRequestPermissionList, permission);
            }
        }

        // When nothing is missing, the callback runs at once and there is no dialog or system
        // request. An empty permissionList also ends here.
        if (needRequestPermissionList.length == 0) {
            callback.onGranted();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        StringBuilder messageBuilder = new StringBuilder("");
        // Each missing permission adds a newline and then its text. For example, if RECORD_AUDIO
        // and an unmapped name X are missing, the message lists the RECORD_AUDIO text and then
        // "[X]".
        for (String permission : needRequestPermissionList) {
            messageBuilder.append("\n");
            String desc = permissionDescriptions.get(permission);
            if (desc == null) desc = "[" + permission + "]";
            messageBuilder.append(desc);
        }

        PermissionFragment localThis = this;
        // These are copies for the button lambdas. needRequestPermissionList is reassigned in the
        // loop, so it is not effectively final and cannot be captured itself.
        String[] permissionsToRequest = needRequestPermissionList;

        // Only the positive button starts a system request, and only for the missing permissions.
        // The negative button just dismisses, so cancelling never reaches the callback.
        builder.setTitle("\u6743\u9650\u7533\u8bf7")
                .setMessage("\u73e0\u5b9d\u7ba1\u5bb6\u9700\u8981\u4f60\u63d0\u4f9b\u4ee5\u4e0b\u6743\u9650:" + messageBuilder.toString())
                .setPositiveButton("\u53bb\u6388\u6743", (dialog, which) ->
                        onGrantClicked(localThis, permissionsToRequest, callback, dialog, which)
                )
                .setNegativeButton("\u53d6\u6d88", (dialog, which) ->
                        onCancelClicked(dialog, which)
                );

        AlertDialog dialog = builder.create();
        dialog.show();
        int colorBlack = -16777216;
        // The values -2, -1 and -3 are the DialogInterface negative, positive and neutral button
        // ids. getButton is called after show() because the buttons exist only once the dialog is
        // created.
        dialog.getButton(-2).setTextColor(colorBlack);
        dialog.getButton(-1).setTextColor(colorBlack);
        dialog.getButton(-3).setTextColor(colorBlack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The lookup uses the code the result arrived with, which belongs to the request it answers. The
        // entry is removed, so a callback fires at most once.
        PermissionCallback callback = this.pendingCallbacks.remove(requestCode);
        if (callback == null) return;

        boolean allGranted = true;
        boolean hasAlwaysDenied = false;

        // A result of 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. The first denial clears
        // allGranted and stops the scan, so {0, -1, 0} ends with allGranted false and
        // hasAlwaysDenied true.
        for (int result : grantResults) {
            if (allGranted && result == 0) {
                allGranted = true;
            } else {
                allGranted = false;
            }

            if (result == -1) {
                hasAlwaysDenied = true;
                break;
            }
        }

        // onGranted is the only callback method called here. A denial shows the toast instead.
        if (allGranted) {
            callback.onGranted();
        }

        // A denied permission has to be granted from the system settings
        if (hasAlwaysDenied) {
            Toast.makeText(requireContext(), "\u8bf7\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u6388\u4e88\u6743\u9650", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void onGrantClicked(PermissionFragment fragment, String[] needRequestPermissionList, PermissionCallback callback, DialogInterface dialog, int which) {
        fragment.requestWithCallback(needRequestPermissionList, callback);
        dialog.dismiss();
    }

    public static final void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
