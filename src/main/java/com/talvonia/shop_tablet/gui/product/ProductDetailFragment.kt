/*
 * Loads one product's details by item code from the product service and fills the product_detail
 * layout. initData reads the code from the arguments and starts the request. showDetail fills the
 * texts and loads a single image. itemCode is shared state: addShopCart sends whichever code the
 * last initData stored, including after onInit has reloaded the page for another product.
 */
package com.talvonia.shop_tablet.gui.product

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.ProductService
import app.api.ShopService
import app.navigation.BaseFragment
import app.shared.util.ViewUtils
import app.ui.binding.ImageHolderBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse

/**
 * 产品详情（PRODUCT/ItemDetail）：图片、编码名称、价格、类别/系列/库位/入库日期、介绍；
 * 「加入购物车」（Guide/EditShopCart）。参数 TYPE_ITEM_CODE、TYPE_DETAIL_TOOLBAR_GONE。
 */
class ProductDetailFragment : BaseFragment<ImageHolderBinding>() {

    /**
     * Stays empty until initData runs; a missing argument leaves it empty, and the request is
     * still sent with it.
     */
    var itemCode = ""

    /**
     * The product_detail layout is bound as ImageHolderBinding. Only the binding's image view is
     * used through it; the other views are found by id.
     */
    override fun createBinding(): ImageHolderBinding =
        ImageHolderBinding.bind(layoutInflater.inflate(R.layout.product_detail, null, false))

    /**
     * The !! throws if the id is not found in the layout.
     */
    fun <T : View> view(id: Int): T = getBinding().root.findViewById<T>(id)!!

    override fun initData(bundle: Bundle?) {
        itemCode = bundle?.getString("TYPE_ITEM_CODE") ?: ""
        requestObservable(ProductService.INSTANCE.getItemDetail(itemCode),
            { showDialogLoading() },
            { resp: ProductDetailResponse -> showDetail(resp) },
            { e: Throwable -> showToast(e.message.toString()) },
            { hideDialogLoading() })
    }

    /** The page reused for another product shows that one. */
    override fun onInit(bundle: Bundle) = initData(bundle)

    fun showDetail(res: ProductDetailResponse) {
        val item = res.dataItem
        view<TextView>(R.id.tv_product_name).text = "${item.itemCode} ${item.itemName}"
        // A price of 1280 shows as ￥1280.
        view<TextView>(R.id.tv_product_price).text = "￥${item.price}"
        view<TextView>(R.id.tv_product_info).text =
            "${item.itypeName} ${item.seriesName} ${item.whsName} ${item.inDate}"
        view<TextView>(R.id.tv_product_intro).text = item.introduction
        // The first entry of dataItemImgs wins, and the item's own imageUrl is used only when that
        // list is empty. An empty URL loads nothing, so the image view keeps what it already
        // showed.
        val url = if (res.dataItemImgs.isEmpty()) item.imageUrl else res.dataItemImgs.first().imageUrl
        if (url.isNotEmpty()) {
            ViewUtils.loadImage(getBinding().image, url)
        }
    }

    /** 加入购物车（ButterKnife 绑定到 btn_add_shop_cart） */
    fun addShopCart() {
        // Sends the itemCode stored by the last initData, not a value read from the screen.
        requestObservable(ShopService.getInstance().addShopCart(itemCode),
            { showDialogLoading() },
            { _ -> showToast("已加入购物车") },
            { e: Throwable -> showToast(e.message.toString()) },
            { hideDialogLoading() })
    }
}
