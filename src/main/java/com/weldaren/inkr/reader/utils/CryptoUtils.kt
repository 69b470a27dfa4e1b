package com.weldaren.inkr.reader.utils

import java.security.MessageDigest

object CryptoUtils {
    /**
     * Lower-case hex MD5 of the UTF-8 text, e.g. a stable cache file name for a URL.
     */
    @JvmStatic
    fun md5(text: String): String =
        Hex.encodeHex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))
}
