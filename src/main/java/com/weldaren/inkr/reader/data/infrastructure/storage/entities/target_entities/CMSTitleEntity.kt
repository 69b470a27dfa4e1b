/*
 * Holds a stored title row and converts it to a domain CMSCatalogTitle, turning epoch-millisecond
 * longs into Dates and the status string into a TitleStatus.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import java.util.Date

data class CMSTitleEntity(
    val id: String,
    val name: String,
    val status: String,
    val latestChapterPublishedDate: Long?,
    val lastUpdated: Long,
    val numOfChapters: Int,
    val readingStyle: String?,
    val readingDirection: String?,
) {
    fun cmsCatalogTitle(): CMSCatalogTitle? {
        // A zero lastUpdated counts as missing, just like an empty id, name or status, so such
        // rows yield null rather than a partial title.
        if (id.isEmpty() || name.isEmpty() || status.isEmpty() || lastUpdated == 0L) return null
        return CMSCatalogTitle(
            // Last '-'-separated segment of the id
            id.split('-').last(),
            id,
            name,
            null,
            TitleStatus.fromValue(status),
            numOfChapters,
            latestChapterPublishedDate?.let { Date(it) },
            Date(lastUpdated),
            readingStyle,
            readingDirection
        )
    }
}
