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
        val fragment = manager.findFragmentByTag(TAG) as? PermissionFragment
                ?: PermissionFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        fragment.checkAndRequestPermissions(permissions, callback)
    }

    companion object {
        private const val TAG = "x_permission_starter"

        fun with(activity: FragmentActivity) = XPermissionStarter(activity)

        fun obtain(activity: FragmentActivity) = XPermissionStarter(activity)
    }
}
