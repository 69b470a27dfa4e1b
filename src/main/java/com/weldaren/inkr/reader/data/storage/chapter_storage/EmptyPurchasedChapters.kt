/*
 * Emits exactly one empty list of purchased-chapter rows into the given collector and returns once
 * that emit completes.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emptyPurchasedChaptersFlow(collector: FlowCollector<List<PurchasedChapterWithTitle>>) {
    val array = emptyList<PurchasedChapterWithTitle>()
    collector.emit(array)
}
