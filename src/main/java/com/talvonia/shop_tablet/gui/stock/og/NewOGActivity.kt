/*
 * Starts and submits an old-gold recovery order in a dialog-style screen. Two cached item lists
 * are read from SpUtils as JSON whenever the screen resumes, and their totals, piece count and
 * weight are summed into the bottom bar. A member and a guide are picked through routed selection
 * screens. On submit the total goes to a fee screen; when that screen returns RESULT_OK, the lists
 * are reloaded and sent with the payment split through StockService, and on success both cache
 * keys are emptied.
 */
package com.talvonia.shop_tablet.gui.stock.og

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import app.api.StockService
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.talvonia.shop_tablet.OgCacheKeys
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.MaterialAddSubmitRequest
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterial
import com.talvonia.shop_tablet.pojo.func.ShopCartOldMaterialCount
import databinding.OgNewBinding
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import app.navigation.Navigator
import navigation.launch
import prefs.SpUtils
import app.shared.util.JsonUtils
import app.shared.util.ViewUtils
import app.shared.util.hideLoading
import app.shared.util.showLoading
import java.math.BigDecimal

//用于发起 旧金单营业
class NewOGActivity : DialogActivity<OgNewBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.acv_og_new

    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        loadCache()
    }

    /**
     * Runs from onResume, so anything stored under the two keys by the time this screen is back in
     * front replaces the in-memory lists. An empty stored string leaves that list empty.
     */
    fun loadCache() {
        val newCache = ArrayList<ShopCartOldMaterialCount>()
        val newCache2 = ArrayList<ShopCartOldMaterial>()
        val cKey = OgCacheKeys.cKey
        var json = SpUtils.getString(cKey, "")
        if (json!!.isNotEmpty()) {
            newCache.addAll(JsonUtils.instance.plainGson.fromJson<List<ShopCartOldMaterialCount>>(
                    json, object : TypeToken<List<ShopCartOldMaterialCount>>() {}.type))
        }
        val gKey = OgCacheKeys.gKey
        json = SpUtils.getString(gKey, "")
        if (json!!.isNotEmpty()) {
            newCache2.addAll(JsonUtils.instance.plainGson.fromJson<List<ShopCartOldMaterial>>(
                    json, object : TypeToken<List<ShopCartOldMaterial>>() {}.type))
        }
        // The lists are cleared and refilled in place rather than reassigned, because both fields
        // are vals shared by refreshBottomBar and submit.
        oldMaterialCounts.clear()
        oldMaterialCounts.addAll(newCache)
        oldMaterials.clear()
        oldMaterials.addAll(newCache2)
        refreshBottomBar()
    }

    /**
     * 刷新底部栏 金额、件数、重量
     */
    @SuppressLint("SetTextI18n")
    fun refreshBottomBar() {
        // Gram-based lines add only dealLineTotal. Count-based lines subtract recoveryFee from
        // each line, e.g. a dealLineTotal of 100 with a recoveryFee of 5 adds 95.
        var lineGPrice = 0.0
        oldMaterials.forEach {
            lineGPrice += it.dealLineTotal
        }
        var lineCPrice = 0.0
        oldMaterialCounts.forEach {
            val amount = it.dealLineTotal
            val recoveryFee = it.recoveryFee
            lineCPrice = lineCPrice.plus(amount).minus(recoveryFee)
        }
        var cCount = 0
        oldMaterialCounts.forEach {
            cCount += it.amount
        }
        // Count-based lines contribute their amount field, while each gram-based line counts as
        // one piece. For example, counts of 2 and 3 plus 4 gram lines gives 9.
        val count = (cCount + oldMaterials.size)
        // 重量
        var gWeight = 0.0
        oldMaterials.forEach {
            gWeight += it.gram
        }
        var cWeight = 0.0
        oldMaterialCounts.forEach {
            cWeight = cWeight.plus(it.gram)
        }
        val weight = gWeight.plus(cWeight)
        // The action label switches to 明细 only when that subtotal is not exactly 0.0, so lines
        // that net to zero still show 添加.
        dialogBinding.lineGActionText.setText(if (lineGPrice == 0.0) "添加" else "明细")
        dialogBinding.lineCActionText.setText(if (lineCPrice == 0.0) "添加" else "明细")
        dialogBinding.lineGPriceText.setText("-￥" + ViewUtils.formatMoney(lineGPrice))
        dialogBinding.lineCPriceText.setText("-￥" + ViewUtils.formatMoney(lineCPrice))
        dialogBinding.recoveryInfoText.setText("回收旧料信息(共-￥${ViewUtils.formatAmount(lineGPrice.plus(lineCPrice))}，${count}件，${ViewUtils.formatWeight(weight)}g)")
        dialogBinding.totalPriceText.setText("-￥" + ViewUtils.formatAmount(lineGPrice.plus(lineCPrice)))
    }

    /**
     *  用于发起 会员列表选择
     */
    var member: Member? = null
    /**
     * The view is updated only on RESULT_OK with a Member under extra_select_data. Any other OK
     * result sets member to null and leaves the previous display untouched.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.memberWrap)
    fun chooseMember() {
        val navigator = ActivityRouter.instance
        val route = navigator.memberSelectRoute(this@NewOGActivity)
        route.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val parcelableExtra =
                        intent?.getParcelableExtra<Member>("extra_select_data")
                member = if (parcelableExtra is Member) parcelableExtra else null
                member?.apply {
                    ViewUtils.show(dialogBinding.wrapOgNewMember)
                    // The free-text member input is cleared so it does not sit beside the chosen
                    // member's details.
                    dialogBinding.memberInput.setText("")
                    dialogBinding.memberInfo.text = "$userName $phone"

                    // Only the exact strings 男 and 女 show an icon. Any other value, including
                    // null, hides it.
                    when (sex) {
                        "男" -> {
                            val id = R.drawable.member_ico_nan
                            dialogBinding.sexIcon.setImageResource(id)
                            dialogBinding.sexIcon.visibility = View.VISIBLE
                        }
                        "女" -> {
                            val id = R.drawable.member_ico_nv
                            dialogBinding.sexIcon.setImageResource(id)
                            dialogBinding.sexIcon.visibility = View.VISIBLE
                        }
                        else -> {
                            dialogBinding.sexIcon.visibility = View.GONE
                        }
                    }

                    // Level uses TextUtils.isEmpty, so a null or empty level hides the view.
                    if (TextUtils.isEmpty(level)) {
                        dialogBinding.levelView.visibility = View.GONE
                    } else {
                        dialogBinding.levelView.text = level
                        dialogBinding.levelView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 用于发起 新会员
     */
    @OnClick(R.id.newMemberWrap)
    fun newMember() {
        val navigator = GuideRouter.instance
        val intent = navigator.openMemberEdit(this, "", null)
        intent.launch()
    }


    /**
     *  用于发起 导购配置列表选择
     */
    var guide: Guide? = null
    /**
     * The current guide's userCode is passed to the selection screen. The result code is not
     * checked here.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.guideWrap)
    fun chooseGuide() {
        val navigator = ActivityRouter.instance
        val route = navigator.memberGuideSelectRoute(this, guide?.userCode)
        route.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) { result ->
            val intent = result.data
            val parcelableExtra =
                    intent?.getParcelableExtra<Guide>("extra_select_data")
            // If no Guide comes back, the previous choice is kept, so a guide once chosen is never
            // cleared by this path.
            guide = parcelableExtra ?: guide
            dialogBinding.guideName.text = guide?.userName ?: "请选择导购"
        }
    }

    /**
     * 旧金详情
     */
    @OnClick(R.id.gWrap)
    fun lineGDetail() {
        val route = Navigator.instance.createNewOGDetail(this, false)
        route.launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    @OnClick(R.id.cWrap)
    fun lineCDetail() {
        val route = Navigator.instance.createNewOGDetailC(this, false)
        route.launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    /**
     * Shared by loadCache, refreshBottomBar and submit. Count-based lines carry a piece amount and
     * a recoveryFee, while gram-based lines count one piece each.
     */
    val oldMaterialCounts = ArrayList<ShopCartOldMaterialCount>()
    val oldMaterials = ArrayList<ShopCartOldMaterial>()

    /**
     * 提交订单
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.submitButton)
    fun submit() {
        // Validation runs in this order: member, guide, non-empty lines, then a non-negative
        // total. The first failure shows an alert and stops.
        if (member == null) {
            showAlert("请选择会员")
            return
        }
        if (guide == null) {
            showAlert("请选择导购")
            return
        }

        var totalG = 0.0
        oldMaterials.forEach {
            val amount = it.dealLineTotal
            totalG = totalG.plus(amount)
        }

        var totalC = 0.0
        oldMaterialCounts.forEach {
            val amount = it.dealLineTotal
            totalC = totalC.plus(amount).minus(it.recoveryFee)
        }

        if (oldMaterialCounts.isEmpty() && oldMaterials.isEmpty()) {
            showAlert("请先添加旧金明细!")
            return
        }

        // The total is taken before the fee screen opens. It is used both for the fee route and
        // again as price after that screen returns.
        val payTotal = totalC + totalG
        if (payTotal < 0) {
            showAlert("不能为负数")
            return
        }
        val route = ActivityRouter.instance.feeSubmitRoute(this,
                "", "旧金单收银", payTotal)
        route.launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == RESULT_OK) {
                // The lists are reloaded from the cache before the request is built, so the
                // request carries the stored lines, while the price still comes from totals
                // computed before the fee screen.
                loadCache()
                val memberName = member!!.userName
                val memberCode = member!!.userCode
                val guideCode = guide!!.userCode
                val guideName = guide!!.userName
                val price = totalC + totalG
                // Rounded half-up to two decimals, e.g. 12.345 becomes 12.35.
                val price2 = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

                // Missing payment extras default to 0.0.
                val cashpay = result.data.getDoubleExtra("cashpay", 0.0)
                val unionpay = result.data.getDoubleExtra("unionpay", 0.0)
                val wxpay = result.data.getDoubleExtra("wxpay", 0.0)
                val alipay = result.data.getDoubleExtra("alipay", 0.0)
                val otherpay = result.data.getDoubleExtra("otherpay", 0.0)

                // These locals shadow the fields of the same name. The request receives the lists
                // returned by ViewUtils.copyList.
                val oldMaterialCounts = ViewUtils.copyList(oldMaterialCounts)
                val oldMaterials = ViewUtils.copyList(oldMaterials)

                // The constructor receives alipay before wxpay, which differs from the order in
                // which they were read.
                val materialAddSubmitRequest = MaterialAddSubmitRequest(
                        memberName, memberCode, guideCode, guideName,
                        price2,
                        cashpay, unionpay, alipay, wxpay, otherpay,
                        oldMaterialCounts, oldMaterials
                )
                val observable = StockService.instance.newOldGold2(materialAddSubmitRequest)
                // The first lambda shows loading on the submit button, and the trailing lambda
                // hides it.
                requestObservable(observable, {
                    dialogBinding.btnOgNewSubmit.showLoading()
                }, {
                    // Writing empty strings makes any later loadCache produce empty lists.
                    SpUtils.putString(OgCacheKeys.cKey, "")
                    SpUtils.putString(OgCacheKeys.gKey, "")
                    ViewUtils.navigateBack(this)
                }) {
                    dialogBinding.btnOgNewSubmit.hideLoading()
                }
            }
        }
    }

    /**
     * Inflates the OgNewBinding layout binding with this activity's layoutInflater.
     */
    override fun generateDialogBinding(): OgNewBinding {
        val inflate = OgNewBinding.inflate(layoutInflater)
        return inflate
    }

}
