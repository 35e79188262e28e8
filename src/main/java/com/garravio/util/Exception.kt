/*
 * Runs block inline; any Exception is swallowed, while Errors still propagate.
 */
package com.garravio.util

/**
 * 执行 block，忽略其抛出的异常
 */
inline fun ignoreException(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
    }
}
