package com.weldaren.inkr.reader.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DecodeUtils {

    companion object {
        /*
         * Convert '.mri' to '.webp' image
         *
         * parameters: rawFilePath: Path to the '.mri' file
         * return: Error, null means no error
        */
        fun decodeMriFile(rawFilePath: String, destinationFilePath: String): Throwable? {
            val rawFile = File(rawFilePath)
            // Output is built in a sibling temp file and only renamed to the destination after
            // every byte is written.
            val tempFilePath = "$rawFilePath.tmpmre"
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                if (!rawFile.exists()) return Exception(".mri file doesn't existed")
                inputStream = FileInputStream(rawFilePath)
                outputStream = FileOutputStream(tempFilePath)

                val byteBuffer = ByteArray(1024)
                var numberRead: Int

                // Written low byte first, e.g. a 1000-byte raw file gives 1007 = 0x3EF, stored as
                // EF 03 00 00.
                val fileLength = (rawFile.length() + 7).toInt()

                val headers = byteArrayOf(
                    82, 73, 70, 70,
                    (fileLength and 0xff).toByte(), (fileLength shr 8 and 0xff).toByte(), (fileLength shr 16 and 0xff).toByte(), (fileLength shr 24 and 0xff).toByte(),
                    87, 69, 66, 80,
                    86, 80, 56
                )
                outputStream.write(headers, 0, headers.size)
                while (inputStream.read(byteBuffer, 0, byteBuffer.size).also { numberRead = it } != -1) {
                    // Only the numberRead bytes filled by this read are transformed and written.
                    for (j in 0 until numberRead) {
                        byteBuffer[j] = (byteBuffer[j].toInt() xor 0x65).toByte() // byte = byte XOR 101
                    }
                    outputStream.write(byteBuffer, 0, numberRead)
                }
            } catch (throwable: Throwable) {
                // Cleanup
                try {
                    // On any failure both the raw file and the partial temp file are removed, so
                    // the raw input is not kept for a retry.
                    rawFile.delete()
                    File(tempFilePath).delete()
                } finally {
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                return throwable
            }
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The raw file is deleted after the streams close, once the temp copy is complete.
            rawFile.delete() // Delete raw file
            File(tempFilePath).renameTo(File(destinationFilePath))
            return null // No Error
        }
    }
}
