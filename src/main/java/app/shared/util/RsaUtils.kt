package app.shared.util

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * RSA encryption with the server's public key.
 */
object RsaUtils {

    /** the server's public key: X.509 DER, Base64 */
    const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDrn9IFd5xL2bBDtc9BxegjXuYvRk9QKOdwBtbsnBQ8zf3iU8ilMBrrvyzhZIWVsWfRDbAXRAnvywR8hpJrgemGkHhmmJyOdhDIKZNTrwqsnQvYw4OgwiUeclojTuzgrG1GB0r47GSEPWao+h9PowI8z26V3ajFcKkU3/n0IGCiiQIDAQAB"

    /** PKCS#1 v1.5 padding takes 11 bytes of a 128-byte (1024-bit) block */
    private const val MAX_PLAIN_BLOCK = 117

    /**
     * Encrypts the UTF-8 bytes of [data] with RSA/ECB/PKCS1Padding in blocks of at most 117
     * bytes, joins the cipher blocks and returns them Base64 encoded without line breaks.
     */
    @JvmStatic
    fun encryptByPublic(data: String, base64PublicKey: String): String {
        val keyBytes = Base64.getDecoder().decode(base64PublicKey)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val plain = data.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < plain.size) {
            val length = minOf(MAX_PLAIN_BLOCK, plain.size - offset)
            out.write(cipher.doFinal(plain, offset, length))
            offset += length
        }
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
