/*
 * Wraps a local file in an ICEncryptedImage with no URL and returns it typed as Any.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import java.io.File

object ICEncryptedImageCreator {
    fun create(file: File): Any {
        return ICEncryptedImage(url = null, file = file)
    }
}
