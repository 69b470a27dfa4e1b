/*
 * Turns a domain FeatureTitle into the storage-layer FeatureTitleEntity when exactly that class is
 * requested and otherwise defers to map, casting the result to Type unchecked.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.FeatureTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.FeatureTitle

internal fun <Type> FeatureTitle.mapper(clazzType: Class<Type>): Type {
    return (if (clazzType == FeatureTitleEntity::class.java) {
        // The first seven arguments are positional, so their order must match the
        // FeatureTitleEntity constructor; status goes in as its value and dates as their time.
        FeatureTitleEntity(
            id, name, status.value,
            numOfChapters, lastUpdated.time, latestChapterPublishedDate?.time, richGraphicLogotypeBanner?.let {
                // The banner is copied field by field into its embedded form. A missing banner
                // still yields an entity with all three fields null, so the title entity never
                // gets a null banner.
                RichGraphicLogotypeBannerEntity(
                    charactersImageURL = it.charactersImageURL,
                    logotypeImageURL = it.logotypeImageURL,
                    bgColor = it.bgColor
                )
            } ?: RichGraphicLogotypeBannerEntity(
                charactersImageURL = null,
                logotypeImageURL = null,
                bgColor = null
            ),
            audienceList = audienceList,
            dailyRank = dailyRank,
            ageRating = ageRating?.value,
            bulkDiscountEnable = bulkDiscountEnable,
            enableSmartZoom = enableSmartZoom,
            monetizationModel = monetizationModel?.value,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.time,
            allTimeRank = allTimeRank,
            read = read,
            pageReadCount = pageReadCount,
            styleOrigin = styleOrigin?.value,
            isExplicit = isExplicit
        )
    } else {
        map(clazzType)
    }) as Type
}
