/*
 * Extension helpers that read and write a File's text on the IO dispatcher. A failed write deletes
 * the file, and a failed read returns null.
 */
@file:JvmName("FileUtilsKt")

package com.weldaren.inkr.reader.utils

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun File.write(data: String) {
    try {
        withContext(Dispatchers.IO) {
            if (!exists()) {
                createNewFile()
            }
            writeText(data)
        }
    } catch (_: Throwable) {
        // Removes whatever the failed write may have left, so a later read sees no file instead of
        // partial text.
        if (exists()) {
            delete()
        }
    }
}

suspend fun File.read(): String? {
    // A missing file returns null before any dispatcher switch.
    if (!exists()) return null
    return try {
        withContext(Dispatchers.IO) {
            String(readBytes())
        }
    } catch (_: Throwable) {
        null
    }
}
