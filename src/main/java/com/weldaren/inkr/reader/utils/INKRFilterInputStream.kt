package com.weldaren.inkr.reader.utils

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts AES/CBC with no padding, so plaintext length equals ciphertext length after the header.
 */
class INKRFilterInputStream(val input: InputStream) : FilterInputStream(input) {

    private var done = false
    private var closed = false

    private val ibuffer = ByteArray(512)

    private var ostart = 0     // index of next byte to read from in obuffer array
    private var ofinish = 0    // index of byte after last byte in obuffer array

    private var cipher: Cipher? = null
    private var obuffer: ByteArray? = null

    init {
        val iv = ByteArray(0x10)
        val headerBytes = ByteArray(0x4)
        // Layout: 4 header bytes that are skipped, then a 16-byte IV, then ciphertext.
        input.read(headerBytes, 0x0, headerBytes.size)
        input.read(iv, 0x0, iv.size)

        val c = Cipher.getInstance("AES/CBC/NoPadding")
        val key = SecretKeySpec(IkcHexKey.getHexKey(), "AES")
        c.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        cipher = c
    }

    private fun getMoreData(): Int {
        if (done) {
            return -1
        }
        ofinish = 0
        ostart = 0
        // Sized for a full 512-byte update, so update into obuffer cannot run short.
        val output_size = cipher!!.getOutputSize(ibuffer.size)
        if (obuffer == null || output_size > obuffer!!.size) {
            obuffer = ByteArray(output_size)
        }
        val read = input.read(ibuffer)
        if (read == -1) {
            done = true
            try {
                // Input whose ciphertext is not a multiple of 16 bytes fails here as
                // IllegalBlockSizeException, surfaced as IOException.
                ofinish = cipher!!.doFinal(obuffer, 0)
            } catch (cipherException: IllegalBlockSizeException) {
                obuffer = null
                throw IOException(cipherException)
            } catch (cipherException: BadPaddingException) {
                obuffer = null
                throw IOException(cipherException)
            } catch (cipherException: ShortBufferException) {
                obuffer = null
                throw IllegalStateException("ShortBufferException is not expected", cipherException)
            }

        } else {
            try {
                // May return 0 when the cipher holds back a partial block, so callers loop until
                // output or end.
                ofinish = cipher!!.update(ibuffer, 0, read, obuffer, 0)
            } catch (cipherException: ShortBufferException) {
                obuffer = null
                throw IllegalStateException("ShortBufferException is not expected", cipherException)
            } catch (e: IllegalStateException) {
                obuffer = null
                throw e
            }

        }
        return ofinish
    }

    @Throws(IOException::class)
    override fun read(): Int {
        if (ostart >= ofinish) {
            var i = 0
            // Keep refilling while a chunk produced no output; -1 means end of stream.
            while (i == 0) {
                i = getMoreData()
            }
            if (i == -1) {
                return -1
            }
        }
        return obuffer!![ostart++].toInt() and 0xFF
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray): Int {
        return read(b, 0, b.size)
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (ostart >= ofinish) {
            var i = 0
            while (i == 0) {
                i = getMoreData()
            }
            if (i == -1) {
                return -1
            }
        }
        if (len <= 0) {
            return 0
        }
        val available = ofinish - ostart
        var len = len
        if (len > available) {
            len = available
        }
        System.arraycopy(obuffer!!, ostart, b, off, len)
        ostart = ostart + len
        return len
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {

        var x = n
        val available = (ofinish - ostart).toLong()
        if (x > available) {
            x = available
        }
        if (x < 0) {
            return 0
        }
        ostart += x.toInt()
        return x
    }

    @Throws(IOException::class)
    override fun available(): Int {
        // Counts only decrypted bytes still buffered, not undecrypted input.
        return ofinish - ostart
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) {
            return
        }
        closed = true
        input.close()
        if (!done) {
            try {
                // Ends the cipher when the stream is closed early.
                cipher!!.doFinal()
            } catch (ex: BadPaddingException) {
                // only authentication failures are reported, other padding errors are ignored
                if (ex is AEADBadTagException) {
                    throw IOException(ex)
                }
            } catch (ex: IllegalBlockSizeException) {
                if ((ex as Any) is AEADBadTagException) {
                    throw IOException(ex)
                }
            }

        }
        ostart = 0
        ofinish = 0
    }

    /**
     * Decrypted bytes are dropped once read, so reset cannot rewind.
     */
    override fun markSupported(): Boolean {
        return false
    }
}
