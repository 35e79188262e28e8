/*
 * Lets the user add a member (type 0) or edit one (type 1) in a dialog-style activity, chosen by
 * an intent extra. initViews sets up the gender toggle, fills the form from the passed member
 * detail in edit mode, then starts the QR code, guide, feature and level requests. One click
 * handler opens pickers for guide, level, area and birth date, either using cached lists or
 * fetching them first with a callback. The QR panel polls for a scanned WeChat profile and fills
 * openID, nickname and gender. Selection fields are shared between these handlers and submit(),
 * which builds the append or edit request and returns the response as the result.
 */
package com.talvonia.shop_tablet.gui.guide.member

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.google.android.flexbox.FlexboxLayout
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.entity.Feature
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.MemberDetailResp
import com.talvonia.shop_tablet.pojo.func.MemberAppendRequest
import com.talvonia.shop_tablet.pojo.func.MemberEditFeatureResp
import com.talvonia.shop_tablet.pojo.func.MemberEditGuideResp
import com.talvonia.shop_tablet.pojo.func.MemberEditLevelResp
import com.talvonia.shop_tablet.pojo.func.MemberEditRequest
import com.talvonia.shop_tablet.pojo.func.MemberEditResp
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.QRCodeInfoResp
import com.talvonia.shop_tablet.pojo.func.QrcodeResponse
import com.talvonia.shop_tablet.widget.ToggleClickView
import com.talvonia.shop_tablet.widget.datepicker.DatePicker

import app.api.HomeService
import app.api.ShopService
import app.ui.binding.FormViewBinding
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.AppLog
import app.shared.util.ViewUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**新增或编辑会员*/
class MemberEditActivity : DialogActivity<FormViewBinding>() {

    /**
     * Request codes passed to launch for the guide and level pickers; area selection passes 0x3
     * directly.
     */
    val REQ_MEMBER_GUIDE_SELECT = 8
    val REQ_MEMBER_LEVEL_SELECT = 15

    @BindView(R.id.edit_guide)
    lateinit var editGuide: TextView

    @BindView(R.id.guide_arrow)
    lateinit var guideArrow: ImageView

    @BindView(R.id.edit_level)
    lateinit var editLevel: TextView

    @BindView(R.id.qr_root)
    lateinit var qrRoot: View

    @BindView(R.id.qr_img)
    lateinit var qrImg: ImageView

    @BindView(R.id.qr_close)
    lateinit var qrClose: View

    /**
     * Open state means male; the listener set in initViews mirrors the state into genderBoolean.
     */
    @BindView(R.id.gender_toggle)
    lateinit var genderToggle: ToggleClickView

    /**
     * A TextView, so only fillFromDetail or a QR scan ever sets the nickname.
     */
    @BindView(R.id.edit_nick)
    lateinit var editNick: TextView

    @BindView(R.id.edit_name)
    lateinit var editName: EditText

    @BindView(R.id.edit_phone)
    lateinit var editPhone: EditText

    @BindView(R.id.edit_area)
    lateinit var editArea: TextView

    @BindView(R.id.edit_addr)
    lateinit var editAddr: EditText

    @BindView(R.id.edit_birthday)
    lateinit var editBirthday: TextView

    @BindView(R.id.edit_remark)
    lateinit var editRemark: EditText

    /**
     * Holds one checkbox per feature; its parent is hidden when the feature list is empty.
     */
    @BindView(R.id.feature_flex)
    lateinit var featureFlex: com.google.android.flexbox.FlexboxLayout

    /**
     * The three area checkboxes act as one exclusive group through onAreaChecked.
     */
    @BindView(R.id.area_city)
    lateinit var areaCity: android.widget.CheckBox

    @BindView(R.id.area_village)
    lateinit var areaVillage: android.widget.CheckBox

    @BindView(R.id.area_other)
    lateinit var areaOther: android.widget.CheckBox

    //网络数据
    val featureNet = arrayListOf<Feature>()

    //选择记录
    val featureSelected = arrayListOf<Feature>()

