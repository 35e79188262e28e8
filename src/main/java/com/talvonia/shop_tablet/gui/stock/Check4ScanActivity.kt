/*
 * Sends one check-in request per code passed in through the launching intent, all under the guide
 * chosen in chooseGuide. submit does nothing until a guide is set. It then sends the codes one by
 * one and collects the ones that fail. If all succeed it finishes with a result. Otherwise it
 * shrinks itemList to the failed codes, so submitting again retries only those.
 */
package com.talvonia.shop_tablet.gui.stock

import app.api.StockService
import binding.Check4ScanBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.NewCheckVouchRequest
import io.reactivex.Observable
import result.ActivityResult as LaunchResult
import app.navigation.ActivityRouter
import navigation.launch
import app.shared.util.hideLoading
import app.shared.util.showLoading
import util.finishWithResult

class Check4ScanActivity : DialogActivity<Check4ScanBinding>() {

    // 从上一个界面传递过来的码在 Intent 中以键值对的方式保存在一个集合中
    val itemList by lazy { intent.getSerializableExtra("KEY_ITEM_LIST") as ArrayList<String> }

    override fun getLayoutRes(): Int
        = R.layout.activity_check4_scan

    override fun generateDialogBinding(): Check4ScanBinding = Check4ScanBinding.inflate(layoutInflater)

    override fun initViews() {

    }

    private var guide: Guide? = null

    @OnClick(R.id.tv_guide_name)
    fun chooseGuide() {
        val route = ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode)
        val option = DialogActivity.Option(widthRatio = 0.6f)
        // The request code comes from nextCode() rather than a fixed field.
        launch(route, nextCode(), option) { result: LaunchResult ->
            val extraData = result.data?.getParcelableExtra<Guide>("extra_select_data")
            guide = extraData ?: guide
            dialogBinding.tvGuideName.text = guide?.userName ?: "请选择导购"
        }
    }

    @OnClick(R.id.btn_checkin_submit)
    fun submit() {
        if (guide == null) {
            showAlert("请先选择导购")
            return
        }

        val failedCodes = ArrayList<String>()
        // concatMap sends the codes strictly in list order, one after another. Each error is
        // recorded and replaced by an empty stream, so one failure does not stop the remaining
        // codes. With codes A, B and C where B fails, A and C still go out and failedCodes ends as
        // [B].
        val observable = Observable.fromIterable(itemList)
            .concatMap { code ->
                StockService.instance.newCheckInOld2(NewCheckVouchRequest("", guide!!.userCode, "", "", code))
                    .doOnError { failedCodes.add(code) }
                    .onErrorResumeNext(Observable.empty())
            }

        // Completion shows the success toast and closes the screen only when every code succeeded;
        // otherwise only the failed codes are kept for another submit.
        val disposable = observable
            .doOnSubscribe { dialogBinding.btnCheckinSubmit.showLoading() }
            .doAfterTerminate { dialogBinding.btnCheckinSubmit.hideLoading() }
            .subscribe({  }, {  }) {
                if (failedCodes.isEmpty()) {
                    showToast("生成盘点单成功")
                    finishWithResult()
                } else {
                    // In that example itemList becomes [B], so the next submit sends only B.
                    itemList.retainAll(failedCodes)
                    showAlert("以下码盘点失败：" + failedCodes.joinToString())
                }
            }

        addNetworking(disposable)
    }
}
