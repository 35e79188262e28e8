/*
 * Provides an abstract AppCompatActivity base that builds its content view from a lazily generated
 * binding and sets up the toolbar, window transitions, analytics page tracking and an idle
 * handler, with permission, dialog and toast helpers. onCreate fixes the order of setup: scale
 * metrics on small screens, request content transitions, set the content view, bind views, init
 * the toolbar, register the idle handler, subscribe to error messages, set transitions, then call
 * initViews. Every Rx subscription made here goes into one CompositeDisposable, which onDestroy
 * disposes. Activity results other than the permission re-check travel over RxBus as
 * ActivityResult events, and startActivityForResultProxy filters them back to the caller by
 * request code and owner.
 */
package com.talvonia.shop_tablet

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.transition.Explode
import android.transition.Slide
import android.transition.Transition
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import com.umeng.analytics.MobclickAgent
import app.navigation.ActivityContext
import app.permissions.ActionCallback
import app.permissions.PermissionHelper
import app.network.ApiClient
import app.network.RxBus
import app.network.StatusMessage
import app.shared.util.AppLog
import app.view.HasRootView
import observer.CallbackObserver
import subscriber.CallbackSubscriber
import result.ActivityResult
import loader.FragmentLoader
import java.util.concurrent.TimeUnit

/**
 * an activity implements [ActivityContext], init with [tool bar][initToolbar],
 * support fragments switch by [FragmentLoader],
 * pick an unique [init code][nextCode],
 * show with transition animation
 */
