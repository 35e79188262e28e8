/*
 * Volley request that POSTs the RequestBody's already-serialized text to its URL and turns the
 * response text back into a Result with the same RequestBody's Converter. An empty or undecodable
 * response becomes SERVER_ERROR.
 */
package com.garravio.network;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talvonia.shop_tablet.pojo.BaseResponse;

import java.io.UnsupportedEncodingException;

/**
 * JSON请求
 *
 * @param <Result>
 */
public class JsonRequest<Result extends BaseResponse> extends com.android.volley.toolbox.JsonRequest<Result> {

	/**
	 * A VolleyError built from a message carries no networkResponse, so AsyncHttpTask's error
	 * listener reports it as 500.
	 */
	public static final VolleyError SERVER_ERROR = new VolleyError("网络连接失败");

	private final RequestBody requestBody;

	public JsonRequest(RequestBody requestBody, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
		super(Request.Method.POST, requestBody.getUrl(), requestBody.getBody(), listener, errorListener);
		this.requestBody = requestBody;
		Log.d("HTTP_REQUEST_URL->", requestBody.getUrl());
		Log.d("HTTP_REQUEST->", requestBody.getBody());
	}

	@Override
	protected Response<Result> parseNetworkResponse(NetworkResponse response) {
		Response<Result> res;
		// A cancelled request yields a null response.
		if (isCanceled()) {
			res = null;
		} else {
			String jsonString = null;
			try {
				// The charset comes from the response headers; if it is unsupported, jsonString
				// stays null and the error branch below is taken.
				jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			} catch (UnsupportedEncodingException e) {
			}
			if (TextUtils.isEmpty(jsonString)) {
				res = Response.error(SERVER_ERROR);
			} else {
				Log.d("HTTP_RESPONSE->", jsonString);
				// The converter decides the concrete type, and the cast to Result is unchecked.
				Result result = (Result) requestBody.getConverter().fromBody(jsonString);
				// The cache entry is built from the response headers.
				res = Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
			}
		}
		return res;
	}

}
