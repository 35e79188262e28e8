package com.talvonia.shop_tablet.gui.mine

import android.os.Bundle
import app.api.ManagerService
import app.navigation.BaseFragment
import app.shared.util.ViewUtils
import app.ui.binding.DetailPageBinding
import com.talvonia.shop_tablet.pojo.func.MineStoreInfoResp

/**
 * 我的门店：门店信息（ShopManager/GetStoreMsg）——企业编码、企业名称、门店名称、电话、营业时间、地址。
 */
class MineStoreFragment : BaseFragment<DetailPageBinding>() {

    override fun createBinding(): DetailPageBinding = DetailPageBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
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
        getBinding().quantityText.text = "营业时间：${res.openTime}-${res.overTime}"
        // The address parts are joined with no separator.
        getBinding().noteText.text = "门店地址：${res.provinceName}${res.cityName}${res.regionName}${res.address}"
    }
}
