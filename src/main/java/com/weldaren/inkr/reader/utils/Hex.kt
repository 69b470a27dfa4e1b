package com.weldaren.inkr.reader.utils

object Hex {
    private val DIGITS = "0123456789abcdef".toCharArray()

    /**
     * "454d" gives the bytes 0x45 0x4d. Throws IllegalArgumentException on an odd length or a
     * non-hex character.
     */
    @JvmStatic
    fun decodeHex(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Odd number of hex characters" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[i * 2], 16)
            val low = Character.digit(hex[i * 2 + 1], 16)
            require(high >= 0 && low >= 0) { "Illegal hex character at ${i * 2}" }
            ((high shl 4) or low).toByte()
        }
    }

    @JvmStatic
    fun encodeHex(bytes: ByteArray): String {
        val chars = CharArray(bytes.size * 2)
        bytes.forEachIndexed { i, byte ->
            val v = byte.toInt() and 0xff
            chars[i * 2] = DIGITS[v ushr 4]
            chars[i * 2 + 1] = DIGITS[v and 0x0f]
        }
        return String(chars)
    }
}
