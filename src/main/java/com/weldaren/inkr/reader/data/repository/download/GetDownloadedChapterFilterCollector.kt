/*
 * Converts each emitted list of storage rows into domain chapters one to one, keeping order and
 * size, and forwards the result to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo as DomainChapterWithDownloadedInfo
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class GetDownloadedChapterFilterCollector(private val collector: FlowCollector<List<DomainChapterWithDownloadedInfo>>) :
    FlowCollector<List<ChapterWithDownloadedInfo>> {
    override suspend fun emit(value: List<ChapterWithDownloadedInfo>) {
        val mapped = value.map {
            // Missing order, page count and prices become 0, and missing progress becomes 0.0. A
            // missing publish time becomes Date(0), the epoch. isPurchasedByCoin is true only for
            // a stored 1, so 0 or null give false. revenueType is always null here.
            DomainChapterWithDownloadedInfo(
                id = it.chapter.id,
                name = it.chapter.name,
                order = it.chapter.order ?: 0,
                totalPages = it.chapter.totalPages ?: 0,
                thumbnail = ChapterThumbnail(
                    it.chapter.thumbnail?.url,
                    it.chapter.thumbnail?.avgColor
                ),
                progress = it.chapter.progress ?: 0.0f,
                lastUpdated = Date(it.chapter.published ?: 0L),
                addedAt = Date(it.downloaded.addedAt),
                isPurchasedByCoin = it.chapter.isPurchasedByCoin == 1,
                coinPrice = it.chapter.coinPrice ?: 0,
                originalCoinPrice = it.chapter.originalCoinPrice ?: 0,
                nonMemberCoinPrice = it.chapter.nonMemberCoinPrice ?: 0,
                inkrExtraCoinPrice = it.chapter.inkrExtraCoinPrice ?: 0,
                revenueType = null,
            )
        }


        // An empty upstream list is forwarded as an empty list.
        collector.emit(mapped)
    }
}
