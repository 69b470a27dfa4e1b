/*
 * Narrows each emitted list to chapters not bought with coins whose revenue streams include
 * subscription but not coin. It then unwraps them to their chapter entities and forwards the list
 * to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import kotlinx.coroutines.flow.FlowCollector

class DeleteExpiredChapterFilterCollector(private val collector: FlowCollector<List<ChapterEntity>>) :
    FlowCollector<List<ChapterWithDownloadedInfo>> {
    override suspend fun emit(value: List<ChapterWithDownloadedInfo>) {
        val filtered = value.mapNotNull {
            val accessibleByCoin = it.chapter.isPurchasedByCoin == 0

            val chapterRevenueStreams = it.chapter.revenueStreams

            // Example: streams [SUBSCRIPTION] are kept, while [SUBSCRIPTION, COIN], [COIN] or null
            // are dropped; isPurchasedByCoin must be exactly 0.
            if (accessibleByCoin && chapterRevenueStreams != null && !chapterRevenueStreams.contains(
                    RevenueStream.COIN.value
                ) && chapterRevenueStreams.contains(RevenueStream.SUBSCRIPTION.value)
            ) {
                it
            } else null

        }.map {
            it.chapter
        }

        // Emits even when nothing passes, as an empty list.
        collector.emit(filtered)
    }
}
