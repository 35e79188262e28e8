/*
 * Keeps the signed-in user in one in-memory UserEntity, filled once from preferences when
 * LoginManager is first used, and treats a non-empty session token as logged in. verifyLogin2Task
 * runs a task at once when logged in. Otherwise it parks the task in HistoryTaskManager, registers
 * paired local receivers for "login" and "unlogin" broadcasts, and opens the login screen.
 * Whichever broadcast arrives first unregisters both receivers and discards the parked task,
 * running it first only on "login".
 */
package com.garravio.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

object LoginManager {

    /**
     * Being a val, INFO is never replaced; restore and logout change its fields in place.
     */
    val INFO = UserEntity()

    init {
        // With nothing saved, INFO keeps the values UserEntity starts with.
        val temp = PreferenceUtil.getLogin()
        if(temp != null) {
            INFO.id = temp.id
            INFO.nickName = temp.nickName
            INFO.loginName = temp.loginName
            INFO.avatarUrl = temp.avatarUrl
            INFO.store = temp.store
            INFO.sessionToken = temp.sessionToken
        }
    }

    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(INFO.sessionToken)
    }

    fun logout() {
        // This changes memory only; without a following save, the next start restores the old
        // session from preferences.
        INFO.nickName = ""
        INFO.avatarUrl = ""
        INFO.store = ""
        INFO.id = ""
        INFO.sessionToken = ""
    }

    fun save() {
        PreferenceUtil.setLogin(INFO)
    }



    /**
     * Each receiver holds its partner, so the first broadcast to arrive unregisters both and the
     * other broadcast then finds nothing registered.
     */
    private class LoginBroadcastReceiver constructor(private val taskId: Int) : BroadcastReceiver() {
        var unLoginReceiver: BroadcastReceiver? = null

        override fun onReceive(context: Context, intent: Intent) {
            ignoreException { AppBridge.unregisterLocalReceiver(this) }
            if (unLoginReceiver != null) {
                ignoreException { AppBridge.unregisterLocalReceiver(unLoginReceiver!!) }
            }
            // The task runs before it is removed, so it is still present when looked up.
            HistoryTaskManager.doTask(taskId)
            HistoryTaskManager.removeTask(taskId)
        }
    }

    private class UnLoginBroadcastReceiver constructor(private val taskId: Int) : BroadcastReceiver() {
        var loginReceiver: BroadcastReceiver? = null

        override fun onReceive(context: Context, intent: Intent) {
            ignoreException { AppBridge.unregisterLocalReceiver(this) }
            if (loginReceiver != null) {
                ignoreException { AppBridge.unregisterLocalReceiver(loginReceiver!!) }
            }
            HistoryTaskManager.removeTask(taskId)
        }
    }

    fun verifyLogin2Task(task: Runnable): Boolean {
        var isLogin = false
        if (isLogin()) {
            isLogin = true
            task.run()
        } else {
            // The hash code is the key shared by the parked task and both receivers.
            val taskId = task.hashCode()
            val loginReceiver = LoginBroadcastReceiver(taskId)
            val unLoginReceiver = UnLoginBroadcastReceiver(taskId)
            loginReceiver.unLoginReceiver = unLoginReceiver
            unLoginReceiver.loginReceiver = loginReceiver

            HistoryTaskManager.putHistoryTask(taskId, task)
            AppBridge.registerLocalReceiver(loginReceiver, IntentFilter("login"))
            AppBridge.registerLocalReceiver(unLoginReceiver, IntentFilter("unlogin"))
            toLogin()
        }

        // False means the task was deferred until a login broadcast, not dropped.
        return isLogin
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
     */
    fun toLogin() {
        AppBridge.App().startActivity(
            AppBridge.LoginIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
