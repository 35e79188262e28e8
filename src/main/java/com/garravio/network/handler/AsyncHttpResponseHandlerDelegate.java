/*
 * Wraps another handler and forwards each of the five callbacks to it unchanged. A subclass can
 * override only the callbacks it wants to change and fall through to the wrapped handler for the
 * rest.
 */
package com.garravio.network.handler;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 委托类
 *
 */

public class AsyncHttpResponseHandlerDelegate<Result extends BaseResponse>
        implements AsyncHttpResponseHandler<Result>{

    /**
     * A null handler passed to the constructor makes every callback throw NullPointerException.
     */
    private AsyncHttpResponseHandler<Result> handler;


    public AsyncHttpResponseHandlerDelegate(AsyncHttpResponseHandler<Result> handler) {
        this.handler = handler;
    }

    @Override
    public void onStart() {
        handler.onStart();
    }

    @Override
    public void onFinish() {
        handler.onFinish();
    }

    @Override
    public void onNormal(@NotNull Result res) {
        handler.onNormal(res);
    }

    @Override
    public void onNoNet() {
        handler.onNoNet();
    }

    @Override
    public void onError(int resCode,String errorInfo) {
        handler.onError(resCode,errorInfo);
    }
}
