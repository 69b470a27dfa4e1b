/*
 * Pairs an optional current chapter id and a nullable chapter list with a non-null list of
 * chapters carrying download information.
 */
package com.weldaren.inkr.reader.domain.entities.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo

data class ReadingProgressAndChapters(
    val currentChapterId: String?,
    val dataChapters: List<Chapter>?,
    val downloadedChapters: List<ChapterWithDownloadedInfo>,
)
