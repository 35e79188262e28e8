package com.garravio.annotation

/**
 * 接口地址表示注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Host(
        val host: String = "http://localhost", val path: String
)
