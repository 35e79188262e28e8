/*
 * Fetches one store's details from the manager service and shows them on a detail page, with a
 * horizontal strip of images. initData attaches the image adapter and then starts the request.
 * While the request runs a loading dialog is shown. On success showStore fills the text fields and
 * the adapter; on failure the error message is shown as a toast.
 */
package com.talvonia.shop_tablet.gui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ManagerService
import app.navigation.BaseFragment
import app.shared.util.ViewUtils
import app.ui.binding.DetailPageBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.func.MineStoreInfoResp
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**
 * 我的门店：门店信息（ShopManager/GetStoreMsg）——企业编码、企业名称、门店名称、电话、营业时间、地址、图片。
 */
class MineStoreFragment : BaseFragment<DetailPageBinding>() {

    override fun createBinding(): DetailPageBinding = DetailPageBinding.inflate(layoutInflater)

    /**
     * Created along with the fragment, so it already exists when initData attaches it to the list
     * and when showStore fills it.
     */
    val imageAdapter = ImageAdapter()

    override fun initData(bundle: Bundle?) {
        getBinding().itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getBinding().itemList.adapter = imageAdapter
        // The four lambdas run in this order: show the loading dialog, hand the response to
        // showStore, toast the error message, and hide the dialog.
        requestObservable(ManagerService.getInstance().getStoreInfo(),
            { showDialogLoading() },
            { resp: MineStoreInfoResp -> showStore(resp) },
            { e: Throwable -> showToast(e.message.toString()) },
            { hideDialogLoading() })
    }

    fun showStore(res: MineStoreInfoResp) {
        getBinding().titleText.text = res.storeName
        getBinding().subtitleText.text = "企业名称：${res.companyName}"
        getBinding().statusText.text = "企业编码：${res.companyCode}"
        getBinding().priceText.text = "联系电话：${ViewUtils.displayText(res.phone)}"
        // With openTime "09:00" and overTime "21:00", this line reads 营业时间：09:00-21:00.
        getBinding().quantityText.text = "营业时间：${res.openTime}-${res.overTime}"
        // The address parts are joined with no separator.
        getBinding().noteText.text = "门店地址：${res.provinceName}${res.cityName}${res.regionName}${res.address}"
        // 企业图片在前，门店图片随后
        imageAdapter.setData2(listOf(res.companyImageUrl).filter { it.isNotEmpty() } + res.dataLine.orEmpty().map { it.imageUrl })
    }

    /**
     * Each item is one image URL string; the rows use the item_image_select layout.
     */
    class ImageAdapter : BaseRecyclerAdapter<String>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_image_select

        override fun convert(holder: BaseViewHolder?, position: Int, url: String?) {
            // The layout carries a checkbox, which is hidden so each row shows only the image; a
            // null holder makes the safe calls do nothing.
            holder?.setImageUrl(R.id.image_view, url)?.setViewVisibility(R.id.checkbox, View.GONE)
        }
    }
}
