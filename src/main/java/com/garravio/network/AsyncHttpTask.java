/*
 * Sends a POST request built from a BaseRequest through the shared Volley queue and passes the
 * outcome to an AsyncHttpResponseHandler. Builder collects the request, an optional handler and an
 * optional Glide Lifecycle. create() builds the task, and send() enqueues it and calls onStart.
 * The success listener calls onNormal for result code 0 and onError for any other code, and the
 * error listener calls onError with an HTTP status or 500; both then call onFinish. After a bound
 * lifecycle is destroyed, neither listener calls the handler.
 */
package com.garravio.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.bumptech.glide.manager.Lifecycle;
import com.garravio.network.converter.GsonConverter;
import com.garravio.network.handler.AsyncHttpResponseHandler;
import com.garravio.network.handler.DefaultResponseHandler;
import com.garravio.util.AnnotationUtils;
import com.talvonia.entity.MappingInfo;
import com.talvonia.entity.request.BaseRequest;
import com.talvonia.entity.response.BaseResponse;

import org.jetbrains.annotations.NotNull;

/**
 * http请求
 *
 * @param <Result>
 */
public class AsyncHttpTask<Result extends BaseResponse> {

	private final Request<Result> request;
	private final AsyncHttpResponseHandler<Result> handler;

	private final LifecycleListener lifecycleListener;

	private AsyncHttpTask(BaseRequest req, AsyncHttpResponseHandler<Result> handler, Lifecycle lifecycle) {
		RequestBody requestBody = new RequestBody(AnnotationUtils.Companion.ApiUrl(req), req, new GsonConverter(MappingInfo.Companion.requestMapping(req)));
		this.lifecycleListener = new LifecycleListener();
		this.handler = handler;
		this.request = new JsonRequest<Result>(requestBody, new SuccessResponse(), new ErrorResponse());
		// The policy is a 15000 ms timeout, 0 retries and a 1.0 backoff multiplier, so a failed or
		// timed-out request is reported once and never resent.
		this.request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
		// With no lifecycle, nothing ever sets isDestroy, so the callbacks always reach the
		// handler.
		if (lifecycle != null) {
			lifecycle.addListener(lifecycleListener);
		}
	}

	public static <Result extends BaseResponse> AsyncHttpTask.Builder<Result> with(BaseRequest request) {
		return new AsyncHttpTask.Builder<>(request);
	}

	public void send() {
		VolleyTask.addQueue(request);
		handler.onStart();
	}

	/**
	 * Replaces the 15 s, no-retry policy that the constructor set.
	 */
	public AsyncHttpTask setRetryPolicy(RetryPolicy retryPolicy) {
		request.setRetryPolicy(retryPolicy);
		return this;
	}

	private class SuccessResponse implements Response.Listener<Result> {
		@Override
		public void onResponse(Result response) {
			if (!lifecycleListener.isDestroy) {
				// A result code of 0 counts as success; a response with code 3, for example, goes
				// to onError(3, resultString) instead.
				if (response.getResultInt() == 0) {
					handler.onNormal(response);
				} else {
					handler.onError(response.getResultInt(), response.getResultString());
				}
				handler.onFinish();
			}
		}
	}

	private class ErrorResponse implements Response.ErrorListener {

		@Override
		public void onErrorResponse(VolleyError error) {
			if (!lifecycleListener.isDestroy) {
				int errNo;
				String errMsg;

				// A null error or a missing network response, such as no connection or a timeout,
				// is reported as 500 with a fixed message. Otherwise the HTTP status is used, with
				// the body decoded in the platform default charset.
				if (error == null || error.networkResponse == null) {
					errNo = 500;
					errMsg = "网络连接失败";
				} else {
					errNo = error.networkResponse.statusCode;
					errMsg = new String(error.networkResponse.data);
				}

				handler.onError(errNo, errMsg);
				handler.onFinish();
			}
		}
	}

	/**
	 * 绑定生命周期，当与其绑定的lifecycle被销毁时，保证其不执行回调
	 */
	private class LifecycleListener implements com.bumptech.glide.manager.LifecycleListener {

		private boolean isDestroy;

		@Override
		public void onStart() {

		}

		@Override
		public void onStop() {

		}

		@Override
		public void onDestroy() {
			// Both listeners check this flag before calling the handler.
			isDestroy = true;
			VolleyTask.cancelAll(this);
		}

	}

	public static class Builder<Result extends BaseResponse> {

		private final BaseRequest request;
		private Lifecycle lifecycle;
		private AsyncHttpResponseHandler<Result> handler;

		public Builder(@NotNull BaseRequest request) {
			this.request = request;
		}

		public Builder setHandler(AsyncHttpResponseHandler<Result> handler) {
			this.handler = handler;
			return this;
		}

		public Builder bindLifecycle(Lifecycle lifecycle) {
			this.lifecycle = lifecycle;
			return this;
		}

		public AsyncHttpTask<Result> send() {
			AsyncHttpTask<Result> task = create();
			task.send();
			return task;
		}

		public AsyncHttpTask<Result> create() {
			// Falls back to DefaultResponseHandler so that the listeners never call through a null
			// handler.
			if (handler == null) {
				handler = new DefaultResponseHandler<Result>();
			}
			return new AsyncHttpTask<>(request, handler, lifecycle);
		}

	}

}
