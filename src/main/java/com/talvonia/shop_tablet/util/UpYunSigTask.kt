/*
 * Requests taskSize sets of upload form parameters of one type concurrently and collects each
 * response as an UpYunItem. Subclasses receive the collected list through onNormal once every
 * request has succeeded, or a call to onError for each failure. Every request shares the progress
 * dialog and is bound to the given lifecycle. The counter and lists are never cleared, so they
 * accumulate across calls to send.
 */
package com.talvonia.shop_tablet.util

import com.bumptech.glide.manager.Lifecycle
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.ui.IProgressDialog
import com.talvonia.entity.UpYunItem
import com.talvonia.entity.request.GetFormParamsRequest
import com.talvonia.entity.response.GetFormParamsResponse

/**
 * 获取签名任务
 */

abstract class UpYunSigTask(private val taskSize: Int, private val lifecycle: Lifecycle,
                            private val dialog: IProgressDialog, private val type: String) {

    companion object {
        val TYPE_USER = "User"
        val TYPE_PRODUCT = "Product"
        val TYPE_DEMAND = "DDemand"
    }

    /**
     * Incremented per successful response and compared with taskSize after each request finishes.
     */
    private var successNum = 0
    private val upYunItems = arrayListOf<UpYunItem>()
    protected val resList = arrayListOf<GetFormParamsResponse>()

    abstract fun onNormal(items: List<UpYunItem>)
    abstract fun onError()

    fun send() {
        // All requests are issued at once; with taskSize 0 nothing is sent and neither callback
        // fires.
        for (index in 0 until taskSize) {
            AsyncHttpTask.with(GetFormParamsRequest(type)).setHandler(object : LoadingResponseHandler<GetFormParamsResponse>(dialog) {
                override fun onNormal(res: GetFormParamsResponse) {
                    successNum++
                    resList.add(res)
                    upYunItems.add(UpYunItem(res.policy, res.signature, res.action))
                }

                override fun onError(resCode: Int, errorInfo: String?) {
                    // Each failed request calls the outer onError, so two failures report twice,
                    // and onNormal is then never reached because successNum stays below taskSize.
                    this@UpYunSigTask.onError()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs as every request finishes, but delivers the list only when the success
                    // count equals taskSize, for example 3 of 3.
                    if (taskSize == successNum) this@UpYunSigTask.onNormal(upYunItems)
                }
            }).bindLifecycle(lifecycle)
                    .send()

        }
    }
}
