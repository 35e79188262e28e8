/*
 * Collects products from one member into a refund request, lets staff set a refund amount for each
 * one, and submits the request. Products come back from a search screen through `addProduct`,
 * which checks them against the member already chosen and against duplicates. Editing an amount in
 * `ProductAdapter` writes to that item's `returnPrice` and calls `refreshBottomBar`, which updates
 * the running total and the empty and member views. `submit` requires a guide, at least one
 * product and a checked reason before it builds a `SubRefundRequest` from the adapter's list.
 */
package com.talvonia.shop_tablet.gui.guide.refund

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.SubExchangeItem
import com.talvonia.shop_tablet.pojo.func.SubRefundRequest
import app.ui.binding.FilterPanelBinding
import kotlin.properties.Delegates
import app.navigation.ActivityRouter
import app.navigation.ProductRoutes
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import app.shared.util.ViewUtils

class RefundNewActivity : DialogActivity<FilterPanelBinding>() {

    // Member of the products already added; only products of the same member may be added
    private var memberName: String by Delegates.observable("") { _, _, _ -> }


    var selectedGuide: Guide? = null

    val productAdapter = ProductAdapter()

    /**
     * Shows a confirmation dialog and removes the row only if it is accepted, then updates the
     * total. Returning true consumes the long click.
     */
    private fun onProductLongClick(view: View?, pos: Int, data: ProductItem): Boolean {
        showAlert("确定移除产品[${data.itemCode}-${data.itemName}]?") {
            productAdapter.removeItem(pos)
            refreshBottomBar()
        }
        return true
    }

    /**
     * Total is the sum of `returnPrice` over all rows and is shown with a leading minus. When the
     * list becomes empty the member lock is cleared, so the next `addProduct` accepts any member.
     */
    fun refreshBottomBar() {
        dialogBinding.titleText.text =
            "￥-" + ViewUtils.formatMoney(productAdapter.data.sumOf { it.returnPrice })
        if (productAdapter.data.isEmpty()) memberName = ""
        ViewUtils.setVisible(dialogBinding.listEmpty, productAdapter.data.isEmpty())
        ViewUtils.setGone(dialogBinding.wrapRefundNewMember, productAdapter.data.isEmpty())
    }

