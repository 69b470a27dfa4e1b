/*
 * Builds the data for a section that lists a fixed set of titles by id. The ids become a
 * highlighted-titles query, which runs through the store content use case on the IO dispatcher.
 * Each successful result is then turned into title items carrying badges and info labels. Runtime
 * values come in through the assisted Factory, while the repository and use cases are injected.
 * The provider's flow emits loading first, then the mapped results; the badge helpers run only on
 * success values.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.QueryFactory
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class TrendingTodayDetailSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val titleIds: List<String>,
    @Assisted val location: String,
    @Assisted("shouldShowRank") val shouldShowRank: Boolean,
    @Assisted("hasLimit") val hasLimit: Boolean,
    private val userRepository: UserRepository,
    private val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    private val getStoreContentSectionTitleUseCase: GetStoreContentSectionTitleUseCase
): BasicSectionEmbedViewModel<List<ContentSectionItem.Title>, Unit>(parentScope) {

    /**
     * The named qualifiers "shouldShowRank" and "hasLimit" are needed because Dagger assisted
     * injection requires distinct identifiers for assisted parameters of the same type, and both
     * are Boolean.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted titleIds: List<String>,
            @Assisted location: String,
            @Assisted("shouldShowRank") shouldShowRank: Boolean,
            @Assisted("hasLimit") hasLimit: Boolean
        ): TrendingTodayDetailSectionViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<List<ContentSectionItem.Title>, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow {
                    // The query builder can return null, which the branch below handles.
                    val body = QueryFactory.icdQuery(
                        type = SectionItemType.StoreCommon.HighlightedTitles(StoreCatalogSearchType.Explore),
                        titleIds = titleIds
                    )
                    // Loading is emitted before the query starts, so collectors see a loading
                    // state before any result.
                    emit(DataResult.loading(null))
                    // mapLatest cancels an unfinished buildBadgeData call when the source emits a
                    // newer result, so only the latest titles get badges.
                    emitAll(
                        (
                                if (body == null) {
                                    // With no query body, the section still completes as success
                                    // with null data; the success branch then calls
                                    // buildBadgeData(null), which returns an empty list.
                                    flow { emit(DataResult.success(null)) }
                                } else getStoreContentSectionTitleUseCase.execute(
                                    contentQueryRequestBody = null,
                                    dataRequestBody = body
                                ).map{ it.toPresenter() }
                                )
                            .filterSuccessOrError()
                            .mapLatest {
                                // Only successful results get badge data; other states pass through without data
                                it
                                    .takeIf { it.status == DataResult.Status.SUCCESS }
                                    ?.run { DataResult.success(buildBadgeData(data)) }
                                    ?: DataResult(
                                        status = it.status,
                                        data = null,
                                        error = it.error
                                    )
                            }
                    )
                }
                    .flowOn(Dispatchers.IO)
            },
            Unit
        )
    }

    /**
     * The payment info is read once per call, and the same subscriber flag goes onto every title.
     * Titles with a null or empty id are skipped and the remaining order is kept, so three titles
     * with one empty id yield two items.
     */
    private suspend fun buildBadgeData(
        titles: List<SectionTitle>?
    ): List<ContentSectionItem.Title> {
        val returnList = arrayListOf<ContentSectionItem.Title>()
        // On an error result the data can be null, so the check below treats the user as not an
        // extra subscriber.
        val userPaymentInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
        val isInkrExtra = userPaymentInfo?.isInkrExtraUser == true
        titles?.forEach { title ->
            if (title.id.isNullOrEmpty()) return@forEach
            // The first value of the pair becomes contextBadges and the second becomes the
            // ieSaving flag.
            val (badges, isPromo) = getSectionBadgeUseCase.execute(title)
            val infoArea = getInfoArea(title)
            returnList.add(
                ContentSectionItem.Title(
                    title = title,
                    infoBadges = infoArea,
                    contextBadges = badges,
                    isSubscriber = isInkrExtra,
                    ieSaving = isPromo
                )
            )
        }
        return returnList
    }

    /**
     * The chapter count comes first when known, then at most one status label. For example, 42
     * chapters with status ONGOING and no release frequency gives [Chapters(42), OnGoing(0)].
     */
    private fun getInfoArea(title: SectionTitle): List<InfoArea> {
        val areas = arrayListOf<InfoArea>()
        title.numOfChapters?.let {
            areas.add(InfoArea.Chapters(it))
        }
        (when (title.status) {
            // A missing release frequency falls back to 0 rather than dropping the ongoing label.
            TitleStatus.ONGOING -> InfoArea.OnGoing(time = title.releaseFrequency ?: 0)
            TitleStatus.COMPLETED -> InfoArea.Completed
            TitleStatus.DROPPED -> InfoArea.Dropped
            TitleStatus.ON_HOLD -> InfoArea.OnHold
            else -> null
        })?.run {
            areas.add(this)
        }
        return areas
    }
}
