/*
 * Collects a jewellery deposit order (member, guide, deposit amount, target price range, quality,
 * main stone, style, remark and photos) and submits it to the shop service. initViews reads the
 * create type, pre-fills the member in edit mode, starts four option-list fetches, hooks a
 * keyboard listener that refreshes the bottom total, and draws the photo grid. Each picker icon
 * opens a selection screen over the cached list, or fetches the list first under a loading dialog.
 * submit validates the form, uploads local photos in order, sends one DepositSubmitRequest, and
 * then opens the fee result screen, finishing this activity when that screen returns.
 */
package com.talvonia.shop_tablet.gui.guide.deposit

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.FlexboxLayout
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.ImageBean
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.DepositSubmitRequest
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.StyleNameCodePair
import app.api.ShopService
import app.api.UploadRepository
import app.network.ApiClient
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.AppLog
import app.shared.util.BitmapUtils
import app.shared.util.KeyboardUtils
import app.shared.util.ViewUtils
import app.ui.binding.FlexLayoutBinding
import image.ImageLoaderManager

/**
 * Runs as a DialogActivity whose dialog binding is a FlexLayoutBinding; the form itself comes from
 * activity_deposit_edit.
 */
class DepositEditActivity : DialogActivity<FlexLayoutBinding>() {

    /* ---- 定金编辑 ---- */
    private var createType = 0 //0为空开，1为定金编辑

    /**
     * Only set in initViews when createType is 1; fillMemberInfo copies it into memberSelected, so
     * both modes submit from memberSelected.
     */
    var memberEdit: Member? = null //会员信息，定金编辑时使用
    /* ---- 定金编辑 ---- */

    /** 选择会员 */
    @BindView(R.id.member_text)
    lateinit var member: TextView
    @BindView(R.id.phone)
    lateinit var phone: TextView
    @BindView(R.id.gender)
    lateinit var gender: ImageView
    @BindView(R.id.level)
    lateinit var level: TextView

    /** 选择导购 */
    @BindView(R.id.guide_text)
    lateinit var guide: TextView

    /** 定金金额 */
    @BindView(R.id.deposit_money)
    lateinit var money: EditText

    /** 目标最高金额 */
    @BindView(R.id.deposit_money_max)
    lateinit var moneyMax: EditText
    /** 目标最低金额 */
    @BindView(R.id.deposit_money_min)
    lateinit var moneyMin: EditText
    /* ---- 空开单 ---- */
    /** 成色 */
    @BindView(R.id.deposit_quality)
    lateinit var quality: TextView
    /** 主石 */
    @BindView(R.id.deposit_stone)
    lateinit var stone: TextView
    /** 饰品名 */
    @BindView(R.id.deposit_style)
    lateinit var style: TextView
    /* ---- 空开单 ---- */

    /** 备注 */
    @BindView(R.id.remark)
    lateinit var remark: EditText

    /* ---- 底部汇总 ---- */
    @BindView(R.id.bottom_line)
    lateinit var bottomLine: View
    @BindView(R.id.deposit_total)
    lateinit var total: TextView
    /* ---- 底部汇总 ---- */

    /**图片Flex*/
    @BindView(R.id.photo_flex)
    lateinit var photoFlex: FlexboxLayout

    /**
     * Set either by fillMemberInfo or by the member picker result; submit refuses to continue
     * while it is null.
     */
    var memberSelected: Member? = null

    /**
     * Each *Net list stays null until its fetch succeeds; each *Selected is always an element
     * taken from the matching list, which lets the pickers find its index by equality.
     */
    var guideNet: ArrayList<Guide>? = null
    var guideSelected: Guide? = null

    var qualityNet: ArrayList<NameCodePair>? = null
    var qualitySelected: NameCodePair? = null

    var stoneNet: ArrayList<NameCodePair>? = null
    var stoneSelected: NameCodePair? = null

