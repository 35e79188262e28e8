/*
 * Contract for turning response text into a result object and a request body into text.
 */
package com.garravio.network.converter;

/**
 * 转换器
 *
 */

public interface Converter {

    <Result> Result fromBody(String content);

    String toBody(Object body);

}
