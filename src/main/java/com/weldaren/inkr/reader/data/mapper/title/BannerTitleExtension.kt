/*
 * Maps a BannerTitle to a BannerTitleEntity and sends any other target class to map.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BannerTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BannerTitle

/**
 * Returns a non-null entity for BannerTitleEntity. Other targets get whatever map returns.
 */
fun <Type : Any> BannerTitle.mapper(clazzType: Class<Type>) : Type? {
    return when {
        clazzType == BannerTitleEntity::class.java -> {
            // status is stored as its value. Dates are stored as their time values, and the
            // nullable ones stay null; lastUpdated is required. thumbnailImage is kept only as its
            // id. The four bare nulls are positional, so they fill the constructor parameters
            // right after dailyRank, in declaration order.
            BannerTitleEntity(
                id = this.id,
                name = this.name,
                thumbnailImageId = thumbnailImage?.id,
                numOfChapters = this.numOfChapters,
                status = this.status.value,
                latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
                firstChapterFirstPublished = this.firstChapterFirstPublishedDate?.time,
                lastUpdated = this.lastUpdated.time,
                audienceList = this.audienceList,
                dailyRank = this.dailyRank,
                null,
                null,
                null,
                null,
                releaseFrequency = this.releaseFrequency
            ) as Type
        }
        else -> this.map(clazzType)
    }
}