    var styleNet: ArrayList<StyleNameCodePair>? = null
    var styleSelected: StyleNameCodePair? = null

    /**
     * The quality, stone and style pickers also launch with REQ_DEPOSIT_GUIDE_SELECT (8); each
     * launch has its own result callback, and those callbacks do the result handling.
     */
    val REQ_DEPOSIT_GUIDE_SELECT = 8
    val REQ_DEPOSIT_MEMBER_SELECT = 12

    /**
     * Built once in initViews and used only for the add-photo tile, so that tile gets the bottom
     * margin the photo tiles do not.
     */
    var photoAddParam: FlexboxLayout.LayoutParams? = null
    /**
     * Holds local file paths or http URLs; refreshPhotos replaces the whole list rather than
     * editing it.
     */
    var photos: ArrayList<String> = ArrayList()
    val REQ_DEPOSIT_PHOTO_SELECT = 14
    /**
     * Passed to the image picker as its maximum and used by refreshPhotos to hide the add tile:
     * with 10 photos no add tile is drawn, with 9 it is.
     */
    val PHOTO_LIMIT_COUNT = 10

    /**
     * Marker tag for the add tile; photo tiles carry their String path as tag, and onPhotoClick
     * tells the two apart by tag type.
     */
    class PhotoAddTag

    override fun getLayoutRes(): Int {
        return R.layout.activity_deposit_edit
    }

    override fun generateDialogBinding(): FlexLayoutBinding {
        return FlexLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // Defaults to 0 (new order) when the extra is absent.
        createType = intent.getIntExtra("extra_deposit_create_type", 0)

        if (createType == 1) {
            // In edit mode the member extra must be present, otherwise the !! throws during
            // initViews.
            memberEdit = intent.getParcelableExtra<Member>("extra_member_edit_data")!!
            fillMemberInfo()
        }

        photoAddParam = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The x20 dimension in pixels becomes the add tile's bottom margin.
        val dimen10 = resources.getDimensionPixelSize(R.dimen.x20)
        photoAddParam!!.bottomMargin = dimen10

        // While the keyboard is up the bottom summary is hidden; on hide the total is recomputed
        // from the deposit field, so text like "12a" or an empty field shows the formatted 0.0.
        KeyboardUtils.observeKeyboard(window.decorView, object : KeyboardUtils.KeyboardVisibilityListener {

            override fun onKeyboardShown() {
                bottomLine.visibility = View.GONE
            }

            override fun onKeyboardHidden() {
                val value = money.text.toString().toDoubleOrNull()
                total.text = "￥" + ViewUtils.formatAmount(value ?: 0.0)
                bottomLine.visibility = View.VISIBLE
            }
        })

        // Preloads all four option lists without a loading dialog; a failed preload leaves the
        // list null, and the pickers then fetch again on click.
        fetchGuides()
        fetchQualities()
        fetchStones()
        fetchStyles()
        // With an empty list this draws just the add tile.
        refreshPhotos(photos)
    }

    /** 上传定金图片 */
    fun uploadPhoto(path: String): io.reactivex.Observable<ImageBean> {
        return if (path.startsWith("http")) {
            io.reactivex.Observable.just(ImageBean(path, 1024, 1024))
        } else {
            val img = BitmapUtils.compressImage(this, path, 1024)
            val detailCheck = UploadRepository.instance.getFormParams("DDemand")
                    .compose(ApiClient.getInstance().getIoTransformer())

            detailCheck.flatMap {
                UploadRepository.instance.uploadImage(img, it.policy, it.signature)
            }.flatMap {
                io.reactivex.Observable.just(ImageBean(it._url, it.imageWidth, it.imageHeight))
            }
        }
    }

