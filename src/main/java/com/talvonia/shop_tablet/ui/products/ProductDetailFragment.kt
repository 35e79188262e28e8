/*
 * Shows one product's details. A ProductItem from the "item" argument, or from a local broadcast
 * while resumed, fills the top texts at once and sends a detail request, manufacturer or platform
 * style depending on whether its company code is empty. Handler then fills the remaining texts,
 * swaps the info, series and detail child fragments, and passes the first image URL to the shared
 * image fragment while resizing its frame. The add button reuses the id, companyId and
 * isManufacturer fields set by the last load, so it acts on whichever item was loaded most
 * recently.
 */
package com.talvonia.shop_tablet.ui.products

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.ui.OnMessageNotificationListener
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.garravio.util.moneyStyle
import com.garravio.util.setBackgroundTint
import com.garravio.util.show
import com.talvonia.entity.ProductItem
import com.talvonia.entity.request.AddShopCartRequest
import com.talvonia.entity.request.EditShopCartRequest
import com.talvonia.entity.request.PlatFormItemDetailRequest
import com.talvonia.entity.request.ProductDetailRequest
import com.talvonia.entity.response.ProductDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.ProductDetailImageFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.withArguments

class ProductDetailFragment : BaseFragment(), OnMessageNotificationListener {
    override val layoutResource: Int = R.layout.fragment_product_detail
    private val tv_name: TextView by bindView(this, R.id.tv_name)
    private val tv_type: TextView by bindView(this, R.id.tv_type)
    private val tv_series: TextView by bindView(this, R.id.tv_series)
    private val tv_price: TextView by bindView(this, R.id.tv_price)
    private val tv_date: TextView by bindView(this, R.id.tv_date)
    private val tv_address: TextView by bindView(this, R.id.tv_address)
    private val tv_mark: TextView by bindView(this, R.id.tv_mark)
    private val fl_images: FrameLayout by bindView(this, R.id.fl_images)
    private val btn_add: Button by bindView(this, R.id.btn_add)
    private val nsv: NestedScrollView by bindView(this, R.id.nsv)
    /**
     * Set by loadByProductItem and read later by the add button and the detail handler;
     * isManufacturer is true only when companyId is non-empty.
     */
    private var id: String = ""
    private var companyId: String = ""
    private var isManufacturer: Boolean = false

    private val receiver: BroadcastEvent by lazy(LazyThreadSafetyMode.NONE) { BroadcastEvent() }

    /**
     * A missing or non-ProductItem argument skips loading, but the image fragment is still
     * attached and the frame starts collapsed.
     */
    override fun initView(view: View) {
        val item = arguments?.getSerializable("item")
        if (item is ProductItem) {
            loadByProductItem(item)
        }
        getFm().beginTransaction()
                .replace(R.id.fl_images, imageFragment)
                .commitAllowingStateLoss()
        // Starts the image frame at half its width until a response says whether images exist.
        onMessage("hide")
    }

