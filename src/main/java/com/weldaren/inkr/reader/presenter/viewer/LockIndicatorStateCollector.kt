/*
 * Reduces each chapter-list result into one triple for the lock indicator and emits exactly one
 * value downstream per source item. A success reads the chapter list together with the
 * chapter-id-to-status map; an error emits fixed defaults.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits (latest subscriber access end time, whether a locked chapter can be read free
 * with a subscriber bundle, (locked chapter ids, rented chapter ids)).
 */
internal class LockIndicatorStateCollector(
    private val collector: FlowCollector<Triple<Any, Boolean, Pair<List<String>, List<String>>?>>,
) : FlowCollector<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> {
    override suspend fun emit(value: ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>) {
        val result = when (value) {
            is ICDResult.Success -> {
                val (chapters, contentAccessStateMap) = value.data
                // Chapters without an end time are skipped. For example, end times of 1000 and
                // 3000 give 3000, and a list with no end times gives 0L.
                val latestEndedAt = chapters.mapNotNull { it.subscriberAccessEndedAt?.time }.maxOrNull() ?: 0L
                // This is true only if at least one chapter both allows a free subscriber-bundle
                // read and is mapped to LOCKED.
                val canUnlockWithAd = chapters.any {
                    it.allowSubscriberBundlePurchaseToReadFree == true && contentAccessStateMap[it.oid] == ChapterLockedStatus.LOCKED
                }
                // A chapter missing from the status map lands in neither list. Ids keep the order
                // of the chapter list.
                val lockedChapters = chapters.filter {
                    contentAccessStateMap[it.oid] == ChapterLockedStatus.LOCKED
                }.map { it.oid }
                val withdrawable = chapters.filter {
                    contentAccessStateMap[it.oid] == ChapterLockedStatus.RENT
                }.map { it.oid }
                Triple(latestEndedAt, canUnlockWithAd, Pair(lockedChapters, withdrawable))
            }

            is ICDResult.Error -> {
                // On error the id pair is null, so collectors must handle a missing pair.
                Triple(0, false, null)
            }
        }
        collector.emit(result)
    }
}
