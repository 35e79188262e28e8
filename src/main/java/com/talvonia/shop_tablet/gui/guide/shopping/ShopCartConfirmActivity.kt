/*
 * Shows a dialog-style order confirmation for the cart items passed in the launching intent, lets
 * the user pick a guide, store manager, member, deposit, coupon and integral amount, and submits
 * the order. Each deduction lives in an observable property whose setter updates its labels and
 * calls updateZeroRound. That sets zeroRoundAmount, whose setter calls refreshBottomBar to
 * recompute the payable total `all`. Writing `all` into the editable total field feeds inputAll,
 * and the gap between the two becomes otherDeduction. Old-material and refund lists are re-read
 * from shared preferences on every resume, while the chosen manager and guide are cached per user
 * and restored at start.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.api.ManagerService
import app.api.ShopService
import app.ui.binding.OrderFormBinding
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.talvonia.shop_tablet.App
import com.talvonia.shop_tablet.OgCacheKeys
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.RefundListKey
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Manager
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.CouponSearchResponse
import com.talvonia.shop_tablet.pojo.func.Deposit2
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.ShopCart
import com.talvonia.shop_tablet.pojo.func.ShopCartBuyingRequest
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterial
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterialCount
import com.talvonia.shop_tablet.pojo.func.ShopRefundBean
import kotlin.math.absoluteValue
import kotlin.properties.Delegates
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import app.navigation.Navigator
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import prefs.SpUtils
import app.shared.util.AppLog
import app.shared.util.JsonUtils
import util.finishWithResult
import util.formatMoney
import util.roundMoney
import util.setGone
import util.setVisible
import util.show
import util.textChangedListener

/**
 * Confirmation dialog whose totals are driven by property observers rather than explicit
 * recalculation calls, so assigning any deduction field is enough to refresh the whole price
 * panel.
 */
class ShopCartConfirmActivity : DialogActivity<OrderFormBinding>() {
    companion object {
        /**
         * Preference keys for the cached manager and guide, suffixed with the user code;
         * restoreCache rebuilds them because these initial values are fixed when the class first
         * loads.
         */
        var KEY_CACHE_MANAGER = "shopping_cache_manager_" + App.user?.userCode
        var KEY_CACHE_GUIDE = "shopping_cache_guide_" + App.user?.userCode
    }

    private var guide: Guide? = null
    private var member: Member? = null
    private var manager: Manager? = null
    private var deposit: Deposit2? = null
    private var coupon: CouponSearchResponse? = null
    /**
     * Integral amount typed by the user; the setter shows it on its row, hides the row at zero and
     * recomputes rounding, which cascades to the bottom total.
     */
    var integralUsed: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        dialogBinding.labelSeven.text = "-￥" + newValue.formatMoney()

