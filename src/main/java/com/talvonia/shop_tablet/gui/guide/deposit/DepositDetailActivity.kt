/*
 * Shows one deposit document's details in a dialog-style screen. initViews reads the deposit id
 * from the intent, and fetchData loads the detail and fills each numbered section, hiding any
 * section whose source fields are empty. Each successful load stores the response in cancelData
 * and sets the cancelable flag, which onCreateOptionsMenu reads after invalidateOptionsMenu. The
 * photos list is rebuilt on each load and read by onPhotoClick to open the image browser. The fee
 * flow and the cancel flow both report RESULT_OK to the caller on success; the fee flow then
 * reloads the page, while the cancel flow closes it.
 */
package com.talvonia.shop_tablet.gui.guide.deposit

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.api.ShopService
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import navigation.launch
import image.ImageLoaderManager
import app.shared.util.ViewUtils
import app.ui.binding.DepositDetailBinding
import butterknife.BindView
import com.google.android.flexbox.FlexboxLayout
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ImageBean
import com.talvonia.shop_tablet.pojo.func.DepositDetailResp

/**
 * 定金详情
 */
class DepositDetailActivity : DialogActivity<DepositDetailBinding>() {

    override fun generateDialogBinding(): DepositDetailBinding = DepositDetailBinding.inflate(layoutInflater)

    override fun getLayoutRes(): Int = R.layout.activity_deposit_detail

    /**
     * These lateinit views must be bound before the fetchData success callback touches them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.deposit_detail_number)
    lateinit var detailNum : TextView
    @BindView(R.id.deposit_detail_member)
    lateinit var member : TextView
    @BindView(R.id.deposit_detail_guide)
    lateinit var guide : TextView
    @BindView(R.id.deposit_detail_store)
    lateinit var store : TextView
    @BindView(R.id.deposit_detail_create_date)
    lateinit var createDate : TextView
    @BindView(R.id.deposit_detail_deal_money)
    lateinit var dealMoney : TextView
    @BindView(R.id.deposit_detail_deal_date)
    lateinit var dealDate : TextView
    @BindView(R.id.deposit_detail_deal_empty)
    lateinit var dealEmpty : TextView
    @BindView(R.id.deposit_detail_order_wrap)
    lateinit var orderWrap : View
    @BindView(R.id.deposit_detail_order_line)
    lateinit var orderLine : TextView
    @BindView(R.id.deposit_detail_order_next)
    lateinit var orderNext : View
    @BindView(R.id.deposit_detail_order_empty)
    lateinit var orderEmpty : TextView
    @BindView(R.id.deposit_detail_product_root)
    lateinit var productRoot : View
    @BindView(R.id.deposit_detail_product_name)
    lateinit var productName : TextView
    @BindView(R.id.deposit_detail_product_money)
    lateinit var productMoney : TextView
    @BindView(R.id.deposit_detail_image_root)
    lateinit var imageRoot : View
    @BindView(R.id.deposit_detail_image_flex)
    lateinit var imageFlex : FlexboxLayout
    @BindView(R.id.deposit_detail_remark_root)
    lateinit var remarkRoot : View
    @BindView(R.id.deposit_detail_remark)
    lateinit var remark : TextView
    @BindView(R.id.deposit_detail_cancel_root)
    lateinit var cancelRoot : View
    @BindView(R.id.deposit_detail_cancel_line)
    lateinit var cancelLine : TextView

    /**
     * Shown only while the deposit's docStatus is 未收银; fetchData sets its visibility and click
     * action on every load.
     */
    @BindView(R.id.btn_deposit_detail_fee)
    lateinit var btn_deposit_detail_fee : View

    override fun initViews() {
        // A missing extra becomes "", and an empty id skips the request, so the page stays
        // unfilled and no cancel menu appears.
        val id = intent.getStringExtra("extra_deposit_detail_id")
        this.id = id ?: ""
        if (!TextUtils.isEmpty(this.id))
            fetchData(this.id)
    }

    /**
     * Kept so that a successful fee submission can reload the same deposit.
     */
    var id = ""

