/*
 * A DownloadEvent subtype that adds no fields beyond the title and chapter identifiers.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

class DownloadCompletedEvent(
    titleId: String,
    chapterId: String,
) : DownloadEvent(
    titleId = titleId,
    chapterId = chapterId
)
