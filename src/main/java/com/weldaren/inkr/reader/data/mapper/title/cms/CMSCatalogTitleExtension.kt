/*
 * Builds a CMSTitleEntity from a CMSCatalogTitle, storing status by its value and dates through
 * time.
 */
package com.weldaren.inkr.reader.data.mapper.title.cms

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CMSTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle

fun CMSCatalogTitle.cmsTitleEntity() = run {
    // Reading style and direction are copied unchanged, and a null latest chapter date stays null.
    CMSTitleEntity(
        id = id,
        name = name,
        status = status.value,
        latestChapterPublishedDate = latestChapterPublishedDate?.time,
        lastUpdated = lastUpdated.time,
        numOfChapters = numOfChapters,
        readingStyle = readingStyle,
        readingDirection = readingDirection
    )
}
