/*
 * Groups a chapter's page-and-fraction progress with a reading mode and a reading direction in one
 * immutable value.
 */
package com.weldaren.inkr.reader.domain.entities.viewer

import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode

data class InitialOpeningData(
    val chapterProgress: ChapterProgress,
    val readingMode: DomainReadingMode,
    val readingDirection: ReadingDirection
)
