/*
 * Size and emptiness checks that treat a null collection as empty with size 0.
 */
package app.shared.util

/**
 * Null-safe collection checks.
 */
object CollectionUtils {

    @JvmStatic
    fun size(collection: Collection<*>?): Int = collection?.size ?: 0

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
