package com.honglinkTech.common.permission6.starter

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionCallback
import app.permission.PermissionFragment

/**
 * Stand-in for the permission library that is not served here: it asks through the app's own
 * [PermissionFragment], attached to the activity without a view.
 */
class XPermissionStarter private constructor(private val activity: FragmentActivity) {

    fun requestPermissions(permissions: Array<String>, callback: PermissionCallback) {
        val manager = activity.supportFragmentManager
        val attached = manager.findFragmentByTag(TAG) as? PermissionFragment
        if (attached != null) {
            attached.checkAndRequestPermissions(permissions, callback)
            return
        }
        // Callers may be inside a fragment transaction, so the fragment is added by a new one
        // and asks once that has run.
        val fragment = PermissionFragment()
        manager.beginTransaction().add(fragment, TAG)
                .runOnCommit { fragment.checkAndRequestPermissions(permissions, callback) }
                .commit()
    }

    companion object {
        private const val TAG = "x_permission_starter"

        fun with(activity: FragmentActivity) = XPermissionStarter(activity)

        fun obtain(activity: FragmentActivity) = XPermissionStarter(activity)
    }
}
