/*
 * Builds a stock transfer in a dialog-style screen. Products are looked up by typed or scanned
 * code, or by codes passed in the intent, and each one is inserted at the top of the list unless
 * it is already there. A guide and a store are picked through launched selection screens. The
 * store list is loaded on first need and kept in `stores`. Row inputs write into each ProductItem
 * and call refreshBottomBar to recount the totals, and submission checks the guide, the store and
 * every row before sending the request.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.navigation.ActivityRouter
import app.navigation.AppRouter
import navigation.launch
import app.shared.util.ViewUtils
import app.ui.binding.SearchBarBinding2
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.NameCodePair
import com.talvonia.shop_tablet.pojo.func.PItemListRequest
import com.talvonia.shop_tablet.pojo.func.PItemListResponse
import com.talvonia.shop_tablet.pojo.func.Pud
import com.talvonia.shop_tablet.pojo.func.Store
import com.talvonia.shop_tablet.pojo.func.StoreListRequest
import com.talvonia.shop_tablet.pojo.func.StoreListResponse
import com.talvonia.shop_tablet.pojo.func.SubTransferRequest
import dialog.DialogHelper
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration

/**
 * 添加 调拨单
 */
class DeliverAddActivity : DialogActivity<SearchBarBinding2>(), BaseRecyclerAdapter.OnItemClickListener<ProductItem> {

    /**
     * The intent must carry KEY_ITEM_LIST, because a null extra fails the non-null cast when
     * initViews first reads it.
     */
    private val itemListLazy by lazy { intent.getSerializableExtra("KEY_ITEM_LIST") as ArrayList<String> }

    override fun getLayoutRes(): Int = R.layout.activity_deliver_add
    override fun generateDialogBinding(): SearchBarBinding2 = SearchBarBinding2.inflate(layoutInflater)
    fun getItemList(): ArrayList<String> = itemListLazy


    /**
     * Each picker launch passes its own request code.
     */
    val scanRequestCode = 16
    val guideRequestCode = 32
    val storeRequestCode = 8


    /**
     * Guide and store stay null until chosen, and ensure refuses to submit while either is null.
     */
    var guide : Guide? = null
    var store : Store? = null
    /**
     * Store cache filled by ensureStoresLoaded and used by chooseStore.
     */
    var stores = arrayListOf<Store>()
    private val adapter = ItemAdapter()

    override fun initViews() {
        dialogBinding.resultList.layoutManager = LinearLayoutManager(this)
        dialogBinding.resultList.adapter = adapter
        dialogBinding.resultList.addItemDecoration(DividerDecoration(ContextCompat.getColor(this, R.color.line_color), 1.0f))
        adapter.setOnItemClickListener(this)
        // Returning true consumes the long press. The item removed is the one long-pressed, looked
        // up again when the removal is confirmed.
        adapter.setOnItemLongClickListener { view, position, item ->
            DialogHelper.instance.confirm(this@DeliverAddActivity, "确定移除该产品？", { _, _ ->
                val current = adapter.data.indexOf(item)
                // The row is found again with indexOf rather than the pressed position, because
                // head inserts before confirmation shift positions; a row already gone gives -1
                // and nothing is removed.
                if (current >= 0) adapter.removeItem(current)
                refreshBottomBar()
            }, null)
            true
        }
        ViewUtils.bindSearch(dialogBinding.etDeliverAddSearch) { text->
            searchItems(text)
        }
        dialogBinding.clearIcon.setOnClickListener { openScanner(it) }
        // 初始默认搜索
        if (getItemList().isNotEmpty()){
            for (key in getItemList()){
                searchItems(key)
            }
        }

        // 预加载仓库list
        ensureStoresLoaded {}
    }

    fun refreshBottomBar(){
        var totalCount : Int = 0
        var totalGram = 0.0
        adapter.data.forEach {
            // Rows with editStatus count their entered quantity and the rest count full stock:
            // quantity 3 with onHand 5 adds 3 if editStatus has text, otherwise 5.
            totalCount += if (ViewUtils.hasText(it.editStatus)) it.quantity else it.onHand

            // Gram-mode rows add gramTotalNew; otherwise quantity times unit gram, 0 at quantity
            // 0, and onHand times gram for a negative quantity. For example, quantity 2 at 1.5 g
            // adds 3.0.
            totalGram += if (ViewUtils.hasText(it.useGramToal)) it.gramTotalNew else (if (it.quantity >0) it.quantity else if (it.quantity==0) 0 else it.onHand)*it.gram
        }
        dialogBinding.titleText.text = totalCount.toString()
        dialogBinding.hintText.text = "${ViewUtils.formatGram(totalGram)}g"
        // Submit is enabled only while the list has rows.
        dialogBinding.submitButton.setEnabled(adapter.data.isNotEmpty())
    }