    /**
     * The add tile opens the picker; a photo tile opens the browser positioned at that photo.
     */
    fun onPhotoClick(view: View) {
        val tag = view.tag
        if (tag is PhotoAddTag) {
            val option = DialogActivity.Option()

            // The current list is handed to the picker, and its "result" list then replaces photos
            // wholesale, so the picker result must carry every photo to keep.
            val intent = ActivityRouter.instance.imagePickerRoute(this,PHOTO_LIMIT_COUNT, true, photos)

            intent.launch(REQ_DEPOSIT_PHOTO_SELECT, option) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // This local shadows the field; refreshPhotos assigns the new list to the
                    // field, treating a null result as empty.
                    val photos = it.data.getStringArrayListExtra("result")
                    AppLog.info(photos.toString())
                    refreshPhotos(photos)
                }
            }

        } else if (tag is String) {
            // The browser opens once per matching entry, so a path listed twice launches it twice.
            for ((i, item) in photos.withIndex()) {
                if (item == view.tag.toString()) {

                    val intent = ActivityRouter.instance.imageBrowseRoute(this, photos, i)
                    intent.launch(option = DialogActivity.Option())
                }
            }
        }
    }

    /**
     * Removes only the first equal path, and redraws only if something was removed.
     */
    fun onPhotoDeleteClick(view: View) {
        if (view.tag is String) {
            if (photos.remove(view.tag.toString())) {
                refreshPhotos(photos)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeKeyboard in initViews so the listener does not outlive the activity.
        KeyboardUtils.stopObserving(window.decorView)
    }

    /**
     * Rebuilds the grid from scratch: one tile per entry, with both tile and delete view tagged by
     * the path so the click handlers can look it up in photos.
     */
    fun refreshPhotos(photosNew: ArrayList<String>?) {
        photos = photosNew ?: arrayListOf()
        photoFlex.removeAllViews()

        if (photos.size > 0) {
            for (url in photos) {
                val photoAdd = layoutInflater.inflate(R.layout.widget_image_widget, null, false)
                val image: ImageView = photoAdd.findViewById(R.id.photo)!!
                val delete: View = photoAdd.findViewById(R.id.delete)!!
                photoAdd.tag = url
                delete.tag = url
                photoAdd.setOnClickListener { onPhotoClick(it) }
                delete.setOnClickListener { onPhotoDeleteClick(it) }

                image.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoaderManager.getInstance().displayImage(image, url)
                photoFlex.addView(photoAdd)
            }
        }
        // The add tile goes last, only while under the limit.
        if (photos.size < PHOTO_LIMIT_COUNT) {
            val photoAdd = ImageView(this)
            photoAdd.setImageResource(R.drawable.widget_photo_add)
            photoAdd.tag = PhotoAddTag()
            photoAdd.setOnClickListener { onPhotoClick(it) }
            photoFlex.addView(photoAdd, photoAddParam)
        }
    }

    fun openDepositResult(docNum: String) {
        // Result screen at 60% width, type "Deposit", the returned document number and an amount
        // of 0.0; whatever it returns, this activity finishes afterwards.
        val option = DialogActivity.Option(widthRatio = 0.6f)
        val intent = ActivityRouter.instance.feeSubmitRoute(this, "Deposit", docNum, 0.0)
        intent.launch(nextCode(), option) {
            ViewUtils.finishActivity(this)
        }
    }

    /**
     * Renders the member header exactly as the member picker branch of onViewClick does; nothing
     * happens if memberEdit is null.
     */
    fun fillMemberInfo() {
        memberSelected = memberEdit //直接传入的数据
        if (memberSelected != null) {
            member.hint = ""
            member.text = memberSelected!!.userName
            phone.visibility = if (TextUtils.isEmpty(memberSelected!!.phone)) View.GONE else {
                phone.text = memberSelected!!.phone
                View.VISIBLE
            }
            // "男" shows the male icon, "女" the female icon, any other value hides the gender view.
            gender.visibility = when (memberSelected!!.sex) {
                "男" -> {
                    gender.setImageResource(R.drawable.icon_male)
                    View.VISIBLE
                }
                "女" -> {
                    gender.setImageResource(R.drawable.icon_female)
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
            level.visibility = if (TextUtils.isEmpty(memberSelected!!.level)) {
                View.GONE
            } else {
                level.text = memberSelected!!.level
                View.VISIBLE
            }
        }
    }

    /**
     * With alert true a loading dialog shows while the list loads; callback runs only in onNext,
     * after guideNet is stored, so a failed request never runs it, while onFinish always hides the
     * loading.
     */
    fun fetchGuides(alert: Boolean = false, callback: () -> Unit = {}) {
        val service = ShopService.getInstance()
        val guides = service.getMemberEditGuide()
        requestObservable(
                guides,
                onStart = {
                    if (alert) {
                        showLoading()
                    }
                },
                onNext = {
                    guideNet = it.dataLine
                    callback()
                },
                onFinish = {
                    hideLoading()
                })
    }

    /**
     * Same pattern as fetchGuides, filling qualityNet.
     */
    fun fetchQualities(alert: Boolean = false, callback: () -> Unit = {}) {
        val service = ShopService.getInstance()
        val qualities = service.getDepositQuality()
        requestObservable(qualities,
                onStart = {
                    if (alert) {
                        showLoading()
                    }
                },
                onNext = {
                    qualityNet = it.dataLine
                    callback()
                },
                onFinish = {
                    hideLoading()
                })
    }

    /**
     * Same pattern as fetchGuides, filling stoneNet.
     */
    fun fetchStones(alert: Boolean = false, callback: () -> Unit = {}) {
        val service = ShopService.getInstance()
        val stones = service.getDepositStone()
        requestObservable(stones,
                onStart = {
                    if (alert) {
                        showLoading()
                    }
                },
                onNext = {
                    stoneNet = it.dataLine
                    callback()
                },
                onFinish = {
                    hideLoading()
                })
    }

    /**
     * Same pattern as fetchGuides, filling styleNet.
     */
    fun fetchStyles(alert: Boolean = false, callback: () -> Unit = {}) {
        val service = ShopService.getInstance()
        val styles = service.getDepositStyle()
        requestObservable(styles,
                onStart = {
                    if (alert) {
                        showLoading()
                    }
                },
                onNext = {
                    styleNet = it.dataLine
                    callback()
                },
                onFinish = {
                    hideLoading()
                })
    }

    /**
     * stone_line is the row that opens the member picker; the four *_image ids open the option
     * pickers.
     */
    @OnClick(R.id.stone_line, R.id.guide_image, R.id.deposit_button, R.id.quality_image, R.id.stone_image, R.id.style_image)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.guide_image -> {
                // Finds the current selection's index by equality, leaving -1 when nothing is
                // selected so the picker opens without a preselected item.
                fun action() {

                    var selected = -1
                    if (guideSelected != null) {
                        for ((i, item) in guideNet!!.withIndex()) {
                            if (item == guideSelected) {
                                selected = i
                                break
                            }
                        }
                    }

                    val intent = ActivityRouter.instance.guideSelectRoute(this, guideNet!!, selected)
                    intent.launch(REQ_DEPOSIT_GUIDE_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            // The returned item is matched back against guideNet, so guideSelected
                            // holds the list's own instance; no match leaves the previous
                            // selection and text untouched.
                            val data = it.data?.getParcelableExtra<Guide>("extra_select_data")
                            guideNet?.forEach { item ->
                                if (item == data) {
                                    guideSelected = item
                                    guide.text = item.userName
                                }
                            }
                        }
                    }
                }
                // An empty or missing list triggers a fetch with loading, then action runs as the
                // callback; if the server returns an empty list, action still opens the picker
                // with it.
                if (guideNet != null && guideNet!!.isNotEmpty()) {
                    action()
                } else {
                    fetchGuides(true, ::action)
                }
            }
            R.id.stone_line -> {
                // In edit mode the member came from the caller and cannot be changed.
                if (createType != 0) { //有会员信息不可修改
                    return
                }
                val option = DialogActivity.Option()
                ActivityRouter.instance.memberSelectRoute(this).launch(REQ_DEPOSIT_MEMBER_SELECT, option) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        memberSelected = it.data?.getParcelableExtra<Member>("extra_select_data")
                        if (memberSelected != null) {
                            member.hint = ""
                            member.text = memberSelected!!.userName
                            phone.visibility = if (TextUtils.isEmpty(memberSelected!!.phone)) View.GONE else {
                                phone.text = memberSelected!!.phone
                                View.VISIBLE
                            }
                            gender.visibility = when (memberSelected!!.sex) {
                                "男" -> {
                                    gender.setImageResource(R.drawable.icon_male)
                                    View.VISIBLE
                                }
                                "女" -> {
                                    gender.setImageResource(R.drawable.icon_female)
                                    View.VISIBLE
                                }
                                else -> {
                                    View.GONE
                                }
                            }
                            level.visibility = if (TextUtils.isEmpty(memberSelected!!.level)) {
                                View.GONE
                            } else {
                                level.text = memberSelected!!.level
                                View.VISIBLE
                            }
                        }
                    }
                }
            }
            R.id.quality_image -> {
                fun action() {
                    var selected = -1
                    if (qualitySelected != null) {
                        for ((i, item) in qualityNet!!.withIndex()) {
                            if (item == qualitySelected) {
                                selected = i
                                break
                            }
                        }
                    }
                    // Logs the preselected index, -1 meaning none.
                    AppLog.debug("selected = $selected")

                    val intent = ActivityRouter.instance.colorSelectRoute(this, qualityNet!!, selected)
                    intent.launch(REQ_DEPOSIT_GUIDE_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            val data = it.data?.getParcelableExtra<NameCodePair>("extra_select_data")
                            qualityNet?.forEach { item ->
                                if (item == data) {
                                    qualitySelected = item
                                    quality.text = item.name
                                }
                            }
                        }
                    }
                }
                // Same fetch-then-open fallback as the guide branch.
                if (qualityNet != null && qualityNet!!.isNotEmpty()) {
                    action()
                } else {
                    fetchQualities(true, ::action)
                }
            }
            R.id.stone_image -> {
                fun action() {
                    var selected = -1
                    if (stoneSelected != null) {
                        for ((i, item) in stoneNet!!.withIndex()) {
                            if (item == stoneSelected) {
                                selected = i
                                break
                            }
                        }
                    }

                    val intent = ActivityRouter.instance.mainStoneSelectRoute(this, stoneNet!!, selected)
                    intent.launch(REQ_DEPOSIT_GUIDE_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            val data = it.data?.getParcelableExtra<NameCodePair>("extra_select_data")
                            stoneNet?.forEach { item ->
                                if (item == data) {
                                    stoneSelected = item
                                    stone.text = item.name
                                }
                            }
                        }
                    }
                }
                // Same fetch-then-open fallback as the guide branch.
                if (stoneNet != null && stoneNet!!.isNotEmpty()) {
                    action()
                } else {
                    fetchStones(true, ::action)
                }
            }
            R.id.style_image -> {
                fun action() {
                    var selected = -1
                    if (styleSelected != null) {
                        for ((i, item) in styleNet!!.withIndex()) {
                            if (item == styleSelected) {
                                selected = i
                                break
                            }
                        }
                    }

                    val intent = ActivityRouter.instance.styleSelectRoute(this, styleNet!!, selected)
                    intent.launch(REQ_DEPOSIT_GUIDE_SELECT, DialogActivity.Option()) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            val data = it.data?.getParcelableExtra<StyleNameCodePair>("extra_select_data")
                            styleNet?.forEach { item ->
                                if (item == data) {
                                    styleSelected = item
                                    style.text = item.name
                                }
                            }
                        }
                    }
                }
                // Same fetch-then-open fallback as the guide branch.
                if (styleNet != null && styleNet!!.isNotEmpty()) {
                    action()
                } else {
                    fetchStyles(true, ::action)
                }
            }
            R.id.deposit_button -> {
                submit()
            }
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure: guide, member, deposit amount,
     * then mode-specific range and option checks, and only then the upload and submit.
     */
    fun submit() {

        if (guideSelected == null) {
            showAlert("请选择导购")
            return
        }
        if (memberSelected == null) {
            showAlert("请选择会员")
            return
        }

        // A field that is empty or fails to parse stays at 0.0 because the exceptions are
        // swallowed.
        var moneyDouble = 0.0
        var moneyMaxDouble = 0.0
        var moneyMinDouble = 0.0

        try {
            moneyDouble = ViewUtils.normalizeAmount(money.text.toString().toDouble())
        } catch (ignore: Exception) {
        }
        try {
            moneyMaxDouble = ViewUtils.normalizeAmount(moneyMax.text.toString().toDouble())
        } catch (ignore: Exception) {
        }
        try {
            moneyMinDouble = ViewUtils.normalizeAmount(moneyMin.text.toString().toDouble())
        } catch (ignore: Exception) {
        }



        // The deposit field's own hint text doubles as the alert message.
        if (moneyDouble <= 0) {
            showAlert(money.hint.toString())
            return
        }

        // A new order needs both range fields filled, both positive and min ≤ max, plus quality
        // and style; the stone is optional and is sent as "" when unset.
        if (createType == 0) { //空开单
            if (TextUtils.isEmpty(moneyMin.text) or TextUtils.isEmpty(moneyMax.text)) {
                showAlert("请输入金额范围")
                return
            }

            // `or` evaluates every operand; with min 500 and max 300 the last test is true and the
            // alert shows.
            if ((moneyMinDouble <= 0) or (moneyMaxDouble <= 0) or (moneyMinDouble > moneyMaxDouble)) {
                showAlert("请输入正确的金额范围")
                return
            }

            if (qualitySelected == null) {
                showAlert("请选择成色")
                return
            }

            if (styleSelected == null) {
                showAlert("请选择饰品名")
                return
            }

        } else { //定金编辑
            // In edit mode the range is optional and is checked only when both fields have text;
            // unparsable text becomes 0.0 on both sides, so 0 > 0 is false and it passes.
            if (TextUtils.isEmpty(moneyMin.text.toString()) or TextUtils.isEmpty(moneyMax.text.toString())) {
                //定金编辑不要求
            } else if (moneyMinDouble > moneyMaxDouble) {
                showAlert("请输入正确的金额范围")
                return
            }
        }

        // One upload observable per photo, in grid order.
        val photoParams = ArrayList<io.reactivex.Observable<ImageBean>>()
        photos.forEach { path ->
            photoParams.add(uploadPhoto(path))
        }
        // concatEager subscribes to all uploads at once but emits in source order, so urlBeanList
        // matches photos' order; with no photos toList yields an empty list.
        val upload = io.reactivex.Observable.concatEager(photoParams).toList()

        // The submit request is sent only after every upload has produced its ImageBean.
        val observable = upload.flatMapObservable { urlBeanList ->
            val service = ShopService.getInstance()
            // guideSelected and memberSelected were checked above; quality and style pass through
            // as nullable codes, which are set in new-order mode but may be null in edit mode.
            service.submitDeposit(DepositSubmitRequest(memberSelected!!.userCode, guideSelected?.userCode ?: "", qualitySelected?.code, stoneSelected?.code ?: "", styleSelected?.code, moneyDouble, moneyMinDouble, moneyMaxDouble, remark.text.toString(), urlBeanList))
        }

        // On success the server's message is toasted and the result screen opens with the returned
        // document number.
        requestObservable(observable,
                onStart = {
                    showLoading()
                },
                onNext = {
                    showToast(it.resultString)
                    openDepositResult(it.docNum)
                },
                onFinish = {
                    hideLoading()
                })
    }
}