        dialogBinding.wrapOrderDetailPrice4.setGone(newValue == 0.0)
        updateZeroRound()
    }
    /**
     * Upper bound for integralUsed, taken from the selected member and checked only in submit.
     */
    private var maxIntegral: Double by Delegates.observable(0.0) { _, _, newValue ->
        dialogBinding.labelTwentyThree.text = "最多可抵￥" + newValue.formatMoney()
        updateZeroRound()
    }

    /**
     * Sum of dealLineTotal over the by-gram old-material list; shown on two labels, with its
     * detail row hidden when zero.
     */
    var totalG: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        dialogBinding.labelTwentySeven.text = "-￥" + newValue.formatMoney()
        dialogBinding.labelEight.text = "-￥" + newValue.formatMoney()

        dialogBinding.wrapOrderDetailPrice5.setGone(newValue == 0.0)
        updateZeroRound()
    }
    /**
     * Net by-piece old-material credit: dealLineTotal minus recoveryFee per line, e.g. lines (300,
     * fee 20) and (200, fee 0) give 480.
     */
    var totalC: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        dialogBinding.labelTwentySix.text = "-￥" + newValue.formatMoney()
        dialogBinding.labelTen.text = "-￥" + newValue.formatMoney()

        dialogBinding.wrapOrderDetailPrice6.setGone(newValue == 0.0)
        updateZeroRound()
    }
    /**
     * Sum of returnPrice over the cached refund items, subtracted from the payable total like the
     * other deductions.
     */
    var refundTotal: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        dialogBinding.labelTwentyEight.text = "-￥" + newValue.formatMoney()
        dialogBinding.labelFourteen.text = "-￥" + newValue.formatMoney()

        dialogBinding.wrapOrderDetailPrice9.setGone(newValue == 0.0)
        updateZeroRound()
    }

    /**
     * Sum of salePrice over itemList, set once in loadItems and used as the starting figure for
     * every total.
     */
    var productAll: Double = 0.0

    /**
     * Manager list fetched lazily by ensureManagers; its order defines the indexes used by the
     * manager picker.
     */
    private var managers = ArrayList<Manager>()
    var itemList = ArrayList<ShopCart>()
    val adapter = CartAdapter()

    private var oldMaterialCounts = ArrayList<ShopCartOldMaterialCount>()
    private var oldMaterials = ArrayList<ShopCartOldMaterial>()
    private var productItems = ArrayList<ProductItem>()

    /**
     * Taken from EXTRA_ZERO; controls whether the two rounding options are visible at all.
     */
    var roundZero: Boolean = true
    /**
     * Signed amount removed by rounding: positive means money taken off (shown with "-"), negative
     * means money added (shown with "+"). Each checkbox has its own row, and a row is hidden when
     * its box is unchecked or the amount is zero.
     */
    var zeroRoundAmount: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        if (dialogBinding.checkBoxTwo.isChecked) {
            dialogBinding.wrapOrderDetailPrice11.show()

            val prefix = if (newValue > 0) "-" else "+"
            dialogBinding.labelTwelve.text = prefix + "￥" + Math.abs(newValue).formatMoney()
        }
        if (dialogBinding.checkBoxOne.isChecked) {
            dialogBinding.wrapOrderDetailPrice7.show()

            val prefix = if (newValue > 0) "-" else "+"
            dialogBinding.labelFour.text = prefix + "￥" + Math.abs(newValue).formatMoney()
        }
        dialogBinding.wrapOrderDetailPrice7.setGone(newValue == 0.0 || !dialogBinding.checkBoxOne.isChecked)
        dialogBinding.wrapOrderDetailPrice11.setGone(newValue == 0.0 || !dialogBinding.checkBoxTwo.isChecked)

        refreshBottomBar()
    }


    override fun getLayoutRes(): Int {
        return R.layout.order_form
    }

    override fun generateDialogBinding(): OrderFormBinding {
        return OrderFormBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: itemList and roundZero must be loaded before initViews3 binds the adapter and
     * header, and refreshBottomBar then computes the first total before cached selections are
     * restored.
     */
    override fun initViews() {
        loadItems()
        initViews3()

        refreshBottomBar()

        restoreCache()
    }

    private fun restoreCache() {
        // Rebuilt here so the keys use the user signed in when this screen opens, not the one
        // present when the class was loaded.
        KEY_CACHE_MANAGER = "shopping_cache_manager_" + App.user?.userCode
        KEY_CACHE_GUIDE = "shopping_cache_guide_" + App.user?.userCode

        var json = SpUtils.getString(KEY_CACHE_MANAGER, "")!!
        if (json.isNotEmpty()) {
            val bean = JsonUtils.instance.plainGson.fromJson(json, Manager::class.java)
            setManager(bean)
        }

        json = SpUtils.getString(KEY_CACHE_GUIDE, "")!!
        if (json.isNotEmpty()) {
            val bean = JsonUtils.instance.plainGson.fromJson(json, Guide::class.java)
            setGuide(bean)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-reading on every resume means totals reflect whatever is stored under the three list
        // keys whenever this screen comes back to the front.
        loadCache()
    }

    fun clearCache() {
        // Empty strings are treated as no data by loadCache, so this resets all three lists.
        SpUtils.putString(OgCacheKeys.cShopKey, "")
        SpUtils.putString(OgCacheKeys.gShopKey, "")
        SpUtils.putString(RefundListKey.refundListKey, "")
    }

    fun loadCache() {
        // Cleared first so repeated resumes replace the lists instead of appending duplicates.
        oldMaterialCounts.clear()
        oldMaterials.clear()
        productItems.clear()

        SpUtils.getString(OgCacheKeys.cShopKey, "")!!.let { json ->
            if (json.isNotEmpty()) {
                val type = object : TypeToken<List<ShopCartOldMaterialCount>>() {}.type
                val list = JsonUtils.instance.plainGson.fromJson<List<ShopCartOldMaterialCount>>(json, type)
                oldMaterialCounts.addAll(list)
            }
        }
        SpUtils.getString(OgCacheKeys.gShopKey, "")!!.let { json ->
            if (json.isNotEmpty()) {
                val type = object : TypeToken<List<ShopCartOldMaterial>>() {}.type
                val list = JsonUtils.instance.plainGson.fromJson<List<ShopCartOldMaterial>>(json, type)
                oldMaterials.addAll(list)
            }
        }
        SpUtils.getString(RefundListKey.refundListKey, "")!!.let { json ->
            if (json.isNotEmpty()) {
                val type = object : TypeToken<List<ProductItem>>() {}.type
                val list = JsonUtils.instance.plainGson.fromJson<List<ProductItem>>(json, type)
                productItems.addAll(list)
            }
        }

        // These assignments fire the observers, which refresh labels and rerun rounding and the
        // bottom total.
        totalG = oldMaterials.fold(0.0) { total, next -> total + next.dealLineTotal }
        totalC = oldMaterialCounts.fold(0.0) { total, next -> total + next.dealLineTotal - next.recoveryFee }

        // Each button switches between its two labels depending on whether the matching list is
        // empty.
        dialogBinding.buttonFive.text = if (oldMaterialCounts.isEmpty()) "添加" else "明细"
        dialogBinding.buttonSix.text = if (oldMaterials.isEmpty()) "添加" else "明细"

        refundTotal = productItems.fold(0.0) { total, next -> total + next.returnPrice }
        dialogBinding.buttonSeven.text = if (productItems.isNotEmpty()) "明细" else "添加"

        // Summary lines show total grams for the by-gram list and total piece counts for the
        // by-piece and refund lists.
        dialogBinding.labelNine.text = "旧料按克  \t " + (oldMaterials.fold(0.0) { total, next -> total + next.gram }).formatMoney() + "g"
        dialogBinding.labelEleven.text = "旧料按件  \t " + oldMaterialCounts.fold(0) { total, next -> total + next.amount } + "件"
        dialogBinding.labelFifteen.text = "退货商品  \t " + productItems.fold(0) { total, next -> total + next.quantity } + "件"
    }

    private fun loadItems() {
        roundZero = intent.getBooleanExtra("EXTRA_ZERO", true)

        // The cast yields null when the extra is absent or not an ArrayList, leaving itemList
        // empty and productAll at 0.
        val list: ArrayList<ShopCart>? = intent.getSerializableExtra("EXTRA_ITEM_LIST") as? ArrayList<ShopCart>
        list?.let {
            itemList.addAll(it)
        }

        AppLog.info(itemList.toString())

        productAll = itemList.fold(0.0) { total, next -> total + next.salePrice }
        dialogBinding.labelTwo.text = "￥" + productAll.formatMoney()
    }

    private fun initViews3() {
        dialogBinding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        adapter.setData2(itemList)


        // Header line combining total quantity, total grams from doubleGram and the summed sale
        // price.
        dialogBinding.labelTwentyOne.text = "购买商品信息（共${itemList.fold(0) { total, next -> total + next.quantity }}件，${(itemList.fold(0.0) { total, next -> total + next.doubleGram() }).formatMoney()}g  ￥${(itemList.fold(0.0) { total, next -> total + next.salePrice }).formatMoney()}）"

        dialogBinding.etShopConfirmIntegral.textChangedListener {
            addAfterTextListener {
                val p1 = it?.toString()?.toDoubleOrNull() ?: 0.0
                integralUsed = p1
            }
        }
        dialogBinding.etShopConfirmCoupon.textChangedListener {
            addAfterTextListener {
                val p1 = it?.toString()?.toDoubleOrNull() ?: 0.0
                // Only a coupon without a code can be overwritten by typing, and negative input is
                // ignored. A coded coupon also disables this field in setCoupon. Clearing the
                // field yields 0, so the coupon becomes a code-less one worth "0.0".
                if ((coupon?.code.isNullOrEmpty()) && p1 >= 0) {
                    val c = CouponSearchResponse()
                    c.value = p1.toString()
                    setCoupon(c)
                }
            }
        }

        // Checking one rounding box unchecks the other, which fires that box's listener too; both
        // paths end in updateZeroRound, and with neither checked the rounding amount becomes 0.
        dialogBinding.checkBoxTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dialogBinding.checkBoxOne.isChecked = false
            }
            updateZeroRound()
        }
        dialogBinding.checkBoxOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dialogBinding.checkBoxTwo.isChecked = false
            }
            updateZeroRound()
        }

        // Both rounding options are hidden when the launching intent passed EXTRA_ZERO as false.
        dialogBinding.wrapShopConfirmZero.setVisible(roundZero)
        dialogBinding.wrapShopConfirmRound.setVisible(roundZero)

        dialogBinding.etOrderDetailPriceAll.textChangedListener {
            addAfterTextListener {
                val p1 = it.toString().toDoubleOrNull() ?: 0.0
                // Every edit to the total field goes through inputAll, which derives
                // otherDeduction from it.
                inputAll = p1
            }
        }
        dialogBinding.etOrderDetailPriceAll.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && inputAll == 0.0) {
                dialogBinding.etOrderDetailPriceAll.setText("0.0")
            }
        }
        // The keyboard action drops focus from the total field and hands it to panelTwelve, which
        // also triggers the focus check above.
        dialogBinding.etOrderDetailPriceAll.setAction {
            dialogBinding.etOrderDetailPriceAll.clearFocus()
            dialogBinding.panelTwelve.requestFocus()
        }
    }

    /**
     * Computed payable total; writing it into the editable field fires the text listener, so
     * inputAll follows it unless the user edits the field afterwards.
     */
    var all: Double by Delegates.observable(0.0) { _, _, newValue ->
        dialogBinding.etOrderDetailPriceAll.setText(newValue.formatMoney())
    }
    var inputAll: Double by Delegates.observable(0.0) { _, oldValue, newValue ->
        otherDeduction = all.roundMoney() - newValue.roundMoney()
        dialogBinding.labelSeventeen.text = "￥" + newValue.formatMoney()

        // Skipped while focused so typing is not disturbed; the oldValue check stops the
        // setText-listener-inputAll loop, because the echoed value equals the stored one.
        if (oldValue != newValue && !dialogBinding.etOrderDetailPriceAll.isFocused) {
            dialogBinding.etOrderDetailPriceAll.setText(newValue.formatMoney())
        }
    }

    @OnClick(R.id.btnScAddMember)
    fun addMember() {
        GuideRouter.instance.openMemberEdit(this, "", null).launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }


    fun refreshBottomBar() {
        updateDeductionTotal()

        // Payable total is productAll minus deposit, integral, coupon, both old-material credits,
        // refunds and the rounding amount; otherDeduction is not subtracted here, only counted in
        // the deduction label.
        val p = productAll.minus(deposit?.subscription ?: 0.0).minus(integralUsed)
        val c = coupon?.value?.toDoubleOrNull() ?: 0.0
        all = p.minus(c).minus(totalG).minus(totalC).minus(refundTotal).minus(zeroRoundAmount)
    }

    /**
     * Adds up every deduction, including otherDeduction, for the summary label and returns the
     * sum.
     */
    fun updateDeductionTotal(): Double {
        var sum = 0.0
        sum += deposit?.subscription ?: 0.0
        sum += integralUsed
        sum += coupon?.value?.toDoubleOrNull() ?: 0.0
        sum += totalG
        sum += totalC
        sum += refundTotal
        sum += otherDeduction

        dialogBinding.labelEighteen.text = "抵扣金额￥-" + sum.formatMoney()
        return sum
    }

    // Fractional part of the payable amount removed by the selected rounding mode, signed like that amount
    fun updateZeroRound() {
        var value = 0.0
        if (dialogBinding.checkBoxTwo.isChecked || dialogBinding.checkBoxOne.isChecked) {
            val p = productAll.minus(deposit?.subscription ?: 0.0).minus(integralUsed)
            val c = coupon?.value?.toDoubleOrNull() ?: 0.0
            val diff = p.minus(c).minus(totalG).minus(totalC).minus(refundTotal)
            // Works on the absolute value so the fraction is positive; with the truncate box,
            // 123.45 gives 0.45 and the total becomes 123.00.
            value = diff.absoluteValue % 1
            if (dialogBinding.checkBoxOne.isChecked && value >= 0.5) {
                // The round-to-nearest box turns a fraction of 0.5 or more into a negative amount:
                // 123.65 gives about -0.35, so subtracting it raises the total to 124.00.
                value -= 1.0
            }
            // Restores the sign of the amount, so -2.30 with truncation gives -0.30 and the total
            // becomes -2.00.
            value = if (diff < 0) -value else value
        }
        zeroRoundAmount = value
    }

    /**
     * Difference between the computed total and the one typed in; a positive value is shown as a
     * deduction, a negative one as a surcharge.
     */
    var otherDeduction: Double by Delegates.observable(0.0) { _, _, newValue ->
        dialogBinding.wrapOrderDetailPrice10.setGone(newValue == 0.0)
        val prefix = if (newValue > 0) "-" else "+"
        dialogBinding.labelThree.text = prefix + "￥" + Math.abs(newValue).formatMoney()
        updateDeductionTotal()
    }

    @SuppressLint("SetTextI18n")
    private fun setCoupon(bean: CouponSearchResponse?) {
        coupon = bean
        dialogBinding.buttonTwo.text = if (coupon?.code.isNullOrEmpty()) "选择" else "移除"
        // A coupon with a code locks the amount field and flips the button to its remove action; a
        // null or code-less coupon keeps it editable.
        dialogBinding.etShopConfirmCoupon.isEnabled = coupon?.code.isNullOrEmpty()

        if (!coupon?.code.isNullOrEmpty()) {
            // Only coded coupons push their value into the field; code-less ones came from that
            // field already.
            dialogBinding.etShopConfirmCoupon.setText((coupon?.value?.toDoubleOrNull() ?: 0.0).toString())
        }

        dialogBinding.labelFive.text = "-￥" + (coupon?.value?.toDoubleOrNull() ?: 0.0).formatMoney()

        dialogBinding.wrapOrderDetailPrice2.setGone((coupon?.value?.toDoubleOrNull() ?: 0.0) == 0.0)

        updateZeroRound()
    }

    private fun setDeposit(bean: Deposit2?) {
        deposit = bean

        // A null deposit shows 0 and hides its row, which is how chooseMember clears it.
        var number = (bean?.subscription ?: 0.0).formatMoney()
        dialogBinding.labelNineteen.text = "-￥$number"
        dialogBinding.labelSix.text = "-￥$number"

        dialogBinding.wrapOrderDetailPrice3.setGone((bean?.subscription ?: 0.0) == 0.0)

        updateZeroRound()
    }

    private fun setGuide(bean: Guide?) {
        guide = bean
        dialogBinding.labelTwenty.text = guide?.userName ?: "请选择导购"
    }

    private fun setManager(bean: Manager?) {
        manager = bean
        dialogBinding.labelTwentyTwo.text = manager?.guideName ?: "请选择店长"
    }

    /**
     * Fetches managers at most once while the list is non-empty and runs the action afterwards; if
     * the request fails, onNext is not run and neither is the action.
     */
    private fun ensureManagers(action: () -> Unit) {
        if (managers.isNotEmpty()) {
            action.invoke()
        } else {
            val api = ManagerService.getInstance().searchManagers(0)
            requestObservable(api, onNext = {
                it.dataLine?.let {
                    managers.addAll(it)
                }
                action.invoke()
            })
        }
    }

    @OnClick(R.id.labelTwenty)
    fun chooseGuide() {
        val optIntent = ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode)
        optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
            val bean = it.data?.getParcelableExtra<Guide>("extra_select_data")
            // A result without data keeps the current guide.
            setGuide(bean ?: guide)
        }
    }

    @OnClick(R.id.labelTwentyTwo)
    fun chooseManager() {
        ensureManagers {
            val list = managers.map {
                NameCodePair(it.guideCode, it.guideName)
            }.toCollection(ArrayList())

            // -1 when no manager is selected yet or the current one is not in the fetched list.
            val index = managers.indexOfFirst { it.guideCode == manager?.guideCode }

            val optIntent = ActivityRouter.instance.singleSelectRoute(this, "选择店长", list, index)
            optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The returned index refers to the list built above, which follows the order
                    // of managers.
                    val i1 = it.data!!.getIntExtra("extra_select_selected_index", 0)
                    setManager(managers[i1])
                }
            }
        }
    }

    @OnClick(R.id.tv_sc_member)
    fun chooseMember() {
        val optIntent = ActivityRouter.instance.memberSelectRoute(this)
        optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
            if (it.resultCode == Activity.RESULT_OK) {
                member = it.data?.getParcelableExtra("extra_select_data")
                if (member != null) {
                    dialogBinding.wrapShopConfirmMember.show()

                    dialogBinding.labelTwentyFive.text = ""
                    dialogBinding.labelTwentyFour.text = member!!.userName + " " + member!!.phone
                    // Picks the icon from the sex field, and hides it for any other value.
                    if (member!!.sex == "男") {
                        dialogBinding.imageView.setImageResource(R.drawable.boy)
                        dialogBinding.imageView.visibility = View.VISIBLE
                    } else if (member!!.sex == "女") {
                        dialogBinding.imageView.setImageResource(R.drawable.girl)
                        dialogBinding.imageView.visibility = View.VISIBLE
                    } else {
                        dialogBinding.imageView.visibility = View.GONE
                    }
                    if (member!!.level.isNullOrEmpty()) {
                        dialogBinding.labelTwentyNine.visibility = View.GONE
                    } else {
                        dialogBinding.labelTwentyNine.visibility = View.VISIBLE
                        dialogBinding.labelTwentyNine.text = member!!.level
                    }

                    maxIntegral = member!!.integralAmount

                    // Deposit, coupon and integral are reset so amounts chosen for a previous
                    // member are not carried over; the reset fields then show empty input.
                    setDeposit(null)
                    setCoupon(null)
                    integralUsed = 0.0

                    dialogBinding.etShopConfirmIntegral.setText("")
                    dialogBinding.etShopConfirmCoupon.setText("")
                }
            }
        }
    }


    @OnClick(R.id.buttonTwo)
    fun chooseCoupon() {
        if (!coupon?.code.isNullOrEmpty()) {
            // With a coded coupon the button removes it after confirmation; clearing the field
            // then leaves a code-less coupon worth 0.
            showAlert("确定移除优惠券？") {
                setCoupon(null)
                dialogBinding.etShopConfirmCoupon.setText("")
            }
        } else {
            // Same sum as productAll, passed so the coupon picker can judge eligibility against
            // the cart value.
            val p = itemList.fold(0.0) { total, next -> total + next.salePrice }
            val optIntent = GuideRouter.instance.openCoupon(this, p)
            optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val bean = it.data!!.getSerializableExtra("EXTRA_COUPON") as CouponSearchResponse
                    setCoupon(bean)
                }
            }
        }
    }

    @OnClick(R.id.btnScDeposit)
    fun chooseDeposit() {
        // Deposits are looked up per member, so one must be picked first; the current docNum, or
        // an empty string, is passed along.
        if (member != null) {
            val code = deposit?.docNum ?: ""
            val optIntent = GuideRouter.instance.openDepositSelect(this, member!!, code)
            optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val bean = it.data!!.getSerializableExtra("extra_deposit_detail_data") as? Deposit2
                    setDeposit(bean)
                }
            }
        } else {
            showAlert("请先选择会员！")
        }
    }

    @OnClick(R.id.buttonSix)
    fun lineGDetail() {
        // The detail screens edit the lists read by loadCache; their results are not handled here,
        // and onResume reloads the lists instead.
        val optIntent = Navigator.instance.createNewOGDetail(this, true)
        optIntent.launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    @OnClick(R.id.buttonFive)
    fun lineCDetail() {
        val optIntent = Navigator.instance.createNewOGDetailC(this, true)
        optIntent.launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    @OnClick(R.id.buttonSeven)
    fun refundDetail() {
        val optIntent = GuideRouter.instance.openRelateRefundList(this)
        optIntent.launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    @OnClick(R.id.btnScSubmit)
    fun submit() {
        if (manager == null) {
            showAlert("请选择店长！")
            return
        }
        if (guide == null) {
            showAlert("请选择导购！")
            return
        }
        // Manager and guide are cached as soon as both are chosen, before the integral check, so
        // they are restored next time even if this submit stops.
        val managerJson = JsonUtils.instance.plainGson.toJson(manager)
        val guideJson = JsonUtils.instance.plainGson.toJson(guide)
        SpUtils.putString(KEY_CACHE_MANAGER, managerJson)
        SpUtils.putString(KEY_CACHE_GUIDE, guideJson)

        if (integralUsed > maxIntegral) {
            showAlert("积分抵扣金额不能超过最大抵扣金额！")
            return
        }

        val memo = dialogBinding.editThree.text.toString()
        val couponCode = coupon?.code
        val salesEmpCode = manager!!.guideCode
        val shopGuideCode = guide!!.userCode
        val memberCode = member?.userCode
        val depositsDocEntry = deposit?.docEntry
        val integralAmount = integralUsed
        val couponAmount = coupon?.value?.toDoubleOrNull() ?: 0.0
        val oldMaterialList = oldMaterials
        val oldMaterialDetailList = oldMaterialCounts
        // Rounding mode code: 2 for the round-to-nearest box, 1 for the truncate box, 0 for none.
        val rounding = if (dialogBinding.checkBoxOne.isChecked) 2 else if (dialogBinding.checkBoxTwo.isChecked) 1 else 0
        // The round-to-nearest amount is negated, so about -0.35 is sent as 0.35, while a
        // truncation of 0.45 is sent as 0.45.
        val roundingAmount = if (dialogBinding.checkBoxOne.isChecked) -zeroRoundAmount.roundMoney() else if (dialogBinding.checkBoxTwo.isChecked) zeroRoundAmount.roundMoney() else 0.0
        val returnList = productItems.map {
            // Each cached refund item is copied into the request form, with its return price
            // rounded.
            ShopRefundBean(it.docNum, it.gram, it.itemCode, it.itemName, it.price, it.quantity, it.returnPrice.roundMoney(), it.salsePrice, it.useGramToal)
        }
        val otherAmount = otherDeduction.roundMoney()

        val body = ShopCartBuyingRequest(
                couponCode,
                salesEmpCode,
                shopGuideCode,
                memberCode,
                depositsDocEntry,
                integralAmount,
                couponAmount,
                memo,
                oldMaterialList,
                oldMaterialDetailList,
                rounding,
                roundingAmount,
                returnList,
                otherAmount
        )
        val api = ShopService.getInstance().shopCartBuying(body)
        requestObservable(api, onNext = {
            clearCache()

            val optIntent = ActivityRouter.instance.feeSubmitRoute(this, "Order", it.docNum, 0.0)
            optIntent.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                finishWithResult()
            }
        })
    }

    /**
     * Renders each cart line: image, code and name, warehouse, optional attributes, grams, market
     * price times quantity, sale price and quantity.
     */
    class CartAdapter : BaseRecyclerAdapter<ShopCart>() {
        override fun getLayoutId(p1: Int): Int {
            return R.layout.shop_cart_item
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: ShopCart?) {
            if (holder != null && item != null) {

                holder.setImageUrl(R.id.icon, item.imageUrl)

                holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")

                holder.setText2(R.id.labelFourteen, item.whsName)
                holder.setText2(R.id.info, item.attributes)
                // The attributes row is hidden when the string is empty.
                holder.setViewVisibility(R.id.info, if (item.attributes.isEmpty()) View.GONE else View.VISIBLE)

                holder.setText2(R.id.labelFour, item.displayGram())
                // Market price is multiplied by quantity here, while salePrice is shown as stored,
                // matching how productAll sums it per line.
                holder.setText2(R.id.labelNine, "￥" + (item.marketPrice * item.quantity).formatMoney())
                holder.setText2(R.id.labelTen, "￥" + item.salePrice.formatMoney())
                holder.setText2(R.id.labelSeven, "x" + item.quantity)
            }
        }
    }


}
