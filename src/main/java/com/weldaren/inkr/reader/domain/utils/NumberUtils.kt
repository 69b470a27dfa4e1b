package com.weldaren.inkr.reader.domain.utils

object NumberUtils {
    private const val BASE64_DIGITS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    /**
     * Writes a non-negative number in base 64 with the Base64 alphabet: 0 gives "A", 63 gives "/",
     * 64 gives "BA". Negative numbers keep a leading "-".
     */
    @JvmStatic
    fun toBase64String(number: Int): String {
        if (number == 0) return "A"
        var value = kotlin.math.abs(number.toLong())
        val digits = StringBuilder()
        while (value > 0) {
            digits.append(BASE64_DIGITS[(value % 64).toInt()])
            value /= 64
        }
        if (number < 0) digits.append('-')
        return digits.reverse().toString()
    }
}
