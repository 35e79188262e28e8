/*
 * Loads a paged list. refresh builds a new PageRequest from the factory and fetches page 1 with
 * the first handler, while loadMoreTask fetches the next page with the more handler. Both wrap
 * their handler so that each normal response updates haveNext and advances pageIndex, which is the
 * page the next loadMoreTask asks for.
 */
package com.talvonia.shop_tablet.ui.base

import com.bumptech.glide.manager.Lifecycle
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.AsyncHttpResponseHandler
import com.garravio.network.handler.AsyncHttpResponseHandlerDelegate
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.PageResponse
import kotlin.properties.Delegates

open class PageResources<T : PageResponse>(lifecycle: Lifecycle,
                                           factory: RequestFactory,
                                           first: AsyncHttpResponseHandler<T>,
                                           val more: AsyncHttpResponseHandler<T>)
    : Resources<T>(lifecycle, factory, first) {

    /**
     * Set only by refresh; reading it before the first refresh throws IllegalStateException.
     */
    var req: PageRequest by Delegates.notNull()
    var haveNext = false//是否有下一页数据
    var isMoreLoading = false//是否正在加载更多数据

    private var pageIndex = 0

    private fun firstPage() {
        req.pageIndex = resetPageIndex()
        AsyncHttpTask.with(req)
                .setHandler(object : AsyncHttpResponseHandlerDelegate<T>(handler) {
                    override fun onNormal(res: T) {
                        super.onNormal(res)
                        updateHaveNextStatus(res)
                    }
                })
                .bindLifecycle(lifecycle)
                .send()
    }

    private fun morePage() {
        req.pageIndex = pageIndex
        req.refreshToken()
        AsyncHttpTask.with(req)
                .setHandler(object : AsyncHttpResponseHandlerDelegate<T>(more) {
                    override fun onFinish() {
                        super.onFinish()
                        // Clears isMoreLoading when the more-page task finishes.
                        loadMoreTaskFinish()
                    }

                    override fun onNormal(res: T) {
                        super.onNormal(res)
                        updateHaveNextStatus(res)
                    }
                }).bindLifecycle(lifecycle)
                .send()
    }

    private fun updateHaveNextStatus(response: PageResponse) {
        // Example: after refresh pageIndex is 1; a page-1 response with lastPage "N" sets haveNext
        // to true and pageIndex to 2, so loadMoreTask requests page 2.
        haveNext = "N" == response.lastPage
        pageIndex++
    }

    private fun resetPageIndex(): Int {
        pageIndex = 1
        return 1
    }

    fun loadMoreTaskFinish() {
        isMoreLoading = false
    }

    override fun refresh() {
        // Each refresh starts from a new request object, so nothing set on the old request carries
        // over.
        req = factory.createRequest() as PageRequest
        firstPage()
    }

    fun loadMoreTask() {
        morePage()
    }

}
