/*
 * Extends DownloadEvent with only a page index, naming one page within the given chapter.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

class DownloadPageSuccessEvent(
    titleId: String,
    chapterId: String,
    val pageIdx: Int,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
