/*
 * Provides permission utilities for an Activity: checking a grant, telling whether the system will
 * still ask for a permission, requesting permissions, and showing a dialog that sends the user to
 * the app's system settings page to turn a permission on.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dialog.DialogButtonStyler;

import java.util.Locale;

public class PermissionHelper {
    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes only through a button.
     * The positive button opens the system's application details screen for this package. The
     * negative button dismisses the dialog and then calls l if one is given.
     */
    public static void showPermissionDialog(Activity activity, String permissionName, @Nullable DialogInterface.OnClickListener l) {
        String str = String.format(Locale.CHINA, "在“设置”>“应用”>“%s”>“权限”中开启权限，以正常使用<font color='%s'>%s</font>功能", "珠宝管家门店版", "", permissionName);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage(Html.fromHtml(str))
                .setPositiveButton("去设置", (dialogInterface, i) -> {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package",activity.getPackageName(),null));
                    activity.startActivityForResult(intent,4369);
                })
                .setNegativeButton("取消", new DismissingClickListener(l))
                .show();

        // AlertDialog buttons exist only after show, so styling must come after it, since
        // getButton returns null before then.
        DialogButtonStyler.style(dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    public static class DismissingClickListener implements DialogInterface.OnClickListener {
        public DialogInterface.OnClickListener listener;

        public DismissingClickListener(DialogInterface.OnClickListener l) {
            listener = l;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Dismissing before forwarding means the dialog is already closed when listener runs.
            dialogInterface.dismiss();
            if (listener != null) {
                listener.onClick(dialogInterface, which);
            }

        }
    }

    public static boolean hasPermission(Context context,String permission){
        return ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * shouldShowRequestPermissionRationale is also false before the permission was ever requested,
     * so this returns true then as well. It marks a permanent denial only after a request has been
     * refused.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity,String permission){
        //true: return false 询问
        //false: 如果用户选择No，并且往后不提示，再次启动对话框就会返回false
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity,permission);
    }

    public static void requestPermissions(Activity activity , String[] permissions){
        // The results arrive in the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity,permissions,1);
    }
}
