/*
 * Sends a request made by the supplied factory and passes the typed response to the supplied
 * handler, with the call bound to the given lifecycle. Subclasses may override refresh to change
 * how a reload is started.
 */
package com.talvonia.shop_tablet.ui.base

import com.bumptech.glide.manager.Lifecycle
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.AsyncHttpResponseHandler
import com.talvonia.entity.request.BaseRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.BaseResponse

open class Resources<T : BaseResponse>(
        protected val lifecycle: Lifecycle,
        protected val factory: RequestFactory,
        protected val handler: AsyncHttpResponseHandler<T>) {

    interface RequestFactory {
        fun createRequest(): PageRequest
    }

    open fun refresh() {
        // A new request is taken from the factory on every refresh and cast to BaseRequest before
        // sending.
        AsyncHttpTask.with(factory.createRequest() as BaseRequest)
                .setHandler(handler)
                .bindLifecycle(lifecycle)
                .send()
    }
}