    private fun openScanner(v: View) {
        val nav = AppRouter.instance.openScanPop(this, "", "请对准产品编码条形码，二维码扫描", true)
        launch(nav, scanRequestCode, option = DialogActivity.Option(17, -2.0f, -2.0f)) {
            if (it.resultCode == RESULT_OK) {
                // The result is read only on RESULT_OK, and the extra must then be present for the
                // non-null assertion.
                val text = it.data.getStringExtra("EXTRA_KEY_SCAN_RESULT")!!
                searchItems(text)
            }
        }
    }

    // 插入到列表头部
    private fun addScannedItems(response: PItemListResponse) {
        // contains relies on ProductItem equality. Because each new row goes to index 0, the last
        // line of a response ends up on top, and totals are recounted after every insert.
        response.dataLine.forEach {
            if (!adapter.data.contains(it)) { // 先去重
                adapter.insertItem(0, it)
                refreshBottomBar()
                dialogBinding.resultList.scrollToPosition(0) // 滚到头部
            } else showToast("已存在:" + it.itemCode)
        }
    }

    // 仓库列表未加载时先请求 加载完毕再执行
    private fun ensureStoresLoaded(action : ()->Unit){
        // The cache is tested for emptiness, so an empty server reply leads to a new request on
        // the next call; action runs only after a successful response.
        if (stores.isNotEmpty()) action()
        else requestObservable(StockService.instance.getStoreList2(StoreListRequest("T")), onNext = { r:StoreListResponse ->
            stores.clear()
            stores.addAll(r.dataLine)
            action()
        })
    }

    @OnClick(R.id.to_user_view)
    fun chooseGuide() {
        // The current guide code is passed so the picker can mark it.
        val nav = ActivityRouter.instance.memberGuideSelectRoute(this@DeliverAddActivity, guide?.userCode)
        launch(nav, guideRequestCode, option = DialogActivity.Option(widthRatio = 0.6f)) {
            // A missing result such as a cancel keeps the earlier guide.
            guide = it.data?.getParcelableExtra("extra_select_data") ?: guide // 记住用户的选择
            dialogBinding.countText.text = guide?.userName ?: "请选择导购"
        }
    }
    @OnClick(R.id.to_store_view)
    fun chooseStore() {
        ensureStoresLoaded {
            // stores.indexOf(store) is -1 while no store has been picked.
            val nav = ActivityRouter.instance.stockPointSelectRoute(this@DeliverAddActivity, ArrayList(stores.map { NameCodePair(it.whsCode, it.whsName) }), stores.indexOf(store))
            launch(nav, storeRequestCode, option = DialogActivity.Option(widthRatio = 0.6f)) {
                if (it.resultCode == RESULT_OK) {
                    val o = it.data?.getParcelableExtra("extra_select_data") as NameCodePair?
                    store = stores.find { it.whsCode == o?.code } ?: store // 记住用户的选择
                    dialogBinding.emptyText.text = store?.whsName ?: "请选择库存点"
                }
            }
        }
    }

    /**
     * 按编码查询产品并加入列表
     */
    private fun searchItems(text: String) {
        // Blank input sends no request.
        if (text.isEmpty()) return
        // The response must be non-null for addScannedItems. The input is cleared only when lines
        // came back, so a code with no match stays in the field to be corrected.
        requestObservable(StockService.instance.getPItemList(PItemListRequest("Trans", text)), onNext = {
            addScannedItems(it!!)
            if (it.dataLine.isNotEmpty()) {
                ViewUtils.show(dialogBinding.listEmpty)
                dialogBinding.etDeliverAddSearch.setText("") // 成功追加到列表后 清空
                dialogBinding.etDeliverAddSearch.requestFocus()
                delay(20) {
                    dialogBinding.resultList.smoothScrollToPosition(0)
                } // 滚到头部
            }
        })
    }


    @OnClick(R.id.submit_button)
    fun ensure(v: View) {

        // Checks run in order and stop at the first failure: guide, then store, then each row in
        // list order.
        if (guide==null) {
            AlertDialog.Builder(this).setMessage("请先选择导购！").create().show()
            return
        }
        if (store==null) {
            AlertDialog.Builder(this).setMessage("请先选择库存点！").create().show()
            return
        }
        for (item in adapter.data){
            // For example, quantity 6 against onHand 5 is rejected here; the row input only warns
            // about it.
            if (item.quantity>item.onHand){
                showAlert(item.itemCode +"数量不可超过库存总数["+item.onHand+"]")
                return
            }
            if (item.gramTotalNew>item.handGramTotal){
                showAlert(item.itemCode +"克重不可超过库存总克重["+item.handGramTotal+"]")
                return
            }
            // Gram-mode rows need a nonzero entered gram total, and rows with editStatus need a
            // nonzero quantity.
            if (ViewUtils.hasText(item.useGramToal) && item.gramTotalNew == 0.0){
                showAlert(item.itemCode +"克重未填写或为零")
                return
            }
            if (ViewUtils.hasText(item.editStatus) && item.quantity == 0){
                showAlert(item.itemCode +"数量未填写或为零")
                return
            }
        }
        // One Pud per row carries its code, quantity and gramTotalNew, together with the store
        // code, the guide code and the text of searchInput; the screen closes only on success.
        requestObservable(StockService.instance.addDeliver2(SubTransferRequest(store!!.whsCode,guide!!.userCode,dialogBinding.searchInput.text.toString(),adapter.data.map { Pud(it.itemCode, it.quantity,it.gramTotalNew) })), onNext = {
            ViewUtils.closeActivity(this@DeliverAddActivity)
        })
    }

