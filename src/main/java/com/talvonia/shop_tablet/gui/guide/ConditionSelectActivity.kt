/*
 * Runs a dialog that lets the user pick values for one filter condition and hands the edited
 * condition back to the caller. initViews reads a ConditionItem from the intent and copies its
 * value list into ConditionAdapter. The adapter draws each value in one of two ways: as a plain
 * checkable row, or, for an entry with an empty code, as a custom date, price or weight range row.
 * Row taps go through onItemClick, and range edits go through a date picker or a numeric input
 * popup. All of these paths change the shared data.localDefault list and the localSelected,
 * localCustomStart and localCustomEnd fields of the same ConditionValueItem objects the rows
 * display, then refresh the list. Confirm returns data under the extra key it arrived with, but
 * only when something is selected.
 */
package com.talvonia.shop_tablet.gui.guide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ConditionItem
import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem
import com.talvonia.shop_tablet.widget.datepicker.DatePicker
import databinding.ConditionSelectBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import app.shared.util.AppLog
import app.shared.util.ViewUtils

/**
 * The dialog's result is the same ConditionItem instance it received, edited in place. Nothing is
 * copied back on confirm.
 */
class ConditionSelectActivity : DialogActivity<ConditionSelectBinding>() {

    @BindView(R.id.select_confirm)
    lateinit var confirm: View
    @BindView(R.id.select_recycler)
    lateinit var selectRecycler: RecyclerView

    /**
     * Null when the intent carries no ConditionItem. In that case every click handler below does
     * nothing, because each one starts from data.
     */
    var data: ConditionItem? = null
    /**
     * Holds the rows shown by the adapter, filled from data.value.value. Selection state lives in
     * the items themselves and in data.localDefault, not in this list.
     */
    val list = ArrayList<ConditionValueItem>()

    lateinit var adapter: ConditionAdapter

