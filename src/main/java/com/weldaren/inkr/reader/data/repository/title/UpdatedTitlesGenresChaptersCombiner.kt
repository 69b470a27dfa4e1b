/*
 * Packs genres, chapters and schedule chapters into one Triple in that order, the shape
 * combineTriples expects as its first argument.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter

import kotlin.Triple

internal suspend fun combineGenreChapters(
    genres: Map<String, List<Genre>>?,
    chapters: Map<String, List<DomainChapter>>?,
    scheduleChapters: Map<String, List<DomainChapter>>?,
) = Triple(genres, chapters, scheduleChapters)