    /**
     * 取消申请Request
     */
    val REQ_DEPOSIT_CANCEL = 15
    /**
     * 图片preview
     */
    var photos = ArrayList<String>()
    /**
     * Needs an ImageBean tag; opens the browser at the first photos entry whose URL equals the
     * tapped image's URL, so with photos [a, b, a] tapping the third image opens index 0.
     */
    fun onPhotoClick(view: View) { if (view.tag is ImageBean) for ((index, value) in photos.withIndex()) if ((view.tag as ImageBean).imageUrl.equals(value)) {
        launch(ActivityRouter.instance.imageBrowseRoute(this, photos, index), option = DialogActivity.Option())
        break
    }
    }

    /**
     * Null until the first successful load; handed unchanged to the cancel screen.
     */
    var cancelData : DepositDetailResp? = null
    /**
     * Read by onCreateOptionsMenu; false until a load finds an unused, not-cancelled deposit.
     */
    var cancelable : Boolean = false
    /**
     * space is a run of full-width spaces that stands in for empty names and dates. The loading
     * indicator shows before the request and hides in onFinish.
     */
    fun fetchData(depositId: String) { val space = "　　　"
        requestObservable(ShopService.getInstance().getDepositDetail(depositId)
                , { showLoading() }
                , { it ->
            cancelData = it
            // 1 详细编号，状态，类型
            detailNum.text = Html.fromHtml(getBoldPropertity(it.docNum) + "   " + getFormatedPropertity(it.docStatus) + "   " + getFormatedPropertity(it.docType))
            // 2 会员，导购，门店
            member.text = Html.fromHtml(getFormatedPropertityGray66("会员", if (TextUtils.isEmpty(it.memberName)) space else it.memberName))
            guide.text = Html.fromHtml(getFormatedPropertityGray66("导购", if (TextUtils.isEmpty(it.guideName)) space else it.guideName))
            store.text = Html.fromHtml(getFormatedPropertityGray66("门店", if (TextUtils.isEmpty(it.storeName)) space else it.storeName))
            // 3 创建日期
            createDate.text = Html.fromHtml(getFormatedPropertityGray66("创建日期", if (TextUtils.isEmpty(it.docDate)) space else it.docDate))
            // 4 实收
            if (TextUtils.isEmpty(it.dueDate)) {
                // An empty dueDate means nothing has been collected, so stale money and date text
                // from an earlier load is cleared and the empty hint is shown instead.
                dealMoney.text = ""
                dealDate.text = ""
                dealEmpty.visibility = View.VISIBLE
            }
            else {
                dealMoney.text = "¥" + ViewUtils.formatMoney(it.depositMoney)
                dealDate.text = it.dueDate
                dealEmpty.visibility = View.GONE
            }
            // 5 结算
            if (TextUtils.isEmpty(it.orderNum)) {
                // With no order number, the arrow is hidden and the empty hint is shown.
                orderLine.text = ""
                orderNext.visibility = View.GONE
                orderEmpty.visibility = View.VISIBLE
            }
            else {
                // Joins date, order number, goods total and deduction with full-width spaces, and
                // formats both amounts through ViewUtils.formatMoney.
                orderLine.text = "${it.relationDate}　订单号${it.orderNum}　商品合计¥${ViewUtils.formatMoney(it.orderDocTotal)}　抵扣¥${ViewUtils.formatMoney(it.deduction)}"
                orderNext.visibility = View.VISIBLE
                orderEmpty.visibility = View.GONE
                // Captures this response's orderNum, so a tap opens the detail for the order from
                // the most recent load.
                orderWrap.setOnClickListener { view -> launch(GuideRouter.instance.openOrderDetail(this, it.orderNum, ""), option = DialogActivity.Option(widthRatio = 0.6f)) }
            }
            // 6 关联商品
            if (TextUtils.isEmpty(it.itemName) || it.minAmount <= 0 || it.maxAmount <= 0)
                // Hidden when the name is empty or either bound is zero or less, so min 0 and max
                // 500 hides the section.
                productRoot.visibility = View.GONE
            else {
                productName.text = it.itemName.toString()
                productMoney.text = "金额范围　${ViewUtils.formatMoney(it.minAmount)}　~　${ViewUtils.formatMoney(it.maxAmount)}"
                productRoot.visibility = View.VISIBLE
            }
            // 7 附件
            if (it.dataLine.isEmpty())
                imageRoot.visibility = View.GONE
            else {
                // Clearing both the list and the views before adding keeps reloads from
                // duplicating images and keeps each view's position in step with its index in
                // photos.
                photos.clear()
                imageFlex.removeAllViews()
                val sizeNormal = resources.getDimensionPixelSize(R.dimen.design_normal)
                val paramsNormal = FlexboxLayout.LayoutParams(sizeNormal, sizeNormal)
                it.dataLine.forEach { itemImage ->
                    photos.add(itemImage.imageUrl) // preview data
                    // item view
                    val frameLayout = FrameLayout(this)
                    val imageView = ImageView(this)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoaderManager.getInstance().displayImage(imageView, itemImage.imageUrl)
                    frameLayout.addView(imageView)
                    // The tag is read when the image is tapped, not here, so setting it after the
                    // listener still works.
                    frameLayout.setOnClickListener(::onPhotoClick)
                    frameLayout.tag = itemImage
                    // add
                    imageFlex.addView(frameLayout, paramsNormal)
                }
                imageRoot.visibility = View.VISIBLE
            }
            // 8 附注
            if (TextUtils.isEmpty(it.remark))
                remarkRoot.visibility = View.GONE
            else {
                remark.text = it.remark
                remarkRoot.visibility = View.VISIBLE
            }
            // 9 取消原因
            if (TextUtils.isEmpty(it.cancelDate))
                cancelRoot.visibility = View.GONE
            else {
                cancelLine.text = "日期　${it.cancelDate}　操作导购　${it.cancelBy}　退定金　¥${ViewUtils.formatMoney(it.rSubscription)}\n${it.cancelRemark}"
                cancelRoot.visibility = View.VISIBLE
            }
            // optionItem
            cancelable = if ("未使用" == it.docType && "已取消" != it.docStatus)
                true
            else
                false
            // Makes onCreateOptionsMenu run again, so the menu follows the freshly computed
            // cancelable flag.
            invalidateOptionsMenu()
            ViewUtils.setVisibleIf(btn_deposit_detail_fee, it.docStatus == "未收银")
            btn_deposit_detail_fee.setOnClickListener { view ->
                launch(ActivityRouter.instance.feeSubmitRoute(this, "Deposit", it.docNum, 0.0), nextCode(), DialogActivity.Option(widthRatio = 0.6f)) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Reloads the page after a successful fee submission and passes RESULT_OK
                        // on to this screen's caller.
                        fetchData(id)
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
        }
                , onFinish = { hideLoading() }
        )
    }

    fun getBoldPropertity(value : String) = "<b>$value</b>"
    /**
     * Maps the known status and type texts to colours, falling back to #222222 for any other
     * value, and wraps the value in 「」 brackets.
     */
    fun getFormatedPropertity(value : String) : String {
        val color = when (value) {
            "未收银" -> "#fc3000"
            "未使用" -> "#999999"
            "已结算" -> "#1a841c"
            else -> "#222222"
        }
        return "<font color='$color'>「$value」</font>"
    }
    /**
     * For example, ("会员", "Li") gives a grey 会员 label, three spaces, then Li; unit defaults to ""
     * and goes just before the value.
     */
    fun getFormatedPropertityGray66(prefix : String, value : String, unit: String = "") = "<font color='#666666'>$prefix</font>   $unit$value"

    /**
     * 操作Menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The cancel menu is inflated only when cancelable is true; otherwise the default menu
        // handling is used.
        if (cancelable) {
            menuInflater.inflate(R.menu.menu_deposit_detail, menu)
            return true
        }
        else
            return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_deposit_detail_cancel -> {
            // Opens the cancel screen with the last loaded response; on RESULT_OK this screen
            // passes RESULT_OK upward and closes through onBackPressed.
            launch(GuideRouter.instance.openDepositCancel(this, cancelData), REQ_DEPOSIT_CANCEL, DialogActivity.Option()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }
            // Reports the item as handled as soon as the cancel screen is launched, whatever that
            // screen later returns.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