    //编辑数据
    var editor: MemberDetailResp? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_member_edit
    }

    override fun generateDialogBinding(): FormViewBinding {
        return FormViewBinding.inflate(layoutInflater)
    }

    /**
     * Disposing the subscription stops the QR polling loop when the activity goes away.
     */
    override fun onDestroy() { super.onDestroy(); timer?.dispose() }

    /**
     * click_view_1 opens the guide picker, click_view_2 submits and click_view_3 opens the QR
     * panel.
     */
    @OnClick(R.id.click_view_1, R.id.edit_birthday, R.id.edit_level, R.id.edit_area, R.id.click_view_2, R.id.qr_root, R.id.click_view_3, R.id.qr_close)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.click_view_1 -> {
                // Edit mode sets this flag in fillFromDetail, so the guide cannot be changed
                // there.
                if (notAllowEditGuide) return
                // Runs at once when guides are cached, or as the callback after loadGuides
                // succeeds. preIndex is the position of the current guide by equality, or -1 when
                // none is selected or it is not in the list.
                val preWork: () -> Unit = {
                    val preIndex = guideSelected?.run { guideNet!!.indexOfFirst { this == it } } ?: -1
                    val route = ActivityRouter.instance.guideSelectRoute(this, guideNet!!, preIndex)
                    launch(route, REQ_MEMBER_GUIDE_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == RESULT_OK) {
                            // The returned Guide is matched against guideNet so guideSelected
                            // holds the list's own instance; no match leaves the old selection in
                            // place.
                            it.data?.getParcelableExtra<Guide>("extra_select_data")?.also { bean ->
                                guideNet?.forEach {
                                    if (it == bean) {
                                        guideSelected = it
                                        editGuide.text = it.userName
                                    }
                                }
                            }
                        }
                    }
                }
                // alert = true makes the fetch show the loading indicator.
                if (guideNet.isNullOrEmpty()) { loadGuides(true, preWork) } else { preWork() }
            }
            R.id.edit_birthday -> {
                // Parses and formats text such as "1990-05-20".
                val dft = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val startDate = Calendar.getInstance().time
                // This value is passed as the min argument below, and startDate as the max. Run in
                // year Y, it is January 1 of Y-100 at 00:00.
                val endDate = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -100)
                    set(Calendar.MONTH, 0)
                    set(Calendar.DATE, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }.time
                // An empty field shows today in the picker.
                val shownDate = if (editBirthday.text.toString().isNotEmpty()) {
                    try { dft.parse(editBirthday.text.toString()) } catch (e: Exception) { e.printStackTrace(); startDate }
                } else {
                    startDate
                }
                // The lower bound is January 1st a hundred years back and the upper bound is
                // today. Text that does not parse falls back to today.
                obtainDatePicker(dft, endDate, startDate).show(shownDate)
            }
            // Same cache-or-fetch pattern as the guide picker, using levelNet and levelSelected.
            R.id.edit_level -> {
                val preWork: () -> Unit = {
                    val preIndex = levelSelected?.run { levelNet!!.indexOfFirst { this == it } } ?: -1
                    val route = ActivityRouter.instance.memberLevelSelectRoute(this, levelNet!!, preIndex)
                    launch(route, REQ_MEMBER_LEVEL_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == RESULT_OK) {
                            it.data?.getParcelableExtra<NameCodePair>("extra_select_data")?.also { bean ->
                                levelNet?.forEach { if (it == bean) { levelSelected = it; editLevel.text = it.name } }
                            }
                        }
                    }
                }
                if (levelNet.isNullOrEmpty()) { loadLevels(true, preWork) } else { preWork() }
            }
            R.id.edit_area -> {
                // The result has the form "Province-City-Region". The label drops the dashes,
                // while addrSelect keeps them for the split in submit.
                launch(ActivityRouter.instance.areaSelectRoute(this), 0x3, DialogActivity.Option()) {
                    if (it.resultCode == RESULT_OK) { addrSelect = it.data.getStringExtra("extra_area_result"); editArea.text = addrSelect?.replace("-", "") }
                }
            }
            R.id.click_view_2 -> submit()
            R.id.click_view_3 -> {
                // Shows the panel and starts polling; if no QR string is loaded yet, it is fetched
                // first.
                val preWork: () -> Unit = { qrRoot.visibility = View.VISIBLE; startQrScanWaitingTimer() }
                if (TextUtils.isEmpty(QRCode)) { loadQrCode(true, preWork) } else { preWork() }
            }
            // Also triggered by performClick after a successful scan, which ends polling and hides
            // the panel.
            R.id.qr_close -> { timer?.dispose(); qrRoot.visibility = View.GONE }
        }
    }

    override fun initViews() {
        genderToggle.setButton(R.drawable.ic_default_circle)
        genderToggle.setBGopen(R.drawable.shape_circular_pink)
        genderToggle.setBGclose(R.drawable.shape_circular_gray)
        // The toggle starts closed below, so genderBoolean stays false, and "女" is sent unless the
        // user or data changes it.
        genderToggle.setToggleStateChangedListener { _, isOpen -> genderBoolean = isOpen }
        genderToggle.setCurrentToggleState(false)
        // For 0 the form starts empty. For 1 it is filled from the parcelable detail. Any other
        // value leaves the title unset and editor null.
        when (intent.getIntExtra("extra_member_edit_type", 0)) {
            0 -> title = "添加会员"
            1 -> {
                editor = intent.getParcelableExtra("extra_member_edit_data")
                if (editor != null) { fillFromDetail(editor!!) }
                title = "编辑会员"
            }
        }
        // These calls use the default alert = false, so only fetchFeatures shows a loading
        // indicator. Each request still hides it when it finishes.
        loadQrCode(); loadGuides(); fetchFeatures(); loadLevels()
    }

    /**
     * Copies a member detail into the form and selection fields, and locks the guide picker.
     */
    fun fillFromDetail(data: MemberDetailResp) {
        // A guide is selected only for a non-empty guideCode; otherwise the label below falls back
        // to "未填写导购".
        data.guideCode.takeIf { it.isNotEmpty() }?.also {
            guideSelected = Guide(data.guideCode, data.guideName)
            editGuide.text = data.guideName
        }
        levelSelected = NameCodePair(data.levelCode, data.level)
        editLevel.text = levelSelected?.name
        notAllowEditGuide = true
        ViewUtils.disable(guideArrow)
        editGuide.text = guideSelected?.userName ?: "未填写导购"
        // Tries the full format first; on failure it parses month-day and sets the current year,
        // so "05-20" becomes May 20 of this year.
        if (!TextUtils.isEmpty(data.birthDate?.trim())) {
            val fmt1 = SimpleDateFormat("yyyy-MM-dd")
            val fmt2 = SimpleDateFormat("MM-dd")
            var failed = false
            val date = try { fmt1.parse(data.birthDate) } catch (e: Exception) {
                failed = true; fmt2.parse(data.birthDate)
            }
            // Date.year counts from 1900
            if (failed) { date.year = Calendar.getInstance().get(Calendar.YEAR) - 1900 }
            pickDate = date
            editBirthday.text = fmt1.format(pickDate)
        }
        // performClick toggles the checkbox, which fires onAreaChecked to clear the others and set
        // areaType. Unmatched values keep the default "城市".
        when (data.areaType) { "城市" -> areaCity.performClick(); "乡镇" -> areaVillage.performClick(); "其他" -> areaOther.performClick() }
        wechatOpenID = data.openID
        editNick.text = data.wechatNick
        editName.setText(data.userName)
        genderToggle.setCurrentToggleState("男" == data.sex)
        editPhone.setText(data.phone)
        editArea.text = data.run { "$provinceName$cityName$regionName" }
        // Rebuilt in the same dash-separated shape the area picker returns, so submit splits both
        // the same way.
        addrSelect = data.run { "$provinceName-$cityName-$regionName" }
        editBirthday.text = data.birthDate
        editAddr.setText(data.address)
        editRemark.setText(data.memo)
        // Filled before fetchFeatures returns, so showFeatures can pre-check matching boxes
        // through equality.
        if (data.dataLine.isNotEmpty()) { featureSelected.clear(); featureSelected.addAll(data.dataLine) }
    }

    /**
     * Replaces featureNet with the response and rebuilds the checkboxes, with a loading indicator
     * around the request.
     */
    fun fetchFeatures() {
        requestObservable(ShopService.getInstance().getMemberEditFeature(), { showLoading() }, { resp: MemberEditFeatureResp ->
            featureNet.clear(); featureNet.addAll(resp.dataLine); showFeatures(resp.dataLine)
        }, onFinish = { hideLoading() })
    }

    /**
     * Every checkbox shares one LayoutParams with wrap-content width and a fixed height from the
     * W50 dimension.
     */
    fun showFeatures(list: ArrayList<Feature>) {
        featureFlex.removeAllViews()
        if (list.isEmpty()) {
            (featureFlex.parent as View).visibility = View.GONE
        } else {
            val height = resources.getDimensionPixelSize(R.dimen.W50)
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            list.forEach { bean ->
                (layoutInflater.inflate(R.layout.item_checkbox, null, false) as CheckBox?)?.apply {
                    // isChecked is set before the listener is attached, so restoring the initial
                    // state does not call onFeatureCheckChanged.
                    text = bean.featureName; tag = bean; isChecked = bean in featureSelected
                    setOnCheckedChangeListener { buttonView, isChecked -> onFeatureCheckChanged(buttonView, isChecked) }
                    featureFlex.addView(this, layoutParams)
                }
            }
            (featureFlex.parent as View).visibility = View.VISIBLE
        }
    }

    /**
     * Keeps featureSelected free of duplicates; views whose tag is not a Feature are ignored.
     */
    fun onFeatureCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (buttonView.tag as? Feature)?.also { bean ->
            if (isChecked) { if (!featureSelected.contains(bean)) { featureSelected.add(bean) } }
            else { if (featureSelected.contains(bean)) { featureSelected.remove(bean) } }
        }
    }

    /**
     * The callback runs from the success handler only, after guideNet is replaced.
     */
    fun loadGuides(alert: Boolean = false, callback: () -> Unit = {}) {
        requestObservable(ShopService.getInstance().getMemberEditGuide(), { if (alert) showLoading() }, { resp: MemberEditGuideResp ->
            guideNet = resp.dataLine; callback.invoke()
        }, onFinish = { hideLoading() })
    }

    /**
     * A null dataLine becomes an empty list, so the later levelNet!! in the picker does not meet
     * null.
     */
    fun loadLevels(alert: Boolean = false, callback: () -> Unit = {}) {
        requestObservable(ShopService.getInstance().getMemberEditLevel(), { if (alert) showLoading() }, { resp: MemberEditLevelResp ->
            levelNet = resp.dataLine ?: arrayListOf(); callback.invoke()
        }, onFinish = { hideLoading() })
    }

    /**
     * Stores the QR string that the polling request sends, and loads the QR image into qrImg.
     */
    fun loadQrCode(alert: Boolean = false, callback: () -> Unit = {}) {
        requestObservable(HomeService.INSTANCE.getQrcode(BaseRequest()), { if (alert) showLoading() }, { resp: QrcodeResponse ->
            QRCode = resp.qrCode; ViewUtils.loadImage(qrImg, resp.qrCodeUrl); callback.invoke()
        }, onFinish = { hideLoading() })
    }

    /**
     * Holds the polling subscription; it is disposed before a restart, on close and on destroy.
     */
    var timer: Disposable? = null

    var notAllowEditGuide: Boolean = false

    /**
     * Both the picker and its builder are created on the first call and cached. Later calls return
     * the same picker and ignore new fmt, min and max arguments.
     */
    var dateTimePicker: DatePicker? = null

    var dateConfig: DatePicker.DatePickerBuilder? = null

    fun obtainDatePicker(fmt: SimpleDateFormat, min: Date, max: Date): DatePicker {
        val config = dateConfig ?: DatePicker.DatePickerBuilder(this)
            .title("选择出生日期")
            .titleColor(ContextCompat.getColor(this@MemberEditActivity, R.color.color_37))
            .confirmColor(ContextCompat.getColor(this@MemberEditActivity, R.color.pinkDark))
            .cancelColor(ContextCompat.getColor(this@MemberEditActivity, R.color.pinkLightL))
            .textColor(ContextCompat.getColor(this@MemberEditActivity, R.color.pinkDark))
            .unit(DatePicker.DatePickerUnit.DAY)
            .cyclic(true)
            .showLabel(true)
            .also {
                dateConfig = it
            }
        // Gravity comes from the launch option extra, defaulting to RIGHT. Width is the toolbar's
        // measured width, or MATCH_PARENT without a toolbar.
        val picker = dateTimePicker ?: DatePicker(this, { date -> pickDate = date; editBirthday.text = fmt.format(date) }, min, max, config,
            intent.getParcelableExtra<DialogActivity.Option>("extra_activity_options")?.gravity ?: Gravity.RIGHT,
            (toolbar?.measuredWidth) ?: ViewGroup.LayoutParams.MATCH_PARENT).also { dateTimePicker = it }
        return picker
    }

    /**
     * Waits 4 seconds and then queries the scan info. On any error, retryWhen waits another 4
     * seconds and resubscribes, so polling repeats until a response arrives or the subscription is
     * disposed.
     */
    fun startQrScanWaitingTimer() {
        timer?.dispose()
        val stream = Observable.timer(4L, TimeUnit.SECONDS).flatMap { HomeService.INSTANCE.getQrCodeInfo(QRCode) }
            .retryWhen { it.flatMap { Observable.timer(4L, TimeUnit.SECONDS) } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // On success it fills openID, nickname and gender, then clicks qrClose to stop polling and
        // hide the panel.
        timer = stream.subscribe({ resp: QRCodeInfoResp ->
            wechatOpenID = resp.openID; editNick.text = resp.nickName; wechatOpenID = resp.openID
            genderToggle.setCurrentToggleState("男" == resp.sex); qrClose.performClick()
        }, { AppLog.wtf(it) })
    }

    var wechatOpenID: String = ""

    var QRCode: String = ""

    /**
     * The phone must be exactly 11 digits. "13800001111" passes, while "+8613800001111" or an
     * empty field shows a toast and stops.
     */
    fun submit() {
        if (!Pattern.matches("^\\d{11}$", editPhone.text.toString())) { showToast("请输入正确的手机号"); return }
        // A missing guide or level is sent as an empty string.
        val guidePerCode = guideSelected?.userCode ?: ""
        // The value comes from the gender toggle: open gives "男", closed gives "女".
        val guideNick = if (genderBoolean) "男" else "女"
        val guideName = editNick.text.toString()
        val guideRealName = editName.text.toString()
        val phone = editPhone.text.toString()
        val levelCode = levelSelected?.code ?: ""
        // "P-C-R" splits into P, C and R for province, city and area; a null addrSelect gives
        // three empty strings.
        val province = addrSelect?.split("-")?.get(0) ?: ""
        val city = addrSelect?.split("-")?.get(1) ?: ""
        val area = addrSelect?.split("-")?.get(2) ?: ""
        val address = editAddr.text.toString()
        val birthDate = editBirthday.text.toString()
        val memo = editRemark.text.toString()
        val preWork = { showLoading() }
        val finally = { hideLoading() }
        // Returns the response under the same extra key used to pass the detail in, then closes
        // the activity.
        val successWork = { resp: MemberEditResp ->
            val result = Intent().putExtra("extra_member_edit_data", resp)
            setResult(RESULT_OK, result)
            onBackPressed()
        }
        // Adding uses orderID; editing uses the userCode of the detail passed in.
        when (intent.getIntExtra("extra_member_edit_type", 0)) {
            0 -> {
                requestObservable(ShopService.getInstance().appendMember(
                    MemberAppendRequest(orderID, wechatOpenID, guidePerCode, guideName, guideRealName, guideNick, phone, levelCode, province, city, area, address, birthDate, areaType, featureSelected, memo)
                ), preWork, successWork, onFinish = finally)
            }
            1 -> {
                if (editor == null) { showToast("数据不正确,请退出后重试!"); return }
                requestObservable(ShopService.getInstance().editMember(
                    MemberEditRequest(editor!!.userCode, wechatOpenID, guidePerCode, guideName,
                        guideRealName, guideNick, phone, levelCode, province, city, area, address, birthDate, areaType, featureSelected, memo)
                ), preWork, successWork, onFinish = finally)
            }
        }
    }

    /**
     * Read lazily, so the extra is only touched on the first access, in an add submission.
     */
    val orderID: String by lazy { intent.getStringExtra("extra_member_edit_order_id")!! }

    var guideNet: ArrayList<Guide>? = null

    var guideSelected: Guide? = null

    var levelNet: ArrayList<NameCodePair>? = null

    var levelSelected: NameCodePair? = null

    /**
     * Starts as "城市", so that value is sent even if no area checkbox was checked.
     */
    var areaType = "城市"

    /**
     * Checking a box clears the other two. Unchecking changes nothing, so areaType keeps the last
     * checked value.
     */
    @OnCheckedChanged(R.id.area_city, R.id.area_village, R.id.area_other)
    fun onAreaChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            when (buttonView.id) {
                R.id.area_city -> { areaVillage.isChecked = false; areaOther.isChecked = false; areaType = "城市" }
                R.id.area_village -> { areaCity.isChecked = false; areaOther.isChecked = false; areaType = "乡镇" }
                R.id.area_other -> { areaCity.isChecked = false; areaVillage.isChecked = false; areaType = "其他" }
                else -> areaType = ""
            }
        }
    }

    /**
     * Set by the date picker and by fillFromDetail; submit reads the birthday text field rather
     * than this value.
     */
    var pickDate: Date? = null

    var addrSelect: String? = null

    /**
     * True means "男" is sent; kept in sync by the toggle listener.
     */
    var genderBoolean = false
}
