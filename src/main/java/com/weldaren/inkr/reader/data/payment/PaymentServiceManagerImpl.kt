package com.weldaren.inkr.reader.data.payment

import android.util.Base64
import com.weldaren.inkr.reader.utils.IkcHexKey
import java.security.Key
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

// Output is Base64 of the 16-byte IV followed by the ciphertext
internal fun String.encryptAES(): String {
    // AES requires this key to be 16, 24 or 32 bytes long.
    val ky: Key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
    val iv = ByteArray(16)
    // A fresh IV each call makes equal strings encrypt differently, so the IV must travel with the
    // ciphertext.
    SecureRandom().nextBytes(iv)
    val ivParameterSpec = IvParameterSpec(iv)
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, ky, ivParameterSpec)
    // PKCS5 padding rounds the length up to the next multiple of 16, so 20 bytes gives 32 and 16
    // bytes gives 32.
    val ciphertext: ByteArray = cipher.doFinal(this.toByteArray(charset("UTF-8")))
    return Base64.encodeToString(
        getCombinedArray(iv, ciphertext),
        Base64.NO_WRAP
    )
}

private fun getCombinedArray(one: ByteArray, two: ByteArray): ByteArray {
    val combined = ByteArray(one.size + two.size)
    for (i in combined.indices) {
        combined[i] = if (i < one.size) {
            one[i]
        } else {
            two[i - one.size]
        }
    }
    return combined
}

// Expects Base64 of the 16-byte IV followed by the ciphertext
internal fun String.decryptAES(): String {
    val k: Key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
    val ciphertext = Base64.decode(this, Base64.NO_WRAP)

    // Decoded input shorter than 16 bytes throws here.
    val message = Arrays.copyOfRange(ciphertext, 16, ciphertext.size)
    val iv = Arrays.copyOfRange(ciphertext, 0, 16)
    val ivSpec = IvParameterSpec(iv)

    val c: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    c.init(Cipher.DECRYPT_MODE, k, ivSpec)

    // A wrong key or altered data may throw BadPaddingException.
    val newPlainText: ByteArray = c.doFinal(message)
    return String(newPlainText, Charsets.UTF_8)
}
