/*
 * Builds a list of product items to move onto or off the counter, then submits the list with a
 * chosen guide. Items come from typed or scanned codes looked up through getPItemList, or, in "D"
 * mode, from a batch screen. Each change to the adapter list is followed by refreshBottomBar,
 * which recomputes the totals. Submitting needs a non-empty list and a selected guide, and the
 * activity finishes with a result on success. Everywhere a count is needed, quantity is used when
 * positive and onHand otherwise.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.PItemListRequest
import com.talvonia.shop_tablet.pojo.func.PItemListResponse
import com.talvonia.shop_tablet.pojo.func.ProductUpDownRequest
import com.talvonia.shop_tablet.pojo.func.Pud
import app.ui.binding.ButtonSearchListBinding
import app.navigation.ActivityRouter
import app.navigation.AppRouter
import app.navigation.Navigator
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.onTextChanged
import util.hide
import util.show

/**
 * 产品上柜，下柜
 */
class ProductDisplayUpDownActivity : DialogActivity<ButtonSearchListBinding>() {

    /**
     * Stays null until chooseGuide returns a selection, and ensureClick refuses to submit while it
     * is null.
     */
    private var guide: Guide? = null // 选择的导购
    /**
     * Request codes passed to launch, one per child screen, so each result goes to its own
     * callback.
     */
    private val scanDialogCode = 16
    private val guideDialogCode = 32
    private val batchDialogCode = 8
    /**
     * The adapter's data is the single list from which the totals, the duplicate check and the
     * submitted request are built.
     */
    val adapter = ProductAdapter()

    // 上下柜类型，"D" 为下柜
    val type by lazy { intent.getStringExtra("KEY_TYPE_PRODUCT_UP_DOWN")!! }

