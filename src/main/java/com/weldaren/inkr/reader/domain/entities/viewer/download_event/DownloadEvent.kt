/*
 * Abstract base holding the title and chapter identifiers that each subclass must pass up through
 * its constructor.
 */
package com.weldaren.inkr.reader.domain.entities.viewer.download_event

abstract class DownloadEvent(
    val titleId: String,
    val chapterId: String,
)
