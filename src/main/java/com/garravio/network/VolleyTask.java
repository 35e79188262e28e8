/*
 * Keeps one process-wide Volley RequestQueue, created from the app object when the class loads,
 * with helpers to add a request and cancel requests by tag.
 */
package com.garravio.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.garravio.util.AppBridge;

public class VolleyTask {

	private static final RequestQueue QUEUE = Volley.newRequestQueue(AppBridge.App());

	static {
		QUEUE.start();
	}

	public static <T> Request<T> addQueue(Request<T> request) {
		return QUEUE.add(request);
	}

	/**
	 * Cancels queued requests whose tag equals the given object.
	 */
	public static void cancelAll(Object tag) {
		QUEUE.cancelAll(tag);
	}

}
