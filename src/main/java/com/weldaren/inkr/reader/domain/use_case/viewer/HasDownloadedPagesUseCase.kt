/*
 * Declares a blocking check of whether a chapter of a title has pages stored on the device.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

interface HasDownloadedPagesUseCase {
    fun execute(titleId: String, chapterId: String): Boolean
}