    /**
     * Rows are recycled, so `convert` rebinds the amount field's watcher to the current item every
     * time a row is bound.
     */
    inner class ProductAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_product_select
        }

        override fun convert(helper: BaseViewHolder?, position: Int, data: ProductItem?) {
            if(helper == null || data == null){
                return
            }

            helper.setText2(R.id.title, "${data.itemCode} ${data.itemName}")
            helper.setImageUrl(R.id.icon, data.imageUrl)
            helper.setText2(R.id.tvMode, ViewUtils.orDash(data.memberName))
            helper.setText2(R.id.tvModeLabel, "会员")
            helper.setText2(R.id.info, data.attributes)
            helper.setViewVisibility(R.id.info, if (data.attributes.isEmpty()) View.GONE else View.VISIBLE)
            helper.setText2(R.id.tvWeight, "${ViewUtils.formatGram(data.gram)}g")
            helper.setText2(R.id.tvMemberPrice, "￥${ViewUtils.formatMoney(data.marketPrice)}")
            helper.setText2(R.id.tvDiscount, "-￥${ViewUtils.formatMoney(data.disAmount)}")
            helper.setViewVisibility(R.id.tvDiscount, if (data.disAmount > 0) View.VISIBLE else View.GONE)
            helper.setViewVisibility(R.id.tvDiscountLabel, if(data.disAmount > 0) View.VISIBLE else View.GONE)
            helper.setText2(R.id.tvUnitPrice, "￥${ViewUtils.formatMoney(data.price)}")
            helper.setText2(R.id.tvQty, "x${data.quantity}")
            // A stored amount of zero or less is reset to the unit price on every bind. For
            // example, with price 120, typing 0 stores 0, and the next rebind of that row shows
            // 120 again.
            if (data.returnPrice <= 0) {
                data.returnPrice = data.price
            }
            helper.getView<EditText>(R.id.editAmount).let {
                it.isEnabled = true
                ViewUtils.focusEditText(it)
                // Each edit parses the text. Empty or non-numeric input counts as 0.0, so clearing
                // the field drops that row's share of the total to zero until a number is typed.
                ViewUtils.bindTextWatcher(it, true) {
                    setAfterTextListener { s ->
                        val amount = s.toString().toDoubleOrNull() ?: 0.0
                        data.returnPrice = amount
                        refreshBottomBar()
                    }
                }
            }
            // Set once the row's watcher is this item's, so a reused row writes into its new item.
            helper.setText2(R.id.editAmount, "${ViewUtils.formatAmount(data.returnPrice)}")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sub_refund_new
    }

    override fun generateDialogBinding(): FilterPanelBinding {
        return FilterPanelBinding.inflate(layoutInflater)
    }

    /**
     * Only the adapter's own list drives the screen, and products are added later through
     * `searchClick`.
     */
    override fun initViews() {
        dialogBinding.itemList.layoutManager = LinearLayoutManager(this)
        dialogBinding.itemList.setAdapter(productAdapter)
        productAdapter.setOnItemLongClickListener { view, pos, data ->
            onProductLongClick(view, pos, data)
        }
    }

    /**
     * Order of checks: member mismatch first, then a duplicate match on `itemCode` plus `docNum`.
     * The same item code from a different document is allowed. If the accepted item has an empty
     * `memberName`, the lock stays empty and the next product of any member passes.
     */
    fun addProduct(item: ProductItem) {
        if (item.memberName != memberName && memberName.isNotEmpty()) {
            showAlert("请添加相同会员订单商品")
            return
        }
        if (productAdapter.data.firstOrNull {
                it.itemCode == item.itemCode && it.docNum == item.docNum
            } != null) {
            showAlert("同一商品不允许再次添加")
            return
        }
        memberName = item.memberName
        // Starts the refund amount at the unit price. New rows go to the top of the list.
        item.returnPrice = item.price
        productAdapter.insertItem(0, item)
        ViewUtils.hide(dialogBinding.listEmpty)
        bindMemberInfo(item)
        refreshBottomBar()
    }

    @OnClick(R.id.rl_res)
    fun searchClick() {
        // Opens product search in a dialog 0.6 of the window's width. Results that are not OK, or
        // that carry no `ProductItem`, are ignored.
        launch(
            ProductRoutes.instance.productSearchRoute(this, "Exchange1"),
            nextCode(),
            Option(widthRatio = 0.6f)
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                val item = data.getSerializableExtra("product") as? ProductItem
                if (item != null) {
                    addProduct(item)
                }
            }
        }
    }


    /**
     * Builds a `Member` from the item's member fields and fills the remaining constructor
     * arguments with fixed values. It then shows name and phone, a sex icon (hidden for any other
     * value) and the level text when that text is not empty.
     */
    fun bindMemberInfo(item: ProductItem?) {
        if (item == null) return
        val member = Member(
            item.memberName, item.memberCode, item.phone, item.sex, item.grade,
            -0.0, "", "", "", "", -1.0
        )
        dialogBinding.emptyText.text = "${member.userName} ${member.phone}"
        dialogBinding.clearIcon?.apply {
            when (member.sex) {
                "男" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.member_male)
                }

                "女" -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.member_female)
                }

                else -> visibility = View.GONE
            }
        }
        dialogBinding.summaryText.apply {
            if (!TextUtils.isEmpty(member.level)) {
                dialogBinding.summaryText.text = member.level
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }

        ViewUtils.show(dialogBinding.wrapRefundNewMember)
    }

    @OnClick(R.id.bottom_container)
    fun chooseGuide() {
        launch(
            ActivityRouter.instance.memberGuideSelectRoute(this, selectedGuide?.userCode),
            nextCode(),
            Option(widthRatio = 0.6f)
        ) {
            selectedGuide = it.data?.getParcelableExtra("extra_select_data") ?: selectedGuide
            dialogBinding.subtitleText.text = selectedGuide?.userName ?: "请选择导购"
        }
    }

    @OnClick(R.id.confirmButton)
    fun submit() {
        if (selectedGuide == null) {
            showAlert("请先选择导购")
            return
        }
        if (productAdapter.data.isEmpty()) {
            showAlert("请先添加商品")
            return
        }
        val reasonId = dialogBinding.sortGroup.checkedRadioButtonId
        // -1 is the `RadioGroup` value for no checked button.
        if (reasonId == -1) {
            showAlert("请选择退货理由")
            return
        }
        // The total is taken before the negative check, but that check returns before the total is
        // used.
        val totalAmount = productAdapter.data.sumOf { it.returnPrice }
        val products = productAdapter.data.map {
            SubExchangeItem(
                it.itemCode,
                it.returnPrice,
                it.price,
                it.gram,
                it.quantity,
                it.salsePrice,
                it.docNum,
                it.useGramToal
            )
        }
        // Only the first negative amount is reported. An amount of exactly zero passes.
        products.firstOrNull { it.returnPrice < 0 }?.let {
            showAlert("${it.itemCode} 退货金额不能低于零")
            return
        }
        // The reason sent is the tag stored on the checked radio button, not its visible label.
        val reason =
            dialogBinding.sortGroup.findViewById<View>(reasonId)!!.tag as String
        val param = SubRefundRequest(
            reason, selectedGuide!!.userCode,
            dialogBinding.searchInput.text.toString(),
            totalAmount,
            products
        )
        val observable = ShopService.getInstance().submitSubRefund(param)
        // The screen closes only on a successful response.
        requestObservable(observable, onNext = {
            ViewUtils.finishActivity(this@RefundNewActivity)
        })
    }


}
