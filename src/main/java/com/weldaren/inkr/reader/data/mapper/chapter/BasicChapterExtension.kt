/*
 * Maps a BasicChapter to a BasicChapterEntity for the given titleId, or to null when it lacks an
 * id or a name.
 */
package com.weldaren.inkr.reader.data.mapper.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter

internal fun BasicChapter.toBasicChapterEntity(titleId: String) : BasicChapterEntity? {
    // An empty id or name is rejected just like a null one, so no entity is built with blank
    // identity text.
    return if (id.isNullOrEmpty() || name.isNullOrEmpty()) {
        null
    } else {
        BasicChapterEntity(
            id = id!!,
            titleId = titleId,
            name = name,
            published = publishedDate?.time,
            schedulePublishDate = schedulePublishDate?.time,
            coinPrice = coinPrice,
            originalCoinPrice = originalCoinPrice,
            nonMemberCoinPrice = nonMemberCoinPrice,
            inkrExtraCoinPrice = inkrExtraCoinPrice,
            revenueStreams = revenueStreams?.map { it.value }
        )
    }
}
