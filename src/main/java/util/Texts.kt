/*
 * Two ways to react to edits of a TextView. onTextChanged wraps one callback that gets the text
 * after each change, with a null Editable passed on as an empty string. textChangedListener builds
 * an AfterTextWatcher, runs the init block on it to register callbacks, then attaches it. When
 * withDecimal is set, the watcher first cuts any digits beyond the second one after the first dot.
 */
package util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 文字每次变化后回调当前文字。
 */
fun TextView.onTextChanged(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            listener(s?.toString() ?: "")
        }
    })
}

/**
 * 为输入框添加一个 [AfterTextWatcher]，在 init 中登记文字变化后的回调。
 * withDecimal 为 true 时，小数点后最多保留两位，多输入的位数会被删掉。
 * 每次调用都添加一个新的监听，已有的监听保留。
 */
fun TextView.textChangedListener(withDecimal: Boolean = false, init: AfterTextWatcher.() -> Unit) {
    val watcher = AfterTextWatcher(withDecimal)
    watcher.init()
    addTextChangedListener(watcher)
}

class AfterTextWatcher(private val withDecimal: Boolean) : TextWatcher {

    private val afterTextListeners = ArrayList<(Editable?) -> Unit>()

    fun addAfterTextListener(listener: (Editable?) -> Unit) {
        afterTextListeners.add(listener)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (withDecimal && s != null) {
            val dot = s.indexOf('.')
            // Example: in "12.345" the dot is at index 2 and the length 6 exceeds 5, so the
            // characters from index 5 on are cut, leaving "12.34".
            if (dot >= 0 && s.length > dot + 3) {
                // 删除会再次触发本回调，回调在那一次里执行
                s.delete(dot + 3, s.length)
                return
            }
        }
        afterTextListeners.forEach { it(s) }
    }
}
