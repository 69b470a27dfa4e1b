/*
 * Builds a flow of store section titles in two stages. It first resolves title ids, picking the
 * repository call by section item type. It then removes duplicate ids, optionally shuffles them,
 * and loads the titles by giving the inherited executeStrategy a database query, a network call
 * and a save callback. Each list that comes out passes through the viewing-restriction filter.
 * Because of transformLatest and mapLatest, a newer id result or title emission cancels the work
 * still running for the previous one.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class GetStoreContentSectionTitleUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
) : SectionDataUseCase<List<SectionTitle>>(), GetStoreContentSectionTitleUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(
        contentQueryRequestBody: ContentQueryRequestBody?,
        dataRequestBody: DataRequestBody,
        sectionItemType: SectionItemType?,
        searchString: String?,
        storeCatalogSearchType: StoreCatalogSearchType?,
        needQueryChapter: Boolean,
        shouldShuffleIds: Boolean,
    ): Flow<DomainResult<List<SectionTitle>>> {
        return flow {
            if (contentQueryRequestBody == null) {
                // With no content query, the ids already carried by dataRequestBody are emitted as
                // the result and no repository call is made.
                emit(DomainResult.success(dataRequestBody.ids))
                return@flow
            }
            when (sectionItemType) {
                // TopPick, any RecommendedForYou instance and CatchLatestChapter all use the
                // top-pick fetch, while a null sectionItemType falls through to the generic
                // fetchTitleIds branch.
                SectionItemType.StoreHome.TopPick,
                is SectionItemType.StoreHome.RecommendedForYou -> {
                    emit(sectionTitleRepository.fetchTitleIdsForTopPick(contentQueryRequestBody))
                }
                SectionItemType.Recommendation.CatchLatestChapter -> {
                    emit(sectionTitleRepository.fetchTitleIdsForTopPick(contentQueryRequestBody))
                }
                SectionItemType.StoreLibrary.BaseOnYourList -> {
                    emit(sectionTitleRepository.fetchTitleIdsForTitleStripList(contentQueryRequestBody))
                }
                else -> {
                    emit(sectionTitleRepository.fetchTitleIds(contentQueryRequestBody))
                }
            }
        }.let { titleIdFlow ->
            titleIdFlow.transformLatest { result ->
                if (result.status != DomainResult.Status.SUCCESS) {
                    // Any status other than SUCCESS becomes an error result and no titles are
                    // loaded for it; a generic exception is used when the result carries none.
                    emit(DomainResult.error(result.error ?: Exception("Error when get store title ids")))
                    return@transformLatest
                }
                // toSet keeps first-seen order, so [3, 1, 3, 2] becomes [3, 1, 2], and shuffling
                // happens only after that, so each id appears once; null data leaves ids null.
                val ids = result.data?.toSet()?.toList().let {
                    if (shouldShuffleIds) {
                        it?.shuffled()
                    } else {
                        it
                    }
                }
                // forceRefresh is true for hot updates, recommended new, latest updates (by
                // section or catalog search type) and today updates, or whenever needQueryChapter
                // is set.
                val titleFlow = executeStrategy(databaseQuery = {
                    val forceRefresh =
                        sectionItemType is SectionItemType.StoreExplore.HotUpdatesStyleOrigin || sectionItemType is SectionItemType.StoreHome.RecommendedNew || storeCatalogSearchType is StoreCatalogSearchType.LatestUpdates || sectionItemType is SectionItemType.StoreCommon.LatestUpdate
                                || sectionItemType is SectionItemType.Condition.TodayUpdates|| needQueryChapter
                    if (!ids.isNullOrEmpty()) {
                        sectionTitleRepository.titles(ids, forceRefresh)
                    } else {
                        // A null or empty id list yields an empty success list without querying
                        // the repository.
                        flow { emit(DomainResult.success(emptyList())) }
                    }
                }, networkCall = {
                    if (ids.isNullOrEmpty()) {
                        return@executeStrategy DomainResult.success(emptyList())
                    }
                    val titlesResult = sectionTitleRepository.fetchTitles(dataRequestBody.copy(ids = ids))
                    when (titlesResult.status) {
                        DomainResult.Status.SUCCESS -> {
                            val data = titlesResult.data
                            // ids is known to be non-empty here, so a null or empty response is
                            // reported as an error rather than an empty section.
                            if (data.isNullOrEmpty() && ids.isNotEmpty()) {
                                DomainResult.error(Exception("Error when get store titles"))
                            } else if (sectionItemType == SectionItemType.Condition.TodayUpdates) {
                                // Keep only titles with a chapter published within the last 24 hours
                                DomainResult.success(data?.filter {
                                    // A title with no latest chapter date counts as published at
                                    // time 0 and is dropped; the window is 86,400,000 ms, so a
                                    // chapter 25 hours old (90,000,000 ms) is filtered out.
                                    System.currentTimeMillis() - (it.latestChapterPublishedDate?.time
                                        ?: 0L) < 24 * 60 * 60 * 1000L
                                })
                            } else {
                                DomainResult.success(data)
                            }
                        }
                        else -> titlesResult
                    }
                }) {
                    // The save callback ignores a null list and stores any non-null one.
                    if (it != null) {
                        saveSectionTitleUseCase.execute(it)
                    }
                }

                titleFlow.mapLatest {
                    // Emissions with null data, such as errors, pass through unchanged; lists with
                    // data are replaced by the first success or error from the restriction filter.
                    val titles = it.data ?:  return@mapLatest it
                    filterViewingRestrictionTitleUseCase.execute(titles).firstSuccessOrError()
                }.also {
                    // Collection happens inside transformLatest, so a new id result cancels this
                    // title flow.
                    emitAll(it)
                }
            }
        }
    }
}
