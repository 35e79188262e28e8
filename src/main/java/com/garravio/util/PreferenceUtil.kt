/*
 * Wraps the default SharedPreferences with string and string-set accessors and stores the login
 * UserEntity as JSON under "UserEntity". Every setter reuses one editor created at startup. Each
 * write is applied asynchronously, so reads see it at once while the disk write finishes later.
 */
package com.garravio.util

import android.preference.PreferenceManager

object PreferenceUtil {

    private val preference = PreferenceManager.getDefaultSharedPreferences(AppBridge.AppContext())
    private val editor = preference.edit()

    private fun commit() {
        // apply queues the disk write and returns without waiting or reporting failure.
        editor.apply()
    }

    fun getString(key: String): String {
        return preference.getString(key, "")!!
    }

    fun setString(key: String, value: String) {
        editor.putString(key, value)
        commit()
    }

    fun getStringSet(key: String): Set<String> {
        return preference.getStringSet(key, hashSetOf())!!
    }

    fun setStringSet(key: String, value: Set<String>) {
        editor.putStringSet(key, value)
        commit()
    }

    fun removeString(key: String) {
        editor.remove(key)
        commit()
    }


    fun setLogin(entity: UserEntity) {
        setString("UserEntity", JsonUtil.obj2Json(entity))
    }

    fun getLogin(): UserEntity? {
        // The null default lets an absent entry yield null, whereas getString would give an empty
        // string.
        val temp = preference.getString("UserEntity", null)
        if(temp != null) {
            return JsonUtil.json2Obj(temp, UserEntity::class.java)
        }
        return null
    }
}
