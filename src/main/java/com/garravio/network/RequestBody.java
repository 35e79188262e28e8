/*
 * Holds a request URL, the entity serialized once by the Converter, and that same Converter so the
 * response can be parsed with it.
 */
package com.garravio.network;

import com.garravio.network.converter.Converter;

public class RequestBody {

	private final String url;
	private final String body;
	private final Converter converter;

	public RequestBody(String url, Object entity, Converter converter) {
		this.url = url;
		// Serialization happens here only once; later changes to the entity do not change body.
		this.body = converter.toBody(entity);
		this.converter = converter;
	}

	public String getUrl() {
		return url;
	}

	public String getBody() {
		return body;
	}

	public Converter getConverter() {
		return converter;
	}

}
