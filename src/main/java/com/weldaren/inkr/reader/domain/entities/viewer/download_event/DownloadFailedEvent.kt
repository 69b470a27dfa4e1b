/*
 * Extends DownloadEvent with a required Throwable, so this chapter-level event always carries its
 * error.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

class DownloadFailedEvent(
    titleId: String,
    chapterId: String,
    val error: Throwable,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
