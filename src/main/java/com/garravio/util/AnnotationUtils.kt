package com.garravio.util

import com.garravio.annotation.Host

class AnnotationUtils private constructor() {
    companion object {
        // A host containing "localhost" is replaced by the configured API host
        fun ApiUrl(className: Class<Any>): String =
                if (className.isAnnotationPresent(Host::class.java))
                    className.getAnnotation(Host::class.java).run {
                        // path is appended right after the host with no separator, so it must
                        // start with its own slash.
                        String.format("%s%s", if (host.contains("localhost")) AppBridge.ApiHost() else host, path)
                    }
                else throw RuntimeException("Host Annotation is Null")

        /**
         * Uses obj itself when it is a class, otherwise the runtime class of obj.
         */
        @Suppress("UNCHECKED_CAST")
        fun ApiUrl(obj: Any): String = ApiUrl(if (obj is Class<*>) obj as Class<Any> else obj.javaClass)

    }
}
