/*
 * Base for activities shown as a panel over a dimmed backdrop, inside a loading-frame layout.
 * onContentViewReady reads an optional Option from the intent to size and place the panel as
 * fractions of the screen, and wires outside taps to close. It then shows either the subclass's
 * dialogBinding view or a Fragment named in the intent. Closing goes through onBackPressed, which
 * sets a slide exit transition and removes the backdrop color that onAnimEnd added. hideLoading
 * and showLoading collapse and restore the error frame.
 */
package com.talvonia.shop_tablet.gui.origin

import android.app.Activity
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talvonia.shop_tablet.BaseActivity
import com.talvonia.shop_tablet.R
import app.ui.binding.LoadingFrameBinding
import loader.FragmentLoader
import loader.NavRequest
import app.network.BaseResult
import app.shared.util.DensityUtil
import app.shared.util.KeyboardUtils
import app.view.HasRootView

/**
 * * heightRatio 高占比 0,1
 * * widthRatio 宽占比 0，1
 * * fullScreen 全屏是否可以关闭
 * * fragmentClazz = null，fragment等于空表示从xml添加
 */
abstract class DialogActivity<T : HasRootView> : BaseActivity<LoadingFrameBinding>() {

    /**
     * When true, closing by an outside tap keeps whatever result was already set instead of
     * replacing it with RESULT_CANCELED.
     */
    var dontCancelWhenBack = false

    /**
     * Inflated on first access; this base class only reaches it when no fragment class is given.
     */
    val dialogBinding: T by lazy { generateDialogBinding() }

    abstract fun generateDialogBinding(): T

    override fun generateBinding(): LoadingFrameBinding {
        return LoadingFrameBinding.inflate(layoutInflater)
    }

    /**
     * 加载容器
     */
    override fun getOptionalLayoutRes(): Int
        = R.layout.xx_frame_loading_container

    /**
     * Defaults are right-aligned, 60% of screen width, full height, and outside taps close the
     * panel. Ratios are fractions of the screen size.
     */
    open class Option(var gravity: Int = Gravity.RIGHT, var widthRatio: Float = 0.6f, var heightRatio: Float = 1.0f, var fullScreen: Boolean = true) : Parcelable {
        /**
         * Reads fields in the exact order writeToParcel writes them; changing one side without the
         * other mismatches the values.
         */
        constructor(parcel: Parcel) : this() {
            gravity = parcel.readInt()
            widthRatio = parcel.readFloat()
            heightRatio = parcel.readFloat()
            fullScreen = parcel.readInt() == 1
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(gravity)
            parcel.writeFloat(widthRatio)
            parcel.writeFloat(heightRatio)
            // The flag is stored as 1 or 0 and read back as true only for 1.
            parcel.writeInt(if (fullScreen) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun onContentViewReady() {
        val option = intent.getParcelableExtra<Option>("extra_activity_options")
        // Without options, the panel consumes its own taps so that only taps on the surrounding
        // container close the dialog.
        if (option == null) {
            binding.contentFrame.setOnClickListener(this::ignoreClick)
            binding.containerFrame.setOnClickListener(this::onCloseClick)
        } else {
            val targetLP = FrameLayout.LayoutParams(0, 0)
            val errorLP = FrameLayout.LayoutParams(0, 0)
            targetLP.gravity = option.gravity
            // A height ratio of 1.0 or more becomes MATCH_PARENT; below that, 0.5 on a 1600 px
            // screen gives 800. Width has no such cap: 0.6 on a 1200 px screen gives 720.
            targetLP.height = if (option.heightRatio >= 1.0f) ViewGroup.LayoutParams.MATCH_PARENT else (DensityUtil.getScreenHeight(this) * option.heightRatio).toInt()
            targetLP.width = (DensityUtil.getScreenWidth(this) * option.widthRatio).toInt()

            errorLP.gravity = option.gravity
            // A negative ratio is truncated and used as a raw layout value, so -1.0 gives -1
            // (MATCH_PARENT) and -2.0 gives -2 (WRAP_CONTENT). Otherwise the size matches
            // targetLP.
            errorLP.height = if (option.heightRatio < 0.0f) option.heightRatio.toInt() else targetLP.height
            errorLP.width = if (option.widthRatio < 0.0f) option.widthRatio.toInt() else targetLP.width

            // With fullScreen false, no click listeners are set, so taps outside the panel do
            // nothing.
            if (option.fullScreen) {
                binding.contentFrame.setOnClickListener(this::ignoreTouchClick)
                binding.containerFrame.setOnClickListener(this::onOutsideClick)
            }
            // errorFrame receives targetLP and contentFrame receives errorLP, so the
            // negative-ratio values apply only to the content frame.
            binding.errorFrame.layoutParams = targetLP
            binding.contentFrame.layoutParams = errorLP
        }
        if (fragmentClazz == null) {
            // Added at index 0, so it sits below any children the content frame already has.
            binding.contentFrame.addView(dialogBinding.root, 0)
        } else {
            val args = intent.extras?.getBundle("frag_arguments")
            // fragmentClazz is non-null in this branch; the "frag_arguments" bundle is passed on
            // and may be null.
            fragmentLoader.load(NavRequest(fragmentClazz!!).withArguments(args), FragmentLoader.LaunchMode.Main)
        }
    }

    override fun onAnimEnd() {
        super.onAnimEnd()
        // The dim backdrop appears only after the entry animation ends, and onBackPressed clears
        // it.
        binding.containerFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent_55))
    }