abstract class BaseActivity<Bind : HasRootView> :
        AppCompatActivity(), ActivityContext {

    protected var toolbar: Toolbar? = null
    /**
     * Shows the activity title through onTitleChanged, because initToolbar turns off the action
     * bar's own title; it stays null when the toolbar has no R.id.toolbar_title child.
     */
    protected var titleView: TextView? = null

    /**
     * When false, initToolbar sets no navigation icon, whatever getNavigationIconRes returns.
     */
    open fun hasNavigationIcon(): Boolean = false

    /**
     * @return res id used as [navigation][Toolbar] icon in [initToolbar], 0 for none
     */
    @DrawableRes
    open fun getNavigationIconRes(): Int = 2131165410

    /**
     * @see setDisplayShowTitleEnabled
     * @see onTitleChanged
     * @see titleView
     *
     * @param v the [toolbar] which receive title click event
     */
    open fun onToolbarClick(v: View) {
    }

    /**
     * Does nothing when the layout has no R.id.toolbar view or it is not a Toolbar, leaving
     * toolbar and titleView null. The navigation button always calls onBackPressed, even when no
     * icon was set.
     */
    fun initToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
        toolbar?.let {
            setSupportActionBar(it)
            val resId = if (hasNavigationIcon()) getNavigationIconRes() else 0
            if (resId != 0) it.setNavigationIcon(resId)
            it.setNavigationOnClickListener { onBackPressed() }
            it.setOnClickListener { view -> onToolbarClick(view) }
            titleView = it.findViewById<View>(R.id.toolbar_title) as? TextView
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * @param slideOnly true to only slide in from the right
     */
    fun setupTransition(slideOnly: Boolean) {
        // A missing extra yields 0, which equals Gravity.NO_GRAVITY, so both transitions stay
        // null; any value not listed below also leaves them null.
        val type = intent.getIntExtra("Transition", 0)
        var t1: Transition? = null
        var t2: Transition? = null
        when (type) {
            Gravity.NO_GRAVITY -> {

            }
            // The enter transition slides on the given side and the exit on the opposite side; for
            // example, Gravity.LEFT enters with Slide(LEFT) and exits with Slide(RIGHT).
            Gravity.LEFT -> {
                t1 = Slide(Gravity.LEFT)
                t2 = Slide(Gravity.RIGHT)
            }
            Gravity.RIGHT -> {
                t1 = Slide(Gravity.RIGHT)
                t2 = Slide(Gravity.LEFT)
            }
            Gravity.TOP -> {
                t1 = Slide(Gravity.TOP)
                t2 = Slide(Gravity.BOTTOM)
            }
            Gravity.BOTTOM -> {
                t1 = Slide(Gravity.BOTTOM)
                t2 = Slide(Gravity.TOP)
            }
            Gravity.CENTER -> {
                t1 = Explode()
                t2 = Explode()
            }
        }
        // With slideOnly only the enter transition is replaced, and the window's exit transition
        // is left as it was; onCreate passes true when an optional layout is used.
        if(slideOnly)
            window.enterTransition = Slide(Gravity.RIGHT)
        else {
            window.enterTransition = t1
            window.exitTransition = t2
        }
        // The listener is added only when an enter transition exists; with no extra and slideOnly
        // false it is null, so onAnimEnd is never called from here.
        window.enterTransition?.addListener(TransitionEndListener())
    }

    /**
     * Without an ok callback the dialog has only the message and no buttons; with one, it gets
     * Cancel, which cancels the dialog, and OK, which runs the callback.
     */
    fun showAlert(msg: String, ok: (() -> Unit)? = null) {
        val dlg = AlertDialog.Builder(this)
        dlg.setMessage(msg)
        ok?.let{
            dlg.setNegativeButton(android.R.string.cancel){ d, w -> d.cancel() }
            dlg.setPositiveButton(android.R.string.ok){ d, w -> ok() }
        }
        dlg.create().show()
    }

    fun showToast(str: CharSequence) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * @return true for initialize error handling with toast to show errors
     */
    open fun shouldSubscribeErrors(): Boolean = true

    /**
     * Kept so onRestoreInstanceState can remove this subscription before making a new one.
     */
    private var errorSubscription: io.reactivex.disposables.Disposable? = null

    fun subscribeErrors() {
        val disposable = RxBus.getInstance()
                .observe(StatusMessage::class.java)
                .subscribeWith(object : CallbackSubscriber<StatusMessage>() {
                    override fun onNext(message: StatusMessage?) {
                        super.onNext(message)
                        // Messages that arrive while the activity is not between onResume and
                        // onPause are dropped, so an activity in the background shows no toast for
                        // them.
                        if (resumed) {
                            message?.let {
                                showToast(it.message)
                                AppLog.debug("err code =" + it.code + " , err messge = " + it.message)
                            }
                        }
                    }
                })
        errorSubscription = disposable
        // Ties the subscription to the shared CompositeDisposable, so onDestroy ends it.
        addNetworking(disposable)
    }

    /**
     * Returns the result of CompositeDisposable.add, which is false, with the disposable disposed
     * at once, if the composite is already disposed.
     */
    open fun addNetworking(req: io.reactivex.disposables.Disposable): Boolean = disposables.add(req)

    fun delay(delayMillis: Int, action: () -> Unit) {
        // Runs the action on the main thread after delayMillis; because it is added to
        // disposables, a pending action is dropped when the activity is destroyed.
        val disposable = io.reactivex.Observable.just(1)
                .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { action() }
        addNetworking(disposable)
    }

    open fun nextCode(): Int {
        val old = initCode
        // Returns the current code and then advances it, wrapping once it passes 400: at 400 it
        // returns 400 and moves to 401, at 401 it returns 401 and moves back to 300, so codes
        // cycle through 300..401.
        if (initCode > 400) initCode = 300 else initCode += 1
        return old
    }

    open fun needToShopCart() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked for every request code, so this result code triggers needToShopCart even for
        // results that are also posted below.
        if (resultCode == 7475) {
            needToShopCart()
        }
        // Results for this request code are not posted on RxBus; each pending permission is
        // reported to the handler as granted or not by a fresh check.
        if (requestCode == 4369) {
            // re-check the permissions left pending in onRequestPermissionsResult
            val handler = permissionHandler
            if (handler != null) {
                val iterator = pendingPermissions.iterator()
                while (iterator.hasNext()) {
                    val permission = iterator.next()
                    handler.onResult(permission, PermissionHelper.hasPermission(this, permission))
                }
            }
        } else {
            AppLog.debug(localClassName + "-post-[" + requestCode + "]-->" + System.currentTimeMillis())
            // Carries hashCode and class name so that startActivityForResultProxy subscribers can
            // use belongsTo to match only results meant for their own activity.
            RxBus.getInstance().post(ActivityResult(requestCode, resultCode, data, hashCode(), javaClass.simpleName))
        }
    }

    protected var unbinder: Unbinder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any layout is inflated, so views are built with the changed density.
        maybeScaleForPhone()
        AppLog.info("[show][" + javaClass.name + "]")
        // Window features must be requested before a content view is added, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        var optionalLayout = false
        // The optional layout takes precedence. Either way the view comes from binding, so
        // these resource ids only decide whether a content view is set.
        if (getOptionalLayoutRes() != 0) {
            setContentView(binding.root)
            onContentViewReady()
            optionalLayout = true
        } else if (getLayoutRes() != 0) {
            setContentView(binding.root)
        }
        // Binds after the content view is set, so the annotated views exist.
        unbinder = ButterKnife.bind(this)
        initToolbar()
        // The same lazily created instance is removed in onDestroy, so the handler is built at
        // most once per activity.
        getIdleHandler()?.let { Looper.myQueue().addIdleHandler(it) } // called when the main queue becomes idle

        if (shouldSubscribeErrors()) {
            subscribeErrors()
        }
        // Passes whether the optional layout was used, which limits the transition to a slide from
        // the right.
        setupTransition(optionalLayout)
        initViews()
    }

    open fun onContentViewReady() {}//内容视图初始化完毕

    /**
     * When the smallest screen width is under 500dp, the activity's resources are forced to 1.5
     * density (DENSITY_HIGH); for example, a 360dp phone then lays out dp values at 1.5 pixels
     * each.
     */
    protected fun maybeScaleForPhone() {
        val displayMetrics = resources
        val widthDp = displayMetrics.configuration.smallestScreenWidthDp
        val dm = displayMetrics.displayMetrics
        AppLog.debug("widthDp = " + widthDp)
        if (widthDp < 500) {
            dm.density = 1.5f
            dm.scaledDensity = 1.5f
            dm.densityDpi = DisplayMetrics.DENSITY_HIGH
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
        // Removal matches by instance, which the lazy holder keeps the same as the one added in
        // onCreate.
        getIdleHandler()?.let { Looper.myQueue().removeIdleHandler(it) }
        // Ends every network request, delay, error and result subscription added through
        // addNetworking or requestObservable.
        disposeRequests()
    }

    override fun onPause() {
        super.onPause()
        // Clearing this stops subscribeErrors from showing toasts while paused.
        resumed = false
        MobclickAgent.onPause(this)
        MobclickAgent.onPageEnd(title.toString())
    }

    /**
     * recreates the error subscription
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The old error subscription is removed and disposed before it is made again, so only one
        // error subscription stays active.
        errorSubscription?.let { disposables.remove(it) }
        if (shouldSubscribeErrors()) {
            subscribeErrors()
        }
    }

    override fun onResume() {
        super.onResume()
        // From here until onPause, error messages from RxBus are shown as toasts.
        resumed = true
        MobclickAgent.onPageStart(title.toString())
        MobclickAgent.onResume(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Counter used by nextCode; always between 300 and 401.
     */
    var initCode = 300

    /**
     * Created on first access only; createIdleHandler is therefore called at most once per
     * activity, not on each getIdleHandler call.
     */
    private val idleHandlerLazy: MessageQueue.IdleHandler? by lazy(LazyThreadSafetyMode.NONE) {
        AppLog.debug("BaseActivity renderCompleteListener lazy load")
        createIdleHandler() }
    /**
     * 此方法重写时，重写new操作只会执行一次(将IdleHandler与Activity的生命周期绑定)
     *
     * @return Activity渲染完成时的收尾处理
     */
    open fun createIdleHandler(): MessageQueue.IdleHandler? = MessageQueue.IdleHandler {
        AppLog.debug("BaseActivity is render Finish")
        false // run once, then the handler is removed
    }

    /**
     * Returns null when createIdleHandler returns null, and then onCreate and onDestroy skip the
     * queue.
     */
    private fun getIdleHandler(): MessageQueue.IdleHandler? = idleHandlerLazy

    /**
     * Set in onResume and cleared in onPause.
     */
    protected var resumed = false

    /**
     * Built on first use, over this activity's support fragment manager.
     */
    val fragmentLoader: FragmentLoader by lazy { FragmentLoader(supportFragmentManager) }

    var permissionHandler:ActionCallback ? = null
    /**
     * Stores the handler first, because onRequestPermissionsResult and onActivityResult report
     * through it and do nothing when it is null.
     */
    fun requestPermissions(permissions: Array<String>, handler: ActionCallback) {
        permissionHandler = handler
        PermissionHelper.requestPermissions(this, permissions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val handler = permissionHandler
        if (handler != null) {
            // The pending list holds only the permanently denied permissions from the latest
            // result, and onActivityResult re-checks exactly these.
            pendingPermissions.clear()
            var pendingRequest = false
            for (i in 0..grantResults.lastIndex){
                val result = grantResults[i]
                // A denied permission goes to the pending list when it is permanently denied;
                // otherwise the handler's onMessage gets it.
                if (result == PackageManager.PERMISSION_DENIED) {
                    if (PermissionHelper.isPermissionPermanentlyDenied(this, permissions[i])) {
                        pendingRequest = true
                        pendingPermissions.add(permissions[i])
                    } else {
                        handler.onMessage(permissions[i])
                    }
                } else {
                    // Each grant bumps the handler's count; onComplete fires once that count
                    // equals the number of permissions in this result, e.g. after the second grant
                    // of two.
                    handler.increment()
                    handler.onWarning(permissions[i])
                    if (handler.count == permissions.size) {
                        handler.onComplete()
                    }
                }
            }
            if (pendingRequest) {
                // Called once after the loop, with the whole pending list, only if some permission
                // was permanently denied.
                handler.onList(pendingPermissions)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        // Keeps the custom title view in step with setTitle, since the action bar title itself is
        // hidden.
        titleView?.setText(title)
    }

    inner class TransitionEndListener : Transition.TransitionListener{
        override fun onTransitionEnd(transition: Transition?) {
            onAnimEnd()
            // Removes itself after the first end, so onAnimEnd runs once; enterTransition is the
            // transition this listener was added to.
            window.enterTransition!!.removeListener(this)
        }
        override fun onTransitionPause(transition: Transition?) {
        }
        override fun onTransitionResume(transition: Transition?) {
        }
        override fun onTransitionStart(transition: Transition?) {
        }
        override fun onTransitionCancel(transition: Transition?) {
        }
    }

    open fun onAnimEnd() {}

    /**
     * Filled by onRequestPermissionsResult and read in onActivityResult for the re-check request
     * code.
     */
    private val pendingPermissions = ArrayList<String>()

    /**
     * Shared by every request and subscription; once disposed, later additions are disposed at
     * once.
     */
    protected var disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    open fun handleError(throwable: Throwable) {

    }

    fun disposeRequests(): Unit? = disposables?.let {
        it.dispose()
        AppLog.debug(javaClass.simpleName + "->requestDisposes")
    }

    protected  fun <RESP> requestObservable(obs: io.reactivex.Flowable<RESP>,
                                                      onStart: () -> Unit = {}, onNext: (data: RESP) -> Unit = {},
                                                      onError: (throwable: Throwable) -> Unit = { handleError(it) }, onFinish: () -> Unit = {}) {
        // Wraps the lambdas in a subscriber and hands it with disposables to ApiClient, so the
        // request is tied to this activity's lifetime; by default errors go to handleError.
        ApiClient.enqueue(obs, object : CallbackSubscriber<RESP>() {
            override fun onStart() {
                onStart.invoke()
            }

            override fun onFinish() {
                onFinish.invoke()
            }

            override fun onError(e: Throwable) {
                onError.invoke(e)
            }

            // An exception thrown by onNext goes to handleError, not to onError.
            override fun onNext(resp: RESP) {
                try {
                    onNext.invoke(resp)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }, disposables)
    }

    protected fun <RESP> requestObservable(obs: io.reactivex.Observable<RESP>,
                                                onStart: () -> Unit = {}, onNext: (data: RESP) -> Unit = {},
                                                onError: (throwable: Throwable) -> Unit = { handleError(it) }, onFinish: () -> Unit = {}) {
        // Same wiring as the Flowable overload, but for an Observable through a CallbackObserver.
        ApiClient.enquene<RESP>(obs, object : CallbackObserver<RESP>() {
            override fun onStart() {
                onStart.invoke()
            }

            override fun onFinish() {
                onFinish.invoke()
            }

            override fun onError(e: Throwable) {
                onError.invoke(e)
            }

            override fun onNext(t: RESP & Any) {
                try {
                    // As in the Flowable overload, an exception from onNext goes to handleError
                    // rather than to onError.
                    onNext.invoke(t)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }, disposables)
    }

    /**
     * @return layout res of the content view, 0 for none
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * @return non-zero to set the content view and call [onContentViewReady]
     */
    @LayoutRes
    open fun getOptionalLayoutRes(): Int = 0

    /**
     * Generated once on first access; onCreate reads binding.root, so generateBinding must be able
     * to run at that point.
     */
    private val bindingLazy: Bind by lazy { generateBinding() }

    protected abstract fun generateBinding(): Bind

    val binding: Bind get() = bindingLazy

    protected abstract fun initViews()

    /**
     * @see [context] could be retrieved with this function call
     */
    override fun toContext(): Context {
        return this
    }

    override fun startActivityProxy(intent: Intent) {
        // Every start uses a scene transition bundle, so the target's window transitions from
        // setupTransition take effect.
        val option = ActivityOptions.makeSceneTransitionAnimation(this)
        startActivity(intent, option.toBundle())
    }

    override fun startActivityForResultProxy(intent: Intent, requestCode: Int, next: (result: ActivityResult) -> Unit) {
        val option = ActivityOptions.makeSceneTransitionAnimation(this)
        ActivityCompat.startActivityForResult(this, intent, requestCode, option.toBundle())
        // Subscribes before the result arrives; the filter keeps only results with this request
        // code that belong to this activity, and take(1) ends the subscription after the first
        // match, which is also dropped on destroy.
        addNetworking(RxBus.getInstance().observe<ActivityResult>(ActivityResult::class.java)
                .filter { result -> result.requestCode == requestCode && result.belongsTo(this@BaseActivity) }
                .take(1L)
                .subscribe { result ->
                    AppLog.debug("next:" + localClassName + "--[" + requestCode + "]-->" + System.currentTimeMillis())
                    next(result)
                })
    }
}
