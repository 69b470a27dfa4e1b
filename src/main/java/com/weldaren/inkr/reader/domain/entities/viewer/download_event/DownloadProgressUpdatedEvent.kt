/*
 * Extends DownloadEvent with a page index and a Float progress value for that page; no range is
 * enforced here.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

class DownloadProgressUpdatedEvent(
    titleId: String,
    chapterId: String,
    val pageIdx: Int,
    val progress: Float,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
