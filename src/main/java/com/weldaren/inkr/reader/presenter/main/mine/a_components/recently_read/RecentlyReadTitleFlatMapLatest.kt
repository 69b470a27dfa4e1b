/*
 * Builds the recently-read screen's data stream from a list of synced recently-read records and
 * the title lookup result paired with it. An error result is handed to
 * RecentlyReadTitlesErrorEmitter. A success result is filtered for app review mode, and then two
 * callback flows are started: one loads chapters for the synced records and one loads thumbnails
 * for the remaining titles. RecentlyReadTitlesCombiner merges the latest value from each flow into
 * one result.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

internal class RecentlyReadTitleFlatMapLatest(
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
    private val enable: DomainResult<Boolean>,
) {

    /**
     * This suspends while it forwards every value of the chosen flow to the collector, so it
     * returns only when that flow completes or the caller is cancelled.
     */
    suspend fun invoke(
        collector: FlowCollector<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>>,
        pair: Pair<List<LibrarySyncedRecentlyReadTitle>, ICDResult<List<IKTitle>, ICDError>>
    ) {
        val (syncedTitles, titlesResult) = pair
        // Only a successful lookup builds the chapter and thumbnail streams; an error result gets
        // its own flow from RecentlyReadTitlesErrorEmitter.
        val f: Flow<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> = when (titlesResult) {
            is ICDResult.Error -> flow { RecentlyReadTitlesErrorEmitter(titlesResult).emitTo(this) }
            is ICDResult.Success -> successFlow(syncedTitles, titlesResult.data)
        }
        collector.emitAll(f)
    }

    private suspend fun successFlow(
        syncedTitles: List<LibrarySyncedRecentlyReadTitle>,
        data: List<IKTitle>
    ): Flow<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> {
        // If two records share an oid, the later one in the list replaces the earlier one in the
        // map.
        val syncedModelMap = syncedTitles.associateBy {
            it.oid
        }
        // Only the first config value is read. If the repository flow ends without a value, the
        // result is null and the filter stays off.
        val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
        val enableTitleFilter = appReviewModeConfig?.enable ?: false

        // In app review mode, explicit and mature titles are hidden
        val allTitles = data.filter {
            if (enableTitleFilter) {
                // A title whose isExplicit is null counts as not explicit, so it is kept unless
                // its age rating is mature.
                it.isExplicit != true && it.ageRating != AgeRating.MATURE.value
            } else {
                true
            }
        }
        // Keys come from the filtered list, so hidden titles get no thumbnail request. Titles with
        // no thumbnailImage are skipped.
        val thumbnailKeys = allTitles.mapNotNull { it.thumbnailImage }
        val thumbnailUrls = HashMap<String, Int>()
        // The chapters producer gets the unfiltered synced records, not allTitles. Like any
        // callbackFlow, it only starts when combine collects it.
        val chaptersFlow = callbackFlow {
            with(RecentlyReadTitlesChaptersProducer(
                syncedTitles,
                icdClient
            )) { produceChapters() }
        }
        val thumbnailsFlow = callbackFlow {
            with(RecentlyReadTitlesThumbnailsProducer(
                icdClient,
                thumbnailKeys
            )) { produceThumbnails() }
        }
        // The combiner gets the filtered titles, the enable flag, the thumbnailUrls map and the
        // oid-keyed records.
        val combiner = RecentlyReadTitlesCombiner(
            allTitles,
            enable,
            thumbnailUrls,
            syncedModelMap
        )
        // combine waits until each flow has emitted at least once. After that, every new value
        // from either flow is passed to the combiner together with the latest value from the other
        // flow.
        return combine(
            thumbnailsFlow,
            chaptersFlow
        ) { images, chapters -> combiner(images, chapters) }
    }

}
