package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * With title ids the section searches them by the search string, otherwise it lists the store's
 * titles for the type. Titles then pass the viewing-restriction and section filters and are sorted
 * by the current sort option, which also decides each title's info badges.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun StoreBrowseSectionViewV2ViewModel.createSectionFlowBlock(
    collector: FlowCollector<DataResult<List<ContentSectionItem.Title>>>
) {
    collector.emit(DataResult.loading())
    val titles = if (!titleIds.isNullOrEmpty()) {
        NotNullStringFlow(searchString.asFlow()).flatMapLatest { keyword ->
            flow { SearchTitlesFlatMapLambda(this@createSectionFlowBlock)(this, keyword) }
        }
    } else {
        storeExploreMoreTitlesUseCase.execute(type = type, titleListingDeepLink = titleListingDeepLink)
    }
    collector.emitAll(
        TitleSectionMapFlow(titles, this)
            .flatMapLatest { filterSectionTitles(it) }
            .combine(currentSortOpen.asFlow()) { result, option ->
                val comparator = when (option) {
                    StoreBrowseTitleSortOption.POPULARITY -> DailyRankComparator()
                    StoreBrowseTitleSortOption.NAME -> NameComparator()
                    StoreBrowseTitleSortOption.UPDATED -> LatestChapterPublishedDateDescendingComparator()
                    StoreBrowseTitleSortOption.PUBLISHED -> FirstChapterFirstPublishedDateDescendingComparator()
                }
                DomainResult(
                    result.status,
                    result.data
                        ?.sortedWith(comparator)
                        ?.map { it.copy(infoBadges = getInfoArea(it.title)) },
                    result.error
                ).toPresenter()
            }
            .flowOn(Dispatchers.IO)
    )
}
