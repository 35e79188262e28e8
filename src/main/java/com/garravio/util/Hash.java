/*
 * Hex-encodes a message digest of a string's bytes, with MD5 and SHA1 shortcuts that pass the
 * algorithm name to getHash.
 */
package com.garravio.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *
 * Hash编码
 *
 */

public class Hash {

    public static String getHash(String msg, String hashType) {
        String result = null;

        MessageDigest md;
        try {
            md = MessageDigest.getInstance(hashType);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name yields null rather than an exception.
            return result;
        }
        // getBytes uses the platform default charset, so non-ASCII input hashes by that encoding.
        byte[] bytes = md.digest(msg.getBytes());

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // OR-ing with 0x100 forces three hex digits, then substring drops the first: byte 0x0A
            // becomes "10a", then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        result = sb.toString();
        return result;
    }

    public static String md5(String msg) {
        return getHash(msg, "MD5");
    }

    public static String sha1(String msg) {
        return getHash(msg, "SHA1");
    }

}