    /**
     * 加入购物车
     */
    override fun initListener() {
        // A non-empty company code sends AddShopCartRequest with the item and company codes;
        // otherwise EditShopCartRequest with the item code. bindLifecycle ties the request to this
        // fragment's lifecycle.
        btn_add.setOnClickListener {
            AsyncHttpTask
                    .with(if (isManufacturer) AddShopCartRequest(id, companyId)
                    else EditShopCartRequest("A", id))
                    .setHandler(InitListenerHandler(this))
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so broadcasts sent while paused do not
        // reload the page.
        AppBridge.registerLocalReceiver(receiver, IntentFilter(IntentFilterAction(act, ProductItem::class.java)))
    }

    override fun onPause() {
        super.onPause()
        AppBridge.unregisterLocalReceiver(receiver)
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is forwarded, and only to whatever fragment currently occupies
        // the image frame.
        if (requestCode == 10086) {
            (getFm().findFragmentById(R.id.fl_images))?.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class BroadcastEvent : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //滚动到最顶部
            nsv.smoothScrollTo(0, 0)

            // Reuses the same load path as the initial argument and overwrites id and companyId;
            // the scroll comes first so the new item is shown from the top.
            loadByProductItem(intent.getSerializableExtra("item") as ProductItem)
        }
    }

    override fun onMessage(vararg str: String) {
        // "show" gives a square frame and any other first argument gives half height; for a width
        // of 800 px that is 800 or 400.
        val show = when (str[0]) {
            "show" -> 1.0
            else -> 0.5
        }
        // Posted so the width is read after the view has been laid out; the height is changed in
        // place, then requestLayout applies it.
        fl_images.post {
            fl_images.layoutParams.height = (fl_images.width * show).toInt()
            fl_images.requestLayout()
        }
    }

    private fun loadTopView(t: ProductItem) {
        tv_price.text = t.price.moneyStyle()
        tv_name.text = "${t.itemCode} ${t.itemName}"
        // Type and series are blanked here and filled only when the detail response arrives, so
        // text from a previous item does not linger.
        tv_type.text = ""
        tv_series.text = ""
        tv_date.text = t.inDate
        tv_address.text = t.whsName
        tv_type.setBackgroundTint(resources.getColor(R.color.black_1))
        tv_series.setBackgroundTint(resources.getColor(R.color.black_2))
        btn_add.show()
    }

    /**
     * 加载数据
     */
    private fun loadByProductItem(item: ProductItem) {
        id = item.itemCode
        companyId = item.companyCode
        // An empty company code marks a platform item; this flag selects both the detail request
        // here and the cart request on click.
        isManufacturer = !TextUtils.isEmpty(companyId)

        loadTopView(item)

        AsyncHttpTask.with(if (isManufacturer) PlatFormItemDetailRequest(id, item.companyCode) else ProductDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    /**
     * Created once and reused, so later responses update the same instance that initView placed in
     * the image frame.
     */
    private val imageFragment: ProductDetailImageFragment by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailImageFragment()
    }

    inner class Handler : DefaultResponseHandler<ProductDetailResponse>() {
        override fun onNormal(res: ProductDetailResponse) {
            tv_type.text = res.dataItem.itypeName
            tv_series.text = res.dataItem.ISectypeName
            tv_mark.text = res.dataItem.introduction

            // All child swaps go into one transaction committed at the end; allowing state loss
            // lets the commit proceed even after state has been saved.
            val ft = getFm().beginTransaction()
                    .replace(R.id.fl_info, ProductParameterInfoFragment()
                            .withArguments("item" to res.dataHeadDetail))

            // Without a series code, any series fragment left from an earlier item is removed
            // rather than kept.
            if (!TextUtils.isEmpty(res.dataHeadInf.seriesCode)) {
                ft.replace(R.id.fl_series_info, ProductSeriesInfoFragment()
                        .withArguments("item" to res))
            } else {
                getFm().findFragmentById(R.id.fl_series_info)?.also {
                    ft.remove(it)
                }
            }

            // The detail area prefers the description URL, then the line image list, and otherwise
            // is cleared.
            if (!TextUtils.isEmpty(res.dataHeadDetail.itemDespUrl)) {
                ft.replace(R.id.fl_detail, ProductDetailInfoFragment()
                        .withArguments("item" to res.dataHeadDetail.itemDespUrl))
            } else if (res.dataLineImage.isNotEmpty()) {
                ft.replace(R.id.fl_detail, SeriesDetailInfoFragment()
                        .withArguments("list" to res.dataLineImage))
            } else {
                getFm().findFragmentById(R.id.fl_detail)?.also {
                    ft.remove(it)
                }
            }

            ft.commitAllowingStateLoss()

            //顶部图片
            val url = if (res.dataItemImgs.isEmpty()) {
                // With no images, the frame collapses to half height and an empty URL is passed
                // on.
                onMessage("hide")
                ""
            } else {
                onMessage("show")
                res.dataItemImgs.first().imageUrl
            }

            // Manufacturer items send the fixed key "manufacturer" instead of the item code as the
            // first argument.
            if (isManufacturer) {
                imageFragment.onMessage("manufacturer", url)
            } else {
                imageFragment.onMessage(res.dataHeadDetail.itemCode, url)
            }
        }
    }
}
