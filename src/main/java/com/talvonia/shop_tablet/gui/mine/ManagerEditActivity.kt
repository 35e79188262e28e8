/*
 * Shows a dialog form that adds a shop manager or a shopping guide, chosen by the int extra
 * "extra_staff_type" (0 or 1). That value sets the title, the name hint, which tag list is loaded
 * and which service call submit makes. initViews sets up the gender toggle and requests the tags.
 * Checked tags live in selectedFeatures, and the checkboxes are rebuilt from that list after every
 * click. submit validates the fields in a fixed order, builds one MineManagerAddRequest and closes
 * with RESULT_OK once a BaseResponse arrives.
 */
package com.talvonia.shop_tablet.gui.mine

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ManagerService
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.DensityUtil
import app.ui.binding.ToggleFieldBinding
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.FlexboxLayout
import com.talvonia.shop_tablet.App
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.Feature
import com.talvonia.shop_tablet.pojo.func.MineManagerAddRequest
import com.talvonia.shop_tablet.widget.ToggleClickView
import com.talvonia.shop_tablet.widget.datepicker.DatePicker
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ManagerEditActivity : DialogActivity<ToggleFieldBinding>() {

    @BindView(R.id.edit_name)
    lateinit var editName: EditText

    @BindView(R.id.gender_toggle)
    lateinit var genderToggle: ToggleClickView

    @BindView(R.id.editTel)
    lateinit var editTel: EditText

    @BindView(R.id.editDate)
    lateinit var editDate: TextView

    @BindView(R.id.edit_area)
    lateinit var editArea: TextView

    @BindView(R.id.editAddr)
    lateinit var editAddr:EditText

    @BindView(R.id.remark)
    lateinit var remark: EditText

    @BindView(R.id.tagFlex)
    lateinit var tagFlex: FlexboxLayout

    /**
     * 0 -打开店长编辑
     * 1 -打开导购编辑
     */
    private var staffType: Int= 0
    /**
     * Mirrors the gender toggle; true is sent as "男", and false (the starting value) as "女".
     */
    private var male: Boolean = false

    private var selectedDate: Date?=null
    /**
     * Last tag list loaded from the server; onTagChecked redraws the checkboxes from this list.
     */
    private val features = ArrayList<Feature>()
    /**
     * Tags the user has checked, in order of checking; it is cleared whenever features is
     * replaced, so it only holds entries from the current list.
     */
    private val selectedFeatures = ArrayList<Feature>()

    /**
     * Raw area result such as "P-C-R"; submit splits it on dashes, while editArea shows it with
     * the dashes removed.
     */
    private var areaResult: String?=null

    private var datePickerBuilder: DatePicker.DatePickerBuilder?=null
    private var datePicker: DatePicker?=null

    override fun generateDialogBinding(): ToggleFieldBinding = ToggleFieldBinding.inflate(layoutInflater)

    override fun getLayoutRes(): Int = R.layout.activity_manager_edit

    override fun initViews() {
        // Any value other than 0 or 1 keeps the default title and hint and loads no tags.
        staffType = intent.getIntExtra("extra_staff_type", 0)
        when(staffType) {
            0->{
                title = "添加店长"
                editName.hint = "请输入店长姓名"
            }
            1->{
                title = "添加导购"
                editName.hint = "请输入导购姓名"
            }
        }
        genderToggle.setButton(R.drawable.logout_hd)
        genderToggle.setBGopen(R.mipmap.shouyeshangjiaye_kuung)
        genderToggle.setBGclose(R.mipmap.shouyeshangjiaye_kuung1)
        genderToggle.setToggleStateChangedListener { view, on ->onGenderToggled(view, on)  }
        genderToggle.setCurrentToggleState(false)
        // 按员工类型加载可选标签
        when(staffType){
            0 -> loadManagerFeatures()
            1 -> loadGuideFeatures()
        }
        hideLoading()
    }

    private fun loadGuideFeatures() {
        // Guides get their tags from getManagerFeatures, while managers use getManagerPermissions
        // in loadManagerFeatures; both callbacks otherwise handle the result the same way.
        requestObservable(ManagerService.getInstance().getManagerFeatures(), onNext = {
            val features = it.dataLine
            tagFlex.removeAllViews()
            if (features==null){
                // A null list leaves the flex box empty but does not touch features or
                // selectedFeatures.
                return@requestObservable
            }
            if (features.isEmpty()) {
                tagFlex.visibility = View.GONE
            } else {
                // Selections are reset before the new list is stored, so no Feature from an
                // earlier list stays selected.
                selectedFeatures.clear()
                this.features.clear()
                this.features.addAll(features)
                renderTags(features)
            }
        })
    }

    private fun loadManagerFeatures() {
        requestObservable(ManagerService.getInstance().getManagerPermissions(), onNext = {
            val features = it.dataLine
            tagFlex.removeAllViews()
            if (features==null){
                return@requestObservable
            }
            if (features.isEmpty()) {
                tagFlex.visibility = View.GONE
            } else {
                selectedFeatures.clear()
                this.features.clear()
                this.features.addAll(features)
                renderTags(features)
            }
        })
    }

    /**
     * Rebuilds every checkbox from scratch; the checked state comes from selectedFeatures, not
     * from the old views.
     */
    private fun renderTags(list: ArrayList<Feature>) {
        tagFlex.removeAllViews()
        val checkBoxMinWidth = DensityUtil.getDimenPx(this, R.dimen.uniform_150px)
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.getDimenPx(this, R.dimen.uniform_55px))
        list.forEach { feature ->
            val cb = layoutInflater.inflate(R.layout.component_cb_tags, null, false) as CheckBox
            cb.text = feature.featureName
            cb.tag = feature
            // The state is set before the listener is attached, so restoring it here does not fire
            // onTagChecked.
            cb.isChecked = selectedFeatures.contains(feature)
            cb.setOnCheckedChangeListener { view, b -> onTagChecked(view, b) }
            cb.minWidth = checkBoxMinWidth
            tagFlex.addView(cb, lp)
        }
    }

    /**
     * Ignores b and flips membership instead. For example, clicking tag A once adds it and
     * clicking it again removes it.
     */
    private fun onTagChecked(buttonView: Button, b: Boolean) {
        val feature = buttonView.tag
        if (feature is Feature) {
            if (selectedFeatures.contains(feature)) {
                selectedFeatures.remove(feature)
            } else {
                selectedFeatures.add(feature)
            }
            // Redrawing replaces the checkbox that fired this callback; the new one reads its
            // state from selectedFeatures.
            renderTags(features)
        }
    }

    private fun onGenderToggled(view: View, on: Boolean) {
        male = on
    }


	@OnClick(R.id.editDate, R.id.editArea, R.id.clickView)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.editDate -> {
                // The range runs from 00:00 on 1 January, 100 years before the current year, up to
                // now. For example, a click in March of year Y gives a start of 1 January of
                // Y-100. Seconds and milliseconds are not reset.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val calendar = Calendar.getInstance()
                val end = calendar.time
                calendar.add(Calendar.YEAR, -100)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                val start = calendar.time
                getOrCreateDatePicker(sdf, start, end).show(end)
            }
            R.id.editArea -> {
                // Uses request code 3 and acts only on RESULT_OK, so a cancelled pick keeps the
                // earlier area.
                launch(ActivityRouter.instance.areaSelectRoute(this), 3, DialogActivity.Option()) {
                    if (Activity.RESULT_OK == it.resultCode) {
                        val area: String? = it.data.getStringExtra("extra_area_result")
                        areaResult = area
                        editArea.text = area?.replace("-", "")
                    }
                }
            }
            R.id.clickView -> submit()
        }
    }

    /**
     * Creates the builder and the picker once, then returns the same picker on later clicks, so
     * the sdf, start and end from the first click stay in effect.
     */
    private fun getOrCreateDatePicker(sdf: SimpleDateFormat, start: Date, end: Date): DatePicker {
        if (datePickerBuilder==null){
            datePickerBuilder = DatePicker.DatePickerBuilder(this)
                .title("选择入职日期")
                .titleColor(ContextCompat.getColor(this, R.color.text_color))
                .cancelColor(ContextCompat.getColor(this, R.color.text_hint_color))
                .confirmColor(ContextCompat.getColor(this, R.color.branch_color))
                .textColor(ContextCompat.getColor(this, R.color.text_hint_color))
                .unit(DatePicker.DatePickerUnit.DAY)
                .cancelable(true).cyclic(true)
        }
        if (datePicker == null){
            // Gravity comes from the Option this activity was launched with, defaulting to
            // Gravity.RIGHT. The width is the toolbar's measured width, or MATCH_PARENT when there
            // is no toolbar.
            val option: DialogActivity.Option? = intent.getParcelableExtra("extra_activity_options")
            // A pick is written into editDate, which submit reads as the join date.
            datePicker = DatePicker(this, { select ->
                selectedDate = select
                editDate.text = sdf.format(select)
            },start,end,datePickerBuilder,option?.gravity?:Gravity.RIGHT,toolbar?.measuredWidth?:ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return datePicker!!
    }

    /**
     * 添加店长/导购
     */
    private fun submit() {
        val guideName = editName.text.toString()
        // The first failed check returns. Checks run in this order: name, phone, area, then join
        // date. Address and remark may be empty.
        if (guideName.isEmpty()) return showToast(editName.hint)
        // An empty string is sent when App.self() or its nickName is null.
        val storeId = App.self()?.nickName ?: ""
        val sex = if (male) "男" else "女"
        val phone = editTel.text.toString()
        if (phone.isEmpty()) return showAlert("请输入手机号码")
        var province=""
        var city=""
        var country=""
        // At least three dash-separated parts are needed. "P-C-R" gives province P, city C and
        // country R, while "P-C" leaves all three empty and is rejected below.
        if ( !areaResult.isNullOrEmpty() ){
             val areaArray = areaResult!!.split("-")
             if (areaArray.size>=3){
                province = areaArray[0]
                city = areaArray[1]
                country = areaArray[2]
             }
        }
        if (province.isEmpty()) return showToast(editArea.hint)
        val address = editAddr.text.toString()

        // The date is read from the shown yyyy-MM-dd text, not from selectedDate.
        val onBoardDate = editDate.text.toString()
        if (onBoardDate.isEmpty()) return showToast(editDate.hint)
        // Copies the selection, so later tag clicks do not change the request.
        val permissionsIds = selectedFeatures.toList()
        val remarkSTR = remark.text.toString()

        val request = MineManagerAddRequest(guideName, storeId, sex, phone,
            province, city, country, address, onBoardDate, permissionsIds, remarkSTR)
        
        // Type 0 calls updateManager and type 1 calls addManager. Any other type yields
        // Observable.just(0), whose value fails the BaseResponse check in onNext.
        val requestApi = when (staffType) {
            0->ManagerService.getInstance().updateManager(request)
            1->ManagerService.getInstance().addManager(request)
            else->Observable.just(0)
        }
        requestObservable(requestApi, onStart = {
            showLoading()
        }, onNext = {
            if (it is  BaseResponse){
                hideLoading()
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        }, onFinish = {hideLoading()})
    }
}