    override fun onItemClick(v: View, pos: Int, t: ProductItem) {
    }

    /**
     * An inner class so the row listeners can reach refreshBottomBar and showToast.
     */
    inner class ItemAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(position: Int): Int = R.layout.item_product

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            if (holder == null || item == null) return

            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
            holder.setText2(R.id.storeText, item.whsName)
            holder.setText2(R.id.gram, item.displayGram())
            // The line total is price times quantity, so 100 at quantity 2 shows ￥200 before
            // formatting.
            holder.setText2(R.id.totalText, "￥" + ViewUtils.formatMoney(item.price * item.quantity))

            holder.setText2(R.id.numberText, "x${item.onHand}")
            holder.setText2(R.id.info, if (item.attributes.isEmpty()) "" else item.attributes + " ")

            // Visibility is reset to defaults on every bind so that a recycled holder does not
            // keep the inputs of its previous row.
            holder.setViewVisibility(R.id.numberText, View.VISIBLE) // 普通产品默认展示  库存字段
            holder.setViewVisibility(R.id.inputLL, View.GONE)
            holder.setViewVisibility(R.id.gramLL, View.GONE)
            holder.setViewVisibility(R.id.et_number, View.GONE)
            // The default is written into the item itself, so totals and submission use onHand
            // until the user edits it.
            if (ViewUtils.hasText(item.editStatus) && item.quantity == 0) item.quantity = item.onHand // 显示默认值等于最大库存
            if (ViewUtils.hasText(item.editStatus)) {
                holder.setViewVisibility(R.id.numberText, View.GONE)
                holder.setViewVisibility(R.id.inputLL, View.VISIBLE)
                holder.setViewVisibility(R.id.gramLL, View.VISIBLE)
            }
            // A row with both flags shows inputLL, gramLL and et_number together.
            if (ViewUtils.hasText(item.useGramToal)) {
                holder.setViewVisibility(R.id.numberText, View.GONE)
                holder.setViewVisibility(R.id.inputLL, View.VISIBLE)
                holder.setViewVisibility(R.id.et_number, View.VISIBLE)
            }

            val editText = holder.getView<EditText>(R.id.et_code) // 输入数量
            ViewUtils.selectAll(editText) // 点击整个输入框 自动全选内容
            ViewUtils.textChangedListener(editText, true) {
                setAfterTextListener {
                    // Empty or non-numeric text becomes 0.
                    var number = 0; try { number = it.toString().toInt() }catch (e: Exception){} // 非法输入数字 容错
                    item.quantity = number
                    if (number>item.onHand) showToast("数量不能大于库存:"+item.onHand)
                    refreshBottomBar()
                    // The gram label shows "0.00g" at quantity 0 outside gram mode, displayGram()
                    // otherwise, and the entered total in gram mode.
                    holder.setText2(R.id.gram, if (item.quantity == 0&&!ViewUtils.hasText(item.useGramToal)) "0.00g" else if (!ViewUtils.hasText(item.useGramToal)) item.displayGram() else {
                        "${ViewUtils.formatGram(item.gramTotalNew)}g"
                    })
                    holder.setText2(R.id.totalText, "￥" + ViewUtils.formatMoney(item.price * item.quantity)) // 商品总价
                }
            }
            val gramText = holder.getView<EditText>(R.id.et_gram) // 输入克重
            ViewUtils.selectAll(gramText) // 点击整个输入框 自动全选内容
            ViewUtils.textChangedListener(gramText, true) {
                setAfterTextListener {
                    // Unparsable gram text is stored as 0.0, which ensure then rejects for
                    // gram-mode rows.
                    var gram = 0.0; try { gram = it.toString().toDouble() }catch (e: Exception){} // 非法输入数字 容错
                    item.gramTotalNew = gram
                    if (ViewUtils.hasText(item.useGramToal)) holder.setText2(R.id.gram,"${ViewUtils.formatGram(item.gramTotalNew)}g")
                    refreshBottomBar()

                }
            }

            // 可变字段初始值
            holder.setText2(R.id.et_code, if (item.quantity>0) item.quantity.toString() else item.onHand.toString())
            // The field shows the entered gram total when positive, otherwise the stock gram total
            // handGramTotal.
            holder.setText2(R.id.et_gram, ViewUtils.formatNumber(if (item.gramTotalNew>0) item.gramTotalNew else item.handGramTotal))

        }

    }

}
