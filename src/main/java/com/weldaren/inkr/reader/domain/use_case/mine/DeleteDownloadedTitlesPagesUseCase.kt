/*
 * Declares a page delete for one title, with a nullable list of chapter ids.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface DeleteDownloadedTitlesPagesUseCase {
    fun execute(titleId: String, chapterIds: List<String>?)
}
