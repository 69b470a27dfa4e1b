/*
 * Image reference that holds a remote url, a local file or both; create fills only the url and
 * leaves file null.
 */
package com.weldaren.inkr.reader.domain.entities

import java.io.File

data class ICEncryptedImage(
    val url: String? = null,
    val file: File? = null,
) {
    companion object {
        fun create(url: String): ICEncryptedImage {
            return ICEncryptedImage(url = url)
        }
    }
}
