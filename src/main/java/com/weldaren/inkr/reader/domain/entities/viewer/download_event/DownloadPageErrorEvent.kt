/*
 * Extends DownloadEvent with a page index and a Throwable, tying an error to one page of the
 * chapter.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

class DownloadPageErrorEvent(
    titleId: String,
    chapterId: String,
    val pageIdx: Int,
    val throwable: Throwable,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
