package app.shared.util

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import image.ImageLoaderManager
import java.io.Serializable
import util.formatMoney
import util.onTextChanged
import util.isFlagOn
import util.roundMoney
import java.util.Calendar
import java.util.Locale

/**
 * View, text and number helpers shared by the screens. Flags from the server are "Y"/"N"
 * strings; money, prices and weights are shown with two decimals.
 */
object ViewUtils {

    // ---- visibility ----------------------------------------------------------------------

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun gone(view: View?) = hide(view)

    /** GONE when [gone] is true, VISIBLE otherwise. */
    @JvmStatic
    fun gone(view: View?, gone: Boolean) = goneIf(view, gone)

    @JvmStatic
    fun goneIf(view: View?, gone: Boolean) {
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setGoneIf(view: View?, gone: Boolean) = goneIf(view, gone)

    @JvmStatic
    fun setGone(view: View?) = hide(view)

    @JvmStatic
    fun setGone(view: View?, gone: Boolean) = goneIf(view, gone)

    @JvmStatic
    fun setVisible(view: View?) = show(view)

    /** VISIBLE when [visible] is true, GONE otherwise. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = goneIf(view, !visible)

    @JvmStatic
    fun setVisibleIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setCheckBoxVisible(checkBox: CheckBox?, visible: Boolean) = setVisible(checkBox, visible)

    @JvmStatic
    fun disable(view: View?) {
        view?.isEnabled = false
    }

    // ---- keyboard and edit fields ----------------------------------------------------------

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Selects the whole content whenever the field gets focus or is tapped. */
    @JvmStatic
    fun selectAll(editText: EditText?) {
        if (editText == null) return
        editText.setSelectAllOnFocus(true)
        editText.setOnClickListener { editText.selectAll() }
    }

    @JvmStatic
    fun focusEditText(editText: EditText?) = selectAll(editText)

    /**
     * Calls [onSearch] with the field's text when the keyboard's search/done action or ENTER
     * is pressed (ClearEditText sends ENTER after its clear icon empties the field).
     */
    @JvmStatic
    fun bindSearch(editText: EditText?, onSearch: (String) -> Unit) {
        if (editText == null) return
        editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                onSearch(v.text.toString())
                true
            } else false
        }
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                onSearch((v as EditText).text.toString())
                true
            } else false
        }
    }

    @JvmStatic
    fun setOnSearchListener(editText: EditText?, onSearch: (String) -> Unit) = bindSearch(editText, onSearch)

    @JvmStatic
    fun setSearchAction(editText: EditText?, onSearch: (String) -> Unit) = bindSearch(editText, onSearch)

    /** Calls [onChanged] with the whole text after every change. */
    @JvmStatic
    fun onTextChanged(editText: TextView?, onChanged: (String) -> Unit) {
        editText?.onTextChanged(onChanged)
    }

    @JvmStatic
    fun setOnTextChanged(editText: TextView?, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)

    @JvmStatic
    fun bindTextChanged(editText: TextView?, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)

    /**
     * Adds a watcher built by [init]. With [removeOld] the watcher added before by this method
     * is removed first, so a recycled list row keeps only the listener of its current item.
     */
    @JvmStatic
    fun textChangedListener(editText: TextView?, removeOld: Boolean, init: TextWatcherBuilder.() -> Unit) {
        if (editText == null) return
        if (removeOld) {
            (editText.getTag(TAG_TEXT_WATCHER) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        }
        val watcher = TextWatcherBuilder().apply(init)
        editText.addTextChangedListener(watcher)
        editText.setTag(TAG_TEXT_WATCHER, watcher)
    }

    @JvmStatic
    fun bindTextWatcher(editText: TextView?, removeOld: Boolean, init: TextWatcherBuilder.() -> Unit) =
        textChangedListener(editText, removeOld, init)

    /** View tag key under which [textChangedListener] keeps its watcher (package byte 0x7f, as setTag requires) */
    private const val TAG_TEXT_WATCHER = 0x7f0fff01

    /**
     * Keeps the view's layout text colours on its first bind and puts them back on later binds,
     * so a recycled row does not keep a colour set for its previous item.
     */
    @JvmStatic
    fun restoreTextColor(view: TextView?) {
        if (view == null) return
        val saved = view.getTag(TAG_TEXT_COLOR) as? ColorStateList
        if (saved != null) view.setTextColor(saved) else view.setTag(TAG_TEXT_COLOR, view.textColors)
    }

    /** View tag key under which [restoreTextColor] keeps the layout colours */
    private const val TAG_TEXT_COLOR = 0x7f0fff02

    class TextWatcherBuilder : TextWatcher {
        private var before: ((CharSequence?, Int, Int, Int) -> Unit)? = null
        private var changed: ((CharSequence?, Int, Int, Int) -> Unit)? = null
        private var after: ((Editable?) -> Unit)? = null

        fun setBeforeTextListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
            before = listener
        }

        fun setOnTextChangedListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
            changed = listener
        }

        fun setAfterTextListener(listener: (Editable?) -> Unit) {
            after = listener
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            before?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changed?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            after?.invoke(s)
        }
    }

    /** Shows a date picker starting today and returns the date as yyyy-MM-dd. */
    @JvmStatic
    fun showDatePicker(context: Context?, onPicked: (String) -> Unit) {
        if (context == null) return
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            onPicked(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?) {
        if (imageView == null) return
        ImageLoaderManager.getInstance().displayImage(imageView, url)
    }

    // ---- finishing screens -----------------------------------------------------------------

    /** Back without a result. */
    @JvmStatic
    fun finishPage(activity: Activity?) {
        activity?.finish()
    }

    /** Finishes with RESULT_OK and the given extras. */
    @JvmStatic
    fun finishWithResult(activity: Activity?, vararg extras: Pair<String, Any?>) {
        if (activity == null) return
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*extras)))
        activity.finish()
    }

    @JvmStatic
    fun finishActivity(activity: Activity?) = finishWithResult(activity)

    @JvmStatic
    fun closeActivity(activity: Activity?) = finishWithResult(activity)

    @JvmStatic
    fun navigateBack(activity: Activity?) = finishWithResult(activity)

    @JvmStatic
    fun finishOk(activity: Activity?) = finishWithResult(activity)

    @JvmStatic
    fun finishWithSuccess(activity: Activity?) = finishWithResult(activity)

    @JvmStatic
    fun setResultAndFinish(activity: Activity?, vararg extras: Pair<String, Any?>) = finishWithResult(activity, *extras)

    /** Hands the amounts paid per method back to the caller. */
    @JvmStatic
    fun payByMethods(activity: Activity?, vararg amounts: Pair<String, Any?>) = finishWithResult(activity, *amounts)

    /** A fragment hosted in an activity finishes that activity with RESULT_OK and the extras. */
    @JvmStatic
    fun deliverResult(fragment: Fragment?, vararg extras: Pair<String, Any?>) = finishWithResult(fragment?.activity, *extras)

    @JvmStatic
    fun sendResult(fragment: Fragment?, vararg extras: Pair<String, Any?>) = deliverResult(fragment, *extras)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported bundle value ${value.javaClass} for \"$key\"")
            }
        }
        return bundle
    }

    // ---- server flags and paging -------------------------------------------------------------

    /** True when the flag is "Y". */
    @JvmStatic
    fun isFlagSet(flag: String?): Boolean = flag.isFlagOn()

    @JvmStatic
    fun hasText(flag: String?): Boolean = isFlagSet(flag)

    /** A line whose status is "Y" is already processed and can't be picked again. */
    @JvmStatic
    fun isClosed(lineStatus: String?): Boolean = isFlagSet(lineStatus)

    @JvmStatic
    fun isSubmitted(lineStatus: String?): Boolean = isFlagSet(lineStatus)

    /** LastPage is "N" while more pages follow. */
    @JvmStatic
    fun parseHasMore(lastPage: String?): Boolean = "N" == lastPage

    @JvmStatic
    fun hasMorePages(lastPage: String?): Boolean = parseHasMore(lastPage)

    @JvmStatic
    fun toBoolean(lastPage: String?): Boolean = parseHasMore(lastPage)

    @JvmStatic
    fun isFilled(lastPage: String?): Boolean = parseHasMore(lastPage)

    @JvmStatic
    fun toInt(lastPage: String?): Boolean = parseHasMore(lastPage)

    // ---- lists ----------------------------------------------------------------------------

    /** A new ArrayList with the items, empty for null. */
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)

    @JvmStatic
    fun <T> toList(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    @JvmStatic
    fun <T> toConditionList(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    @JvmStatic
    fun <T> splitToList(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    @JvmStatic
    fun <T> parseFilter(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    @JvmStatic
    fun <T> orEmpty(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    @JvmStatic
    fun <T> copyList(list: Collection<T>?): ArrayList<T> = toArrayList(list)

    // ---- text ------------------------------------------------------------------------------

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun displayText(text: String?): String = nullToEmpty(text)

    /** "-" for a missing or blank value. */
    @JvmStatic
    fun orDash(text: String?): String = if (text.isNullOrBlank()) "-" else text

    @JvmStatic
    fun emptyToDash(text: String?): String = orDash(text)

    @JvmStatic
    fun formatRate(rate: String?): String = nullToEmpty(rate)

    // ---- numbers ---------------------------------------------------------------------------

    /** Rounded half up to two decimals. */
    @JvmStatic
    fun roundValue(value: Double): Double = value.roundMoney()

    @JvmStatic
    fun roundedValue(value: Double): Double = roundValue(value)

    @JvmStatic
    fun normalizeAmount(value: Double): Double = roundValue(value)

    /** Two decimals, half up, no grouping: 1234.5 gives "1234.50". */
    @JvmStatic
    fun formatMoney(value: Double): String = value.formatMoney()

    @JvmStatic
    fun formatPrice(value: Double): String = formatMoney(value)

    @JvmStatic
    fun formatAmount(value: Double): String = formatMoney(value)

    @JvmStatic
    fun formatDecimal(value: Double): String = formatMoney(value)

    @JvmStatic
    fun formatNumber(value: Double): String = formatMoney(value)

    @JvmStatic
    fun formatWeight(value: Double): String = formatMoney(value)

    @JvmStatic
    fun formatGram(value: Double): String = formatMoney(value)
}
