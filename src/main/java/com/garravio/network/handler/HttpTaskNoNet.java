/*
 * Callback invoked when a request finds no network connection.
 */
package com.garravio.network.handler;

/**
 * 无网络
 *
 */

public interface HttpTaskNoNet {
    void onNoNet();
}
