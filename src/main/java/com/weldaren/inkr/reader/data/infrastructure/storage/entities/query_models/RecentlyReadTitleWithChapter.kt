/*
 * Pairs a recently read title record with a chapter record so that one query result carries both.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity

data class RecentlyReadTitleWithChapter(
    val recentlyReadTitle: RecentlyReadTitleEntity,
    val chapter: ChapterEntity
)
