/*
 * Pairs a chapter row with its download record, both flattened into one query result by @Embedded,
 * and converts the pair into the domain chapter-with-download model through Mappable.map. Asking
 * for the domain class runs the conversion here; any other class falls through to the Mappable
 * default.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo as DomainChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class ChapterWithDownloadedInfo(
    @Embedded val chapter: ChapterEntity,
    @Embedded val downloaded: DownloadedChapterEntity,
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == DomainChapterWithDownloadedInfo::class.java) {
            // The domain model needs order, page count and publish time, so a row missing any of
            // them maps to null rather than to a partial object.
            if (chapter.order == null ||
                chapter.totalPages == null ||
                chapter.published == null
            ) {
                null
            } else {
                // published and addedAt are read by Date as milliseconds since the epoch, a null
                // progress becomes 0f, isPurchasedByCoin is true only for a stored 1, and
                // revenueType is always null here; the cast to Type matches because the requested
                // class was just compared with this class.
                DomainChapterWithDownloadedInfo(
                    id = chapter.id,
                    name = chapter.name,
                    order = chapter.order,
                    totalPages = chapter.totalPages,
                    thumbnail = ChapterThumbnail(
                        url = chapter.thumbnail?.url,
                        color = chapter.thumbnail?.avgColor
                    ),
                    progress = chapter.progress?.toFloat() ?: 0f,
                    lastUpdated = Date(chapter.published),
                    addedAt = Date(downloaded.addedAt),
                    isPurchasedByCoin = chapter.isPurchasedByCoin == 1,
                    coinPrice = chapter.coinPrice,
                    revenueType = null,
                    originalCoinPrice = chapter.originalCoinPrice,
                    nonMemberCoinPrice = chapter.nonMemberCoinPrice,
                    inkrExtraCoinPrice = chapter.inkrExtraCoinPrice
                ) as Type
            }
        } else {
            super.map(clazzType)
        }
    }
}
