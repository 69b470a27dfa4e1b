/*
 * Unpacks the eight latest values of a combined flow by position. From two chapter-id lists it
 * sets the current chapter's lock and rent flags, then emits one LockIndicatorData. Missing
 * optional data falls back to empty lists, a zero rent cost or false.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.CustomFWALinkConfig
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

internal class LockIndicatorDataCombiner(
    private val model: ComicViewerViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun combine(
        collector: FlowCollector<LockIndicatorData>,
        os: Array<Any?>,
    ) {
        // Slots 0 to 7 must hold values of these types in exactly this order; a wrong order or
        // type throws ClassCastException at these casts.
        val userInkCount = (os[0] as Number).toInt()
        val displayChapterText = os[1] as Boolean
        val chapterChangedData = os[2] as ViewerChapterChangedData
        val title = os[3] as ViewerTitle
        val chaptersStatus = os[4] as Triple<
            Number,
            Boolean,
            Pair<List<String>?, List<String>?>?,
        >
        val fwaLinkConfig = os[5] as CustomFWALinkConfig?
        val paymentResult = os[6] as DomainResult<PaymentUserInfo>
        val inkrHubConfig = os[7] as DomainResult<InkConfig>
        // A null third element becomes two empty lists, so the chapter is then marked neither
        // locked nor rented.
        val chapterIdLists = chaptersStatus.third ?: (emptyList<String>() to emptyList())
        val fullyRentedChapterIds = chapterIdLists.first
        val volumeChapterIds = chapterIdLists.second
        val chapter = chapterChangedData.chapter
        // A null list counts as not containing the id. For example, chapter "c1" listed only in
        // the first list gives isLocked true and isRent false.
        val updatedChapter = chapter.copy(
            isLocked = fullyRentedChapterIds?.contains(chapter.id) == true,
            isRent = volumeChapterIds?.contains(chapter.id) == true,
        )
        // Read from the model on every combination, so each emission carries their current values.
        val autoAccessChapterWithInk = model.autoAccessChapterWithInk
        val ieSaving = model.ieSaving
        collector.emit(
            LockIndicatorData(
                updatedChapter,
                title,
                ieSaving,
                userInkCount,
                inkrHubConfig.data?.chapterRentCost ?: 0,
                autoAccessChapterWithInk,
                chaptersStatus.first.toLong(),
                chaptersStatus.second,
                paymentResult.data?.isInkrExtraUser == true,
                fullyRentedChapterIds ?: emptyList(),
                fwaLinkConfig?.readWithInk,
                displayChapterText,
            ),
        )
    }
}
