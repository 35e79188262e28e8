/*
 * Callback for a failed request, given a result code and message.
 */
package com.garravio.network.handler;

/**
 * 错误，返回码与错误信息
 *
 */

public interface HttpTaskError {
    void onError(int resCode,String errorInfo);
}