    override fun generateDialogBinding(): ButtonSearchListBinding {
        return ButtonSearchListBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_product_display_up_down
    }

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        // Removal happens only after the alert is confirmed, and returning true consumes the long
        // press.
        adapter.setOnItemLongClickListener { view, pos, bean -> confirmRemoveItem(view, pos, bean) }
        dialogBinding.etProductDisplaySearch.onTextChanged { searchProduct(it) }
        dialogBinding.iconView.setOnClickListener { launchScanner(it) }
        dialogBinding.labelThree.setOnClickListener { onGuideClick(it) }
        // 上下柜
        if (type == "D") {
            // Only "D" mode relabels the button and shows the batch entry, so any other type keeps
            // the layout defaults.
            dialogBinding.confirmButton.text = "确认下柜"
            dialogBinding.btnPdudUpBatch.show()
        }
    }

    private fun confirmRemoveItem(view: View, pos: Int, bean: ProductItem): Boolean {
        showAlert("确定移除此条产品？") {
            adapter.removeItem(pos)
            refreshBottomBar()
        }
        return true
    }

    private fun launchScanner(v: View) {
        val title =
            if (type == "D") "扫描柜台的产品"
            else ""
        launch(AppRouter.instance.openScanPop(this, title, "请对准产品编码条形码，二维码扫描", true),
            scanDialogCode, DialogActivity.Option(Gravity.CENTER, -2f, -2f)) {
            // A cancelled scan adds nothing, and a successful one goes through the same lookup as
            // typed text.
            if (it.resultCode == RESULT_OK) {
                val code = it.data.getStringExtra("EXTRA_KEY_SCAN_RESULT")!!
                searchProduct(code)
            }
        }
    }

    private fun onGuideClick(v: View) {
        chooseGuide()
    }

    private fun addScannedItems(result: PItemListResponse) {
        // Duplicates are found with contains, so this relies on ProductItem equality. A repeat
        // gives a toast with its code instead of a second row. New items go to index 0 and the
        // list scrolls to the top, so the latest addition is visible.
        result.dataLine.forEach { item ->
            if (!adapter.data.contains(item)) {
                adapter.insertItem(0, item)
                refreshBottomBar()
                dialogBinding.recyclerView.scrollToPosition(0)
            } else {
                showToast("已存在:" + item.itemCode)
            }
        }
    }

    fun chooseGuide() {
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode),
            guideDialogCode, DialogActivity.Option(widthRatio = 0.6f)) {
            // If the picker returns no guide, the previous one is kept, and the label shows the
            // prompt only while none has been chosen.
            guide = it.data?.getParcelableExtra<Guide>("extra_select_data") ?: guide
            dialogBinding.labelThree.text = guide?.userName ?: "请选择导购"
        }
    }

    private fun searchProduct(productCode: String) {
        // An empty code returns before any request, so clearing the search field starts no lookup.
        if (productCode.isEmpty()) return
        // The query uses "DCounter" whatever the type is.
        val req = PItemListRequest("DCounter", productCode)
        requestObservable(StockService.instance.getPItemList(req), onNext = { result ->
            addScannedItems(result!!)
            dialogBinding.etProductDisplaySearch.setText("")
            dialogBinding.etProductDisplaySearch.requestFocus()
            if (result.dataLine.isNotEmpty()) {
                dialogBinding.listEmpty.hide()
                dialogBinding.etProductDisplaySearch.setText("")
            }
        })
    }

    /**
     * 确认上柜，下柜
     */
    @OnClick(R.id.btnDone)
    fun ensureClick(v: View) {
        if (adapter.data.isEmpty()) {
            AlertDialog.Builder(this).setMessage("请先添加商品！").create().show()
            return
        }
        if (guide == null) {
            AlertDialog.Builder(this).setMessage("请先选择导购！").create().show()
            return
        }
        val pudList = adapter.data.map { pi: ProductItem ->
            Pud(pi.itemCode, if (pi.quantity > 0) pi.quantity else pi.onHand, pi.gramTotalNew)
        }
        // Besides the items, the request carries the type, the guide's userCode and the free text
        // from inputField.
        val body = ProductUpDownRequest(pudList, type, guide!!.userCode, dialogBinding.inputField.text.toString())
        requestObservable(StockService.instance.productUpDown2(body), onNext = {
            finishWithResult()
        })
    }

    /**
     * 刷新底部数量，克重
     */
    fun refreshBottomBar() {
        // For example, items with quantity 2 and with quantity 0 and onHand 5 give 7. Grams add
        // doubleGram per item and are shown with a "g" suffix.
        var sumQuantity = 0
        var sumGram = 0.0
        adapter.data.forEach {
            sumQuantity += if (it.quantity > 0) it.quantity else it.onHand
            sumGram += it.doubleGram()
        }
        dialogBinding.labelOne.text = sumQuantity.toString()
        dialogBinding.labelTwo.text = "${sumGram.formatMoney()}g"
        // Disables confirming once the list empties, for example after the last long-press
        // removal.
        dialogBinding.confirmButton.isEnabled = !adapter.data.isEmpty()
    }

    @OnClick(R.id.btn_pdud_up_batch)
    fun upBatch(v: View) {
        launch(Navigator.instance.createPDUpBatch(this),
            batchDialogCode, DialogActivity.Option(widthRatio = 0.6f)) {
            if (it.resultCode == RESULT_OK) {
                // Only a RESULT_OK return passes its list to setData2, then hides the empty view
                // and recomputes the totals.
                val list = it.data.getSerializableExtra("KEY_DELIVER_PRODUCT_LIST") as List<ProductItem>
                adapter.setData2(list)
                dialogBinding.listEmpty.hide()
                refreshBottomBar()
            }
        }
    }

    class ProductAdapter : BaseRecyclerAdapter<ProductItem>(){

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_deliver_product2
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            // A null holder or item leaves the row unfilled.
            if (holder == null || item == null) return
            // Same fallback as refreshBottomBar. With price 100 and onHand 3, the row shows the
            // formatted ￥300 and "x3".
            val quantity = if (item.quantity > 0) item.quantity else item.onHand
            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
            holder.setText2(R.id.depository, item.whsName)
            holder.setText2(R.id.product_gram, item.displayGram())
            holder.setText2(R.id.money_sum, "￥" + (item.price * quantity).formatMoney())
            holder.setText2(R.id.count, "x$quantity")
        }

    }

}