    /**
     * The picker currently open, kept so that a new request can dismiss it before building
     * another.
     */
    private var datePicker: DatePicker? = null
    /**
     * Built once on first use and reused for every later picker, so the title and colors are set a
     * single time.
     */
    private var datePickerBuilder: DatePicker.DatePickerBuilder? = null
    /**
     * Non-null only while the numeric input popup is on screen. Its dismiss listener resets it to
     * null.
     */
    private var inputPopup: PopupWindow? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_condition_select
    }

    override fun generateDialogBinding(): ConditionSelectBinding {
        return ConditionSelectBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The extra is read as a plain Parcelable and type-checked on the next line. Any other
        // type leaves data null, so the title falls back to the default text and the list stays
        // empty.
        val extra = intent.getParcelableExtra<Parcelable>("extra_cond_filter_item")
        data = if (extra != null && extra is ConditionItem) extra else null
        AppLog.debug("onSelect init $data")
        title = data?.name ?: "筛选"
        // True only when the value list exists and has at least one entry. It guards the identity
        // fix-up below.
        val canSelect = data?.value != null && data?.value?.value != null && (data?.value?.value?.size ?: 0) > 0
        // Replaces each localDefault entry with the equal object from the value list. After this,
        // flag changes made through the displayed rows also reach the entries held in
        // localDefault, and the remove and != checks in onItemClick see the same objects.
        if (canSelect) data?.localDefault?.forEachIndexed { i, item ->
            data?.value?.value?.forEach { if (it == item) data?.localDefault?.set(i, it) }
        }
        // The list is cleared first so that calling initViews again does not duplicate rows.
        list.clear()
        list.addAll(data?.value?.value ?: ArrayList())
        adapter = ConditionAdapter(list)
        // These three flags decide which rows with an empty code the adapter renders as range
        // editors instead of plain rows.
        adapter.hasCustomDate = data?.hasCustomDate ?: false
        adapter.hasCustomPrice = data?.hasCustomPrice ?: false
        adapter.hasCustomStoneWeight = data?.hasCustomStoneWeight ?: false
        adapter.setOnItemClickListener(this::onItemClick)
        // Row count and size do not change while the dialog is open. Later updates go through
        // notifyDataSetChanged.
        selectRecycler.setHasFixedSize(true)
        selectRecycler.layoutManager = LinearLayoutManager(this)
        selectRecycler.adapter = adapter
    }

    /**
     * Applies a row tap to data.localDefault and to the items' localSelected flags, then redraws
     * every row. The first three branches handle custom range rows, meaning an empty code under a
     * custom date, price or weight flag. Such a row is accepted only when both bounds are filled.
     * It then becomes the only selection, and the custom text of coded entries is wiped. If either
     * bound is missing, a toast is shown and nothing changes. All other rows go through the
     * position-0 reset or the single or multiple choice logic below.
     */
    fun onItemClick(v: View, i: Int, model: ConditionValueItem) {
        // With data or its value list null, the tap is ignored and the list is not refreshed.
        data?.let { q ->
            q.value?.let {
                // A custom row here is any row with an empty code. Unlike the adapter's date
                // check, this does not look at the row name.
                if (q.hasCustomDate && TextUtils.isEmpty(model.code)) {
                    if (!TextUtils.isEmpty(model.localCustomStart) && !TextUtils.isEmpty(model.localCustomEnd)) {
                        // Only entries with a non-empty code are reset here. An earlier custom
                        // entry keeps its text but still leaves localDefault through the clear
                        // below.
                        data?.localDefault?.forEach { l ->
                            if (!TextUtils.isEmpty(l.code)) {
                                l.localSelected = false
                                l.localCustomStart = ""
                                l.localCustomEnd = ""
                            }
                        }
                        data?.localDefault?.clear()
                        model.localSelected = true
                        data?.localDefault?.add(model)
                    } else {
                        showToast("请选择正确的时间范围")
                        return
                    }
                } else if (q.hasCustomPrice && TextUtils.isEmpty(model.code)) {
                    if (!TextUtils.isEmpty(model.localCustomStart) && !TextUtils.isEmpty(model.localCustomEnd)) {
                        data?.localDefault?.forEach { l ->
                            if (!TextUtils.isEmpty(l.code)) {
                                l.localSelected = false
                                l.localCustomStart = ""
                                l.localCustomEnd = ""
                            }
                        }
                        data?.localDefault?.clear()
                        model.localSelected = true
                        data?.localDefault?.add(model)
                    } else {
                        showToast("请输入正确的价格")
                        return
                    }
                } else if (q.hasCustomStoneWeight && TextUtils.isEmpty(model.code)) {
                    if (!TextUtils.isEmpty(model.localCustomStart) && !TextUtils.isEmpty(model.localCustomEnd)) {
                        data?.localDefault?.forEach { l ->
                            if (!TextUtils.isEmpty(l.code)) {
                                l.localSelected = false
                                l.localCustomStart = ""
                                l.localCustomEnd = ""
                            }
                        }
                        data?.localDefault?.clear()
                        model.localSelected = true
                        data?.localDefault?.add(model)
                    } else {
                        showToast("请输入正确的克重")
                        return
                    }
                } else
                    if (i == 0) {
                        // The row at position 0 acts as a reset. Every selected entry loses its
                        // flag and custom range, and the clicked row becomes the only selection.
                        data?.localDefault?.forEach { k ->
                            k.localSelected = false
                            k.localCustomStart = ""
                            k.localCustomEnd = ""
                        }
                        data?.localDefault?.clear()
                        model.localSelected = true
                        data?.localDefault?.add(model)
                    } else {
                        // all tracks the entry coded "All" if it is currently selected. any tracks
                        // an already selected entry whose code equals the tapped row's code; it is
                        // only looked for in multiple choice mode.
                        var all: ConditionValueItem? = null
                        var any: ConditionValueItem? = null
                        // When nothing is selected yet, this block is skipped and the tapped row
                        // is simply added below.
                        if (data != null && data?.localDefault != null && !data?.localDefault.isNullOrEmpty()) {
                            data?.localDefault?.forEach { d ->
                                if ("All" == d.code) all = d
                                // it here is data.value, whose multipleChoice flag decides between
                                // toggling and replacing.
                                if (it.multipleChoice && (d.code ?: "") == model.code) any = d
                                // In single choice mode every flag is cleared, and the list itself
                                // is emptied at the end of this block.
                                if (!it.multipleChoice) d.localSelected = false
                            }
                            // Picking any specific value drops an "All" selection. For example,
                            // with localDefault = [All], tapping code A in multiple choice mode
                            // removes All and then adds A, giving [A].
                            if (all != null) {
                                all?.localSelected = false
                                data?.localDefault?.remove(all)
                                AppLog.debug("all = $all")
                            }
                            // Tapping an already selected value in multiple choice mode removes
                            // it. Because model then equals any, the check below keeps it from
                            // being re-added. So [A, B] becomes [B] when A is tapped.
                            if (any != null) {
                                any?.localSelected = false
                                data?.localDefault?.remove(any)
                            }
                            if (!it.multipleChoice) {
                                data?.localDefault?.clear()
                            }
                        }
                        // This compares with Kotlin's ==, which calls equals. If the tapped row is
                        // the "All" entry that was just removed, it stays unselected, so tapping
                        // the "All" row while it is selected deselects it.
                        if (model != all && model != any) {
                            model.localSelected = true
                            data?.localDefault?.add(model)
                        }
                    }
                AppLog.debug("onSelect onItemClick ${data?.value?.value}")
                // A full refresh is needed because one tap can change the flags of several rows.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Confirm is handled here through the ButterKnife binding, so the select_confirm view needs no
     * separate listener.
     */
    @OnClick(R.id.select_confirm)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.select_confirm -> {
                data?.let {
                    // With an empty selection the button does nothing and the dialog stays open.
                    if (!it.localDefault.isEmpty()) {
                        // The result reuses the input key, so the caller reads the edited
                        // ConditionItem back the same way it sent it.
                        setResult(RESULT_OK, Intent().putExtra("extra_cond_filter_item", it))
                        onBackPressed()
                    }
                }
            }
        }
    }

    // Replaces any open picker with a new one limited to [minDate, maxDate].
    private fun showDatePicker(minDate: Date, maxDate: Date, listener: DatePicker.OnDateSelectedListener): DatePicker {
        // The builder fixes the title, colors, day unit, cancelable and cyclic settings. Only the
        // date range and listener differ from call to call.
        if (datePickerBuilder == null) {
            datePickerBuilder = DatePicker.DatePickerBuilder(this).title("选择时间")
                .titleColor(ContextCompat.getColor(this, R.color.main))
                .cancelColor(ContextCompat.getColor(this, R.color.text_gray))
                .dividerColor(ContextCompat.getColor(this, R.color.divider))
                .textColor(ContextCompat.getColor(this, R.color.text_gray))
                .unit(DatePicker.DatePickerUnit.DAY).cancelable(true).cyclic(true)
        }
        // The gravity passed to the picker comes from the dialog options in the intent. If those
        // are absent, the literal 5 is used.
        val option = intent.getParcelableExtra<DialogActivity.Option>("extra_activity_options")
        datePicker?.dismiss()
        datePicker = null
        // The picker width follows the measured width of the dialog root. It is -1 when there is
        // no root. The picker is only built here; callers open it with show() on the returned
        // object.
        datePicker = DatePicker(this, listener, minDate, maxDate, datePickerBuilder,
            option?.gravity ?: 5, dialogBinding.root?.measuredWidth ?: -1)
        return datePicker!!
    }

    /**
     * Shows one number-entry popup over the whole content view and passes the text to callback
     * when confirm is pressed. A call made while a popup is already open does nothing, because
     * creation is guarded by inputPopup being null. The hint, initial text and title are applied
     * only when the popup is created.
     */
    private fun showInputPopup(title: String?, hint: String?, text: String?, callback: (String) -> Unit) {
        if (inputPopup == null) {
            val popupView = LayoutInflater.from(this).inflate(R.layout.popup_number_input, null)
            val input = popupView.findViewById<EditText>(R.id.popup_input)
            // The input type allows digits and a decimal point. Callers still parse the text,
            // because an empty or malformed value can reach the callback.
            input?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            input?.hint = hint
            if (!TextUtils.isEmpty(text)) {
                input?.setText(text)
                // The cursor is placed after the existing text so that typing appends to it.
                input?.setSelection(text?.length ?: 0)
            }
            (popupView.findViewById<View>(R.id.popup_title) as? TextView)?.text = title
            popupView.findViewById<View>(R.id.popup_cancel)?.setOnClickListener {
                inputPopup?.dismiss()
            }
            popupView.findViewById<View>(R.id.popup_confirm)?.setOnClickListener {
                // The callback runs before dismiss. Any validation toast it shows appears while
                // the popup is closing.
                callback(input?.text.toString())
                inputPopup?.dismiss()
            }
            // The popup is as wide as the content view and fills its height. The transparent
            // background and non-outside-touchable setting keep taps outside it from closing it.
            inputPopup = PopupWindow(popupView,
                findViewById<View>(com.google.android.material.R.id.content)!!.width,
                ViewGroup.LayoutParams.MATCH_PARENT)
            inputPopup!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            inputPopup!!.isOutsideTouchable = false
            // Focusable lets the EditText receive keyboard input inside the popup window.
            inputPopup!!.isFocusable = true
            // Resetting the field on dismiss is what allows the next showInputPopup call to build
            // a fresh popup.
            inputPopup!!.setOnDismissListener { inputPopup = null }
            // The popup is centered on the content view with no offset.
            inputPopup!!.showAtLocation(findViewById<View>(com.google.android.material.R.id.content), Gravity.CENTER, 0, 0)
        }
    }

    // Parses a yyyy-MM-dd date; an empty string gives today at midnight.
    fun formatInputDate(date: String): Date {
        // Milliseconds are left as they were, so the result is today's midnight plus the current
        // millisecond part.
        return if (TextUtils.isEmpty(date)) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.time
        } else {
            // Unparseable text makes SimpleDateFormat.parse throw ParseException, and the
            // exception is not caught here.
            SimpleDateFormat("yyyy-MM-dd").parse(date)
        }
    }

    // Clamps currDate into [minDate, maxDate].
    fun limitedDate(currDate: Date, minDate: Date, maxDate: Date): Date {
        // The upper bound is checked first. If minDate is after maxDate, a date later than maxDate
        // is still returned as maxDate.
        var date = currDate
        if (date.after(maxDate)) {
            date = maxDate
        } else if (date.before(minDate)) {
            date = minDate
        }
        return date
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup window from outliving its activity.
        inputPopup?.dismiss()
        inputPopup = null
    }

    /**
     * Binds each ConditionValueItem to the recycle_condition layout. The layout holds four
     * alternative sections, and exactly one is made visible per row. The custom flags copied in
     * initViews decide whether a row with an empty code is shown as a date, price or weight range
     * editor.
     */
    inner class ConditionAdapter(list: ArrayList<ConditionValueItem>) : BaseRecyclerAdapter<ConditionValueItem>(list) {
        override fun getLayoutId(i: Int): Int {
            return R.layout.recycle_condition
        }

        /**
         * Loaded on the first bind and then shared by every selected plain row.
         */
        var selectedIcon: Drawable? = null
        var hasCustomDate = false
        var hasCustomPrice = false
        var hasCustomStoneWeight = false
        /**
         * Records the height of the first row bound. It is reapplied on every bind, because some
         * rows below are collapsed to height 0, and a recycled view would otherwise keep that zero
         * height when reused for another item.
         */
        private var rowHeight: Int? = null
        override fun convert(holder: BaseViewHolder?, i: Int, item: ConditionValueItem?) {
            item?.let {
                // context here is the adapter's own context from BaseRecyclerAdapter.
                if (selectedIcon == null) selectedIcon = ContextCompat.getDrawable(context, R.mipmap.ic_check)
                val normal = holder?.getView(R.id.normal) as TextView?
                val optionLayout = holder?.getView(R.id.timeLayout) as LinearLayout?
                val priceLayout = holder?.getView(R.id.priceLayout) as LinearLayout?
                val weightLayout = holder?.getView(R.id.weightLayout) as LinearLayout?
                val row = normal?.parent as? View
                if (rowHeight == null) rowHeight = row?.layoutParams?.height
                rowHeight?.let { row?.layoutParams?.height = it }
                // The format is created per bind and captured by the date picker callbacks for
                // this row.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // The date editor is used only for rows with an empty code whose name does not
                // contain "全部". Such a "全部" row falls through to the price, weight or plain
                // branches.
                if (hasCustomDate and (TextUtils.isEmpty(item.code) && !item.name.contains("全部"))) {
                    bindDateFields(holder, item, format)
                    normal?.visibility = View.GONE
                    priceLayout?.visibility = View.GONE
                    optionLayout?.visibility = View.VISIBLE
                    weightLayout?.visibility = View.GONE
                } else if (hasCustomPrice && TextUtils.isEmpty(item.code)) {
                    bindPriceFields(holder, item)
                    normal?.visibility = View.GONE
                    priceLayout?.visibility = View.VISIBLE
                    optionLayout?.visibility = View.GONE
                    weightLayout?.visibility = View.GONE
                } else if (hasCustomStoneWeight && TextUtils.isEmpty(item.code)) {
                    bindWeightFields(holder, item)
                    normal?.visibility = View.GONE
                    priceLayout?.visibility = View.GONE
                    optionLayout?.visibility = View.GONE
                    weightLayout?.visibility = View.VISIBLE
                } else {
                    normal?.text = item.name
                    normal?.setTextColor(ContextCompat.getColor(context, if (item.localSelected) R.color.main else R.color.hickory))
                    val right = if (item.localSelected) selectedIcon else null
                    normal?.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null)
                    normal?.visibility = View.VISIBLE
                    priceLayout?.visibility = View.GONE
                    optionLayout?.visibility = View.GONE
                    weightLayout?.visibility = View.GONE
                    // A row named "全部" is hidden by collapsing its height. This happens for
                    // MarketPrice items, or for any item when custom stone weight is enabled. The
                    // height reset at the top of convert restores it if the view is reused for
                    // another item.
                    if (("MarketPrice" == item.localTypeKey || hasCustomStoneWeight) && "全部" == item.name) {
                        (normal?.parent as? View)?.layoutParams?.height = 0
                    }
                }
            }
        }

        /**
         * Fills the custom date range row and wires its two tappable bounds. A start pick only
         * stores the start value. An end pick, outside the BirthDate case, also makes this row the
         * only selection. BirthDate items use ViewUtils.showDatePicker and compare only year and
         * month. Other items use this activity's DatePicker, limited to the span from January 1 of
         * last year up to now.
         */
        private fun bindDateFields(holder: BaseViewHolder?, item: ConditionValueItem, format: SimpleDateFormat) {
            val name: TextView? = holder?.getView(R.id.name) as TextView?
            val tvStart = holder?.getView(R.id.tv_min_range) as TextView?
            val tvEnd = holder?.getView(R.id.tv_max_range) as TextView?
            (holder?.getView(R.id.states) as TextView?)?.apply {
                // The state marker stays in the layout when hidden (INVISIBLE, not GONE), so the
                // row keeps its width whether selected or not.
                visibility = if (item.localSelected) View.VISIBLE else View.INVISIBLE
            }

            name?.let {
                it.setTextColor(ContextCompat.getColor(context, if (item.localSelected) R.color.main else R.color.hickory))
            }
            // The item is stored in the view tags on every bind. Listeners are attached only once
            // per view, and their callbacks read the tag to find the item the recycled view shows
            // now.
            tvStart?.tag = item
            tvEnd?.tag = item
            tvStart?.text = item.localCustomStart
            tvEnd?.text = item.localCustomEnd
            // hasOnClickListeners keeps rebinding from stacking listeners on a recycled view.
            if (tvStart?.hasOnClickListeners() == false) {
                tvStart.setOnClickListener {
                    if (item.localTypeKey == "BirthDate")
                        ViewUtils.showDatePicker(context) { s ->
                            val y_m_d = s.split("-")
                            // The picked string is split on "-". The first part is read as the
                            // year and the second as the month, and the day is ignored.
                            val year = y_m_d[0].toInt()
                            val month = y_m_d[1].toInt()
                            // The start is checked against the year and month currently in the end
                            // field. When the end field is empty, the comparison uses the fixed
                            // values 12 and 31.
                            var max_ranges = tvEnd?.text?.toString()
                            var max_year = 12
                            var max_month = 31
                            if (!TextUtils.isEmpty(max_ranges) && max_ranges != null) {
                                max_year = max_ranges.split("-")[0].toInt()
                                max_month = max_ranges.split("-")[1].toInt()
                            }
                            // The start is rejected when its year is later than the end year, or
                            // when the years allow it and its month is later. For example, start
                            // month 6 against end month 5 in the same year is refused.
                            if (year > max_year || month > max_month && year >= max_year)
                                showToast("请选择正确的时间范围")
                            else if (tvStart?.tag is ConditionValueItem) {
                                tvStart.text = s
                                (tvStart.tag as ConditionValueItem).localCustomStart = s
                            }
                        }
                    else {
                        // minDate captures now before the calendar is moved back.
                        val gregorianCalendar = Calendar.getInstance()
                        val minDate = gregorianCalendar.time
                        // The calendar moves to January 1 of the previous year at 00:00, which
                        // becomes the earliest allowed start. If today is in year Y, the range
                        // begins at January 1 of Y-1.
                        gregorianCalendar.add(Calendar.YEAR, -1)
                        gregorianCalendar.set(Calendar.MONTH, 0)
                        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1)
                        gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        gregorianCalendar.set(Calendar.MINUTE, 0)
                        val maxDate = gregorianCalendar.time
                        // The latest allowed start is the stored end date or now, whichever is
                        // earlier. An empty end parses as today's midnight, which is never after
                        // now.
                        val max = formatInputDate(item.localCustomEnd).time.coerceAtMost(minDate.time)
                        val startDate = Date(max)
                        // The first argument is the lower limit and the second the upper. The
                        // picker opens on the date currently shown, or today if the field is
                        // empty.
                        showDatePicker(maxDate, startDate) {
                            val ranges = format.format(it)
                            tvStart.text = ranges
                            (tvStart?.tag as? ConditionValueItem)?.localCustomStart = ranges
                        }.show(formatInputDate(tvStart?.text.toString()))
                    }
                }
            }

            // Same one-time wiring for the end bound. Its callbacks read the start field instead
            // of the end field.
            if (tvEnd?.hasOnClickListeners() == false) {
                tvEnd.setOnClickListener {
                    if (item.localTypeKey == "BirthDate")
                        context?.let { context ->
                            ViewUtils.showDatePicker(context) { s ->
                                val y_m_d = s.split("-")
                                // The end is rejected when its year is before the start year, or
                                // when the years allow it and its month is before the start month.
                                // With an empty start field, the fixed values 1 and 1 are compared
                                // instead.
                                val max_year = y_m_d[0].toInt()
                                val max_month = y_m_d[1].toInt()
                                val ranges = tvStart?.text?.toString()
                                var min_year = 1
                                var min_month = 1
                                if (!TextUtils.isEmpty(ranges) && ranges != null) {
                                    min_year = ranges.split("-")[0].toInt()
                                    min_month = ranges.split("-")[1].toInt()
                                }
                                if (max_year < min_year || max_month < min_month && max_year <= min_year) {
                                    showToast("请选择正确的时间范围")
                                } else if (tvEnd?.tag is ConditionValueItem) {
                                    tvEnd.text = s
                                    (tvEnd.tag as ConditionValueItem).localCustomEnd = s
                                }
                            }
                        }
                    else {
                        // The end can range from January 1 of the previous year at 00:00 up to
                        // now.
                        val gregorianCalendar = Calendar.getInstance()
                        val maxDate = gregorianCalendar.time
                        gregorianCalendar.add(Calendar.YEAR, -1)
                        gregorianCalendar.set(Calendar.MONTH, 0)
                        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1)
                        gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        gregorianCalendar.set(Calendar.MINUTE, 0)
                        val minDate = gregorianCalendar.time
                        // The earliest allowed end is the stored start, raised to at least January
                        // 1 of last year. With no start it is that January 1.
                        val max = if (TextUtils.isEmpty(item.localCustomStart)) minDate.time else formatInputDate(item.localCustomStart).time.coerceAtLeast(minDate.time)
                        val startDate = Date(max)
                        showDatePicker(startDate, maxDate) {
                            val selectDate = format.format(it)
                            tvEnd.text = selectDate
                            // This is a hard cast, unlike the safe casts used elsewhere. The tag
                            // always holds a ConditionValueItem because it is set on every bind.
                            val selected = tvEnd.tag as ConditionValueItem
                            selected.localCustomEnd = selectDate
                            // Choosing an end date selects this row the same way onItemClick does.
                            // Coded entries lose their flag and custom text, and the row becomes
                            // the only entry in localDefault.
                            this@ConditionSelectActivity.data?.localDefault?.forEach { l ->
                                if (!TextUtils.isEmpty(l.code)) {
                                    l.localSelected = false
                                    l.localCustomStart = ""
                                    l.localCustomEnd = ""
                                }
                            }
                            this@ConditionSelectActivity.data?.localDefault?.clear()
                            selected.localSelected = true
                            this@ConditionSelectActivity.data?.localDefault?.add(selected)
                            notifyDataSetChanged()
                        }.show(formatInputDate(tvEnd?.text.toString()))
                    }
                }
            }
        }

        /**
         * Fills the custom price row and wires its minimum and maximum fields to the numeric
         * popup. A bound that passes the checks is stored as typed, even when empty. Once both
         * bounds are non-empty, this row becomes the only selection. Selected price and weight
         * rows use the green and steel colors, unlike the date row.
         */
        private fun bindPriceFields(holder: BaseViewHolder?, item: ConditionValueItem) {
            val name: TextView? = holder?.getView(R.id.price_conditionName) as TextView?
            val tvMin = holder?.getView(R.id.tv_min_price) as TextView?
            val tvMax = holder?.getView(R.id.tv_max_price) as TextView?
            (holder?.getView(R.id.price_states) as TextView?)?.apply {
                // The marker is hidden with INVISIBLE, so the row keeps its width whether selected
                // or not.
                visibility = if (item.localSelected) View.VISIBLE else View.INVISIBLE
            }

            name?.let {
                it.setTextColor(ContextCompat.getColor(context, if (item.localSelected) R.color.green else R.color.steel))
            }
            // The tags carry the current item for the one-time listeners below, as in the date
            // row.
            tvMin?.tag = item
            tvMax?.tag = item
            tvMin?.text = item.localCustomStart
            tvMax?.text = item.localCustomEnd
            if (tvMin?.hasOnClickListeners() == false) {
                // The popup's initial text comes from the item captured on this first bind, while
                // the stored value is written through the tag.
                tvMin.setOnClickListener {
                    // Input that does not parse as a number is refused and nothing is stored. Empty
                    // input counts as 0.0 in the check below and clears the bound.
                    showInputPopup(item.filterName, tvMin.hint.toString(), item.localCustomStart) { s ->
                        (tvMin.tag as? ConditionValueItem)?.let { con2 ->
                            val maxSize = con2.localCustomEnd
                            var maxP: Double?
                            try {
                                maxP = s.toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (s.isNotEmpty()) {
                                    showToast("请输入正确的价格")
                                    return@showInputPopup
                                }
                                maxP = 0.0
                            }
                            // The new minimum is refused when it is greater than the stored
                            // maximum. Equal values are allowed, so a stored max of 500 refuses a
                            // min of 600 and accepts 500. A stored maximum that does not parse
                            // counts as -1.0, so any minimum of 0 or above is refused against it.
                            if (!TextUtils.isEmpty(maxSize) && maxP != null && (maxSize?.toDoubleOrNull() ?: -1.0) < maxP) {
                                showToast("最低价格不能大于最高价格")
                                return@showInputPopup
                            }
                        }
                        (tvMin.tag as? ConditionValueItem)?.localCustomStart = s
                        // This code runs whenever the checks passed or were skipped because the
                        // tag was not a ConditionValueItem.
                        tvMin.text = s
                        val con2 = tvMin.tag as? ConditionValueItem
                        // The row becomes the only selection only when the maximum is already set.
                        // Unlike the date path, every entry's flag is cleared, not just the coded
                        // ones.
                        if (!TextUtils.isEmpty(con2?.localCustomEnd)) {
                            this@ConditionSelectActivity.data?.localDefault?.forEach { it.localSelected = false }
                            this@ConditionSelectActivity.data?.localDefault?.clear()
                            con2?.localSelected = true
                            this@ConditionSelectActivity.data?.localDefault?.add(con2!!)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            // The maximum is handled like the minimum, with the comparison reversed.
            if (tvMax?.hasOnClickListeners() == false) {
                tvMax.setOnClickListener {
                    showInputPopup(item.filterName, tvMax.hint.toString(), item.localCustomEnd) { s ->
                        (tvMax.tag as? ConditionValueItem)?.let { con2 ->
                            val minSize = con2.localCustomStart
                            var minP: Double?
                            try {
                                minP = s.toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (s.isNotEmpty()) {
                                    showToast("请输入正确的价格")
                                    return@showInputPopup
                                }
                                minP = 0.0
                            }
                            // The new maximum is refused when it is less than the stored minimum.
                            // A stored minimum that does not parse counts as -1.0, so the check
                            // passes for any value of -1.0 or more. Empty input counts as 0.0.
                            if (!TextUtils.isEmpty(minSize) && minP != null && (minSize?.toDoubleOrNull() ?: -1.0) > minP) {
                                showToast("最高价格不能小于最低价格")
                                return@showInputPopup
                            }
                        }
                        (tvMax.tag as? ConditionValueItem)?.localCustomEnd = s
                        tvMax.text = s
                        val con2 = tvMax.tag as? ConditionValueItem
                        // Selection happens only once a minimum is also present.
                        if (!TextUtils.isEmpty(con2?.localCustomStart)) {
                            this@ConditionSelectActivity.data?.localDefault?.forEach { it.localSelected = false }
                            this@ConditionSelectActivity.data?.localDefault?.clear()
                            con2?.localSelected = true
                            this@ConditionSelectActivity.data?.localDefault?.add(con2!!)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        /**
         * Same flow as the price row, applied to the stone weight fields and using the weight
         * messages.
         */
        private fun bindWeightFields(holder: BaseViewHolder?, item: ConditionValueItem) {
            val name: TextView? = holder?.getView(R.id.weight_conditionName) as TextView?
            val tvMin = holder?.getView(R.id.tv_min_weight) as TextView?
            val tvMax = holder?.getView(R.id.tv_max_weight) as TextView?
            (holder?.getView(R.id.weight_states) as TextView?)?.apply {
                visibility = if (item.localSelected) View.VISIBLE else View.INVISIBLE
            }

            name?.let {
                it.setTextColor(ContextCompat.getColor(context, if (item.localSelected) R.color.green else R.color.steel))
            }
            tvMin?.tag = item
            tvMax?.tag = item
            tvMin?.text = item.localCustomStart
            tvMax?.text = item.localCustomEnd
            // The minimum weight is parsed, refused when non-numeric, and treated as 0.0 when
            // empty, exactly as for price.
            if (tvMin?.hasOnClickListeners() == false) {
                tvMin.setOnClickListener {
                    showInputPopup(item.filterName, tvMin.hint.toString(), item.localCustomStart) { s ->
                        (tvMin.tag as? ConditionValueItem)?.let { con2 ->
                            val maxSize = con2.localCustomEnd
                            var maxP: Double?
                            try {
                                maxP = s.toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (s.isNotEmpty()) {
                                    showToast("请输入正确的克重")
                                    return@showInputPopup
                                }
                                maxP = 0.0
                            }
                            // The minimum is refused when it is above the stored maximum. An
                            // unparseable stored maximum counts as -1.0.
                            if (!TextUtils.isEmpty(maxSize) && maxP != null && (maxSize?.toDoubleOrNull() ?: -1.0) < maxP) {
                                showToast("最小克重不能大于最大克重")
                                return@showInputPopup
                            }
                        }
                        (tvMin.tag as? ConditionValueItem)?.localCustomStart = s
                        tvMin.text = s
                        val con2 = tvMin.tag as? ConditionValueItem
                        // With both weight bounds present, the row replaces every entry in
                        // localDefault and all rows are redrawn.
                        if (!TextUtils.isEmpty(con2?.localCustomEnd)) {
                            this@ConditionSelectActivity.data?.localDefault?.forEach { it.localSelected = false }
                            this@ConditionSelectActivity.data?.localDefault?.clear()
                            con2?.localSelected = true
                            this@ConditionSelectActivity.data?.localDefault?.add(con2!!)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            if (tvMax?.hasOnClickListeners() == false) {
                tvMax.setOnClickListener {
                    // The maximum weight is parsed and stored like the maximum price.
                    showInputPopup(item.filterName, tvMax.hint.toString(), item.localCustomEnd) { s ->
                        (tvMax.tag as? ConditionValueItem)?.let { con2 ->
                            val minSize = con2.localCustomStart
                            var minP: Double?
                            try {
                                minP = s.toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (s.isNotEmpty()) {
                                    showToast("请输入正确的克重")
                                    return@showInputPopup
                                }
                                minP = 0.0
                            }
                            // The maximum is refused when it is below the stored minimum. An
                            // unparseable stored minimum counts as -1.0 and never refuses.
                            if (!TextUtils.isEmpty(minSize) && minP != null && (minSize?.toDoubleOrNull() ?: -1.0) > minP) {
                                showToast("最大克重不能小于最小克重")
                                return@showInputPopup
                            }
                        }
                        (tvMax.tag as? ConditionValueItem)?.localCustomEnd = s
                        tvMax.text = s
                        val con2 = tvMax.tag as? ConditionValueItem
                        // The row becomes the only selection once the minimum is also filled in.
                        if (!TextUtils.isEmpty(con2?.localCustomStart)) {
                            this@ConditionSelectActivity.data?.localDefault?.forEach { it.localSelected = false }
                            this@ConditionSelectActivity.data?.localDefault?.clear()
                            con2?.localSelected = true
                            this@ConditionSelectActivity.data?.localDefault?.add(con2!!)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
