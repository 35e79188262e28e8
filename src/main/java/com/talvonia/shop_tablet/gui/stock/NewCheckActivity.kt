/*
 * Builds a new stock-check list: item codes come in from the search field, the scan popup and the
 * ScanResult events on RxBus, and all of them go through onCodeSubmitted. That method needs a
 * guide chosen first through chooseGuide. It drops codes already in the list and looks the code up
 * with getPItemList. addNewItems then sends one newCheckInOld2 request for each new line, using
 * the guide's userCode. It puts each result at the top of the adapter and recalculates the summary
 * header. The selected guide and the adapter's data are the state that all these paths share.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.ui.binding.SearchBarBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.NewCheckVouchRequest
import com.talvonia.shop_tablet.pojo.func.PItemListRequest
import com.talvonia.shop_tablet.pojo.func.PItemListResponse
import result.ScanResult
import app.navigation.ActivityRouter
import app.navigation.AppRouter
import navigation.launch
import app.network.RxBus
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.formatMoney
import util.onTextChanged
import util.setGone

class NewCheckActivity : DialogActivity<SearchBarBinding>() {

    private var guide: Guide? = null
    /**
     * Request code passed to launch for the scan popup.
     */
    val SCAN_CODE = 8
    /**
     * Request code passed to launch for the guide picker.
     */
    val CODE_GUIDE = 16
    /**
     * Holds the checked items, newest first, and is read for duplicate checks and totals.
     */
    val adapter = CheckItemAdapter()

    fun onScanClick(view: View?) {

        launch(
            AppRouter.instance.openScanPop(this, "", "请对准产品编码条形码，二维码扫描", false),
            SCAN_CODE,
            Option(Gravity.CENTER, widthRatio = -2.0f, heightRatio = -2.0f)
        ){ result->
            if (result.resultCode == RESULT_OK){
                // The scan popup returns its text under this extra key when the result is OK.
                val code = result.data.getStringExtra("EXTRA_KEY_SCAN_RESULT")!!
                onCodeSubmitted(code)
            }
        }
    }

    private fun addNewItems(response: PItemListResponse) {
        // Each line is requested on its own, so several lines in one response lead to several
        // newCheckInOld2 calls that can finish in any order.
        for(item in response.dataLine){
            if (adapter.data.contains(item)){
                showToast("已存在:${item.itemCode}")
            }else {
                // Sends the guide's userCode with the item code. onCodeSubmitted has already made
                // sure a guide is selected before this runs.
                requestObservable(StockService.instance.newCheckInOld2(
                    NewCheckVouchRequest(
                        "", guide!!.userCode, "", "", item.itemCode)),
                    onNext = { response ->
                        val data = ProductItem()
                        data.itemCode = response.itemCode
                        data.docNum = response.docNum
                        data.gram = response.gram
                        data.gramTotal = response.gramTotal
                        data.handGramTotal = response.handGramTotal
                        data.imageHeigh = response.imageHeigh
                        data.imageUrl = response.imageUrl
                        data.imageWidth = response.imageWidth
                        data.itemCode = response.itemCode
                        data.itemName = response.itemName
                        data.price = response.price
                        data.quantity = response.quantity
                        data.useGramToal = response.useGramToal
                        data.whsName = response.whsName
                        data.setOnHand(response.quantity)
                        adapter.insertItem(0, data)
                        refreshSummary()

                        delay(20) { dialogBinding.recyclerView.smoothScrollToPosition(0) }
                    })
            }
        }
    }

    /**
     * Sums getOnHand and doubleGram over every item; for example, items on hand 1 and 3 give 4
     * pieces. It also shows the empty-list view only when there are no items.
     */
    private fun refreshSummary() {
        var totalNum = 0
        var totalGram = 0.0
        for (item in adapter.data){
            totalNum += item.getOnHand()
            totalGram += item.doubleGram()
        }

        dialogBinding.textView2.text = "商品信息 (共${totalNum}件，${totalGram.formatMoney()}g)"
        dialogBinding.listEmpty.setGone(adapter.data.isEmpty())
        // If the text-change listener fires for this, the empty string is ignored by
        // onCodeSubmitted's first check.
        dialogBinding.etNewCheckSearch.setText("") // 清空搜索框
    }

    /**
     * Called for every text change and every scan, so empty input returns at once and does not
     * trigger any request.
     */
    private fun onCodeSubmitted(s: String) {
        if (s.isEmpty()) return

        if (guide == null){
            showAlert("请先选择导购!")
            return
        }

        // Matches on itemCode alone, before any network call; addNewItems checks again for each
        // returned line.
        val existItem = adapter.data.firstOrNull {
            it.itemCode == s
        }
        if (existItem!=null){
            showToast("已存在:$s")
            return
        }

        // 查询商品信息
        requestObservable(StockService.instance.getPItemList(
            PItemListRequest("CheckVouch", s)),
            onNext = { response ->
                dialogBinding.etNewCheckSearch.setText("")
                dialogBinding.etNewCheckSearch.requestFocus()
                dialogBinding.recyclerView.scrollToPosition(0)

                addNewItems(response!!)
        })

    }

    @OnClick(R.id.search_bar_text_view1)
    fun chooseGuide(){
        // Passes the current guide's userCode so the picker can start from it.
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode),
            CODE_GUIDE, Option(widthRatio = 0.6f)){ result->
            val guideData = result.data?.getParcelableExtra<Guide>("extra_select_data")
            // If the picker returns no data or no guide, the earlier selection is kept.
            guide = guideData ?: guide
            dialogBinding.textView1.text = guide?.userName ?: "请选择导购"
        }
    }

    override fun generateDialogBinding() = SearchBarBinding.inflate(layoutInflater)

    override fun getLayoutRes() = R.layout.activity_dialog_search_bar

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter

        dialogBinding.etNewCheckSearch.onTextChanged { searchText ->
            onCodeSubmitted(searchText)
        }

        dialogBinding.imageView.setOnClickListener {
            onScanClick(it)
        }

        // Sets the result to OK at the start, so the activity reports OK however it is closed.
        setResult(RESULT_OK)

        dontCancelWhenBack = true

        subscribeScanEvents()
    }

    /**
     * Scans broadcast on RxBus go into the same path as typed or popup codes. The subscription is
     * handed to addNetworking together with the activity's requests.
     */
    private fun subscribeScanEvents() {
        addNetworking(
            RxBus.getInstance().observe(ScanResult::class.java).subscribe { scanCodeEvent ->
                val code = scanCodeEvent.code
                onCodeSubmitted(code)
            }
        )
    }

    class CheckItemAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_check_list

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            if (holder == null || item == null) return

            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
            holder.setText2(R.id.rightText, item.whsName)

            holder.setText2(R.id.info, item.attributes)
            val infoView = holder.getView<View>(R.id.info)
            infoView.setGone(item.attributes.isEmpty())

            holder.setText2(R.id.gramText, item.gram.formatMoney() + "g")
            holder.setText2(R.id.totalRetGram, item.displayGram())

            // With nothing on hand the unit price is shown; otherwise the line total is shown,
            // e.g. price 100 with 3 on hand shows 300.
            val price = if(item.getOnHand() ==0) {
                item.price
            } else{
                item.price * item.getOnHand()
            }
            holder.setText2(R.id.price, "￥" + price.formatMoney())
            holder.setText2(R.id.quantity, "x${item.getOnHand()}")
        }
    }
}