    /**
     * 如果能解析到Fragment，就尝试用Fragment，否则使用xml布局的view
     */
    private val fragmentClazzLazy: Class<out Fragment>? by lazy {
        // Read once; a missing extra, or a value that is not a Class, gives null.
        when (val clazz = intent.extras?.getSerializable("fragment_class") as? Class<*>) {
            null -> null
            else -> clazz as Class<out Fragment>
        }
    }

    val fragmentClazz: Class<out Fragment>?
        get() = fragmentClazzLazy

    private fun onCloseClick(view: View) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The keyboard counts as open when the visible frame ends above two thirds of the window
        // height. With an 1800 px window the limit is 1200, so a bottom of 1000 hides the keyboard
        // instead of closing.
        if (window.decorView.height * 2 / 3 > rect.bottom) { // 键盘可见
            KeyboardUtils.hideKeyboard(this)
        } else {
            // Setting RESULT_CANCELED here overwrites an earlier result unless dontCancelWhenBack
            // is true.
            if (!dontCancelWhenBack) setResult(Activity.RESULT_CANCELED)
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Set before super so that the exit slides to the left.
        window.exitTransition = Slide(Gravity.LEFT)
        super.onBackPressed()
        // Removing the backdrop after super keeps the dim color off during the exit.
        binding.containerFrame.background = null
    }

    /**
     * Same keyboard check and close path as onCloseClick; this one is used when Option.fullScreen
     * is true.
     */
    private fun onOutsideClick(view: View) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        if (window.decorView.height * 2 / 3 > rect.bottom) { // 键盘可见
            KeyboardUtils.hideKeyboard(this)
        } else {
            if (!dontCancelWhenBack) setResult(Activity.RESULT_CANCELED)
            onBackPressed()
        }
    }

    /**
     * As a click listener with no body, it consumes taps on the panel so they never reach the
     * container's close handler.
     */
    private fun ignoreTouchClick(view: View) {

    }

    /**
     * Plays the same role as ignoreTouchClick, but is used when no Option is given.
     */
    private fun ignoreClick(view: View) {

    }

    override fun needToShopCart() {
        // The caller sees result code 7475; onBackPressed runs the exit transition and finish then
        // ends the activity.
        setResult(7475)
        onBackPressed()
        finish()
    }

    fun hideLoading() {
        // Shrinks the error frame to 0x0 as well as hiding it, so showLoading must recompute its
        // size.
        binding.errorFrame.layoutParams.height = 0
        binding.errorFrame.layoutParams.width = 0
        binding.errorFrame.visibility = View.GONE
    }

    fun showLoading() {
        binding.errorFrame.visibility = View.VISIBLE
        // Sizing follows onContentViewReady, except that without options the frame uses a fixed
        // width from resources, right-aligned at full height.
        val option = intent.getParcelableExtra<Option>("extra_activity_options")
        val errorLP = (binding.errorFrame.layoutParams as FrameLayout.LayoutParams)
        if (option == null) {
            errorLP.width = resources.getDimensionPixelSize(R.dimen.init_loading_width)
            errorLP.gravity = Gravity.RIGHT
            errorLP.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            errorLP.gravity = option.gravity
            errorLP.height = if (option.heightRatio >= 1.0f) ViewGroup.LayoutParams.MATCH_PARENT else (DensityUtil.getScreenHeight(this) * option.heightRatio).toInt()
            errorLP.width = (DensityUtil.getScreenWidth(this) * option.widthRatio).toInt()
        }
        binding.errorFrame.layoutParams = errorLP
    }

    override fun handleError(throwable: Throwable) {
        // A BaseResult error shows nothing and closes nothing. Any other error shows an alert, and
        // dismissing it closes the page.
        if (throwable is BaseResult) {//无提示的直接跳过
            return
        }
        showAlert("抱歉，网络请求异常，请关闭页面重试!") {
            onBackPressed()
            finish()
        }

    }

}
