/*
 * Kotlin extension helpers for Android views: switching visibility, adding views to a parent,
 * loading images through ImageLoaderUtils, checking TextView input and reading text as a
 * two-decimal number. The chainable helpers return their receiver so calls can be strung together.
 * The validation functions read text through textString and report an empty field by showing its
 * hint with ToastUtil.
 */
package com.garravio.util

import android.content.res.ColorStateList
import android.net.Uri
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.DrawableRequestBuilder
import java.math.BigDecimal

/**
 * 显示和隐藏View的extensions
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 切换控件显示和隐藏的状态
 */
fun View.toggleVisibility() {
    // Both INVISIBLE and GONE become VISIBLE, while VISIBLE becomes GONE, not INVISIBLE.
    if (visibility == View.VISIBLE) {
        hide()
    } else {
        show()
    }
}

/**
 * 添加View到ViewGroup
 */
fun <T : View> T.addTo(view: ViewGroup): T {
    view.addView(this)
    return this
}

fun <T : View> T.addTo(view: ViewGroup, index: Int): T {
    view.addView(this, index)
    return this
}

/**
 * 通过Glide加载url
 */
fun <T : ImageView> T.loaderUrl(url: String, init: (DrawableRequestBuilder<String>.() -> Unit)? = null): T {
    ImageLoaderUtils.loader(url, this, init)
    return this
}

/**
 * 通过Glide加载Uri
 */
fun <T : ImageView> T.loaderUri(uri: Uri, init: (DrawableRequestBuilder<String>.() -> Unit)? = null): T {
    ImageLoaderUtils.loader(uri, this, init)
    return this
}

fun VerifyNotEmptyAndShowToast(vararg v: TextView): Boolean {
    for (it in v) {
        // Stops at the first empty field, so only that field's hint is shown; with no arguments
        // the result is true.
        if (it.textString().isEmpty()) {
            ToastUtil.showMessage(it.hint)
            return false
        }
    }
    return true
}

fun VerifyNotEmpty(vararg v: TextView): Boolean {
    for (it in v) {
        if (it.textString().isEmpty()) {
            return false
        }
    }
    return true
}

/**
 * 多组条件中任一组全部填写即通过；都未填写时提示第一组第一个控件的hint
 */
fun conditionsNotEmptyAndShowToast(vararg v: Array<TextView>): Boolean {
    var hasCondition = false
    v.forEach {
        // Groups with no text are skipped; a partly filled group toasts its first empty hint, and
        // later groups are still tried.
        if (hasNotEmpty(*it)) {
            hasCondition = true
            if (VerifyNotEmptyAndShowToast(*it)) {
                return true
            }
        }
    }
    if (!hasCondition) {
        // first() throws if no groups are passed or the first group is empty.
        ToastUtil.showMessage(v.first().first().hint)
    }
    return false
}

fun hasNotEmpty(vararg v: TextView): Boolean {
    for (it in v) {
        if (!it.textString().isEmpty()) {
            return true
        }
    }
    return false
}

fun <T : TextView> T.textString(): String {
    return text.toString()
}

/**
 * 截取两位小数，解析失败返回0.0
 */
fun <T : TextView> T.textDouble(): Double {
    return try {
        // ROUND_DOWN cuts toward zero, so "3.149" gives 3.14 and "-3.149" gives -3.14; blank or
        // non-numeric text throws and yields 0.0.
        BigDecimal(textString()).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * 设置View的背景着色
 */
fun <T : View> T.setBackgroundTint(color: Int): T {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
    return this
}
