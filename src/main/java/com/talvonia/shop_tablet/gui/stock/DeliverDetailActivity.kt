/*
 * Shows the item lines of one delivery document in a dialog list. initViews requests the document
 * using the code passed in the intent. The response feeds both the adapter rows and the header
 * views, which are filled by showDetail. Tapping a row opens that product's detail screen at 0.6
 * width ratio.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.navigation.ProductRoutes
import navigation.launch
import app.ui.binding.DetailPageBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.DTransDetail
import com.talvonia.shop_tablet.pojo.func.DTransDetailRequest
import com.talvonia.shop_tablet.pojo.func.DTransDetailResponse
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import util.formatMoney

/**
 * 提货详情单
 */
class DeliverDetailActivity : DialogActivity<DetailPageBinding>() {

    val adapter = DeliverDetailAdapter()
    /**
     * The !! throws on first access if the intent lacks this extra; showDetail also uses the value
     * as the title.
     */
    val itemCode by lazy { intent.getStringExtra("KEY_DELIVER_ITEM_CODE")!! }

    override fun getLayoutRes(): Int {
        return R.layout.detail_page
    }

    override fun generateDialogBinding(): DetailPageBinding {
        return DetailPageBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        with(dialogBinding) {
            itemList.layoutManager = LinearLayoutManager(this@DeliverDetailActivity)
            itemList.addItemDecoration(DividerDecoration(ContextCompat.getColor(this@DeliverDetailActivity, R.color.colorBackground), 1F))
            itemList.adapter = adapter
        }

        requestObservable(StockService.instance.getTransDetail2(DTransDetailRequest(itemCode)),
            { showLoading() },
            { response: DTransDetailResponse ->
                adapter.setData2(response.dataLine)
                showDetail(response)
            },
            onFinish = { hideLoading() }
        )

        adapter.setOnItemClickListener { view, position, bean -> onItemClick(view, position, bean) }
    }

    private fun onItemClick(view: View, position: Int, bean: DTransDetail) {
        launch(ProductRoutes.instance.productDetailRoute(this, bean.itemCode),
            nextCode(),
            Option(widthRatio = 0.6F)
        )
    }

    /**
     * The generic detail_page views carry other data here: statusText holds the warehouse name,
     * priceText the user name, subtitleText the date and totalText the remark. A null remark is
     * shown as empty text.
     */
    fun showDetail(bean: DTransDetailResponse) {
        with(dialogBinding) {
            titleText.text = itemCode
            noteText.text = "「${bean.docStatus}」"
            // noteText is selected only for status "未到货"; every other status clears the selection.
            noteText.isSelected = bean.docStatus == "未到货"
            statusText.text = bean.whsName
            priceText.text = bean.userName
            subtitleText.text = bean.docDate
            // The summary uses number and gramTotal from the response rather than summing the
            // rows.
            quantityText.text = "商品信息 （共${bean.number}件，${bean.gramTotal.formatMoney()}g）"
            totalText.text = bean.remark.orEmpty()
        }
    }


    /**
     * Binds one DTransDetail per row. The warehouse slot shows whsFromName, and the gram slot
     * shows displayGram().
     */
    class DeliverDetailAdapter: BaseRecyclerAdapter<DTransDetail>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.item_stock_deliver
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: DTransDetail?) {
            if (holder != null && item != null) {
                with(holder) {
                    with(item) {
                        holder.setImageUrl(R.id.icon, imageUrl)
                        setText2(R.id.title, "$itemCode $itemName")
                        setText2(R.id.whsName, whsFromName)
                        setText2(R.id.info, attributes)
                        setText2(R.id.gram, displayGram())
                        // The line total is price times quantity, passed through formatMoney.
                        setText2(R.id.price, "￥${(price * quantity).formatMoney()}")
                        setText2(R.id.quantity, "x$quantity")
                    }
                }
            }
        }

    }
}
