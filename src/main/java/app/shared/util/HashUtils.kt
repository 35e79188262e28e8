package app.shared.util

import java.security.MessageDigest

/**
 * Message digests as lowercase hex.
 */
object HashUtils {

    /** MD5 of the UTF-8 bytes as 32 lowercase hex digits. */
    @JvmStatic
    fun md5(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }
}
